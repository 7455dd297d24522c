/*
 * Immutable value grouping three task configuration fields, each explained by its trailing
 * comment.
 */
package com.news.tigerobo.task.bean

data class TaskConfigBean(
    val micro_app_invite_url: String,//微信小程序邀请
    val newer_phone_bill: Double,//新人话费额度
    val phone_bill_pop_text: String//新人话费弹窗文案
)
