/*
 * Acts as a factory function that builds a new, empty BookListCreateBookAdapter on every invoke
 * call.
 */
package com.news.tigerobo.ui.fiction.activity

import com.news.tigerobo.ui.fiction.adapter.BookListCreateBookAdapter

object BookListCreateActivityBookListCreateBookAdapterClosure2:()->BookListCreateBookAdapter {
    override fun invoke() = BookListCreateBookAdapter()

}
