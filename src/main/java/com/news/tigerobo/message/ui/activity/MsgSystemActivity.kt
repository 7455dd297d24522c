/*
 * Shows a paged list of system messages and opens the article or video that a tapped entry points
 * to. Pull-to-refresh and load-more both call requestSystemMsgList. The shared isRefresh flag
 * tells the systemMsgData observer whether a page replaces the list or is appended to it. The
 * observer also ends the refresh or load animation, stops further loading once a page comes back
 * short, and shows the empty view when nothing is listed. Colours are changed only for dark mode.
 */
package com.news.tigerobo.message.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.ActivityCommBinding
import com.news.tigerobo.detail.view.DetailActivity
import com.news.tigerobo.message.model.MsgBean
import com.news.tigerobo.message.ui.adapter.MsgSystemAdapter
import com.news.tigerobo.message.viewmodel.MsgViewModel
import com.news.tigerobo.my.model.BaseListBean
import com.news.tigerobo.video.VideoActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.meldanex.baselib.extension.getResColor
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView

class MsgSystemActivity : BaseActivity<ActivityCommBinding, MsgViewModel>(),
    CommTitleBarView.CommTitleBarBackListener {
    /**
     * Starts with no items. Every page arrives through setNewData or addData in the observer.
     */
    private val mAdapter: MsgSystemAdapter by lazy {
        MsgSystemAdapter(emptyList())
    }

    override fun initData() {
        super.initData()
        binding!!.commTitleBar.setCommTitleBarBackListener(this)
        binding!!.commTitleBar.setTitleBarText(getString(R.string.system_msg))
        binding!!.commRv.layoutManager = LinearLayoutManager(this)
        binding!!.commRv.adapter = mAdapter
        // Runs after the title bar and list are set up, because it recolours both of them.
        updateDarkMode()
    }

    /**
     * Each refresh or load-more callback sets this just before its request, and the observer reads
     * it when the page arrives. It must therefore be written before requestSystemMsgList is
     * called.
     */
    private var isRefresh = true
    override fun initListener() {
        super.initListener()
        binding!!.refreshLayout.autoRefresh()
        binding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                viewModel.requestSystemMsgList(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                viewModel.requestSystemMsgList(true)
            }
        })
        mAdapter.setOnItemChildClickListener(object :  BaseQuickAdapter.OnItemChildClickListener {
            override  fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Type 0 opens DetailActivity, and type 1 opens VideoActivity with the opening
                // animation. Any other type does nothing. Both activities receive batchNumber and
                // articleId.
                val bean = mAdapter.data[position] as MsgBean
                if (bean.type == 0) {
                    DetailActivity.goAcitivty(this@MsgSystemActivity,bean.batchNumber,bean.articleId,false)
                } else if (bean.type == 1) {
                    VideoActivity.goAcitivty(this@MsgSystemActivity,bean.batchNumber,bean.articleId,false)
                    overridePendingTransition(R.anim.activity_open, 0);
                }
            }

        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.systemMsgData.observe(this, { it: BaseListBean<MsgBean> ->
            if (isRefresh) {
                binding!!.refreshLayout.finishRefresh()
                mAdapter.setNewData(it.lists)
            } else {
                binding!!.refreshLayout.finishLoadMore()
                mAdapter.addData(it.lists)
            }
            // A page shorter than its limit is taken as the last one. For example, with limit 20
            // and 12 items returned, load-more is switched off.
            if (it != null && it.lists.size < it.limit) {
                binding!!.refreshLayout.setNoMoreData(true)
            }
            // This check runs after the page is applied, so the empty view appears only when the
            // whole list is empty, not just this page.
            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(emptyView)
            }
        })
    }

    override fun updateDarkMode() {
        // Light mode sets nothing here, which leaves the layout's own colours in place.
        if (TigerApplication.isDarkMode()) {
            binding!!.commTitleBar.setBackgroundColor(
                getResColor(
                    this@MsgSystemActivity,
                    R.color.bg_one_night
                )
            )
            binding!!.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon)
            binding!!.commTitleBar.setTitleTextColor(
                getResColor(
                    this@MsgSystemActivity,
                    R.color.dark_comm_title_bar
                )
            )
            binding!!.rootView.setBackgroundColor(
                getResColor(
                    this@MsgSystemActivity,
                    R.color.bg_one_night
                )
            )
            binding!!.commRv.setBackgroundColor(getResColor(this, R.color.bg_one_night))

            StatusBarUtil.setStatusBarTextColorDark(
                this,
                false,
                getResColor(this@MsgSystemActivity, R.color.bg_one_night)
            )
        }
    }

    override fun backListener(v: View) {
        finish()
    }

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_comm


    override fun initVariableId() = 0
}
