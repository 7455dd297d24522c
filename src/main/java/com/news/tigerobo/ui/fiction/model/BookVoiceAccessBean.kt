/*
 * Groups two name strings, an expiry time string, an access flag and payment text.
 */
package com.news.tigerobo.ui.fiction.model

data class BookVoiceAccessBean(
        val b1_name: String,
        val b2_name: String,
        val expire_time: String,
        val is_access: Boolean,
        val pay_text: String
)
