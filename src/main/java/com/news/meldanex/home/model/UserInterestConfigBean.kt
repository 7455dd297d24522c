package com.news.meldanex.home.model

data class UserInterestConfigBean (
    val show_guide: Boolean
)
