package com.news.tigerobo.topic.model

import com.news.tigerobo.home.model.HomeListBean
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean

/**
 * Holds a topic's detail page: its name, pic, nextId and articles as HomeListBean.DataBean. It
 * also holds description entries, each pairing desc text with an addTime string.
 */
data class TopicDetailListBean(
    val data: DataBean
) : BaseBean() {
    data class DataBean(
        val topicName: String,
        val pic: String,
        val nextId: Int,
        val articleList: List<HomeListBean.DataBean>,
        val descList: List<DescListBean>
    ) {
        data class DescListBean(
            val desc: String,
            val addTime: String
        )
    }
}
