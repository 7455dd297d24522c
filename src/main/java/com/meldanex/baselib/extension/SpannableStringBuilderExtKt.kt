/*
 * Colors every occurrence of a search key in a text. searchAllIndex collects each match start, and
 * changeTxt then puts a ForegroundColorSpan over each match.
 */
package com.meldanex.baselib.extension

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.style.ForegroundColorSpan

fun changeTxt(content: String, searchKey: String, color:  Int): SpannableStringBuilder {
    val indexArray = searchAllIndex(content, searchKey)
    val spannableStringBuilder = SpannableStringBuilder(content)
    indexArray.forEach {
        // A match at content.length only happens for an empty key, and it colors the whole text.
        // For content "ab" and key "", the indices are 0, 1 and 2: the first two give empty spans,
        // and 2 colors 0..2.
        if (it != content.length) {
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color),
                it,
                it + searchKey.length,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color),
                0,
                content.length,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }
    return spannableStringBuilder
}

private fun searchAllIndex(content: String, searchKey: String): List<Int> {
    val indexArray = mutableListOf<Int>()
    var index = content.indexOf(searchKey)
    while (index != -1) {
        indexArray.add(index)
        // an empty key keeps matching at the end of the content
        if (index >= content.length) break
        // Searching from index + 1 lets matches overlap: "aaa" with key "aa" yields 0 and 1.
        index = content.indexOf(searchKey, index + 1)
    }
    return indexArray
}
