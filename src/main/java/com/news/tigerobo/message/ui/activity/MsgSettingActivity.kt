/*
 * Lets the user turn two message settings on and off, and keeps each checkbox in step with the
 * server and with the system notification permission. Each checkbox change sends
 * requestSettingOpen to the view model. The observed msgSettingBean then sets both boxes back to
 * the stored values. Each onResume fetches the settings again when notifications are allowed, or
 * forces both boxes off when they are not. Ticking a box while notifications are blocked opens
 * system settings instead of sending a request, and coming back from there passes through onResume
 * again.
 */
package com.news.tigerobo.message.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.CheckBox
import android.widget.ImageView
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.ActivityMessageSettingBinding
import com.news.tigerobo.message.viewmodel.MsgSettingViewModel
import com.meldanex.baselib.extension.getResColor
import com.zallevik.meldanex.tigerobobaselib.utils.SystemUtils
import com.youdao.sdk.app.YouDaoApplication

class MsgSettingActivity : BaseActivity<ActivityMessageSettingBinding, MsgSettingViewModel>() {
    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()

        // The first argument picks the setting: 0 for this box, 1 for cb_system. The second is 0
        // when ticked and 1 when cleared, so ticking sends (0, 0) and clearing sends (0, 1).
        findViewById<CheckBox>(R.id.cb_notify).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // With notifications blocked, ticking sends no request. The box stays ticked until
                // onResume clears it or the fetched settings reset it.
                if (SystemUtils.checkNotifySetting()) {
                    viewModel.requestSettingOpen(0, 0)
                } else {
                    navToSystemNotify()
                }
            } else {
                viewModel.requestSettingOpen(0, 1)
            }
        }
        findViewById<CheckBox>(R.id.cb_system).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (SystemUtils.checkNotifySetting()) {
                    viewModel.requestSettingOpen(1, 0)
                } else {
                    navToSystemNotify()
                }
            } else {
                viewModel.requestSettingOpen(1, 1)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.msgSettingBean.observe(this, {
            findViewById<CheckBox>(R.id.cb_notify).isChecked = it.pushMsg
            findViewById<CheckBox>(R.id.cb_system).isChecked = it.systemMsgs
        })
    }

    override fun onResume() {
        super.onResume()
        // The stored state is fetched only when notifications are allowed. Otherwise both boxes
        // are shown off, whatever the server holds.
        if (SystemUtils.checkNotifySetting()) {
            viewModel.requestSettingMsg()
        } else {
            findViewById<CheckBox>(R.id.cb_notify).isChecked = false
            findViewById<CheckBox>(R.id.cb_system).isChecked = false
        }
    }

    // Opens the system notification settings, falling back to the app details screen
    private fun navToSystemNotify() {
        // Both attempts use this one Intent, so the fallback still carries the extras put on it
        // during the first try.
        val intent = Intent()
        try {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE,
                YouDaoApplication.getApplicationContext().packageName
            )
            intent.putExtra(
                Settings.EXTRA_CHANNEL_ID,
                YouDaoApplication.getApplicationContext().applicationInfo.uid
            )
            intent.putExtra("app_package",
                YouDaoApplication.getApplicationContext().packageName)
            intent.putExtra("app_uid", YouDaoApplication.getApplicationContext().applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached when starting the notification settings screen throws. A failure here is
            // only printed, and the user stays on this screen.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra(
                "package",
                YouDaoApplication.getApplicationContext().packageName
            )
            intent.data = Uri.fromParts("package", YouDaoApplication.getApplicationContext().packageName, null)
            try {
                startActivity(intent)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_message_setting

    override fun initVariableId() = 0

    override fun updateDarkMode() {
        if (TigerApplication.isDarkMode()) {
            binding?.setVariable(BR.isDark,true)
            StatusBarUtil.setStatusBarTextColorDark(
                this,
                false,
                getResColor(this@MsgSettingActivity, R.color.dark_bg)
            )
        } else {
            binding?.setVariable(BR.isDark,false)
            StatusBarUtil.setStatusBarTextColorDark(
                this,
                true,
                getResColor(this@MsgSettingActivity, R.color.light_bg)
            )
        }
        // The navigation bar takes dark_bg in both light and dark mode, and it is only set on
        // Lollipop or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = getResColor(this, R.color.dark_bg)
        }
    }
}
