/*
 * Top-level helpers that take the context as an argument and resolve a color or drawable resource
 * through ContextCompat. The drawable result may be null.
 */
package com.meldanex.baselib.extension

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun getResColor(context: Context, @ColorRes colorId: Int): Int {
    return ContextCompat.getColor(context, colorId)
}

fun getResDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(context, drawableId)
}
