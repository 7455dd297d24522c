/*
 * Resolves color and drawable resources via ContextCompat with the view's context; each drawable
 * setter puts one icon at one side of a TextView, sized to its minimum dimensions.
 */
package com.meldanex.baselib.extension

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zallevik.meldanex.tigerobobaselib.view.ShapeView

fun TextView.setColor(resId: Int) {
    setTextColor(ContextCompat.getColor(context,resId))
}

fun ShapeView.setColor(resId: Int) {
    setTextColor(ContextCompat.getColor(context,resId))
}

fun TextView.setDrawableLeft(resId: Int) {
    // Bounds must be set because setCompoundDrawables does not size drawables itself; passing all
    // four sides clears the other three, and an unresolved drawable clears every side.
    ContextCompat.getDrawable(context, resId)?.apply {
        setBounds(0,0,minimumWidth,minimumHeight)
    }.apply {
        setCompoundDrawables(this,null,null,null)
    }
}

fun TextView.setDrawableRight(resId: Int) {
    ContextCompat.getDrawable(context, resId)?.apply {
        setBounds(0,0,minimumWidth,minimumHeight)
    }.apply {
        setCompoundDrawables(null,null,this,null)
    }
}

fun TextView.setDrawableTop(resId: Int) {
    ContextCompat.getDrawable(context, resId)?.apply {
        setBounds(0,0,minimumWidth,minimumHeight)
    }.apply {
        setCompoundDrawables(null,this,null,null)
    }
}

fun TextView.setDrawableBottom(resId: Int) {
    ContextCompat.getDrawable(context, resId)?.apply {
        setBounds(0,0,minimumWidth,minimumHeight)
    }.apply {
        setCompoundDrawables(null,null,null,this)
    }
}
