/*
 * Holds one page of BookListBean items with its page index and total count.
 */
package com.news.tigerobo.ui.fiction.model

data class BookListsBean(
    val list: List<BookListBean>,
    val pageIndex: Int,
    val total: Int
)
