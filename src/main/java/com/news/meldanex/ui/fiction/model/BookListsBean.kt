package com.news.meldanex.ui.fiction.model

data class BookListsBean(
    val list: List<BookListBean>,
    val pageIndex: Int,
    val total: Int
)
