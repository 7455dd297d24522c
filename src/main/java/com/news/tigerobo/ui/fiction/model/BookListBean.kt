/*
 * Holds one book list's data; SelectFlag is its only mutable field.
 */
package com.news.tigerobo.ui.fiction.model

data class BookListBean(
    val access_type:Int,
    val brief:String,
    val cover_img:String,
    val create_time:String,
    val id:Long,
    val name:String,
    var SelectFlag:Boolean,
    val books_num: Int
)
