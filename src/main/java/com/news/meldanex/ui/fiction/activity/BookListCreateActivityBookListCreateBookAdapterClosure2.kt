package com.news.meldanex.ui.fiction.activity

import com.news.meldanex.ui.fiction.adapter.BookListCreateBookAdapter

object BookListCreateActivityBookListCreateBookAdapterClosure2:()->BookListCreateBookAdapter {
    override fun invoke() = BookListCreateBookAdapter()

}
