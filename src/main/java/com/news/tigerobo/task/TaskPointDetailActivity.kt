/*
 * Shows activity point records as a paged pull-to-refresh list under a title bar. initData
 * attaches the adapter and requests the first page with maxId 0. The refresh and load-more
 * callbacks set isRefresh and maxId before each request. The single LiveData observer reads both
 * values to decide whether to replace or append the list and which indicator to close. The menu
 * opens CommWebActivity on Constants.TASK_RULE.
 */
package com.news.tigerobo.task

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.base.CommWebActivity
import com.news.tigerobo.config.Constants
import com.news.tigerobo.databinding.ActivityTaskPointDetailBinding
import com.news.tigerobo.task.adapter.TaskPointDetailAdapter
import com.news.tigerobo.task.viewmodel.TaskViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView
import kotlinx.android.synthetic.main.activity_task_point_detail.*

class TaskPointDetailActivity : BaseActivity<ActivityTaskPointDetailBinding, TaskViewModel>(),
        CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener {

    private val taskPointDetailAdapter by lazy {
        TaskPointDetailAdapter()
    }
    // Paging cursor sent to getActivityPoints. 0 asks for the first page, and each non-null
    // response overwrites it with bean.max_id. For example, a page returning max_id 42 makes the
    // next load-more request send 42.
    private var maxId: Long = 0
    // True for the first load and pull-to-refresh, false for load-more. The observer uses it to
    // choose between replacing and appending.
    private var isRefresh = true
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_task_point_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        point_rv.layoutManager = LinearLayoutManager(this)
        point_rv.adapter = taskPointDetailAdapter
        viewModel.getActivityPoints(maxId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.taskPointsBeanMutableLiveData.observe(this, Observer { bean ->
            if (isRefresh) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore()
            }
            if (bean != null) {
                maxId = bean.max_id
                if (isRefresh) {
                    taskPointDetailAdapter.setNewData(bean.list)
                } else {
                    taskPointDetailAdapter.addData(bean.list)
                }
                if (!bean.has_more) {
                    //如果 没有更多的数据了就不再进行刷新
                    refreshLayout.finishLoadMore(0, true, true)
                }
            }
            // Runs after every response, so an empty first page, or a null bean with no earlier
            // rows, shows the empty view.
            if (taskPointDetailAdapter.data == null || taskPointDetailAdapter.data.size == 0) {
                taskPointDetailAdapter.emptyView = getEmptyView()
            }
        })
    }

    override fun initListener() {
        super.initListener()
        comm_title_bar.setCommTitleBarBackListener(this)
        comm_title_bar.setCommTitleBarMenuListener(this)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                viewModel.getActivityPoints(maxId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the cursor makes the request start again from the first page.
                maxId = 0
                isRefresh = true
                viewModel.getActivityPoints(maxId)
            }
        })
    }

    override fun backListener(v: View?) {
        finish()
    }

    override fun menuListener(v: View?) {
        var intent = Intent(this, CommWebActivity::class.java)
        intent.putExtra("web_url", Constants.TASK_RULE)
        startActivity(intent)
    }
}
