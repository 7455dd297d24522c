package com.news.meldanex.task.bean

data class NewYearCardGetBean(val desc: String, val id: Int, val title: String, val type: Int)
