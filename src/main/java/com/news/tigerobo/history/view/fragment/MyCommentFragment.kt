/*
 * Shows comment items in a paged list that can be refreshed, and opens a matching detail screen
 * when a child view in an item is clicked. initListener starts an automatic refresh. The refresh
 * and load-more callbacks set isRefresh and then ask the view model for a page. When myCommentData
 * emits, initViewObservable reads that flag to decide whether to replace or append the adapter
 * data. An RxBus subscription made in initData drops a deleted comment from the list, and
 * onDestroy unregisters it.
 */
package com.news.tigerobo.history.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.comm.base.BaseFragment
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.databinding.FragmentCommBinding
import com.news.tigerobo.detail.view.DetailActivity
import com.news.tigerobo.my.view.adapter.MyCommentAdapter
import com.news.tigerobo.my.viewmodel.MyCommentViewModel
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.ui.fiction.activity.FictionBookDetailActivity
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity
import com.news.tigerobo.video.VideoActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class MyCommentFragment : BaseFragment<FragmentCommBinding, MyCommentViewModel>() {

    /**
     * Starts with an empty list. The myCommentData observer fills it later.
     */
    private val myCommentAdapter:MyCommentAdapter by lazy {
        MyCommentAdapter(listOf())
    }
    /**
     * Decides whether the next emission replaces the list or is appended to it. It starts as true,
     * so the first result after autoRefresh replaces the data.
     */
    private var isRefresh = true


    /**
     * Subscribes to the bus before the list is built, so delete events can reach the adapter.
     */
    override fun initData() {
        super.initData()
        rxBusSubscriptions()
        binding!!.commRv.run {
            layoutManager = LinearLayoutManager(this@MyCommentFragment.context)
            adapter = myCommentAdapter
        }
        updateDarkMode()
    }


    override fun initListener() {
        super.initListener()
        binding!!.refreshLayout.autoRefresh()
        binding!!.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The flag must be set before the request, because the observer reads it when the
                // data arrives.
                isRefresh = false
                viewModel!!.requestMyComment(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                viewModel!!.requestMyComment(true)
            }
        })

        // Only types 0, 1, 3 and 4 open a screen. Any other type is tracked but opens nothing.
        myCommentAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = myCommentAdapter.data[i]
            trackClick("my_thought_comment_detail_action",bean.articleId)
            when (bean.type){
                0 ->{
                    DetailActivity.goAcitivty(context,bean.batchNumber,bean.articleId,true,bean.commentId)

                }
                1 ->{
                    VideoActivity.goAcitivty(context,bean.batchNumber,bean.articleId,true,bean.commentId)
                    activity?.overridePendingTransition(R.anim.activity_open,0);
                }
                3 ->{
                    FictionBookDetailActivity.goAcitivty(context,bean.articleId,true)
                }
                4 ->{
                    FictionChapterDetailActivity.goActivity(context,bean.articleId,true)

                }
            }

        }



    }


    /**
     * Sends the same click key and item id to GrowingIO and to the view model's tracking call. The
     * id is sent as a string.
     */
    private fun trackClick(trackKey: String, id: Long) {
        GrowingIOTrack.track(trackKey,"id",id.toString())
        viewModel?.getTranckEvent("test",trackKey,2,"id",id.toString())
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_comm
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel!!.myCommentData.observe(this, Observer {
            // A refresh replaces the adapter data and a load-more appends to it. Each one also
            // closes its own loading indicator.
            if (isRefresh){
                binding!!.refreshLayout.finishRefresh()
                myCommentAdapter.setNewData(it.lists)
            }else{
                binding!!.refreshLayout.finishLoadMore()
                myCommentAdapter.addData(it.lists)
            }
            // A page shorter than limit is treated as the last one. For example, with limit 20, a
            // page of 12 items turns off further load-more.
            if (it!=null&&it.lists.size<it.limit){
                binding!!.refreshLayout.setNoMoreData(true)
            }

            // Shows the empty view only when no rows are left after this update.
            if (myCommentAdapter.data.size==0){
                myCommentAdapter.setEmptyView(getEmptyView())
            }


        })
    }

    /**
     * Kept so that onDestroy can remove the same subscription it registered.
     */
    private var disposable: Disposable?= null
    private fun rxBusSubscriptions() {

        // 先订阅-记得解绑
        disposable = RxBus.getDefault().toObservable(CommRxBusBean::class.java)
            .subscribe(object : Consumer<CommRxBusBean?> {
                override fun accept(bean: CommRxBusBean?) {

                    if (bean != null) {
                        /**
                         * 删除评论
                         */
                        if (bean.code == 39) {

                            // Code 39 marks a comment deletion. The event's articleId field
                            // carries the comment id, so it is compared with commentId.
                            for ((i,item) in myCommentAdapter.data.withIndex()) {
                                if (item.commentId==bean.articleId){
                                    myCommentAdapter.data.remove(item)
                                    // Uses the row index found during iteration, so only that row
                                    // is animated out.
                                    myCommentAdapter.notifyItemRemoved(i)
                                    // the list was modified, so iteration must stop here
                                    break
                                }
                            }


                        }
                    }
                }
            })

        // Registers the subscription so it can be removed in onDestroy.
        RxSubscriptions.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the add in rxBusSubscriptions. Without it, the fragment could still receive
        // delete events after it is destroyed.
        RxSubscriptions.remove(disposable)
    }

    /**
     * Intentionally empty. initData still calls it after the list is set up.
     */
    override fun updateDarkMode() {

    }
}
