/*
 * Holds two boolean settings, pushMsg and systemMsgs, as returned by the setting endpoint in
 * MsgServices.
 */
package com.news.tigerobo.message.model

data class MsgSettingBean(
    val pushMsg: Boolean,
    val systemMsgs: Boolean
)
