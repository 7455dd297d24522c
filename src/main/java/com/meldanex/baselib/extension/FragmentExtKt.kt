/*
 * Works on this fragment's children through childFragmentManager, adding, replacing, removing,
 * hiding or showing one fragment per call. Each call opens and commits its own transaction, so
 * chained calls are not applied together. commitAllowingStateLoss means a call made after the
 * state is saved does not throw, but that change can be lost when the fragment is restored. The
 * color and drawable lookups work against the attached context and return a fallback when the
 * fragment is detached.
 */
package com.meldanex.baselib.extension

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import android.graphics.drawable.Drawable

/**
 * layoutRes is used as the id of the container view that receives the child.
 */
fun Fragment.addFragment(layoutRes:Int,otherFragment:Fragment){
    childFragmentManager.beginTransaction()
        .apply {
            add(layoutRes,otherFragment)
        }
        .commitAllowingStateLoss()
}

fun Fragment.replaceShowInFragment(fragment: Fragment, @IdRes viewId: Int){
    childFragmentManager.beginTransaction()
        .apply {
            replace(viewId,fragment)
            // Calling show after replace makes the fragment visible even when it was hidden
            // before.
            show(fragment)
        }
        .commitAllowingStateLoss()
}

fun Fragment.removeFragment(fragment: Fragment){
    childFragmentManager.beginTransaction()
        .apply {
            remove(fragment)
        }
        .commitAllowingStateLoss()
}
fun Fragment.hideFragment(fragment: Fragment){
    childFragmentManager.beginTransaction()
        .apply {
            hide(fragment)
        }
        .commitAllowingStateLoss()
}
fun Fragment.showFragment(fragment: Fragment){
    childFragmentManager.beginTransaction()
        .apply {
            show(fragment)
        }
        .commitAllowingStateLoss()
}

private fun FragmentManager.transact(action: FragmentTransaction.() -> Unit){
    beginTransaction()
        .apply(action)
        .commitAllowingStateLoss()
}

fun Fragment.getResColor(@ColorRes colorId:Int):Int{
    // context is null while the fragment is detached; the color then falls back to 0, which as
    // ARGB is fully transparent.
    return context?.run {
        ContextCompat.getColor(this,colorId)
    }
        ?:0
}

fun Fragment.getResDrawable(@ColorRes colorId:Int):Drawable?{

    // Returns null when the fragment has no context.
    return context?.run {
        ContextCompat.getDrawable(this,colorId)
    }
}
