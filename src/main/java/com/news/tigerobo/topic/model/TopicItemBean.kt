package com.news.tigerobo.topic.model

/**
 * Describes one topic card; only isFirst is a var, so it alone can change after creation.
 */
data class TopicItemBean(
    val id: Long,
    val topicName: String,
    val pic: String,
    val bgColour: String,
    val updateTime: String,
    val updateCount: Int,
    val articleCount: Int,
    var isFirst: Boolean
)
