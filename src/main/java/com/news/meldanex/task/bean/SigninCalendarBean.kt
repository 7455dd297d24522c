package com.news.meldanex.task.bean

data class SigninCalendarBean(var date: String, var status: Boolean,val credit:Int)
