/*
 * Holds one category's id and name with a mutable selection flag.
 */
package com.news.tigerobo.guide.bean

data class GuideCategoryBean(val category_id:Int,val category_name:String,var select:Boolean)
