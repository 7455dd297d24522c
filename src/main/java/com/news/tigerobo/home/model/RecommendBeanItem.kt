/*
 * Pairs one HomeListBean.DataBean payload with an integer media_type value.
 */
package com.news.tigerobo.home.model

data class RecommendBeanItem(
    val `data`: HomeListBean.DataBean,
    val media_type: Int
)
