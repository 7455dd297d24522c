/*
 * Sends every toast through one Toast instance held in the object. init pre-creates it with empty
 * text. The Context, Activity, Fragment and View overloads turn string resources into text, and
 * all of them reach showToast, which reuses the instance or creates it. Each show is also reported
 * to VdsAgent. The extensions are members of the object, so callers need it in scope.
 */
package com.meldanex.baselib.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.growingio.android.sdk.autoburry.VdsAgent

object Toasts {
    private var mToast : Toast ?= null
    fun init(context: Context) {
        mToast = Toast.makeText(context,"", Toast.LENGTH_SHORT)
    }
    /**
     * Does nothing until init or an earlier toast has created the instance, and it keeps whatever
     * duration that instance last had.
     */
    fun show(message: String) {
        mToast?.let {
            it.setText(message)
            it.show()
            VdsAgent.showToast(it)
        }

    }
    @SuppressLint("ShowToast")
    private fun <T : Context> T.showToast(message: String, duration: Int) {
        if(mToast != null){
            mToast?.setDuration(duration)
            mToast?.setText(message)
            mToast?.show()
            VdsAgent.showToast(mToast)
        }else{
            mToast = Toast.makeText(this,message,duration)
            mToast?.show()
            VdsAgent.showToast(mToast)
        }
    }
    fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        this.showToast(message, duration)
    }

    fun Context.toast(message: Int, duration: Int = Toast.LENGTH_SHORT) {
        val string = getString(message)
        toast(string, duration)
    }

    fun Activity.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        this.showToast(message, duration)
    }

    fun Activity.toast(message: Int, duration: Int = Toast.LENGTH_SHORT) {
        val string = this.getString(message)
        this.toast(string, duration)
    }

    fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        // A detached fragment has no context, so the message is dropped.
        context?.showToast(message, duration)
    }

    fun Fragment.toast(strRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        val string = getString(strRes)
        this.toast(string, duration)
    }

    fun View.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        context?.showToast(message, duration)
    }

    fun View.toast(strRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        val string = this.context.getString(strRes)
        this.toast(string, duration)
    }
}
