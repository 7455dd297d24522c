/*
 * Shows a monthly sign-in calendar and lets the user sign in for the day. initData subscribes to
 * the bus, sets up the grid and requests the current month, and the view model answers through two
 * LiveData streams observed in initViewObservable. The record observer fills the labels and grid,
 * and it caches the record so the month arrows can read its neighbouring month keys. A positive
 * sign-in result opens a dialog whose confirm button reloads the current month, and a login event
 * on the bus triggers the same reload.
 */
package com.news.tigerobo.task

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.base.CommWebActivity
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.config.Constants
import com.news.tigerobo.databinding.ActivitySignInBinding
import com.news.tigerobo.login.view.LoginInputPhoneActivity
import com.news.tigerobo.task.adapter.TaskSignInAdapter
import com.news.tigerobo.task.bean.SignInRecordBean
import com.news.tigerobo.task.viewmodel.TaskViewModel
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.utils.FontUtils
import com.news.tigerobo.utils.TimeUtils
import com.news.tigerobo.utils.UserHelper
import com.news.tigerobo.view.dialog.BaseDialog
import com.news.tigerobo.view.dialog.CommonDialog
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions
import com.zallevik.meldanex.tigerobobaselib.utils.KLog
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_sign_in.*

class TaskSignInActivity : BaseActivity<ActivitySignInBinding, TaskViewModel>(), CommTitleBarView.CommTitleBarBackListener {

    // Lazy, so the adapter is first built when initData attaches it to the grid.
    private val taskSignInAdapter: TaskSignInAdapter by lazy { TaskSignInAdapter() }

    // Kept so onDestroy can unregister the same subscription that rxBusSubscriptions created.
    private var disposable: Disposable? = null

    // Latest record from the view model; it stays null until the first response, so an arrow
    // tapped before then passes null as the month.
    private var signInRecordBean: SignInRecordBean? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sign_in
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        rxBusSubscriptions()
        // Seven columns per row, filled vertically, one cell per entry of sign_record_list.
        sign_in_rv.layoutManager = StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL)
        sign_in_rv.adapter = taskSignInAdapter
        // Requests the month of the current time, formatted as a four-digit year followed by a
        // two-digit month.
        viewModel.getActivitySignInRecord(
            TimeUtils.timeStamp2Date(
                System.currentTimeMillis(),
                "yyyyMM"
            )
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The prefix before %d is six characters, so the colour span starts at index 6 and ends
        // after the digits; for 120 credits it covers 6 to 9.
        viewModel.signInRecordBeanMutableLiveData.observe(this, Observer { signInRecordBean ->
            get_reward_tv.text = FontUtils.setStringColor(
                6, 6 + signInRecordBean.total_award_credits.toString().length,
                String.format("您已累计获得%d梅子", signInRecordBean.total_award_credits), resources.getColor(R.color.color_FD6147)
            )
            sign_in_count_tv.text = FontUtils.setStringColor(
                6, 6 + signInRecordBean.total_days.toString().length,
                String.format("您已累计签到%d天", signInRecordBean.total_days), resources.getColor(R.color.color_FD6147)
            )
            // Only status 0 shows the sign-now label; any other value shows the signed-in label.
            sign_in_sv.text = if (signInRecordBean.status == 0) "立即签到" else "已签到"
            month_tv.text = signInRecordBean.current_date
            taskSignInAdapter.setNewData(signInRecordBean.sign_record_list)
            this.signInRecordBean = signInRecordBean
            // An empty or null pre_month hides the back arrow, so the user cannot step to a month
            // the server did not offer; next_month works the same way below.
            if (TextUtils.isEmpty(signInRecordBean.pre_month)) {
                pre_month_iv.visibility = View.GONE
            } else {
                pre_month_iv.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(signInRecordBean.next_month)) {
                next_month_iv.visibility = View.GONE
            } else {
                next_month_iv.visibility = View.VISIBLE
            }
        })

        // The dialog opens only when add_credits is above zero; a zero or negative award changes
        // nothing on screen.
        viewModel.signInSuccessBeanMutableLiveData.observe(this, Observer { signInSuccessBean ->
            if (signInSuccessBean.add_credits > 0) showSignInDialog()
        })
    }

    override fun initListener() {
        super.initListener()
        comm_title_bar.setCommTitleBarBackListener(this)

        activity_rule_sv.setOnClickListener {
            startActivity(Intent(this, CommWebActivity::class.java).apply {
                putExtra("web_url", Constants.TASK_SIGN_IN_RULE)
            })
        }
        //前一个月
        pre_month_iv.setOnClickListener {
            // Uses the cached record's month key, so it depends on at least one record having
            // arrived.
            viewModel.getActivitySignInRecord(signInRecordBean?.pre_month)
        }
        //下一个月
        next_month_iv.setOnClickListener {
            viewModel.getActivitySignInRecord(signInRecordBean?.next_month)
        }
        //签到
        sign_in_sv.setOnClickListener {
            GrowingIOTrack.track("signin_signnow_action")
            viewModel.getTranckEvent("test", "signin_signnow_action", 2)
            // Logged-out users are sent to login; the login refresh event handled in
            // rxBusSubscriptions then reloads the record.
            if (!UserHelper.isLogin()) {
                startActivity(LoginInputPhoneActivity::class.java)
            } else {
                viewModel.getActivitySignIn()
            }
        }
    }

    override fun backListener(v: View) {
        finish()
    }

    // Confirm reloads the current month rather than the month being viewed, then dismisses; cancel
    // only dismisses.
    private fun showSignInDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_sign_in)
            .setConvertListener(object : BaseDialog.ViewConvertListener {
                override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
                    holder.setOnClickListener(R.id.sure_tv) {
                        viewModel.getActivitySignInRecord(
                            TimeUtils.timeStamp2Date(
                                System.currentTimeMillis(),
                                "yyyyMM"
                            )
                        )
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.cancel_tv) {
                        dialog.dismiss()
                    }
                }
            })
            .show(supportFragmentManager)
            .setOutCancel(true)
    }

    private fun rxBusSubscriptions() {
        // Receives every CommRxBusBean on the bus and reacts only to the login refresh code, and
        // only when the user is then logged in.
        disposable = RxBus.getDefault().toObservable(CommRxBusBean::class.java)
            .subscribe(Consumer {
                // 22: login refresh event
                if (it != null && it.code == 22) {
                    KLog.e("LOGIN_REFRESH_CODE")
                    if (UserHelper.isLogin() && viewModel != null) {
                        viewModel.getActivitySignInRecord(
                            TimeUtils.timeStamp2Date(
                                System.currentTimeMillis(),
                                "yyyyMM"
                            )
                        )
                    }
                }
            })
        // Registered with RxSubscriptions so onDestroy can remove it and stop callbacks after the
        // screen is gone.
        RxSubscriptions.add(disposable)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no bus event reaches a destroyed activity.
        RxSubscriptions.remove(disposable)
        super.onDestroy()
    }
}
