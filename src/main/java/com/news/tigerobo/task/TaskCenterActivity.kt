/*
 * Shows a task center screen with a points and coin header, three vertical task lists and an
 * optional ad banner, all filled from TaskViewModel LiveData. initData wires each RecyclerView to
 * its adapter, subscribes to the RxBus and requests operation config type 6. onResume asks for the
 * task list again, so the screen reloads each time it comes back into view. Observers write the
 * totals into text views and send each task group, chosen by its type, to one adapter. Item taps
 * record a tracking event, send logged-out users to login, and then either route the row's
 * jump_url through CommRouterActivity or play a reward video ad.
 */
package com.news.tigerobo.task

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.base.CommRouterActivity
import com.news.tigerobo.comm.base.CommWebActivity
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.comm.utils.ViewUtil
import com.news.tigerobo.config.Constants
import com.news.tigerobo.databinding.ActivityTaskCenterBinding
import com.news.tigerobo.login.view.LoginInputPhoneActivity
import com.news.tigerobo.task.adapter.NewYearTaskCardAdapter
import com.news.tigerobo.task.adapter.TaskCenterAdapter
import com.news.tigerobo.task.bean.Point
import com.news.tigerobo.task.viewmodel.TaskViewModel
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.ui.fiction.adapter.ImageTitleAdapter
import com.news.tigerobo.utils.UserHelper
import com.news.tigerobo.view.dialog.CommonDialog
import com.mirinor.mob.AdManager
import com.mirinor.mob.bean.Ad
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions
import com.zallevik.meldanex.tigerobobaselib.utils.KLog
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView
import com.youth.banner.Banner

import io.reactivex.disposables.Disposable

class TaskCenterActivity : BaseActivity<ActivityTaskCenterBinding, TaskViewModel>() {
    /**
     * Each adapter is built on first access by its lazy closure; taskNormalAdapter is public while
     * the others are private.
     */
    private val taskCenterAdapter: TaskCenterAdapter by lazy(TaskCenterActivityTaskCenterAdapterClosure2)
    val taskNormalAdapter: TaskCenterAdapter by lazy(TaskCenterActivityTaskNormalAdapterClosure2)
    private val taskSignInAdapter: TaskCenterAdapter by lazy(TaskCenterActivityTaskSignInAdapterClosure2)
    private val newYearTaskCardAdapter: NewYearTaskCardAdapter by lazy(TaskCenterActivityNewYearTaskCardAdapterClosure2)
    /**
     * Holds the RxBus subscription made in rxBusSubscriptions so onDestroy can remove that same
     * instance; it stays null until initData runs.
     */
    private var disposable: Disposable? = null
    /**
     * Backs task_ad_banner and is filled by the operation config observer.
     */
    private val imageTitleAdapter by lazy { ImageTitleAdapter() }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        fitsSystem = false
        return R.layout.activity_task_center
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        rxBusSubscriptions()
        // Each list gets its own LinearLayoutManager, because one layout manager cannot serve two
        // RecyclerViews.
        findViewById<RecyclerView>(R.id.award_task_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.award_task_rv).adapter = taskCenterAdapter
        findViewById<RecyclerView>(R.id.normal_task_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.normal_task_rv).adapter = taskNormalAdapter
        findViewById<RecyclerView>(R.id.sign_in_task_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.sign_in_task_rv).adapter = taskSignInAdapter
        // Operation config type 6 feeds the task ad banner
        val types= arrayListOf<Int>()
        types.add(6)
        viewModel.getOperationConfig(types)
        val bannerUtil= BannerUtil()
        // The banner starts hidden and is shown only when a type 6 entry arrives with at least one
        // image, so an empty response leaves it gone.
        findViewById<Banner<*, *>>(R.id.task_ad_banner).visibility= View.GONE
        bannerUtil.initBanner(findViewById<Banner<*, *>>(R.id.task_ad_banner),imageTitleAdapter,this)
    }
    override fun onResume() {
        super.onResume()
        // The request is made on every resume rather than once in initData, so points and task
        // states reload after the user returns from a routed task or from login.
        viewModel.getActivityTasks()
    }
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.operationConfigBeanListLiveData.observe(this) {

            // Each entry is destructured into images and type; only a type 6 entry with non-null
            // images changes the banner, and a later type 6 entry overrides the visibility an
            // earlier one set.
            it?.forEach {
                val (operationImages, type) = it
                if (operationImages!=null&&type==6){
                    if (operationImages.isNotEmpty()){
                        findViewById<Banner<*, *>>(R.id.task_ad_banner).visibility= View.VISIBLE
                        imageTitleAdapter.setDatas(operationImages)
                        imageTitleAdapter.notifyDataSetChanged()
                    }else{
                        findViewById<Banner<*, *>>(R.id.task_ad_banner).visibility= View.GONE
                    }
                }


            }
        }
        viewModel.taskCenterBeanMutableLiveData.observe(this) {
            // A null bean leaves the values already on screen unchanged.
            if (it != null) {
                findViewById<TextView>(R.id.money_tv).text = it.point.toString()
                findViewById<TextView>(R.id.coin_tv).text = it.coin.toString()
                findViewById<TextView>(R.id.withdraw_count_tv).text = it.cash_ratio_toast + " 提现Q&A"
                // Groups are routed by type: 1 to the award list, 2 to sign-in and 3 to normal.
                // Other types are ignored, and an adapter whose type is missing from the response
                // keeps its old rows.
                for (item in it.tasks) {
                    when (item.type) {
                        1 -> taskCenterAdapter.setNewData(item.list)
                        3 -> taskNormalAdapter.setNewData(item.list)
                        2 -> taskSignInAdapter.setNewData(item.list)
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.withdraw_count_tv).setOnClickListener {
            val intent = Intent(this, CommWebActivity::class.java)
            intent.putExtra("web_url", Constants.TASK_QA)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.task_detail_tv).setOnClickListener {
            if (!UserHelper.isLogin()) {
                startActivity(LoginInputPhoneActivity::class.java)
                return@setOnClickListener
            }
            startActivity(TaskPointDetailActivity::class.java)
        }
        findViewById<ShapeView>(R.id.coin_exchange_sv).setOnClickListener {
            if (!UserHelper.isLogin()) {
                startActivity(LoginInputPhoneActivity::class.java)
                return@setOnClickListener
            }
            // A stored wechat value of 0 opens the binding dialog, and any other value opens the
            // withdraw dialog.
            if (SPUtils.getInstance().getInt("wechat") == 0) {
                showBindingWechatDialog()
            } else {
                showTaskWithDrawDialog()
            }
        }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        taskNormalAdapter.setOnItemChildClickListener { adapter, view, position ->
            trackEvent((taskNormalAdapter.data[position] as Point).type.toString())
            if (!UserHelper.isLogin()) {
                startActivity(LoginInputPhoneActivity::class.java)
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.task_action_sv) {
                val uri=(taskNormalAdapter.data[position] as Point).jump_url.orEmpty()
                if (!TextUtils.isEmpty(uri)){
                    // A jump URL that contains the ad address plays a reward video in place
                    // instead of routing. The 1000 ms double-click guard stops repeated taps from
                    // starting several ad loads.
                    if (uri.contains("exampleapp://summary.app.example/ad")){
                        if (!ViewUtil.isFastDoubleClick(1000)) showAd()
                    }else{
                        val intent = Intent(this, CommRouterActivity::class.java)
                        intent.data = Uri.parse((taskNormalAdapter.data[position] as Point).jump_url)
                        startActivity(intent)
                        // Close the task center shortly after routing away
                        findViewById<TextView>(R.id.withdraw_count_tv).postDelayed({
                            finish()
                        }, 200)
                    }
                }
            }
        }
        // Award rows always route, even for an ad URL, and the activity stays open afterwards,
        // unlike the normal list.
        taskCenterAdapter.setOnItemChildClickListener { adapter, view, position ->
            trackEvent((taskCenterAdapter.data[position] as Point).type.toString())
            if (!UserHelper.isLogin()) {
                startActivity(LoginInputPhoneActivity::class.java)
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.task_action_sv) {
                val intent = Intent(this, CommRouterActivity::class.java)
                intent.data = Uri.parse((taskCenterAdapter.data[position] as Point).jump_url)
                startActivity(intent)
            }
        }
        // Sign-in rows skip the login check and record tracking only for taps on the action
        // button.
        taskSignInAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.task_action_sv) {
                trackEvent((taskSignInAdapter.data[position] as Point).type.toString())
                val intent = Intent(this, CommRouterActivity::class.java)
                intent.data = Uri.parse((taskSignInAdapter.data[position] as Point).jump_url)
                startActivity(intent)
            }
        }
    }

    /**
     * Sends the same event name and id both to GrowingIO and to the view model's tracking call.
     */
    fun trackEvent(id: String) {
        GrowingIOTrack.track("my_mission_action", "id", id)
        viewModel.getTranckEvent("test","my_mission_action",2,"id", id)
    }

    fun showAd() {
        // The progress dialog opened here is dismissed only on exposure or failure; the close,
        // cache and reward callbacks just log.
        showDialog()
        AdManager.loadPlayRewardVideoAd("YOUR_REWARD_VIDEO_AD_ID",
            "", "", UserHelper.getUserId(), "", AdManager.Orientation.VIDEO_VERTICAL, this,
            object : AdManager.RewardVideoAdLoadListener() {
                override fun onAdExposure(message: String?) {
                    super.onAdExposure(message)
                    KLog.e("onAdExposure "+message)
                    dismissDialog()
                }

                override fun onAdFail(message: String) {
                    KLog.e("onAdFail "+message)
                    dismissDialog()
                }

                override fun onAdClose() {
                    KLog.e("onAdClose ")
                }

                override fun onRewardVideoCached(ad: Ad) {
                    KLog.e("onRewardVideoCached")
                }

                override fun onRewardVerify() {
                    KLog.e("onRewardVerify ")
                }
            })
    }

    private fun showBindingWechatDialog() {
        // The dialog's content is bound by the closure, which is given this activity. Setting
        // isCancelable after show stops the back key and outside taps from closing it.
        val dialog = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_comm)
                .setConvertListener(TaskCenterActivityShowBindingWechatDialogClosure(this))
                .show(supportFragmentManager)
        dialog.isCancelable = false
    }

    private fun showTaskWithDrawDialog() {
        // Uses the same non-cancelable pattern as the binding dialog, with the withdraw layout and
        // its own closure.
        val dialog = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_task_withdraw)
                .setConvertListener(TaskCenterActivityShowTaskWithDrawDialogClosure(this))
                .show(supportFragmentManager)
        dialog.isCancelable = false
    }

    private fun rxBusSubscriptions() {
        // Every CommRxBusBean posted while this activity is alive arrives here. Codes 22 and 45
        // both reload prop cards and tasks, but only when the user is logged in.
        disposable = RxBus.getDefault().toObservable(CommRxBusBean::class.java).subscribe {
            when (it?.code) {
                22, 45 -> {
                    KLog.e("LOGIN_REFRESH_CODE NEW_YEAR_CARD_UPDATE")
                    if (UserHelper.isLogin() && viewModel != null) {
                        viewModel.getPropCards()
                        viewModel.getActivityTasks()
                    }
                }
            }
        }
        // Registering the subscription with RxSubscriptions lets onDestroy remove it. Without
        // that, the subscription would outlive the activity and keep calling its view model.
        RxSubscriptions.add(disposable)
    }

    override fun onDestroy() {
        // The subscription is removed before super.onDestroy, so no bus event reaches the view
        // model once the activity is torn down.
        RxSubscriptions.remove(disposable)
        super.onDestroy()
    }
}
