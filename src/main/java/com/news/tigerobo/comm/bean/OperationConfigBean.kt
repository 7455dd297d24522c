/*
 * Groups a list of Ad records under one integer scene type.
 */
package com.news.tigerobo.comm.bean

data class OperationConfigBean(
    val ads: List<Ad>,
    val scene_type: Int
)
