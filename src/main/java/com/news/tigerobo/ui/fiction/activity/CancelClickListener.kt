/*
 * Click handler for a dialog's cancel button: it hands the click to GrowingIO's VdsAgent first,
 * then dismisses the dialog.
 */
package com.news.tigerobo.ui.fiction.activity

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.news.tigerobo.view.dialog.BaseDialog

class CancelClickListener(val dialog: BaseDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        dialog.dismiss()
    }

}
