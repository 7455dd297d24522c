/*
 * Click listener that only dismisses the dialog it was given.
 */
package com.news.tigerobo.task

import android.view.View
import com.news.tigerobo.view.dialog.BaseDialog

internal class NewYearDialogShowSignInDialogClosure1x3 constructor(private val dialog: BaseDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
