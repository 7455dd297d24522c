/*
 * convertView decides which buttons are visible and sets one click handler per button, and each
 * handler does its work before dismissing the dialog. Whether the comment is the user's own is
 * decided by comparing its nickname with the logged-in user name. Every action draws on the
 * fragment passed in, and requireContext or requireActivity throw if that fragment is no longer
 * attached when a button is tapped.
 */
package com.news.tigerobo.detail.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.news.tigerobo.R
import com.news.tigerobo.detail.model.ArticleCommentListBean
import com.news.tigerobo.detail.view.dialog.ReportArticleDialogFragment
import com.news.tigerobo.detail.viewmodel.DetailViewModel
import com.news.tigerobo.utils.UserHelper
import com.news.tigerobo.view.dialog.BaseDialog
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils

/**
 * 评论操作弹窗：回复、复制、举报，自己的评论可删除
 */
class ShowCommentOperateListener(
    val fragment: CommentFragment,
    val commentListBean: ArticleCommentListBean.DataBean.CommentListBean,
    val isSecond: Boolean
) : BaseDialog.ViewConvertListener {
    override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
        // isLogin is checked first, so the name is compared only for a logged-in user. This code
        // only ever sets delete to VISIBLE; otherwise the view keeps the visibility it already
        // had.
        if (UserHelper.isLogin() && commentListBean.nickname == UserHelper.getUserName()) {
            holder.getView<View>(R.id.delete_tv).visibility = View.VISIBLE
        }
        holder.setOnClickListener(R.id.replay, View.OnClickListener {
            fragment.showCommentInputDialog("回复 ${commentListBean.nickname}:")
            dialog.dismiss()
        })
        holder.setOnClickListener(R.id.copy_tv, View.OnClickListener {
            val cm = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label is only the clip's description; the pasted text is the comment content.
            cm.setPrimaryClip(ClipData.newPlainText("label", commentListBean.content))
            ToastUtils.showShort(fragment.getString(R.string.copy_success))
            dialog.dismiss()
        })
        holder.setOnClickListener(R.id.report_tv, View.OnClickListener {
            // A new DetailViewModel is built for the report sheet and bound to the fragment's
            // lifecycle. setData receives it together with the value 1 and this comment's id.
            ReportArticleDialogFragment.newInstance()
                .setData(DetailViewModel(fragment.requireActivity().application).apply { injectLifecycleProvider(fragment) }, 1, commentListBean.commentId)
                .setAnimStyle(R.style.BottomUpDialogAnim)
                .setShowBottom(true)
                .show(fragment.childFragmentManager)
            dialog.dismiss()
        })
        holder.setOnClickListener(R.id.delete_tv, View.OnClickListener {
            // Uses the fragment's own view model, so the delete request carries the fragment's
            // mArticleId together with this comment's id.
            fragment.getViewModel().deleteByCommentId(fragment.mArticleId, commentListBean.commentId)
            dialog.dismiss()
        })
        holder.setOnClickListener(R.id.cancel_tv, View.OnClickListener {
            dialog.dismiss()
        })
    }
}
