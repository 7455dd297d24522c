/*
 * One group of tags, kept in the order the list was built.
 */
package com.news.tigerobo.ui.music.model

data class MVSearchTagBeanItem(
    val tags: List<Tag>
)
