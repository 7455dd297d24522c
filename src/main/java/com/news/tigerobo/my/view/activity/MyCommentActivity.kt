/*
 * Shows the user's own comments as a paged list that can be refreshed and extended. The refresh
 * and load-more callbacks set isRefresh and then call viewModel.requestMyComment. The
 * myCommentData observer reads that flag to either replace or append rows, stops the matching
 * spinner, and turns off load-more once a page comes back short. Tapping an item's child view
 * opens the screen that matches the comment's type. An RxBus subscription, added in initData and
 * removed in onDestroy, drops deleted comments from the adapter.
 */
package com.news.tigerobo.my.view.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.ActivityCommBinding
import com.news.tigerobo.detail.view.DetailActivity
import com.news.tigerobo.my.model.BaseListBean
import com.news.tigerobo.my.model.CommentBean
import com.news.tigerobo.my.view.adapter.MyCommentAdapter
import com.news.tigerobo.my.viewmodel.MyCommentViewModel
import com.news.tigerobo.ui.fiction.activity.FictionBookDetailActivity
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity
import com.news.tigerobo.video.VideoActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions
import com.meldanex.baselib.extension.getResColor
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView

import io.reactivex.disposables.Disposable

@Suppress("DEPRECATION")
class MyCommentActivity : BaseActivity<ActivityCommBinding, MyCommentViewModel>(), CommTitleBarView.CommTitleBarBackListener {

    /**
     * Kept so onDestroy can remove the same subscription that rxBusSubscriptions registered.
     */
    private var disposable: Disposable? = null
    /**
     * The callbacks set this before each request, and the observer reads it. It starts true, so
     * the first response replaces the list.
     */
    private var isRefresh = true

    /**
     * Starts empty; the observer fills it through setNewData and addData.
     */
    private val myCommentAdapter: MyCommentAdapter by lazy {
        MyCommentAdapter(emptyList())
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_comm
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        rxBusSubscriptions()
        // The title bar's back button calls backListener, which closes the screen.
        binding!!.commTitleBar.setCommTitleBarBackListener(this)
        binding!!.commTitleBar.setTitleBarText(getString(R.string.my_comment))
        binding!!.commRv.layoutManager=LinearLayoutManager(this)
        binding!!.commRv.adapter=myCommentAdapter
        updateDarkMode()
    }

    override fun initListener() {
        super.initListener()
        binding!!.refreshLayout.autoRefresh()
        binding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Set before the request, so the response is appended instead of replacing the
                // list.
                isRefresh = false
                viewModel!!.requestMyComment(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                viewModel!!.requestMyComment(true)
            }
        })

        // Child taps route by type: 0 opens the article detail, 1 opens the video screen with an
        // opening animation, 3 opens the book detail and 4 the chapter detail. Any other value,
        // such as 2, does nothing.
        myCommentAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = myCommentAdapter.data[i] as CommentBean
            if (bean.type==0){
                DetailActivity.goAcitivty(this, bean.batchNumber,bean.articleId,true, bean.commentId)
            }else if (bean.type==1){
                VideoActivity.goAcitivty(this, bean.batchNumber,bean.articleId,true, bean.commentId)
                overridePendingTransition(R.anim.activity_open,0)
            }else if (bean.type==3){
                FictionBookDetailActivity.goAcitivty(this, bean.articleId, true)
            }else if (bean.type==4){
                FictionChapterDetailActivity.goActivity(this,bean.articleId,true)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel!!.myCommentData.observe(this, Observer<BaseListBean<CommentBean>> {
            if (isRefresh){
                binding!!.refreshLayout.finishRefresh()
                myCommentAdapter.setNewData(it.lists)
            }else{
                binding!!.refreshLayout.finishLoadMore()
                myCommentAdapter.addData(it.lists)
            }
            // A page shorter than its limit ends paging. With limit 10, a page of 7 disables
            // load-more, while a page of 10 keeps it on.
            if(it!=null && it.lists.size<it.limit) {
                binding!!.refreshLayout.setNoMoreData(true)
            }
            // The empty view is attached only when the adapter holds no rows after the update.
            if (myCommentAdapter.data.size==0){
                myCommentAdapter.emptyView= getEmptyView()
            }
        })
    }

    override fun updateDarkMode() {
        // Only dark mode recolors the title bar, background, list and status bar; otherwise the
        // layout's colors stay.
        if (TigerApplication.isDarkMode()){
            binding!!.commTitleBar.setBackgroundColor(getResColor(this, R.color.bg_one_night))
            binding!!.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon)
            binding!!.commTitleBar.setTitleTextColor(getResColor(this, R.color.dark_comm_title_bar))
            binding!!.rootView.setBackgroundColor(getResColor(this, R.color.bg_one_night))
            binding!!.commRv.setBackgroundColor(getResColor(this, R.color.bg_one_night))
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResColor(this, R.color.bg_one_night))
        }
    }

    override fun backListener(v: View) {
        finish()
    }

    private fun rxBusSubscriptions() {
        // code 39: a comment was deleted, drop it from the list
        disposable = RxBus.getDefault().toObservable(CommRxBusBean::class.java).subscribe { it: CommRxBusBean? ->
            if (it != null && it.code==39) {
                // Edits the adapter's own list in place, so each removal is followed by
                // notifyItemRemoved at that position.
                var data = myCommentAdapter.data
                // walk backwards so removals don't disturb the iteration
                for (index in data.indices.reversed()) {
                    var tag= data[index] as CommentBean
                    // The event's articleId is compared with each row's commentId, and every
                    // matching row is removed, not just the first.
                    if (tag.commentId== it.articleId){
                        data.removeAt(index)
                        myCommentAdapter.notifyItemRemoved(index)
                    }
                }
            }
        }
        RxSubscriptions.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscription that rxBusSubscriptions registered when the screen was set up.
        RxSubscriptions.remove(disposable)
    }


}
