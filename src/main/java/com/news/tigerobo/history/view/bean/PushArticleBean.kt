/*
 * Holds the display data for one pushed article, including its titles, picture, source and play
 * count.
 */
package com.news.tigerobo.history.view.bean

data class PushArticleBean(
val articleId: Long,
val categoryName: String,
val createTime: String,
val onlyChinese: Boolean,
val onlyEnglish: Boolean,
val pic: String,
val playNum: Int,
val siteId: Int,
val sourceName: String,
val subTitle: String,
val title: String,
val translatedTitle: String,
val type: Int,
val sourceIcon: String
)
