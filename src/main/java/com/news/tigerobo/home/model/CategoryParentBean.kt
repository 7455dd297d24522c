/*
 * Data class holding ids and names alongside a list of CateryBean entries, empty when omitted.
 */
package com.news.tigerobo.home.model

data class CategoryParentBean(
    val en_name: String,
    val id: Int,
    val list: List<CateryBean> = ArrayList(),
    val name: String,
    val parent_id: Int
){

}
