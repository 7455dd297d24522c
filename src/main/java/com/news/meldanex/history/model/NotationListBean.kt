package com.news.meldanex.history.model

data class NotationListBean(
    val has_more: Boolean,
    val list: List<NotationBean>
){
}
