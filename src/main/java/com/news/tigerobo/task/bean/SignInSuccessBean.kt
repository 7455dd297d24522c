/*
 * Immutable value carrying the credits added by one sign-in.
 */
package com.news.tigerobo.task.bean

data class SignInSuccessBean(val add_credits: Int)
