/*
 * Hosts two message tabs in a ViewPager: MsgContentFragment under the translate title and
 * OtherContentFragment under the comment string. A sliding tab strip is bound to the pager, and
 * the back button finishes the activity. updateDarkMode picks the tab text colors, the root
 * background and the status bar style from the current mode.
 */
package com.news.tigerobo.message.ui.activity

import android.os.Bundle
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.base.BaseFragment
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.ActivityMsgNotifyBinding
import com.news.tigerobo.home.view.adapter.MyStatePagerAdapter
import com.news.tigerobo.message.ui.fragment.MsgContentFragment
import com.news.tigerobo.message.ui.fragment.OtherContentFragment
import com.news.tigerobo.message.viewmodel.MsgViewModel
import com.meldanex.baselib.extension.getResColor

/**
 * 通知：“翻译”“评论”两个标签页，分别是翻译相关的推送消息和评论回复
 */
class MsgNotifyActivity : BaseActivity<ActivityMsgNotifyBinding, MsgViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_msg_notify

    override fun initVariableId() = 0

    override fun initData() {
        super.initData()
        val fragments = listOf<BaseFragment<*, *>>(MsgContentFragment(), OtherContentFragment())
        // Titles and fragments are matched by index, so the two orders must stay aligned: index 0
        // is the translate tab and index 1 is the comment tab.
        binding.viewPager.adapter = MyStatePagerAdapter(supportFragmentManager, arrayOf("翻译", getString(R.string.comment)), fragments)
        // Bound only after the pager has its adapter, which supplies the tab titles.
        binding.slidingTabLayout.setViewPager(binding.viewPager)
        binding.imgBack.setOnClickListener { finish() }
    }

    override fun updateDarkMode() {
        val dark = TigerApplication.isDarkMode()
        binding.slidingTabLayout.setTextSelectColor(getResColor(this, if (dark) R.color.dark_tab_text_select else R.color.text_one))
        binding.slidingTabLayout.setTextUnselectColor(getResColor(this, if (dark) R.color.dark_tab_text_default_color else R.color.text_one_50))
        val bg = getResColor(this, if (dark) R.color.bg_one_night else R.color.bg_one)
        binding.rootView.setBackgroundColor(bg)
        // The second argument asks for dark status bar text only in light mode, so dark mode
        // passes false, with the same background as the root view.
        StatusBarUtil.setStatusBarTextColorDark(this, !dark, bg)
    }
}
