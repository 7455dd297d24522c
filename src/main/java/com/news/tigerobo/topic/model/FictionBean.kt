/*
 * Groups a list of TopicItemBean items with has_more and max_id values.
 */
package com.news.tigerobo.topic.model

data class FictionBean(
    val has_more:Boolean,
    val list:List<TopicItemBean>,
    val max_id:String
)
