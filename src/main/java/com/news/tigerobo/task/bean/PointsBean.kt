/*
 * Immutable record of one point change: its action, amount and time.
 */
package com.news.tigerobo.task.bean

data class PointsBean(val action: String, val action_time: String, val action_timestamp: Long, val point: Int,
                      val assets_change_desc: String)
