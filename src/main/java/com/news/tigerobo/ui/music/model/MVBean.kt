/*
 * Plain data holder for a single music video entry.
 */
package com.news.tigerobo.ui.music.model

/**
 * is_collect and isRead are var, so changing them also changes equals and hashCode.
 */
data class MVBean (
    val artist_id: Int,
    val artist_name: String,
    val asset_type: Int,
    val id: Long,
    var is_collect: Boolean,
    val mv_count: Int,
    val pic: String,
    val title: String,
    val oss_url: String,
    val comment_num: Long,
    val play_num: Long,
    var isRead: Boolean
)
