/*
 * Holds one notation record that embeds article and book details.
 */
package com.news.tigerobo.history.model

data class NotationBean(
    val abstract: String,
    val article_info: ArticleInfo,
    val asset_type: Int,
    val book_info: BookInfo,
    val content: String,
    val create_time: String,
    val lag: Int,
    val review_id: String,
    val user_id: Long,
    var lineCountTitle:Int = 0,var expandFlagTitle:Boolean,
    var lineCountNotation:Int,var expandFlagNotation:Boolean)
