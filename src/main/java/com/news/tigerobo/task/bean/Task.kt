/*
 * Immutable value pairing a description and type code with a list of Point items.
 */
package com.news.tigerobo.task.bean

data class Task(
    val desc: String,
    val list: List<Point>,
    val type: Int
)
