/*
 * Builds the sign-in dialog's content when the dialog converts its view. It lists the sign-in
 * records in a horizontal list, shows the day count, sets the action button's label and title
 * texts, and wires the button and close-image click handlers. It then observes the view model's
 * card sign-in LiveData. The mission-completed flag and the day count sit in AtomicReference
 * holders that are handed to the button listener and the observer, so they share the same values.
 */
package com.news.tigerobo.task

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.news.tigerobo.R
import com.news.tigerobo.task.adapter.NewYearSignInAdapter
import com.news.tigerobo.task.bean.SignInCalendarListBean
import com.news.tigerobo.view.dialog.BaseDialog
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView
import java.util.concurrent.atomic.AtomicReference

internal class NewYearDialogShowSignInDialogClosure(
        val newYearDialog: NewYearDialog,
        val signInCalendarListBean: SignInCalendarListBean
) : BaseDialog.ViewConvertListener {
    override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
        val signCardMissionCompleted = AtomicReference<Boolean?>(signInCalendarListBean.is_mission_completed)
        var mRwv = holder.getView<RecyclerView>(R.id.sign_in_rv)
        mRwv.layoutManager = LinearLayoutManager(newYearDialog.mContext, RecyclerView.HORIZONTAL, false)
        var mAdapter = NewYearSignInAdapter()
        mRwv.adapter = mAdapter
        mAdapter.setNewData(signInCalendarListBean.records)
        // Number of days up to and including the last signed record
        val signSize = AtomicReference<Int?>(0)
        // The count ends at the last signed record, not the number of signed ones: statuses true,
        // true, false, true give 4.
        for ((index, value) in signInCalendarListBean.records.withIndex()) {
            if (value.status) {
                signSize.set(index + 1)
            }
        }
        holder.setText(R.id.sign_in_day_num_tv, "连续签到" + signSize.get() + "天")
        val cardUsedSv: ShapeView = holder.getView<ShapeView>(R.id.card_used_sv)
        var cardUsedClickListener = NewYearDialogShowSignInDialogClosure1x2(this, signCardMissionCompleted)
        holder.setOnClickListener(R.id.card_used_sv, cardUsedClickListener)
        holder.setText(R.id.left_quantity_sv, newYearDialog.taskCardBean.title)

        holder.setText(R.id.left_txt_sv, newYearDialog.taskCardBean.desc)
        var closeClickListener = NewYearDialogShowSignInDialogClosure1x3(dialog)
        holder.setOnClickListener(R.id.close_img, closeClickListener)
        if (signInCalendarListBean.is_signed_today) {
            cardUsedSv.setText("签到成功")
        } else {
            cardUsedSv.setText("立即签到")
        }
        // This check runs after the signed-today check, so a completed mission overrides either
        // label.
        if (signCardMissionCompleted.get() == true) {
            cardUsedSv.setText("查看明细")
        }

        var cardSignInObserver = NewYearDialogShowSignInDialogClosure1x4(this, signCardMissionCompleted, holder, cardUsedSv, mAdapter, signSize)
        // mContext must be a LifecycleOwner, or this cast throws ClassCastException.
        newYearDialog.commViewModel.cardSignInMutableLiveData.observe(newYearDialog.mContext as LifecycleOwner, cardSignInObserver)

    }
}
