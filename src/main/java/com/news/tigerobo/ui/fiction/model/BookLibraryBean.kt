/*
 * Holds one book's data; as a data class, its equality, hashCode and copy use every constructor
 * field, and Serializable lets it be written by Java serialization.
 */
package com.news.tigerobo.ui.fiction.model

import java.io.Serializable

/**
 * Only like_num, is_like and selectFlag are var, so changing them also changes equality and
 * hashCode.
 */
data class BookLibraryBean (
    val author: String,
    val brief: String,
    val comment_num: Long,
    val country: String,
    val enWord_count: Long,
    val exist_chapter_count: Int,
    val id: Long,
    val image_url: String,
    val is_finished: Boolean,
    val is_new: Boolean,
    var like_num: Long,
    var is_like:Boolean,
    val online_time: String,
    val read_num: Long,
    val title: String,
    val total_chapter_count: Long,
    val type: Int,
    val zh_word_count: Long,
    var selectFlag:Boolean,
    val is_read: Boolean,
    val has_new_chapter: Boolean,
    val last_read_chapter_id: Long,
    val popularity:String
):Serializable
