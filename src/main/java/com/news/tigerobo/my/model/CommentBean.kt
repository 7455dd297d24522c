/*
 * Serializable comment record shown in the comment list, where its type picks the detail screen to
 * open.
 */
package com.news.tigerobo.my.model

import com.news.tigerobo.utils.TimeUtils

import java.io.Serializable

open class CommentBean : Serializable {
    var commentId:Long = 0
    var articleId:Long = -1
    var avatar:String = ""
    var content:String = ""
    /**
     * Every read returns the stored text run through TimeUtils.formatCommentDayTime.
     */
    var createTime = ""
        get() = TimeUtils.formatCommentDayTime(field)
    var grade = 0
    var nickname = ""
    var pic = ""
    var batchNumber:Long = 0
    var title = ""
    var type = 0
    var msg = ""
}
