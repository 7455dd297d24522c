package com.news.tigerobo.message.model

/**
 * Carries unread counts: a system message count, plus push counts split into translate and
 * comment.
 */
data class MsgCountBean(
    val systemMsgs: Int,
    val pushMsg: PushMsg
) {
    data class PushMsg(
        val translate: Int,
        val comment: Int
    )
}
