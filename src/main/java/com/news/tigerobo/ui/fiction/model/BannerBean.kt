/*
 * Immutable value holding one banner's four string fields; equality compares all four.
 */
package com.news.tigerobo.ui.fiction.model

data class BannerBean(
    val link_url: String,
    val title: String,
    val type: String,
    val url: String
)
