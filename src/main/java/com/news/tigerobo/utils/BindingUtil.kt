/*
 * Top-level binding adapters called from generated binding code: one loads a grade icon URL into
 * an ImageView, the other hides a TextView when its text is null or empty.
 */
package com.news.tigerobo.utils

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * 布局里绑定用的方法，生成的 *BindingImpl 直接调用
 */

/**
 * 等级图标：按等级取职位小图标
 */
fun setGradeLevel(imageView: ImageView, grade: Int) {
    ImageLoaderUtils.displayCenterImage(GradeUtil.getGradePositionUrl(grade), imageView)
}

/**
 * 消息里“我的”内容（我的评论、我的翻译），没有时不显示
 */
fun setMyTitle(textView: TextView, content: String?) {
    if (TextUtils.isEmpty(content)) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
        textView.text = content
    }
}
