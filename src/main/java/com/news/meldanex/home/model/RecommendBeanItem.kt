package com.news.meldanex.home.model

data class RecommendBeanItem(
    val `data`: HomeListBean.DataBean,
    val media_type: Int
)
