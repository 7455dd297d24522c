/*
 * Bundles a list of notation records with a has_more flag.
 */
package com.news.tigerobo.history.model

data class NotationListBean(
    val has_more: Boolean,
    val list: List<NotationBean>
){
}
