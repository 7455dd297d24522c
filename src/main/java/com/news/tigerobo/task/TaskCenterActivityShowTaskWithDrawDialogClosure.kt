/*
 * Wires only the dialog's image view. Each click passes a fixed string to AppUtils.copy, with the
 * activity as context; nothing else in the dialog is set up here.
 */
package com.news.tigerobo.task

import android.view.View
import com.news.tigerobo.R
import com.news.tigerobo.utils.AppUtils
import com.news.tigerobo.view.dialog.BaseDialog

internal class TaskCenterActivityShowTaskWithDrawDialogClosure(private val activity: TaskCenterActivity) : BaseDialog.ViewConvertListener {
    override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
        holder.setOnClickListener(R.id.img_iv, View.OnClickListener {
            AppUtils.copy(activity,"ExampleNews")
        })
    }
}
