/*
 * Carries only the address of a page to open.
 */
package com.news.tigerobo.comm.bean

data class OpenPageBean(
    val url: String
)
