/*
 * Shows a paged list of MV and album items of one type, loaded through MVViewModel.getMvList with
 * pageIndex, type and tagList. Pull-to-refresh and updateData go back to page 1 and replace the
 * list, while load-more moves to the next page and appends. isRefresh records which of these the
 * next mvGuessLikeLiveData result answers. A like-button tap saves its row in currentPosition
 * before calling getMvCollect, and the collect observers update is_collect at that row. Row taps
 * open MusicDetailActivity for type 5 or MusicLikeActivity for type 6.
 */
package com.news.tigerobo.ui.music.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.comm.base.BaseFragment
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.databinding.FragmentMusicBinding
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.ui.music.MusicPlayManager
import com.news.tigerobo.ui.music.activity.MusicDetailActivity
import com.news.tigerobo.ui.music.activity.MusicLikeActivity
import com.news.tigerobo.ui.music.adapter.MusicCommListAdapter
import com.news.tigerobo.ui.music.model.MVViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_comm.*

/**
 * 音乐 Mv/专辑列表
 * */

class MusicCommListFragment : BaseFragment<FragmentMusicBinding, MVViewModel>() {

    private val musicCommListAdapter: MusicCommListAdapter by lazy { MusicCommListAdapter() }
    // Read once from the arguments bundle; it is 0 when there are no arguments or no "type" key.
    private val type: Int by lazy { arguments?.getInt("type", 0) ?: 0 }

    // Page number sent with each request: set to 1 on refresh and on updateData, and raised by one
    // on each load-more.
    private var pageIndex = 1
    // True when the pending result should replace the list and end the refresh animation; false
    // when it should append and end load-more.
    private var isRefresh = true
    // Tag filter sent with each request; it stays empty until updateData supplies one.
    private var tagList: List<Int> = arrayListOf<Int>()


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

    override fun initData() {
        super.initData()
        rxBusSubscriptions()
        comm_rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        comm_rv.adapter = musicCommListAdapter
        requestData()
    }

    private fun requestData() {
        viewModel.getMvList(pageIndex, type, tagList)
    }

    // Row whose like button was tapped last. The collect observers write to this index, so it is
    // set before getMvCollect is called. A second tap before the reply arrives moves it.
    private var currentPosition = 0

    override fun initViewObservable() {
        super.initViewObservable()

        // Any emission marks the saved row as liked; the emitted value itself is not read.
        viewModel.collectLiveData.observe(this, Observer {
            musicCommListAdapter.data[currentPosition].is_collect = true
            musicCommListAdapter.notifyItemChanged(currentPosition)
        })

        viewModel.cancelcCollectLiveData.observe(this, Observer {
            musicCommListAdapter.data[currentPosition].is_collect = false
            musicCommListAdapter.notifyItemChanged(currentPosition)
        })

        // The spinner is stopped before the null check, so a null result still ends the refresh or
        // load-more.
        viewModel.mvGuessLikeLiveData.observe(this, Observer { bean ->
            if (isRefresh) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore()
            }

            if (bean != null) {
                if (isRefresh) {
                    musicCommListAdapter.setNewData(bean.list)
                } else {
                    musicCommListAdapter.addData(bean.list)
                }

                // When has_more is false, load-more is turned off until onRefresh or updateData
                // clears the flag.
                if (!bean.has_more) {
                    refreshLayout.setNoMoreData(true)
                }
            }

            // When the list is empty after this result, for example a first page with no items,
            // the empty_comm_view layout is shown.
            if (musicCommListAdapter.data.isEmpty()) {
                val empty = LayoutInflater.from(context).inflate(R.layout.empty_comm_view, null)
                musicCommListAdapter.setEmptyView(empty)
            }
        })

    }

    override fun initListener() {
        super.initListener()
        // Sends a one-item id list with action 0 when the row is already collected and 1
        // otherwise. The observers above then flip the row's is_collect.
        musicCommListAdapter.setOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            val ids = mutableListOf<Long>()
            ids.add(musicCommListAdapter.data[position].id)
            if (musicCommListAdapter.data[position].is_collect) {
                viewModel.getMvCollect(musicCommListAdapter.data[position].asset_type, 0, ids)
            } else {
                viewModel.getMvCollect(musicCommListAdapter.data[position].asset_type, 1, ids)
            }
        }

        musicCommListAdapter.setOnItemClickListener { adapter, view, position ->
            if (musicCommListAdapter.data[position].asset_type == 5) {
                GrowingIOTrack.track("allmusic_allmv_mv_action\t", "id", musicCommListAdapter.data[position].id.toString())
                viewModel.getTranckEvent("test", "allmusic_allmv_mv_action\t", 2, "id", musicCommListAdapter.data[position].id.toString())
                // The play manager gets the tapped position together with the adapter's whole
                // current list, so the position indexes into that same list.
                MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(position)
                MusicPlayManager.getMusicPlayManager().mvBeanList = musicCommListAdapter.data
                MusicDetailActivity.goActivity(context, 0L, musicCommListAdapter.data[position].id, false)

            } else if (musicCommListAdapter.data[position].asset_type == 6) {
                GrowingIOTrack.track("allmusic_allalbums_album_action", "id", musicCommListAdapter.data[position].id.toString())
                viewModel.getTranckEvent("test", "allmusic_allalbums_album_action", 2, "id", musicCommListAdapter.data[position].id.toString())
                MusicLikeActivity.goActivity(context, 3, musicCommListAdapter.data[position].id)
            }
        }

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                // Moves to the next page and keeps isRefresh false, so the result is appended to
                // the current rows.
                pageIndex++
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                pageIndex = 1
                // Clears an earlier no-more-data state, so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false)
                requestData()
            }

        })
    }


    // Takes a new tag filter and reloads from page 1, replacing the list. refreshLayout is
    // accessed with a null check because the synthetic view lookup can return null.
    fun updateData(tagsListTemp: List<Int>) {
        this.tagList = tagsListTemp
        isRefresh = true
        pageIndex = 1
        refreshLayout?.setNoMoreData(false)
        requestData()
    }

    override fun updateDarkMode() {
        super.updateDarkMode()

    }

    // Keeps the Disposable in a field so onDestroyView can remove it from RxSubscriptions. Any
    // CommRxBusBean with code 28 calls updateDarkMode.
    private fun rxBusSubscriptions() {
        disposable = RxBus.getDefault().toObservable(CommRxBusBean::class.java)
            .subscribe({
                if (it?.code == 28) {
                    updateDarkMode()
                }
            })
        RxSubscriptions.add(disposable)
    }

    private var disposable: Disposable? = null
    override fun onDestroyView() {
        super.onDestroyView()
        RxSubscriptions.remove(disposable)
    }

}
