/*
 * Shows one of four music lists, picked by the integer "type" extra: 0 for the daily
 * recommendations, 1 for liked MVs, 2 for liked albums and 3 for one sheet's detail chosen by the
 * "id" extra. requestData sends a paged request through MVViewModel, and the LiveData observers in
 * initViewObservable fill musicCommListAdapter. They read the shared isRefresh and pageIndex
 * fields, which the refresh/load-more listener sets before each request, to decide whether to
 * replace or append data. When a liked list comes back empty, isEmpty switches the screen to an
 * empty header with guess-like suggestions, and that flag then steers the top bar colours, the
 * click handling and the tracking keys.
 */
package com.news.tigerobo.ui.music.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.config.Constants
import com.news.tigerobo.databinding.ActivityMusicLikeBinding
import com.news.tigerobo.search.view.SearchActivity
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.ui.music.MusicPlayManager
import com.news.tigerobo.ui.music.adapter.MusicCommListAdapter
import com.news.tigerobo.ui.music.model.MVBean
import com.news.tigerobo.ui.music.model.MVDetailListBean
import com.news.tigerobo.ui.music.model.MVViewModel
import com.news.tigerobo.utils.ImageLoaderUtils
import com.news.tigerobo.utils.UserHelper
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.meldanex.tigerobobaselib.utils.KLog
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView
import com.umeng.socialize.UMShareAPI
import kotlinx.android.synthetic.main.activity_music_like.*

class MusicLikeActivity : BaseActivity<ActivityMusicLikeBinding, MVViewModel>() {

    // Data index of the row whose collect button was tapped last; the collect and cancel observers
    // write their result back to this row.
    private var currentPosition: Int = 0
    // Set when the first page of a detail list has no items; the screen then shows the empty
    // header and the guess-like suggestions instead of the detail header.
    private var isEmpty: Boolean = false
    // Records that the scrolled top-bar style has already set the status bar, so it is not set
    // again on every scroll event past the threshold.
    private var statusChange: Boolean = false
    // Last detail bean from a refresh; the share button does nothing while it is null.
    private var mvDetailListBean: MVDetailListBean? = null
    // Created on first use by MusicLikeActivityMusicCommListAdapterClosure2; the same instance
    // backs the RecyclerView, the click listeners and the player queue.
    private val musicCommListAdapter: MusicCommListAdapter by lazy(MusicLikeActivityMusicCommListAdapterClosure2)

    // One-based page number; onRefresh resets it to 1 and onLoadMore increments it before
    // requesting.
    private var pageIndex: Int = 1
    // Tells the observers whether the pending response answers a refresh (replace the data, finish
    // the refresh) or a load-more (append, finish load-more).
    private var isRefresh = true
    // Defaults to 0, the daily list, when the intent carries no "type".
    private val type: Int by lazy {
        intent.getIntExtra("type", 0)
    }

    // Used only for type 3; defaults to 0 when absent.
    private val id: Long by lazy {
        intent.getLongExtra("id", 0)
    }

    companion object {
        /**
         * Starts the screen without an id, for types 0 to 2; nothing starts when context is null.
         */
        fun goActivity(context: Context?, type: Int) {
            val intent = Intent(context, MusicLikeActivity::class.java)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }

        /**
         * Used for type 3, including from this screen's own item click on an album (asset_type 6),
         * which opens a new instance for that album.
         */
        fun goActivity(context: Context?, type: Int, id: Long) {
            val intent = Intent(context, MusicLikeActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        fitsSystem = false
        return R.layout.activity_music_like
    }

    // Sends the first page request, then attaches the adapter and sets the title; type 2 also
    // hides the play-all button.
    override fun initData() {
        super.initData()
        requestData()
        comm_rv.layoutManager = LinearLayoutManager(this)
        comm_rv.adapter = musicCommListAdapter

        when (type) {
            0 -> {
                top_title_tv.text = getString(R.string.music_mv)
            }
            1 -> {
                top_title_tv.text = getString(R.string.music_mv)
            }
            2 -> {
                top_title_tv.text = getString(R.string.music_album)
                music_play_iv.visibility = View.GONE
            }
            3 -> {
                top_title_tv.text = getString(R.string.music_album)
            }
        }

    }

    // Maps type to its request: 5 and 6 are the asset types passed for liked MVs and liked albums,
    // the same values the item handlers compare with asset_type.
    private fun requestData() {
        when (type) {
            0 -> {
                viewModel.getMvRecommendDaily(pageIndex)
            }
            1 -> {
                viewModel.getMvLike(pageIndex, 5)
            }
            2 -> {
                viewModel.getMvLike(pageIndex, 6)
            }
            3 -> {
                viewModel.getMvSheetDetail(pageIndex, id)
            }
        }
    }

    // Shows or hides the whole detail header (blurred background, cover, title, count) together
    // with the share and search buttons.
    private fun setVisible(visible: Int) {
        detail_bg.visibility = visible
        bg_sv.visibility = visible
        title_tv.visibility = visible
        count_tv.visibility = visible
        circular_sv.visibility = visible
        mv_iv.visibility = visible
        share_iv.visibility = visible
        search_iv.visibility = visible
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Guess-like results: on a refresh they replace the adapter data, otherwise they are
        // appended; has_more false stops further load-more.
        viewModel.mvGuessLikeLiveData.observe(this, {
            if (isRefresh) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore()
            }
            if (it != null) {
                if (isRefresh) {
                    musicCommListAdapter.setNewData(it.list)
                } else {
                    musicCommListAdapter.addData(it.list)
                }
                if (!it.has_more) {
                    refreshLayout.setNoMoreData(true)
                }
            }
        })

        // Detail-list results. A refresh stores the bean, replaces the data and drops any earlier
        // empty header, so the header is rebuilt from scratch on each refresh.
        viewModel.mVDetailListBeanLiveData.observe(this, {
            if (isRefresh) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore()
            }
            if (it != null) {
                if (isRefresh) {
                    mvDetailListBean = it
                    musicCommListAdapter.setNewData(it.list)
                    musicCommListAdapter.removeAllHeaderView()
                    // An empty liked list switches to the empty state; for types 1 and 2 it also
                    // asks for suggestions of the same asset type, which arrive through the
                    // guess-like observer while isRefresh is still true and so replace the list.
                    if (it.list.isEmpty()) {
                        isEmpty = true
                        setVisible(View.GONE)
                        emptyHeader()
                        when (type) {
                            1 -> {
                                viewModel.getMvGuessLike(pageIndex, 5)
                            }
                            2 -> {
                                viewModel.getMvGuessLike(pageIndex, 6)
                            }
                        }
                    } else {
                        isEmpty = false
                        setVisible(View.VISIBLE)
                    }

                    // With a cover picture, the blurred copy fills the header and the plain bg_sv
                    // backdrop is hidden; without one, bg_sv shows unless the empty state is
                    // active.
                    if (!TextUtils.isEmpty(it.pic)) {
                        bg_sv.visibility = View.GONE
                        ImageLoaderUtils.displayImageBlur(it.pic, detail_bg)
                        ImageLoaderUtils.displayImage(mv_iv, it.pic, 16)
                    } else {
                        if (!isEmpty) {
                            bg_sv.visibility = View.VISIBLE
                        }
                    }
                    title_tv.text = it.title
                    // Type 2 counts albums and the others count songs; type 3 also appends the
                    // artist name.
                    when (type) {
                        0 -> {
                            count_tv.text = String.format(getString(R.string.songs_count), it.mv_count)
                        }
                        1 -> {
                            count_tv.text = String.format(getString(R.string.songs_count), it.mv_count)
                        }
                        2 -> {
                            count_tv.text = String.format(getString(R.string.albums_count), it.mv_count)
                        }
                        3 -> {
                            count_tv.text = String.format(getString(R.string.songs_count), it.mv_count) + " by " + it.artist_name
                        }
                    }

                } else {
                    // Load-more pages are appended after the rows already in the adapter.
                    musicCommListAdapter.addData(it.list)
                }
                // Stops load-more once the adapter holds as many rows as the reported total, e.g.
                // mv_count 20 after two pages of 10; a total that is never matched exactly keeps
                // load-more enabled.
                if (it.mv_count == musicCommListAdapter.data.size) {
                    refreshLayout.setNoMoreData(true)
                }
            }
        })

        // Marks the tapped row as collected. notifyItemChanged takes an adapter position, which
        // counts header views, so data index 2 with one empty header refreshes position 3.
        viewModel.collectLiveData.observe(this, {
            musicCommListAdapter.data[currentPosition].is_collect = true
            musicCommListAdapter.notifyItemChanged(currentPosition + musicCommListAdapter.headerLayoutCount)
        })

        // Same as the collect observer, but clears is_collect.
        viewModel.cancelcCollectLiveData.observe(this, {
            musicCommListAdapter.data[currentPosition].is_collect = false
            musicCommListAdapter.notifyItemChanged(currentPosition + musicCommListAdapter.headerLayoutCount)
        })

        // Same handling as the guess-like observer above: refresh replaces the data, load-more
        // appends, and has_more false ends paging.
        viewModel.mvGuessLikeLiveData.observe(this, {
            if (isRefresh) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore()
            }
            if (it != null) {
                if (isRefresh) {
                    musicCommListAdapter.setNewData(it.list)
                } else {
                    musicCommListAdapter.addData(it.list)
                }
                if (!it.has_more) {
                    refreshLayout.setNoMoreData(true)
                }
            }
        })
    }


    // Only in the empty state: gives the top bar an opaque background with icons and text that
    // match dark or light mode, because the detail header that sits behind it is hidden.
    private fun setEmptyTopBar() {
        if (isEmpty) {
            if (TigerApplication.isDarkMode()) {
                StatusBarUtil.setStatusBarTextColorDark(this, false,
                        resources.getColor(R.color.dark_bg))
                binding.topLayout.setBackgroundColor(resources.getColor(R.color.dark_bg))
                binding.backIv.setImageResource(R.drawable.general_back_white_icon)
                binding.shareIv.setImageResource(R.mipmap.topic_share_icon)
                search_iv.setImageResource(R.drawable.search_white_icon)
                top_title_tv.setTextColor(resources.getColor(R.color.text_one_night))

            } else {
                StatusBarUtil.setStatusBarTextColorDark(this, true)
                binding.topLayout.setBackgroundColor(resources.getColor(R.color.white))
                binding.backIv.setImageResource(R.mipmap.comm_back_icon)
                binding.shareIv.setImageResource(R.mipmap.share_nvb_icon)
                search_iv.setImageResource(R.drawable.search_black_icon)
                top_title_tv.setTextColor(resources.getColor(R.color.text_one))
            }
        }
    }

    // Builds the empty-state header. It is added to the adapter, so it sits above any suggestion
    // rows and shifts their adapter positions by one.
    private fun emptyHeader() {
        var layoutEmpty: View = LayoutInflater.from(this).inflate(R.layout.empty_music, null)
        layoutEmpty.findViewById<ImageView>(R.id.empty_iv).setImageResource(if (TigerApplication.isDarkMode()) R.drawable.music_empty_icon_night else R.drawable.music_empty_icon)
        layoutEmpty.findViewById<TextView>(R.id.recommend_play_tv).setTextColor(resources.getColor(if (TigerApplication.isDarkMode()) R.color.text_one_night else R.color.text_one))
        musicCommListAdapter.addHeaderView(layoutEmpty)
        val addMusicSv = layoutEmpty.findViewById<ShapeView>(R.id.add_music_sv)
        // Types 1 and 2 get their own button label; for other types the layout's default text
        // stays.
        when (type) {
            1 -> {
                addMusicSv.setText(getString(R.string.add_music_mv))
            }
            2 -> {
                addMusicSv.setText(getString(R.string.add_album))
            }
        }
        // The button opens MusicAllActivity with 0 for MVs and 1 for albums, and logs a click key
        // for each.
        addMusicSv.setOnClickListener {
            when (type) {
                1 -> {
                    MusicAllActivity.goActivity(this, 0)
                    trackClick("likedmv_addmusicvideo_action")
                }
                2 -> {
                    MusicAllActivity.goActivity(this, 1)
                    trackClick("likedalbum_addalbum_action")
                }
            }
        }
        setEmptyTopBar()
    }

    override fun initListener() {
        super.initListener()

        // Play all: queues the current adapter list in MusicPlayManager from index 0 and opens the
        // first item; it does nothing when the list is empty.
        music_play_iv.setOnClickListener {
            val data = musicCommListAdapter.data
            if (data.isNotEmpty()) {
                MusicPlayManager.getMusicPlayManager().currentPlayPosition = 0
                MusicPlayManager.getMusicPlayManager().mvBeanList = musicCommListAdapter.data
                MusicDetailActivity.goActivity(this, 0, (musicCommListAdapter.data[0] as MVBean).id, false)
            }
        }

        back_iv.setOnClickListener {
            finish()
        }

        // Sharing needs a loaded detail bean. Types 0 to 2 build the share link from the user id,
        // while type 3 builds it from the sheet's own id.
        share_iv.setOnClickListener {
            if (mvDetailListBean != null) {
                var shareUrl = ""
                when (type) {
                    0 -> {
                        shareUrl = String.format(Constants.MY_RECOMMEND_DAILY_URL, UserHelper.getUserId())
                    }
                    1 -> {
                        shareUrl = String.format(Constants.MY_LIKE_MV_URL, UserHelper.getUserId())
                    }
                    2 -> {
                        shareUrl = String.format(Constants.MY_LIKE_ALBUM_URL, UserHelper.getUserId())
                    }
                    3 -> {
                        shareUrl = String.format(Constants.MV_ALBUM_URL, mvDetailListBean?.id)
                    }
                }

                ShowShareDetailDialogUtils.showShareMusicDialog(this@MusicLikeActivity, shareUrl, mvDetailListBean?.title, getString(R.string.music_share_tips), viewModel, mvDetailListBean?.pic)
                var s = ""
                when (type) {
                    0 -> {
                        s = "seemoredaily_share"
                    }
                    1 -> {
                        s = "likedmv_share_action"
                    }
                    2 -> {
                        s = "likedalbum_share_action"
                    }
                    3 -> {
                        s = "album_share_action"
                    }
                }
                trackClick(s)
            }
        }

        // Opens search with mode 1 and logs a search key for each type.
        search_iv.setOnClickListener {
            SearchActivity.goActivity(this, 1)
            var s = ""
            when (type) {
                0 -> {
                    s = "seemoredaily_search"
                }
                1 -> {
                    s = "likedmv_search_action"
                }
                2 -> {
                    s = "likedalbum_search_action"
                }
                3 -> {
                    s = "album_search_action"
                }
            }
            trackClick(s)
        }

        // The child button toggles collection. The second argument is 0 when the item is already
        // collected and 1 when it is not, and the matching observer later updates the row at
        // currentPosition.
        musicCommListAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                currentPosition = position
                val ids: MutableList<Long> = ArrayList()
                // An asset_type of 0 is sent as 5, the MV type.
                var assetType = musicCommListAdapter.data[position].asset_type
                if (assetType == 0) {
                    assetType = 5
                }
                ids.add(musicCommListAdapter.data[position].id)
                if (musicCommListAdapter.data[position].is_collect) {
                    viewModel.getMvCollect(assetType, 0, ids)
                    // Delete tracking is sent only for real liked lists of type 1 or 2, not for
                    // suggestion rows in the empty state.
                    if (!isEmpty) {
                        val bean = musicCommListAdapter.data[position]
                        when (type) {
                            1 -> {
                                GrowingIOTrack.track("likedmv_mv_delete", "id", bean.id.toString())
                                viewModel.getTranckEvent("test", "likedmv_mv_delete", 2, "id", bean.id.toString())
                            }
                            2 -> {
                                GrowingIOTrack.track("likedalbum_album_delete", "id", bean.id.toString())
                                viewModel.getTranckEvent("test", "likedalbum_album_delete", 2, "id", bean.id.toString())
                            }
                        }
                    }
                } else {
                    viewModel.getMvCollect(assetType, 1, ids)
                }
            }

        })

        // Sheet items (type 3) and MV items (asset_type 5) open the player; album items
        // (asset_type 6) open this screen again as a type 3 sheet.
        musicCommListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                if (type == 3 || musicCommListAdapter.data[position].asset_type == 5) {
                    // A suggestion row is played on its own as a one-item queue; a normal list
                    // queues every row and starts at the tapped position.
                    if (isEmpty) {
                        MusicPlayManager.getMusicPlayManager().currentPlayPosition = 0
                        MusicPlayManager.getMusicPlayManager().mvBeanList = mutableListOf(musicCommListAdapter.data[position])
                    } else {
                        MusicPlayManager.getMusicPlayManager().currentPlayPosition = position
                        MusicPlayManager.getMusicPlayManager().mvBeanList = musicCommListAdapter.data
                    }
                    MusicDetailActivity.goActivity(this@MusicLikeActivity, 0, musicCommListAdapter.data[position].id, false)
                } else if (musicCommListAdapter.data[position].asset_type == 6) {
                    goActivity(this@MusicLikeActivity, 3, musicCommListAdapter.data[position].id)
                }
                val bean = musicCommListAdapter.data[position]
                // Tracking keys depend on the type, and the empty state uses the "youmaylike" keys
                // with the asset type added.
                if (!isEmpty) {
                    when (type) {
                        0 -> {
                            GrowingIOTrack.track("seemoredaily_mv_action", "id", bean.id.toString())
                            viewModel.getTranckEvent("test", "seemoredaily_mv_action", 2, "id", bean.id.toString())
                        }
                        1 -> {
                            GrowingIOTrack.track("likedmv_mv_action", "id", bean.id.toString())
                            viewModel.getTranckEvent("test", "likedmv_mv_action", 2, "id", bean.id.toString())
                        }
                        2 -> {
                            GrowingIOTrack.track("likedalbum_album_action", "id", bean.id.toString())
                            viewModel.getTranckEvent("test", "likedalbum_album_action", 2, "id", bean.id.toString())
                        }
                        3 -> {
                            GrowingIOTrack.track("likedmv_mv_action", "id", bean.id.toString())
                            viewModel.getTranckEvent("test", "likedmv_mv_action", 2, "id", bean.id.toString())
                        }

                    }
                } else {
                    when (type) {
                        1 -> {
                            GrowingIOTrack.track("likedmv_youmaylike_mv_action", "id", bean.id.toString(), "type", bean.asset_type.toString())
                            viewModel.getTranckEvent("test", "likedmv_youmaylike_mv_action", 2, "id", bean.id.toString(), "type", bean.asset_type.toString())
                        }
                        2 -> {
                            GrowingIOTrack.track("likedalbum_youmaylike_action", "id", bean.id.toString(), "type", bean.asset_type.toString())
                            viewModel.getTranckEvent("test", "likedalbum_youmaylike_action", 2, "id", bean.id.toString(), "type", bean.asset_type.toString())
                        }
                    }
                }
            }

        })

        // Each gesture sets isRefresh and pageIndex before requestData, because the observers read
        // both when the response arrives.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                ++pageIndex
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                pageIndex = 1
                requestData()
            }
        })

        // View.setOnScrollChangeListener exists only from API 23, so on older versions the top bar
        // keeps its initial look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    KLog.e("setOnScrollChangeListener ")
                    // In the empty state the bar keeps the light opaque style on every scroll,
                    // whatever the dark-mode setting.
                    if (isEmpty) {
                        top_title_tv.setTextColor(getColor(R.color.text_one))
                        StatusBarUtil.setStatusBarTextColorDark(this@MusicLikeActivity, true);
                        binding.topLayout.setBackgroundColor(resources.getColor(R.color.white))
                        back_iv.setImageResource(R.mipmap.comm_back_icon)
                        share_iv.setImageResource(R.mipmap.share_nvb_icon)
                        search_iv.setImageResource(R.drawable.search_black_icon)
                    } else {
                        //滚动topbar变色
                        if (scrollY > (ScreenUtils.dip2px(212f) / 2)) {
                            top_title_tv.setTextColor(getColor(R.color.text_one))
                            if (darkMode) {
                                // statusChange limits the status-bar call to the first scroll
                                // event past the threshold.
                                if (!statusChange) {
                                    StatusBarUtil.setStatusBarTextColorDark(this@MusicLikeActivity, false, resources.getColor(R.color.dark_bg))
                                }
                                back_iv.setImageResource(R.drawable.dark_general_back_icon)
                                binding.topLayout.setBackgroundColor(resources.getColor(R.color.dark_bg))
                                share_iv.setImageResource(R.mipmap.share_nvb_icon_night)
                                search_iv.setImageResource(R.drawable.search_white_icon)
                            } else {
                                if (!statusChange) {
                                    StatusBarUtil.setStatusBarTextColorDark(this@MusicLikeActivity, true)
                                }
                                binding.topLayout.setBackgroundColor(resources.getColor(R.color.white))
                                back_iv.setImageResource(R.mipmap.comm_back_icon)
                                share_iv.setImageResource(R.mipmap.share_nvb_icon)
                                search_iv.setImageResource(R.drawable.search_black_icon)
                            }
                            statusChange = true
                        } else {
                            // Back below the threshold, the bar becomes translucent again with
                            // white icons, and statusChange resets so the next crossing sets the
                            // status bar again.
                            top_title_tv.setTextColor(getColor(R.color.white))
                            search_iv.setImageResource(R.drawable.search_white_icon)
                            back_iv.setImageResource(R.mipmap.back_white_icon)
                            share_iv.setImageResource(if (TigerApplication.isDarkMode()) R.mipmap.topic_share_icon_night else R.mipmap.topic_share_icon)
                            StatusBarUtil.setStatusBarTextColorDark(this@MusicLikeActivity, false)
                            statusChange = false
                            binding.topLayout.setBackgroundColor(resources.getColor(R.color.translucent))
                        }
                    }
                }
            })
        }
    }

    // Sends one click key both to GrowingIO and through the view model's event call.
    private fun trackClick(trackKey: String) {
        GrowingIOTrack.track(trackKey)
        viewModel.getTranckEvent("test", trackKey, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to the UMeng share SDK so it can finish the share started from the
        // share dialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    // Sets the dark root background only when dark mode is on; nothing here resets it for light
    // mode.
    override fun updateDarkMode() {
        super.updateDarkMode()
        if (TigerApplication.isDarkMode()) {
            root_view.setBackgroundColor(resources.getColor(R.color.dark_bg))
        }
    }
}
