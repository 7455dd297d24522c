/*
 * Calendar cell value whose date and status can be reassigned, while credit stays fixed once
 * constructed.
 */
package com.news.tigerobo.task.bean

data class SigninCalendarBean(var date: String, var status: Boolean,val credit:Int)
