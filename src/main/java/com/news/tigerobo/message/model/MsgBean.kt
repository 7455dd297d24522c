/*
 * Adds pass and official flags to CommentBean, both false by default.
 */
package com.news.tigerobo.message.model

import com.news.tigerobo.my.model.CommentBean

class MsgBean : CommentBean() {
    var pass = false
    var official = false
}
