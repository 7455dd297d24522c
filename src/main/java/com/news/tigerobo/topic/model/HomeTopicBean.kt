package com.news.tigerobo.topic.model

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean

/**
 * Groups topic items by queryType; each DataBean pairs a type string with its TopicItemBean list.
 */
data class HomeTopicBean(
    val data: List<DataBean>
) : BaseBean() {
    data class DataBean(
        val queryType: String,
        val list: List<TopicItemBean>
    )
}
