/*
 * Immutable record of one ad: image, link target, titles and integer display-limit settings.
 */
package com.news.tigerobo.comm.bean

data class Ad(
    val id: Int,
    val img: String,
    val link_target: String,
    val name: String,
    val show_title: String,
    val period_max_times : Int,
    val daily_max_times : Int,
    val after_click : Int
)
