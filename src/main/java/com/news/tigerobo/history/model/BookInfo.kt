/*
 * Read-only record of a book's id, name, cover and one chapter.
 */
package com.news.tigerobo.history.model

data class BookInfo(
    val book_cover: String,
    val book_id: Long,
    val book_name: String,
    val chapter_id: Long,
    val chapter_title: String
)
