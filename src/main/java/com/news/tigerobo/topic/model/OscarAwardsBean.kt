/*
 * Groups a list of AwardBean entries under one id and name.
 */
package com.news.tigerobo.topic.model

data class OscarAwardsBean(
    val awards: List<AwardBean>,
    val id: Int,
    val name: String
)
