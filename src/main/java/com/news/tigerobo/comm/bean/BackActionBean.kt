/*
 * Holds the back-or-forward step count, kept as a string.
 */
package com.news.tigerobo.comm.bean

data class BackActionBean(
    val backOrForwardSteps: String
)
