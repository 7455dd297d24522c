/*
 * Shows a paged, pull-to-refresh list of messages from request category 0. Each refresh or
 * load-more callback records its kind in isRefresh and then asks the view model for a page. When
 * pushMsgData emits, the observer reads that flag to replace or append rows and to close the
 * matching spinner. Tapping a clickable child opens an article screen or a video screen, depending
 * on the item type.
 */
package com.news.tigerobo.message.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseFragment
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.FragmentMsgContentBinding
import com.news.tigerobo.detail.view.DetailActivity
import com.news.tigerobo.message.ui.adapter.MsgSystemAdapter
import com.news.tigerobo.message.viewmodel.MsgViewModel
import com.news.tigerobo.video.VideoActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MsgContentFragment : BaseFragment<FragmentMsgContentBinding, MsgViewModel>() {

    /**
     * Built lazily with an empty list and translation display on; rows arrive later through
     * setNewData and addData.
     */
    private val mAdapter: MsgSystemAdapter by lazy {
        MsgSystemAdapter(emptyList(), true)
    }

    /**
     * Shared between the refresh listener and the observer. It must be set before each request,
     * because the observer learns which kind of load finished only by reading it.
     */
    private var isRefresh = true
    override fun initData() {
        super.initData()
        binding!!.commRv.layoutManager = LinearLayoutManager(context)
        binding!!.commRv.adapter = mAdapter
        updateDarkMode()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_msg_content
    }


    override fun initListener() {
        super.initListener()
        // Puts the layout into its refreshing state as the screen opens, so the first page is
        // requested without a user pull.
        binding!!.refreshLayout.autoRefresh()
        binding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                viewModel!!.requestPushMsgList(false, 0)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                viewModel!!.requestPushMsgList(true, 0)
            }

        })


        // Types other than 0 and 1 are ignored. The false argument and the missing comment id
        // differ from the comment list, which passes true plus commentId.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            if (bean.type == 0) {
                DetailActivity.goAcitivty(context, bean.batchNumber, bean.articleId, false)

            } else if (bean.type == 1) {
                VideoActivity.goAcitivty(context, bean.batchNumber, bean.articleId, false)
                (context as Activity).overridePendingTransition(R.anim.activity_open, 0)
            }

        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel!!.pushMsgData.observe(this, Observer { bean ->
            if (isRefresh) {
                binding!!.refreshLayout.finishRefresh()
                mAdapter.setNewData(bean.lists)
            } else {
                binding!!.refreshLayout.finishLoadMore()
                mAdapter.addData(bean.lists)
            }

            // A page shorter than limit is taken as the last one. For example, with limit 20 and 7
            // rows returned, load-more is switched off.
            if (bean != null && bean.lists.size < bean.limit) {
                binding!!.refreshLayout.setNoMoreData(true)
            }
            // The empty view is set only when no rows remain after the replace or append.
            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(emptyView)
            }


        })
    }

    override fun updateDarkMode() {
        // In light mode nothing changes, so the list and status bar keep the colours the layout
        // gives them.
        if (TigerApplication.isDarkMode()) {
            binding!!.commRv.setBackgroundColor(resources.getColor(R.color.bg_one_night))
            StatusBarUtil.setStatusBarTextColorDark(context, false, resources.getColor(R.color.bg_one_night))

        }
    }

}
