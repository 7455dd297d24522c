/*
 * Pairs a text string with a link URL string, compared by value as a data class.
 */
package com.news.tigerobo.ui.fiction.model

data class Notice(
    val link_url: String,
    val text: String
)
