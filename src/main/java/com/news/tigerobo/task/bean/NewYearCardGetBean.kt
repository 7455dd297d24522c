/*
 * Immutable value holding a card's id, type, title and description.
 */
package com.news.tigerobo.task.bean

data class NewYearCardGetBean(val desc: String, val id: Int, val title: String, val type: Int)
