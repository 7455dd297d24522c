/*
 * Shows a compact player strip for the current entry of the playlist held by the shared
 * MusicPlayManager singleton. initData subscribes to RxBus and then calls startPlay, which shows
 * the title and, after a delay, calls initVideo to set up the GSY player with callbacks. Those
 * callbacks write play status, the saved resume position and the current mv id back into
 * MusicPlayManager, and on completion they pick the next entry and call initVideo again. Tapping
 * the player saves the position and opens MusicDetailActivity. The close icon releases the player,
 * hides this fragment and posts RxBus code 50, and RxBus code 28 repaints the colours.
 */
package com.news.tigerobo.ui.music.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.growingio.android.sdk.autoburry.VdsAgent
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.CommViewModel
import com.news.tigerobo.comm.base.BaseFragment
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.databinding.FragmentMusicQuickControlBinding
import com.news.tigerobo.ui.music.MusicPlayManager
import com.news.tigerobo.ui.music.activity.MusicDetailActivity
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions
import com.zallevik.meldanex.tigerobobaselib.utils.KLog
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Random

class MusicQuickControlFragment : BaseFragment<FragmentMusicQuickControlBinding, CommViewModel>() {

    /**
     * Holds the RxBus subscription made in rxBusSubscriptions. It is registered with
     * RxSubscriptions there and removed in onDestroyView.
     */
    private var disposable: Disposable? = null

    companion object {
        /**
         * Takes no arguments, because the fragment reads everything it shows from
         * MusicPlayManager.
         */
        fun newInstance(): MusicQuickControlFragment {
            var f = MusicQuickControlFragment()
            return f
        }
    }


    /**
     * The subscription is made before startPlay, so code-28 events are handled from this point on.
     */
    override fun initData() {
        super.initData()
        rxBusSubscriptions()
        startPlay()
    }

    /**
     * Reads the shared list and index and sets the label to title, a dash, then artist_name, so
     * title "A" with artist "B" shows "A-B". The list must be non-null here, and the index is used
     * without a bounds check.
     */
    private fun startPlay() {
        var mvBeanList = MusicPlayManager.getMusicPlayManager().getMvBeanList()
        var currentPosition = MusicPlayManager.getMusicPlayManager().getCurrentPlayPosition()

        if (mvBeanList?.size!! > 0) {
            binding?.videoPlay?.mvNameTv?.text =
                mvBeanList.get(currentPosition).title + "-" + mvBeanList.get(
                    currentPosition
                ).artist_name

            // Defers initVideo by 500 ms on the view's handler. The URL comes from the entry
            // chosen now, not from whatever the index holds when the callback runs.
            binding?.videoPlay?.postDelayed({
                initVideo(mvBeanList.get(currentPosition).oss_url)
            }, 500)
        }
    }

    /**
     * Returns before touching the player when the URL is blank. Otherwise it loads the cover,
     * resets the UI, applies the options to videoPlay and starts playback only if the shared play
     * status is true. onAutoComplete calls it again for each following track.
     */
    private fun initVideo(videoUrl: String?) {

        if (StringUtils.isBlank(videoUrl)) return
        var gsyVideoOption = GSYVideoOptionBuilder()
        // Empty map, so no extra request headers are sent with the URL.
        var headers = HashMap<String, String>()
        binding?.videoPlay?.loadCoverImage(videoUrl, R.mipmap.ic_launcher)
        binding?.videoPlay?.initUIState()
        // Looping is off, so the end of a track reaches onAutoComplete, which chooses what plays
        // next.
        gsyVideoOption.setIsTouchWiget(true)
            .setUrl(videoUrl)
            .setVideoTitle("")
            .setCacheWithPlay(true)
            .setRotateViewAuto(true)
            .setLockLand(false)
            .setPlayTag("")
            .setMapHeadData(headers)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setLooping(false)
            .setFullHideStatusBar(true)
            .setFullHideActionBar(true)
            .setAutoFullWithSize(true)
            .setVideoAllCallBack(object : GSYSampleCallBack(), VideoAllCallBack {
                override fun onClickSeekbar(url: String, vararg objects: Any?) {
                    super.onClickSeekbar(url, *objects)
                    KLog.e("onClickSeekbar ")
                }

                // Resume sets the shared play status to true, which later initVideo calls read to
                // decide whether to start on their own.
                override fun onClickResume(url: String, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    KLog.e("onClickResume")
                    MusicPlayManager.getMusicPlayManager().setPlayStatus(true)
                }

                // Stop clears the shared play status, so a later initVideo builds the player
                // without starting it.
                override fun onClickStop(url: String, vararg objects: Any?) {
                    super.onClickStop(url, *objects)
                    MusicPlayManager.getMusicPlayManager().setPlayStatus(false)


                    KLog.e("onClickStop")
                }

                override fun onStartPrepared(url: String, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    KLog.e("onStartPrepared")

                }

                // A stored resume position is applied once and then reset to 0. For example, a
                // saved value of 42000 seeks to 42000 and stores 0, so the next prepare starts
                // from the beginning. It then records the current entry's id as the mv id.
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)


                    val currentPositionWhenPlaying: Long =
                        MusicPlayManager.getMusicPlayManager().getCurrentPositionWhenPlaying()
                    KLog.e("onPrepared currentPositionWhenPlaying $currentPositionWhenPlaying")
                    MusicPlayManager.getMusicPlayManager().setPlayStatus(true)

                    if (currentPositionWhenPlaying != 0L) {
                        binding?.videoPlay?.seekTo(currentPositionWhenPlaying)
                        MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(0)
                    }

                    var mvBeanList = MusicPlayManager.getMusicPlayManager().getMvBeanList()
                    var currentPosition = MusicPlayManager.getMusicPlayManager().getCurrentPlayPosition()
                    if (mvBeanList?.size!! > 0) {
                        MusicPlayManager.getMusicPlayManager()
                            .setMvId(mvBeanList.get(currentPosition).id)
                    }

                }

                // On completion the saved position is cleared and the next index depends on the
                // play type. Type 0 steps forward and wraps, so with size 3 the index goes from 2
                // to 0. Type 2 picks a random index in [0, size). Any other value keeps the index,
                // so the same entry loads again.
                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    KLog.e("onAutoComplete")
                    MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying0()

                    var mvBeanList = MusicPlayManager.getMusicPlayManager().getMvBeanList()
                    var currentPosition =
                        MusicPlayManager.getMusicPlayManager().getCurrentPlayPosition()

                    MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(0)
                    if (mvBeanList?.size!! > 0) {
                        var musicPlayType: Int =
                            MusicPlayManager.getMusicPlayManager().getMusicPlayType()
                        when (musicPlayType) {
                            0 -> {
                                currentPosition = if (currentPosition < mvBeanList!!.size - 1) {
                                    currentPosition + 1
                                } else {
                                    0
                                }
                                MusicPlayManager.getMusicPlayManager().currentPlayPosition = (currentPosition)
                            }
                            2 -> {
                                // nextInt(size) yields 0 to size-1, so the index always stays
                                // inside the list.
                                currentPosition = Random().nextInt(mvBeanList!!.size)
                                MusicPlayManager.getMusicPlayManager().currentPlayPosition = (currentPosition)

                            }
                        }

                        // Sets only the title here, unlike startPlay, which also appends the
                        // artist.
                        binding?.videoPlay?.mvNameTv?.text = mvBeanList.get(currentPosition).title
                        initVideo(mvBeanList.get(currentPosition).oss_url)
                    }
                    KLog.e("currentPosition $currentPosition")
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)

                }

                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onClickStopFullscreen(url: String, vararg objects: Any?) {
                    super.onClickStopFullscreen(url, *objects)
                    KLog.e("onClickStopFullscreen")
                }

                override fun onClickResumeFullscreen(url: String, vararg objects: Any?) {
                    super.onClickResumeFullscreen(url, *objects)
                    KLog.e("onClickResumeFullscreen")
                }
            })


        gsyVideoOption.build(binding?.videoPlay)

        if (MusicPlayManager.getMusicPlayManager().isPlayStatus) {
            binding?.videoPlay?.startPlayLogic()
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_music_quick_control
    }

    /**
     * Tapping the player pauses it globally and stores the current position. A later onPrepared
     * then seeks back to that position.
     */
    override fun initListener() {
        super.initListener()
        binding.videoPlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                GSYVideoManager.onPause()
                var mvBeanList = MusicPlayManager.getMusicPlayManager().getMvBeanList()
                var currentPosition =
                    MusicPlayManager.getMusicPlayManager().getCurrentPlayPosition()

                // The size check prevents get from being called past the end of the list.
                if (mvBeanList != null && mvBeanList.size > currentPosition) {
                    MusicPlayManager.getMusicPlayManager()
                        .setCurrentPositionWhenPlaying(GSYVideoManager.instance().currentPosition)
                    // The constant 0 and false are passed to goActivity as they stand, together
                    // with the current entry's id.
                    MusicDetailActivity.goActivity(
                        context,
                        0,
                        mvBeanList.get(currentPosition).id,
                        false
                    )
                }
            }

        })


        // Close releases the player and marks the bottom strip hidden. It hides this fragment
        // through its activity's fragment manager and then notifies other listeners with RxBus
        // code 50.
        binding.videoPlay.closeIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                binding?.videoPlay?.release()
                // Play status is set to true even though the player is released, so the next
                // initVideo will start playback by itself.
                MusicPlayManager.getMusicPlayManager().setPlayStatus(true)
                MusicPlayManager.getMusicPlayManager().setBottomPlayShow(false)
                this@MusicQuickControlFragment.activity?.supportFragmentManager?.beginTransaction()
                    ?.hide(this@MusicQuickControlFragment)
                    ?.commit()

                RxBus.getDefault()
                    .post(CommRxBusBean(50))
            }

        })
    }

    /**
     * Only logs the change; visibility does not pause or resume playback here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        KLog.e("setUserVisibleHint isVisibleToUser ${isVisibleToUser}")
    }

    /**
     * Passing true rebuilds the title and player from the shared list. Passing false saves the
     * player's current position and pauses, so the next onPrepared resumes from that point.
     */
    fun showVideoPlay(isPlay: Boolean) {
        if (isPlay) {
            startPlay()

        } else {
            KLog.e("showVideoPlay ")
            MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(
                binding.videoPlay.currentPositionWhenPlaying
            )
            GSYVideoManager.onPause()

        }
    }

    /**
     * Switches the background, text colour and close icon between the night and day resources. It
     * needs a created view because of view!!.
     */
    override fun updateDarkMode() {
        super.updateDarkMode()
        if (TigerApplication.isDarkMode()) {
            view!!.findViewById<FrameLayout>(R.id.root_view)
                .setBackgroundColor(resources.getColor(R.color.bg_one_night))
            binding?.videoPlay?.mvNameTv?.setTextColor(resources.getColor(R.color.text_one_night))
            binding?.videoPlay?.closeIv?.setImageResource(R.drawable.music_close_icon_night)
        } else {
            view!!.findViewById<FrameLayout>(R.id.root_view)
                .setBackgroundColor(resources.getColor(R.color.bg_one))
            binding?.videoPlay?.mvNameTv?.setTextColor(resources.getColor(R.color.text_one))
            binding?.videoPlay?.closeIv?.setImageResource(R.drawable.music_close_icon)
        }

        // Refreshes the play button image after the colour change.
        binding?.videoPlay?.updateStartImage()
    }

    /**
     * Reacts only to CommRxBusBean code 28, and ignores every other code as well as null events.
     */
    private fun rxBusSubscriptions() {
        disposable = RxBus.getDefault().toObservable(
            CommRxBusBean::class.java
        ).subscribe(object : Consumer<CommRxBusBean?> {
            override fun accept(rxBusBean: CommRxBusBean?) {
                if (rxBusBean != null && rxBusBean.getCode() == 28) {
                    updateDarkMode()
                }
            }
        })
        RxSubscriptions.add(disposable)
    }

    /**
     * Drops the subscription, so bus events arriving after the view is gone no longer call
     * updateDarkMode.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxSubscriptions.remove(disposable)
    }
}
