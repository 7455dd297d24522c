/*
 * Holds one award entry with mutable voted flag and vote count.
 */
package com.news.tigerobo.topic.model

data class AwardBean(
    val id:Int,
    val name:String,
    val pic:String,
    var voted:Boolean,
    var votes:Long
)
