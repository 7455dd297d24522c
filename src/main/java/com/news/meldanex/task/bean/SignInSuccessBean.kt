package com.news.meldanex.task.bean

data class SignInSuccessBean(val add_credits: Int)
