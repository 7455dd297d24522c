/*
 * Shows a music home screen with a horizontal recently-played list and a paged "guess you like"
 * list, both filled from MVViewModel LiveData. initData sets up the RecyclerViews and sends the
 * first requests, initViewObservable applies each response to its adapter, and initListener
 * handles taps, favourites, pull-to-refresh and load-more. The fields currentPosition, pageIndex
 * and isRefresh link a request to the way its response is applied. An RxBus subscription reacts to
 * app-wide events and is dropped in onDestroyView.
 */
package com.news.tigerobo.home.view.fragment

import android.icu.util.Calendar
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseFragment
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.databinding.FragmentMusicBinding
import com.news.tigerobo.login.view.LoginInputPhoneActivity
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.ui.music.MusicPlayManager
import com.news.tigerobo.ui.music.activity.MusicAllActivity
import com.news.tigerobo.ui.music.activity.MusicDetailActivity
import com.news.tigerobo.ui.music.activity.MusicLikeActivity
import com.news.tigerobo.ui.music.adapter.MusicCommListAdapter
import com.news.tigerobo.ui.music.adapter.MusicRecentPlayAdapter
import com.news.tigerobo.ui.music.model.MVBean
import com.news.tigerobo.ui.music.model.MVViewModel
import com.news.tigerobo.utils.UserHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_music.*

class MusicFragment : BaseFragment<FragmentMusicBinding, MVViewModel>() {

    private val musicCommListAdapter by lazy { MusicCommListAdapter() }

    private val musicRecentPlayAdapter by lazy { MusicRecentPlayAdapter() }

    // Index of the recommendation row whose child view was last tapped. The collect and cancel
    // observers apply their result to whatever row this holds when the response arrives.
    private var currentPosition = 0
    // Page number for the guess-like and history requests. It is reset to 1 on refresh and goes up
    // by one on each load-more, for example 1, then 2, then 3.
    private var pageIndex = 1
    // Tells the guess-like observer whether to replace the list and finish a refresh, or to append
    // and finish a load-more.
    private var isRefresh = true

    override fun initData() {
        super.initData()
        rxBusSubscriptions()

        //推荐列表
        recommend_play_rv.layoutManager = LinearLayoutManager(context)
        recommend_play_rv.adapter = musicCommListAdapter

        //最近播放列表
        recently_play_rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recently_play_rv.adapter = musicRecentPlayAdapter
        // Logged-out users never see the history section. For logged-in users it appears only
        // after the history observer gets a non-empty list.
        if (!UserHelper.isLogin()) {
            setPlayHistoryVisible(View.GONE)
        } else {
            viewModel.getMvReadHistory(pageIndex)
        }

        viewModel.getMvGuessLike(pageIndex, 0)
        updateTime()
    }

    private fun updateTime() {

        // android.icu.util.Calendar exists only from API 24 (N). Below that, time_tv keeps
        // whatever text the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            time_tv.text = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        }
    }

    // Shows or hides the history title, list and recently_play_sv together, so the section is
    // never left half shown.
    private fun setPlayHistoryVisible(visible:Int){
        recently_play_tv.visibility = visible
        recently_play_rv.visibility = visible
        recently_play_sv.visibility = visible
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // setNewData runs before the empty check, so a null or empty response hides the whole
        // section.
        viewModel.mvHistoryLiveData.observe(this, Observer { bean ->
            musicRecentPlayAdapter.setNewData(bean?.list)
            if (musicRecentPlayAdapter.data.isEmpty()) {
                setPlayHistoryVisible(View.GONE)
            } else {
                setPlayHistoryVisible(View.VISIBLE)
            }
        })

        viewModel.collectLiveData.observe(this, Observer {
            // Marks the row as collected in place and redraws just that row instead of reloading
            // the list.
            musicCommListAdapter.data[currentPosition].is_collect = true
            musicCommListAdapter.notifyItemChanged(currentPosition)
        })

        viewModel.cancelcCollectLiveData.observe(this, Observer {
            musicCommListAdapter.data[currentPosition].is_collect = false
            musicCommListAdapter.notifyItemChanged(currentPosition)
        })
        // The refresh or load-more indicator is finished before the null check, so it also stops
        // when bean is null.
        viewModel.mvGuessLikeLiveData.observe(this, Observer { bean ->
            if (isRefresh) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore()
            }
            bean?.let {
                if (isRefresh) {
                    musicCommListAdapter.setNewData(it.list)
                } else {
                    musicCommListAdapter.addData(it.list)
                }
                // When has_more is false, the refresh layout is told no more data exists, so
                // further load-more is blocked.
                if (!it.has_more) {
                    refreshLayout.setNoMoreData(true)
                }
            }

        })
    }

    override fun initListener() {
        super.initListener()

        // Hands the whole recent list and the tapped index to the shared MusicPlayManager before
        // opening the detail screen. The detail screen therefore starts at the tapped item within
        // that list.
        musicRecentPlayAdapter.setOnItemChildClickListener { adapter, _, position ->

            GrowingIOTrack.track("home_shiting_music_recentlyplayed_mv_action","id",musicRecentPlayAdapter.data[position].id.toString())
            viewModel.getTranckEvent("test","home_shiting_music_recentlyplayed_mv_action",2,"id",musicRecentPlayAdapter.data[position].id.toString())

            MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(position)
            MusicPlayManager.getMusicPlayManager().setMvBeanList(musicRecentPlayAdapter.data)
            MusicDetailActivity.goActivity(context, 0, musicRecentPlayAdapter.data[position].id, false)
        }

        musicCommListAdapter.setOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            val ids = mutableListOf<Long>()
            ids.add(musicCommListAdapter.data[position].id)
            // The second argument is the opposite of the current state: a collected row sends 0
            // and an uncollected one sends 1, with a list holding only this row's id.
            if (musicCommListAdapter.data[position].is_collect) {
                viewModel.getMvCollect(musicCommListAdapter.data[position].asset_type, 0, ids)
            } else {
                viewModel.getMvCollect(musicCommListAdapter.data[position].asset_type, 1, ids)
            }

            GrowingIOTrack.track("home_shiting_music_youmaylike_action","id",musicCommListAdapter.data[position].id.toString(),"type",musicCommListAdapter.data[position].asset_type.toString())
            viewModel.getTranckEvent("test","home_shiting_music_youmaylike_action",2,"id",musicCommListAdapter.data[position].id.toString(),"type",musicCommListAdapter.data[position].asset_type.toString())
        }

        // asset_type 5 opens playback with a one-item list at position 0. Type 6 opens
        // MusicLikeActivity with mode 3 and the item's id. Any other type does nothing.
        musicCommListAdapter.setOnItemClickListener { adapter, view, position ->

            if (musicCommListAdapter.data[position].asset_type == 5) {
                MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(0)
                MusicPlayManager.getMusicPlayManager().setMvBeanList(mutableListOf<MVBean>(musicCommListAdapter.data[position]))

                MusicDetailActivity.goActivity(context, 0, musicCommListAdapter.data[position].id, false)
            } else if (musicCommListAdapter.data[position].asset_type == 6) {
                MusicLikeActivity.goActivity(context, 3, musicCommListAdapter.data[position].id)
            }

        }
        // Load-more raises pageIndex before requesting. Refresh resets it to 1, reloads history
        // only for logged-in users, and updates the day label.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                pageIndex++
                viewModel.getMvGuessLike(pageIndex, 0)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                pageIndex = 1
                viewModel.getMvGuessLike(pageIndex, 0)
                if (UserHelper.isLogin()) {
                    viewModel.getMvReadHistory(pageIndex)
                }
                updateTime()
            }
        })

        recommend_sv.setOnClickListener {
            trackClick("home_shiting_music_seemoredaily_action")
            MusicLikeActivity.goActivity(context, 0)
        }

        all_music_sv.setOnClickListener {
            trackClick("home_shiting_music_allmusic_action")
            startActivity(MusicAllActivity::class.java)
        }

        // Liked songs (mode 1) need a login; without one, the phone login screen opens instead.
        my_mv_sv.setOnClickListener {
            trackClick("home_shiting_music_likedsongs_action")
            if (UserHelper.isLogin()) {
                MusicLikeActivity.goActivity(context, 1)
            } else {

                startActivity(LoginInputPhoneActivity::class.java)
            }

        }

        // Liked albums use mode 2 under the same login rule.
        my_album_sv.setOnClickListener {
            trackClick("home_shiting_music_likedalbums_action")
            if (UserHelper.isLogin()) {
                MusicLikeActivity.goActivity(context, 2)
            } else {

                startActivity(LoginInputPhoneActivity::class.java)
            }

        }
    }

    // Sends the same key to GrowingIOTrack and to the view model's tracking call.
    private fun trackClick(trackKey:String){
        GrowingIOTrack.track(trackKey)
        viewModel.getTranckEvent("test",trackKey,2)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_music
    }

    // Rebinds the dark flag and redraws the recommendation list. The recent-play adapter is not
    // redrawn here.
    override fun updateDarkMode() {
        super.updateDarkMode()
        binding?.isDark = TigerApplication.isDarkMode()
        musicCommListAdapter.notifyDataSetChanged()
    }

    private var disposable:Disposable? = null

    private fun rxBusSubscriptions() {
        // Bus code 28 reapplies dark mode. Code 22 sets isRefresh and reloads page 1 of both
        // lists, requesting history without the login check used elsewhere.
        disposable = RxBus.getDefault().toObservable(CommRxBusBean::class.java).subscribe {

            it?.let { bean ->
                when {
                    bean.code == 28 -> updateDarkMode()
                    bean.code == 22 -> {
                        isRefresh = true
                        pageIndex = 1
                        viewModel.getMvGuessLike(pageIndex, 0)
                        viewModel.getMvReadHistory(pageIndex)
                    }
                }
            }
        }
        RxSubscriptions.add(disposable)
    }

    // Removing the subscription here stops bus events from reaching this fragment's views after
    // they are destroyed.
    override fun onDestroyView() {
        super.onDestroyView()
        RxSubscriptions.remove(disposable)
    }
}
