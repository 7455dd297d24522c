/*
 * A tag with id and name; selectFlag is mutable, so selection toggles in place.
 */
package com.news.tigerobo.ui.music.model

data class Tag(
    val id: Int,
    val name: String,
    var selectFlag: Boolean
)
