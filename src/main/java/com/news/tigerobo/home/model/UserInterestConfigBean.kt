/*
 * Data class carrying a single show_guide flag and no other fields.
 */
package com.news.tigerobo.home.model

data class UserInterestConfigBean (
    val show_guide: Boolean
)
