/*
 * Shows the same paged, pull-to-refresh list as the message screen, but for request category 1,
 * with comment rows. Those rows open the article or video at a specific comment. The refresh
 * callbacks set isRefresh before each request, and the pushMsgData observer reads it to replace or
 * append rows. The fragment also listens on RxBus for code 39 events and removes the matching
 * comment row in place. That subscription is made in initData and added to RxSubscriptions, and
 * onDestroy removes it again.
 */
package com.news.tigerobo.message.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseFragment
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.FragmentMsgContentBinding
import com.news.tigerobo.detail.view.DetailActivity
import com.news.tigerobo.message.model.MsgBean
import com.news.tigerobo.message.viewmodel.MsgViewModel
import com.news.tigerobo.my.model.BaseListBean
import com.news.tigerobo.my.view.adapter.MyCommentAdapter
import com.news.tigerobo.video.VideoActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions
import com.meldanex.baselib.extension.getResColor
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class OtherContentFragment : BaseFragment<FragmentMsgContentBinding, MsgViewModel>() {


    /**
     * Kept so that onDestroy can remove the same subscription that rxBusSubscriptions registered.
     */
    private var disposable: Disposable? = null

    private val myCommentAdapter: MyCommentAdapter by lazy {
        MyCommentAdapter(emptyList(), false)
    }

    /**
     * Written by the refresh and load-more callbacks and read by the observer, which uses it to
     * choose setNewData or addData for the next emission.
     */
    private var isRefresh = true


    override fun initData() {
        super.initData()
        rxBusSubscriptions()
        binding!!.commRv.layoutManager = LinearLayoutManager(context)
        binding!!.commRv.adapter = myCommentAdapter
        updateDarkMode()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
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
        // Puts the layout into its refreshing state on open, so the first page is requested
        // without a user pull.
        binding!!.refreshLayout.autoRefresh()

        binding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                // Category 1 here, where MsgContentFragment passes 0; either way the result comes
                // back through pushMsgData.
                viewModel!!.requestPushMsgList(false, 1)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                viewModel!!.requestPushMsgList(true, 1)
            }

        })



        myCommentAdapter.run {
            // Passing true and commentId lets the detail or video screen receive the comment the
            // row refers to. Rows of any other type do nothing on tap.
            setOnItemChildClickListener { adapter, view, position ->
                val bean = myCommentAdapter.data[position]
                if (bean.type == 0) {
                    DetailActivity.goAcitivty(context, bean.batchNumber, bean.articleId, true, bean.commentId)

                } else if (bean.type == 1) {
                    VideoActivity.goAcitivty(context, bean.batchNumber, bean.articleId, true, bean.commentId)
                    (context as Activity).overridePendingTransition(R.anim.activity_open, 0)

                }


            }

        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel!!.pushMsgData.observe(this, Observer<BaseListBean<MsgBean>> { bean ->
            if (isRefresh) {
                binding!!.refreshLayout.finishRefresh()
                myCommentAdapter.setNewData(bean.lists)
            } else {
                binding!!.refreshLayout.finishLoadMore()
                myCommentAdapter.addData(bean.lists)
            }

            // A page shorter than limit marks the end of the list. For example, with limit 10 and
            // 4 rows returned, load-more is turned off.
            if (bean != null && bean.lists.size < bean.limit) {
                binding!!.refreshLayout.setNoMoreData(true)
            }

            // The empty view is set only when the list holds no rows after this update.
            if (myCommentAdapter.data.size == 0) {
                myCommentAdapter.setEmptyView(emptyView)
            }
        })
    }

    override fun updateDarkMode() {
        // In light mode nothing changes, so the layout's own colours stay in place.
        if (TigerApplication.isDarkMode()) {
            binding!!.commRv.setBackgroundColor(getResColor(R.color.bg_one_night))
            StatusBarUtil.setStatusBarTextColorDark(context, false, getResColor(R.color.bg_one_night))

        }
    }


    private fun rxBusSubscriptions() {
        disposable = RxBus.getDefault().toObservable(CommRxBusBean::class.java)
                .subscribe(Consumer<CommRxBusBean> {
                    if (it != null) {
                        // Event 39 carries the id of a comment that was deleted; drop it from the list
                        if (it.code == 39) {
                            // Compares the event's articleId with each row's commentId. For
                            // example, with commentIds 5, 9 and 12 and an event carrying 9, the
                            // index is 1, so that row is removed and the rows below move up. If
                            // nothing matches, the index is -1 and the list stays as it is.
                            val index = myCommentAdapter.data.indexOfFirst { commentBean ->
                                commentBean.commentId == it.articleId
                            }
                            if (index >= 0) {
                                myCommentAdapter.data.removeAt(index)
                                myCommentAdapter.notifyItemRemoved(index)
                            }
                        }
                    }
                })
        RxSubscriptions.add(disposable)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Undoes the RxSubscriptions.add made in rxBusSubscriptions, using the disposable kept in
        // the field.
        RxSubscriptions.remove(disposable)

    }
}
