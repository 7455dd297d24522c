/*
 * Immutable list of PointsBean items, together with a has_more flag and a max_id value.
 */
package com.news.tigerobo.task.bean

data class TaskPointsBean(
    val has_more: Boolean,
    val list: List<PointsBean>,
    val max_id: Long
)
