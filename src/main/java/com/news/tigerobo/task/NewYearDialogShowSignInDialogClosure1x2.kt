/*
 * Handles clicks on the sign-in card's action button by checking state in order. Once the mission
 * is completed it opens TaskPointDetailActivity. Otherwise it requests today's sign-in when the
 * user has not signed in yet, or shows an already-signed toast when they have.
 */
package com.news.tigerobo.task

import android.content.Intent
import android.view.View
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils
import java.util.concurrent.atomic.AtomicReference

internal class NewYearDialogShowSignInDialogClosure1x2 constructor(val listener: NewYearDialogShowSignInDialogClosure, private val isMissionCompleted: AtomicReference<Boolean?>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A null value counts as not completed, so it falls through to the sign-in checks.
        if (isMissionCompleted.get() == true) {
            listener.newYearDialog.mContext.startActivity(
                Intent(
                    listener.newYearDialog.mContext,
                    TaskPointDetailActivity::class.java
                )
            )
        } else if (!listener.signInCalendarListBean.is_signed_today) {
            listener.newYearDialog.commViewModel.getPropCardSignIn(listener.newYearDialog.taskCardBean.id)
        } else if (listener.signInCalendarListBean.is_signed_today) {
            ToastUtils.showLong("今日已签到")
        }
    }

}
