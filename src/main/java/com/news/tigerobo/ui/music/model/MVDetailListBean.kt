/*
 * Groups one artist's fields with that artist's MVBean entries.
 */
package com.news.tigerobo.ui.music.model

/**
 * mv_count is stored apart from list and may differ.
 */
data class MVDetailListBean (
    val artist_id: Int,
    val artist_name: String,
    val artist_zh_name: String,
    val brief: String,
    val id: Int,
    val is_collect: Boolean,
    val list: List<MVBean>,
    val mv_count: Int,
    val pic: String,
    val title: String
)
