/*
 * Observes a sign-in completion result and updates the open sign-in dialog. It stores the mission
 * flag in the reference shared with the button's click handler. It also changes the card text and
 * the button label, and marks the first unsigned calendar day as signed in the adapter's data.
 */
package com.news.tigerobo.task

import androidx.lifecycle.Observer
import com.news.tigerobo.R
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.task.adapter.NewYearSignInAdapter
import com.news.tigerobo.task.bean.SignInCompleteBean
import com.news.tigerobo.task.bean.SigninCalendarBean
import com.news.tigerobo.view.dialog.BaseDialog
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.utils.KLog
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView
import java.util.concurrent.atomic.AtomicReference

internal class NewYearDialogShowSignInDialogClosure1x4 constructor(val listener: NewYearDialogShowSignInDialogClosure, private val isMissionCompleted: AtomicReference<Boolean?>, private val holder: BaseDialog.ViewHolder, private val cardUsedSv: ShapeView, private val newYearSignInAdapter: NewYearSignInAdapter, private val day: AtomicReference<Int?>) :
    Observer<SignInCompleteBean> {
    override fun onChanged(t: SignInCompleteBean?) {
        if (t != null) {
            // After this, the next button click opens the point details instead of sending another
            // sign-in.
            isMissionCompleted.set(t.is_mission_completed)
            if (t.is_mission_completed) {
                holder.setText(R.id.card_name_tv, t.reward_content)
                holder.setText(R.id.card_des_tv, "")
                cardUsedSv.text = "查看明细"
                // Posts a CommRxBusBean with code 45 for RxBus subscribers, only when the mission
                // is complete.
                RxBus.getDefault().post(CommRxBusBean(45))
            } else {
                cardUsedSv.text = "签到成功"
            }
            // A later click then shows the already-signed toast, unless the mission is complete.
            listener.signInCalendarListBean.is_signed_today = true

            // mark the first not yet signed day as signed
            var position = 0
            // position follows the record order, which is assumed to match the adapter rows; for
            // statuses [true, true, false] it reaches 2. If every day is already signed, nothing
            // changes and no toast appears.
            for (signInTempBean in listener.signInCalendarListBean.records) {
                val signInBean = (signInTempBean as SigninCalendarBean)
                if (!signInBean.status) {
                    KLog.e("position $position")
                    signInBean.status = true
                    newYearSignInAdapter.notifyItemChanged(position)

                    ToastUtils.showLong("签到成功")
                    // A null day counts as 0, so with day 3 the text reads 连续签到4天.
                    holder.setText(R.id.sign_in_day_tv, "连续签到${(day.get() ?: 0) + 1}天")
                    break
                }
                position++

            }
        }
    }

}
