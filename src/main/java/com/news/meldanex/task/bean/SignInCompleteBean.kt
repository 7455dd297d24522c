package com.news.meldanex.task.bean

data class SignInCompleteBean(val is_mission_completed: Boolean, val reward_content: String)
