/*
 * Shows a bottom-anchored, outside-cancelable comment input dialog for one article and posts the
 * typed text through the view model. Each showCommentInputDialog call builds a new dialog, and its
 * convert callback wires the text field and the send button. Touching the field sends users
 * without a stored token to the login screen. Typing switches the send button between active and
 * greyed styles, and sending posts the comment, resets the reply target and logs an event. The
 * instance keeps replayCommentId between calls and sets it to 0 after each send, so a later send
 * passes 0 unless the caller sets it again.
 */
package com.news.tigerobo.detail.view.dialog

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.news.tigerobo.R
import com.news.tigerobo.comm.utils.ViewUtil
import com.news.tigerobo.detail.viewmodel.CommentViewModel
import com.news.tigerobo.login.view.LoginInputPhoneActivity
import com.news.tigerobo.track.YouMengUtils
import com.news.tigerobo.utils.KeyBoardUtils
import com.news.tigerobo.view.dialog.BaseDialog
import com.news.tigerobo.view.dialog.CommonDialog
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils
import com.meldanex.baselib.extension.getResColor
import com.meldanex.baselib.extension.getResDrawable

/**
 * type, mArticleId and replayCommentId are passed unchanged to requestPushCommentNetWork, and
 * mArticleId is also sent with the analytics event.
 */
class CommentInputDialog(val type:Int,val mContext: Context, val mArticleId: Long, var replayCommentId: Long, val viewModel: CommentViewModel?, private val manager: FragmentManager) {
    /**
     * Optional, and set through setOnCommentDismissListener. It is called from the dialog's
     * dismiss callback, so it must be set before that dialog is dismissed.
     */
    private var onCommentDismissListener: OnCommentDismissListener?=null

    fun setOnCommentDismissListener(onCommentDismissListener: OnCommentDismissListener) {
        this.onCommentDismissListener = onCommentDismissListener
    }

    /**
     * name becomes the field's hint. The default empty string leaves no visible hint until a send
     * replaces it with the comment_hint string.
     */
    fun showCommentInputDialog(name: String = "") {
        CommonDialog.newInstance()
            //设置弹窗内容展示的View
            .setLayoutId(R.layout.dialog_comment_inpute)
            //设置转换回调，可以进行View相关处理
            .setConvertListener(object : BaseDialog.ViewConvertListener {
                override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
                    val etComment = holder.getView<EditText>(R.id.publish_comment_et)
                    val publishCommentTv = holder.getView<TextView>(R.id.publish_comment_tv)
                    etComment.hint = name
                    // Opening the keyboard is posted 100 ms later to the field's message queue
                    // instead of running during convertView.
                    etComment.postDelayed(
                        {
                            KeyBoardUtils.openInputMethod(holder.getView(R.id.publish_comment_et))
                        },
                        100
                    )
                    // Every branch returns false, so the touch is never consumed and the field's
                    // own touch handling still runs after these checks.
                    etComment.setOnTouchListener { _, _ ->
                        if (ViewUtil.isFastDoubleClick()) {
                            return@setOnTouchListener false
                        }
                        // A blank stored token starts the login screen and skips the keyboard and
                        // multi-line steps.
                        if (StringUtils.isBlank(SPUtils.getInstance().getString("token"))) {
                            mContext.startActivity(Intent(etComment.context, LoginInputPhoneActivity::class.java))
                            return@setOnTouchListener  false
                        }
                        //打开软键盘
                        KeyBoardUtils.openInputMethod(etComment)
                        //有内容时改为多行显示
                        val text = etComment.text
                        // With empty text the field keeps its single-line layout, and only
                        // existing text switches it to multi-line with end ellipsizing.
                        if (text.isNotEmpty()) {
                            etComment.ellipsize = TextUtils.TruncateAt.END
                            etComment.isSingleLine = false
                            etComment.setSelection(etComment.text.length - 1)
                        }
                        false
                    }
                    etComment.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {}
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // This reads the field's current text rather than s. Whitespace-only
                            // input such as "  " counts as blank, so the button stays greyed.
                            if(StringUtils.isNotBlank(etComment.text.toString())){
                                publishCommentTv.background = getResDrawable(mContext, R.drawable.bg_ed3b2e_radius_2dp)
                                publishCommentTv.setTextColor(getResColor(mContext,R.color.white))
                            }else{
                                publishCommentTv.setTextColor(getResColor(mContext,R.color.already_attention_color))
                                publishCommentTv.background = getResDrawable(mContext, R.drawable.bg_send_bord_bbbfc4_radius_4dp)
                            }
                        }
                    })
                    publishCommentTv.setOnClickListener {
                        VdsAgent.onClick(this, it)
                        val comment = etComment.text.toString()
                        // isBlank already covers the empty case. An input of "   " shows the toast
                        // and leaves the dialog open with its text.
                        if(TextUtils.isEmpty(comment)||comment.isBlank()){
                            ToastUtils.showShort("评论不能为空哦")
                            return@setOnClickListener
                        }
                        // The dialog is dismissed before the request. The text is read again from
                        // etComment for the request.
                        dialog.dismiss()
                        viewModel?.requestPushCommentNetWork(type,mArticleId,replayCommentId,etComment.text.toString())
                        // 重置前记下回复的评论id，用于埋点
                        val commentId = replayCommentId
                        KeyBoardUtils.closeInputMethod(etComment)
                        // The reset comes after commentId is captured, so the event reports the
                        // reply target that was actually sent.
                        replayCommentId = 0
                        etComment.hint = mContext.getString(R.string.comment_hint)
                        val map = HashMap<String,String>()
                        map["article_id"] = mArticleId.toString()
                        map["comment_id"] = commentId.toString()
                        YouMengUtils.YouMengOnEventParams("UMArticleDetailCommentSendClicked",map)
                    }
                }
            })
            .setDismissListener(object :BaseDialog.OnDismissListener{
                // This forwards each dismiss of this dialog, whether from a send or an outside
                // tap, to the listener if one is set.
                override fun onDismiss() {
                    if(onCommentDismissListener!=null){
                        onCommentDismissListener!!.onCommentDismiss()
                    }
                }
            })
            .setOutCancel(true)
            .setShowBottom(true)
            .show(manager)
    }

    /**
     * Callers implement this to react when the input dialog closes.
     */
    interface OnCommentDismissListener{
        fun onCommentDismiss()
    }
}
