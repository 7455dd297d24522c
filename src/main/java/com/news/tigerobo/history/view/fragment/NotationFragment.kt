/*
 * Shows the user's notations in a paged pull-to-refresh list, and opens the matching article or
 * fiction chapter when a child view in a row is tapped. Both refresh and load-more call the view
 * model's getReviewList, and the isRefresh flag set by whichever gesture fired tells the LiveData
 * observer whether to replace or append the adapter's data. On load-more the request passes
 * latestTime, the create_time of the last loaded item, while refresh passes an empty string.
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
import com.news.tigerobo.databinding.FragmentCommBinding
import com.news.tigerobo.detail.view.DetailActivity
import com.news.tigerobo.history.model.NotationBean
import com.news.tigerobo.my.view.adapter.MyNotationAdapter
import com.news.tigerobo.my.viewmodel.MyCommentViewModel
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class NotationFragment:BaseFragment<FragmentCommBinding,MyCommentViewModel>(){

    /**
     * True means the next result replaces the list, and false means it is appended.
     */
    private var isRefresh=true

    private val myCommentAdapter: MyNotationAdapter by lazy {
        MyNotationAdapter(viewModel, mutableListOf())
    }

    /**
     * Set after each non-null result to the create_time of the last item in the adapter.
     */
    private var latestTime = ""

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_comm
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        super.initData()
        binding.commRv.layoutManager = LinearLayoutManager(context)
        binding.commRv.adapter = myCommentAdapter
        updateDarkMode()
    }


    override fun initListener() {
        super.initListener()
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh=false
                viewModel.getReviewList(latestTime)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh=true
                viewModel.getReviewList("")
            }
        })


        // asset_type 0 opens an article, 4 opens a fiction chapter
        myCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = myCommentAdapter.data.get(position) as NotationBean
            if(bean.asset_type==0){
                trackClick("my_thought_notation_detail_action",bean.article_info.article_id)
                DetailActivity.goAcitivty(context, 0,bean.article_info.article_id,false )
            }else if(bean.asset_type==4){
                trackClick("my_thought_notation_detail_action",bean.book_info.chapter_id)
                FictionChapterDetailActivity.goActivity(context,bean.book_info.chapter_id,false)
            }
        }

    }

    /**
     * Sends the same event key and id, as a string, both to GrowingIO and to the view model's
     * tracking call.
     */
    private fun trackClick(eventKey:String, articleId: Long) {

        GrowingIOTrack.track(eventKey,"id", articleId.toString())

        viewModel?.getTranckEvent("test",eventKey,2,"id", articleId.toString())
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.notationListBeanLiveData?.observe(this, Observer{

            // A null result only ends the refresh animation and leaves the list as it is, but the
            // empty-view check below still runs.
            if (it==null){
                binding.refreshLayout.finishRefresh()
            }else{
                if(isRefresh){
                    binding.refreshLayout.finishRefresh()
                    myCommentAdapter.setNewData(it.list)
                }else{
                    binding.refreshLayout.finishLoadMore()
                    myCommentAdapter.addData(it.list)
                }
                // For example, if the list ends with an item whose create_time is T, the next
                // load-more requests items with T as the cursor.
                if (myCommentAdapter.data.isNotEmpty()){
                    latestTime = myCommentAdapter.data.last().create_time
                }
                // Once has_more is false, the refresh layout stops offering load-more.
                if (!it.has_more){
                    binding.refreshLayout.setNoMoreData(true)
                }
            }


            // Runs for null and non-null results alike, so an empty list always gets the empty
            // view.
            if(myCommentAdapter.data.size==0){
                myCommentAdapter.setEmptyView(emptyView)
            }


        })

    }

}
