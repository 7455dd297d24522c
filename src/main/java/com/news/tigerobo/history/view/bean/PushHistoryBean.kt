/*
 * Pairs a has_more flag with a list of pushed articles.
 */
package com.news.tigerobo.history.view.bean

data class PushHistoryBean(
val has_more: Boolean,
val list: List<PushArticleBean>
)
