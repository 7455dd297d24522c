package com.news.meldanex.task.bean

data class TaskGetPointBean(
    val point: Int
)
