/*
 * One page of list items, with the page limit and a next id.
 */
package com.news.tigerobo.my.model

class BaseListBean<T> {
    var limit:Int=0
    var nextId:Int=0
    var lists :List<T> = emptyList()
}
