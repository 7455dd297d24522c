/*
 * Immutable value for one sign-in day: award text, day number, status code and a today flag.
 */
package com.news.tigerobo.task.bean

data class SignRecord(
    val award_text: String,
    val day: Int,
    val status: Int,
    val today: Boolean
)
