/*
 * Read-only details for one music video, including width, height and a subtitle URL.
 */
package com.news.tigerobo.ui.music.model

/**
 * Every field is val, so a changed is_collect requires copy().
 */
data class MVDetailBean (
    val artist_name: String,
    val artist_zh_name: String,
    val comment_num: Int,
    val duration: String,
    val height: Int,
    val id: Long,
    val is_collect: Boolean,
    val oss_url: String,
    val pic: String,
    val subtitle_oss_url: String,
    val title: String,
    val width: Int
)
