package com.news.tigerobo.ui.music.model

/**
 * Holds MVBean entries plus a has_more flag and a position value.
 */
data class MVListBean (
    val has_more: Boolean,
    val list: List<MVBean>,
    val position: Int
)
