/*
 * Immutable value describing one task, with its reward, link, type, and completed against maximum
 * times.
 */
package com.news.tigerobo.task.bean

data class Point(val logo: String,val jump_url:String, val action_desc: String, val completed_times: Int,
                 val desc: String, val max_times: Int, val reward: Int, val title: String, val type: Int,
                 val assets_change_desc:String)
