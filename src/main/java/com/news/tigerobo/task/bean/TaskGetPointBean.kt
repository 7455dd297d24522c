/*
 * Immutable wrapper whose only field is a single point value.
 */
package com.news.tigerobo.task.bean

data class TaskGetPointBean(
    val point: Int
)
