/*
 * Share request: action and type codes, text, link, icon, picture data and event name.
 */
package com.news.tigerobo.comm.bean

data class ShareActionBean(
    val action: Int,
    val type: Int,
    val title: String,
    val desc: String,
    val shareUrl: String,
    val shareIcon: String,
    val sharePicData: String,
    val eventString: String
)
