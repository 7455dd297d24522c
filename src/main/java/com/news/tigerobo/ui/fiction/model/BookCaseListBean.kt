/*
 * Pairs a list of book entries with an integer total and a hasmore flag.
 */
package com.news.tigerobo.ui.fiction.model

data class BookCaseListBean(
    val list: List<BookLibraryBean>,
    val total: Int,
    val hasmore: Boolean
)
