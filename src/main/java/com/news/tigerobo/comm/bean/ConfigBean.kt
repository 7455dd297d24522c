/*
 * One key and value pair, both held as strings.
 */
package com.news.tigerobo.comm.bean

data class ConfigBean(
    val key: String,
    val value: String
)
