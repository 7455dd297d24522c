/*
 * Holds one book list with its books; serializing it also serializes each BookLibraryBean in
 * books.
 */
package com.news.tigerobo.ui.fiction.model

import java.io.Serializable

data class BookListDeatailBean(
    val books: List<BookLibraryBean>,
    val access_type: Int,
    val brief: String,
    val cover_img: String,
    val create_time: String,
    val id: Long,
    val name: String
): Serializable
