/*
 * Wraps a list of category ids as a single value object.
 */
package com.news.tigerobo.guide.bean

data class InterestBean(val category_ids:List<Int>){
}
