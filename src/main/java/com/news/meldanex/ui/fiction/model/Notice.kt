package com.news.meldanex.ui.fiction.model

data class Notice(
    val link_url: String,
    val text: String
)
