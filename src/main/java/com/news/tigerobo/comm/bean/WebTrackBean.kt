/*
 * Tracking event with an action string and nested props holding two addresses.
 */
package com.news.tigerobo.comm.bean

data class WebTrackBean(
    val eventString: String,
    val action: String,
    val props: Props
) {
    data class Props(
        val go_url: String,
        val url: String
    )
}
