package com.news.meldanex.guide.bean

data class InterestBean(val category_ids:List<Int>){
}
