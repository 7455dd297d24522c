/*
 * Immutable value for one task card, with id, title, status, type and a valid_at string.
 */
package com.news.tigerobo.task.bean

data class TaskCardBean(
    val desc: String,
    val id: Int,
    val status: Int,
    val title: String,
    val type: Int,
    val valid_at: String
)
