/*
 * Holds sign-in records; the today-signed and mission flags are mutable vars, unlike the rest.
 */
package com.news.tigerobo.task.bean

data class SignInCalendarListBean(var is_signed_today: Boolean,
                                  var is_mission_completed: Boolean, val records: List<SigninCalendarBean>, val reward_content: String) {
}
