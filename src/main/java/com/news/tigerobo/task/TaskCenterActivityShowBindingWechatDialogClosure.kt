/*
 * Fills a BaseDialog's title and confirm label. Cancel only dismisses the dialog. Confirm first
 * calls the activity's viewModel.youMengLogin with SHARE_MEDIA.WEIXIN and then dismisses.
 */
package com.news.tigerobo.task

import android.view.View
import com.news.tigerobo.R
import com.news.tigerobo.view.dialog.BaseDialog
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Keeps the activity so the confirm click can reach its viewModel.
 */
internal class TaskCenterActivityShowBindingWechatDialogClosure(private val activity: TaskCenterActivity) : BaseDialog.ViewConvertListener {
    override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
        holder.setText(R.id.comm_title_tv,"请先绑定微信")
        holder.setText(R.id.sure_tv,"确认")
        holder.setOnClickListener(R.id.cancel_tv, View.OnClickListener {
            dialog.dismiss()
        })
        holder.setOnClickListener(R.id.sure_tv, View.OnClickListener {
            activity.viewModel.youMengLogin(activity, SHARE_MEDIA.WEIXIN)
            dialog.dismiss()
        })

    }
}
