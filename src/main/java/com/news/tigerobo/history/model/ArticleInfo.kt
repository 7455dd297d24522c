/*
 * Read-only record of an article's id, title, site name and logo.
 */
package com.news.tigerobo.history.model

data class ArticleInfo(
    val article_id: Long,
    val site_logo: String,
    val site_name: String,
    val title: String
)
