/*
 * Immutable sign-in summary holding per-day records, streak and total days, awarded credits, a
 * status, and the current, previous and next month strings.
 */
package com.news.tigerobo.task.bean

data class SignInRecordBean( val current_date: String,
                             val series_days: Int,
                             val sign_record_list: List<SignRecord>,
                             val total_award_credits: Int,
                             val total_days: Int,
                             val status:Int,
                             val pre_month: String,
                             val next_month: String)
