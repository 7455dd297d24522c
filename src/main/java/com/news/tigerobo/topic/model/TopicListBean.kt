package com.news.tigerobo.topic.model

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean

/**
 * Holds a page of topics: a desc string, nextId and a TopicItemBean list.
 */
data class TopicListBean(
    val data: DataBean
) : BaseBean() {
    data class DataBean(
        val desc: String,
        val nextId: Int,
        val list: List<TopicItemBean>
    )
}
