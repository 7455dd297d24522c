package com.news.tigerobo.topic.model

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean

/**
 * Wraps a DataBean on BaseBean; the nested DataBean declares no members.
 */
data class TopicBean(
    val data: DataBean
) : BaseBean() {
    class DataBean
}
