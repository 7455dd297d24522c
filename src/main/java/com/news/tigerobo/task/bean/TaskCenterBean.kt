/*
 * Immutable task-center snapshot holding the user's id and avatar, point and coin balances, the
 * Task list and cash-out fields.
 */
package com.news.tigerobo.task.bean

data class TaskCenterBean(
    val avatar: String,
    val point: Int,
    val coin: Int,//老虎角
    val tasks: List<Task>,
    val user_id: Int,
    val total_available_amount: Double,//可提现金额
    val day_limit: Int,//提现次数
    val cash_ratio_toast: String//最新汇率文案
)
