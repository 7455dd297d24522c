/*
 * Extension that resolves a color resource for this context through ContextCompat.getColor.
 */
package com.meldanex.baselib.extension

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getResColor(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}
