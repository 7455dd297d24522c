/*
 * Immutable result giving whether the mission is completed, and its reward text.
 */
package com.news.tigerobo.task.bean

data class SignInCompleteBean(val is_mission_completed: Boolean, val reward_content: String)
