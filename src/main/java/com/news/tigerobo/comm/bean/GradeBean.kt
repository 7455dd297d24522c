/*
 * Describes a grade: name, text, logo and icon images, gradient colours, and its point range.
 */
package com.news.tigerobo.comm.bean

data class GradeBean(
    val name: String,
    val desc: String,
    val logo: String,
    val smallLogo: String,
    val icon: String,
    val smallIcon: String,
    val colorStart: String,
    val colorEnd: String,
    val workRange: String,
    val voteRights: String,
    val pointStart: Int,
    val pointEnd: Int
)
