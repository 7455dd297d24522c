/*
 * Shows one music video page and plays it in the bound MusicVideo player, with a MusicPlayManager
 * singleton holding the playlist, index, play mode, play status, last MV id and saved position.
 * initData requests the detail by id through the view model, and each detail that arrives replaces
 * articleId and rebuilds the player in initVideo. The previous, next and auto-complete paths pick
 * a new index from the shared list and request that item's detail, which loops back through the
 * same observer. A handler counts seconds while the page is resumed; onPause writes a JSON record
 * of the visit to SPUtils and onResume clears it. Leaving through onBackPressed saves the playback
 * position and posts an RxBus event whose code depends on whether a floating player was opened.
 */
package com.news.tigerobo.ui.music.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.databinding.ActivityMusicDetailBinding;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.ui.music.MusicPlayManager;
import com.news.tigerobo.ui.music.model.MVBean;
import com.news.tigerobo.ui.music.model.MVDetailBean;
import com.news.tigerobo.ui.music.model.MVListBean;
import com.news.tigerobo.ui.music.model.MVViewModel;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.utils.floatUtil.FloatWindow;
import com.news.tigerobo.utils.floatUtil.Util;
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils;
import com.news.tigerobo.video.util.CommentV2DialogUtil;
import com.news.tigerobo.view.video.FloatPlayerView;
import com.news.tigerobo.view.video.MusicVideo;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.utils.CommWeakHandler;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class MusicDetailActivity extends BaseActivity<ActivityMusicDetailBinding, MVViewModel> implements View.OnClickListener {
    private boolean isDestory;
    /**
     * Id of the MV on screen; seeded from the intent, then overwritten with the id of every detail
     * that arrives, so after previous or next it follows the playing item.
     */
    private long articleId;
    /**
     * When true, initData opens the comment list 500 ms after start by simulating a click on the
     * comment icon.
     */
    private boolean comment;
    /**
     * Stays null until the first detail arrives; the like, share and comment handlers check for
     * null before using it.
     */
    private MVDetailBean mvDetailBean;

    /**
     * Created on the first initVideo call that has a URL and reused afterwards; its listener is
     * released in videoDesory.
     */
    private OrientationUtils orientationUtils;
    private boolean isPause;
    /**
     * Rebuilt on every comment click, so each dialog gets the current articleId and comment count.
     */
    private CommentV2DialogUtil commentDialogUtil;
    /**
     * Registered on the first no-network event only; a later detail success switches it back to
     * the content.
     */
    private LoadService loadService;
    /**
     * Comes from the detail's oss URL; initVideo does nothing while it is blank.
     */
    private String videoUrl;
    private long startTime;
    /**
     * Seconds counted by the handler while the page is resumed; resetTrack sets it back to 0.
     */
    private long durationTime;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private long endTime;
    /**
     * While true, onPause writes the visit record to SPUtils; trackSend clears it once the server
     * flag comes back true, and onNewIntent sets it again.
     */
    private boolean needSave = true;
    /**
     * Passed through unchanged into the visit record built by getTrackData.
     */
    private long batchNumber;
    public static final int UPDATE_POSITION = 2;
    /**
     * Set to true only in showFloatWindow, then handed to MusicPlayManager and used to choose the
     * RxBus code in onBackPressed.
     */
    private boolean floatWindowFlag;
    /**
     * Request code for the overlay-permission settings screen, matched again in onActivityResult.
     */
    private static final int FLOAT_WINDOW_REQUEST_CODE = 1;
    /**
     * Never reassigned in this class, so the night variants of the like and comment icons are the
     * ones chosen.
     */
    private boolean darkMode = true;

    /**
     * The extra keys set here are the ones read back in initParam and onNewIntent; passing
     * jumpComment true opens the comment list once the page starts.
     */
    public static void goActivity(Context context, long batchNumber, long articleId, boolean jumpComment) {
        Intent intent = new Intent(context, MusicDetailActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("jumpComment", jumpComment);
        intent.putExtra("batchNumber", batchNumber);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a Context that is not an Activity can start the page.
     */
    public static void goActivityNewTask(Context context, long batchNumber, long articleId, boolean jumpComment) {
        Intent intent = new Intent(context, MusicDetailActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("jumpComment", jumpComment);
        intent.putExtra("batchNumber", batchNumber);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The page is not fitted to the system bars; instead initData sets topView's height to the
        // status bar height so the content sits below it.
        fitsSystem = false;
        return R.layout.activity_music_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();
        // Missing extras fall back to 0 and false, so an intent without articleId requests detail
        // id 0.
        articleId = getIntent().getLongExtra("articleId", 0);
        comment = getIntent().getBooleanExtra("jumpComment", false);
        batchNumber = getIntent().getLongExtra("batchNumber", 0);
    }

    /**
     * Restarts dwell tracking for a new visit: the seconds counter goes back to zero and the start
     * time is stamped now.
     */
    private void resetTrack() {
        durationTime = 0L;
        startTime = System.currentTimeMillis();
    }

    /**
     * When the page is reused, the tracking state and extras are reset for the new visit; this
     * method updates fields only and does not request a detail itself.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        KLog.e("onNewIntent ");
        resetTrack();
        needSave = true;
        isDestory = false;
        articleId = intent.getLongExtra("articleId", 0);
        comment = intent.getBooleanExtra("jumpComment", false);
        batchNumber = intent.getLongExtra("batchNumber", 0);
    }

    @Override
    public void initData() {
        super.initData();
        KLog.e("initData");
        // Releases whatever the shared GSY player holds and removes any floating window first, so
        // this page's player is the only one playing.
        GSYVideoManager.instance().releaseMediaPlayer();
        FloatWindow.destroy();
        startTime = System.currentTimeMillis();
        // If the manager says playback was running, the loading animation loops until onPrepared
        // hides it after the new video is ready.
        if (MusicPlayManager.getMusicPlayManager().isPlayStatus()) {
            binding.animationView.setVisibility(View.VISIBLE);
            binding.animationView.setAnimation("video_loading.json");
            binding.animationView.loop(true);
            binding.animationView.playAnimation();
        }

        binding.commentCountTv.setTypeface(FontUtils.getFontGoogleSansBold());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.topView.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusHeight();
        binding.topView.setLayoutParams(layoutParams);
        if (comment) {
            binding.videoCommentIv.postDelayed(() -> {
                binding.videoCommentIv.performClick();
            }, 500);
        }
        viewModel.getMvDetail(articleId);
        // When the shared playlist has at most one item, page 1 of related MVs is requested; the
        // observer appends them so previous and next have something to move to.
        if (MusicPlayManager.getMusicPlayManager().getMvBeanList().size() <= 1){
            viewModel.getMvRelate(1,articleId);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.smallIv.setOnClickListener(this);
        binding.shareIv.setOnClickListener(this);
        binding.rootView.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
        binding.commentCountTv.setOnClickListener(this);
        binding.videoCommentIv.setOnClickListener(this);
        binding.commentEt.setOnClickListener(this);

        binding.coverVideo.likeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Sends the current detail id with 0 when it is already collected and 1 when it is
                // not; the isCollect flag and icon change only when the collect or cancel
                // observers fire.
                if (mvDetailBean != null) {
                    List<Long> list = new ArrayList<>();
                    list.add(mvDetailBean.getId());
                    if (isCollect) {
                        viewModel.getMvCollect(5, 0, list);
                    } else {
                        viewModel.getMvCollect(5, 1, list);
                    }
                }
            }
        });

        binding.coverVideo.preIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                List<MVBean> mvBeanList = MusicPlayManager.getMusicPlayManager().getMvBeanList();
                int currentPlayPosition = MusicPlayManager.getMusicPlayManager().getCurrentPlayPosition();
                // An empty playlist leaves the click with no effect. Modes 0 and 1 both step back
                // one place and wrap: with 5 items, index 0 becomes 4. Mode 2 picks a random index
                // from 0 to size-1, which may be the current one. Any other mode does nothing.
                if (mvBeanList.size() > 0) {
                    switch (MusicPlayManager.getMusicPlayManager().getMusicPlayType()) {
                        case 0:
                        case 1:
                            if (currentPlayPosition == 0) {
                                currentPlayPosition = mvBeanList.size() - 1;
                            } else {
                                currentPlayPosition--;
                            }
                            // The new index is stored before the request goes out; articleId
                            // catches up only when the detail observer receives the response.
                            MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(currentPlayPosition);
                            viewModel.getMvDetail(mvBeanList.get(currentPlayPosition).getId());
                            break;
                        case 2:
                            int nextInt = new Random().nextInt(mvBeanList.size());
                            MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(nextInt);
                            viewModel.getMvDetail(mvBeanList.get(nextInt).getId());
                            break;
                    }


                }
            }
        });

        binding.coverVideo.nextIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                List<MVBean> mvBeanList = MusicPlayManager.getMusicPlayManager().getMvBeanList();
                int currentPlayPosition = MusicPlayManager.getMusicPlayManager().getCurrentPlayPosition();
                if (mvBeanList.size() > 0) {
                    switch (MusicPlayManager.getMusicPlayManager().getMusicPlayType()) {
                        case 0:
                        case 1:
                            // Same modes as the previous button, stepping forward: with 5 items,
                            // index 3 becomes 4 and index 4 wraps to 0.
                            if (currentPlayPosition < mvBeanList.size() - 1) {
                                currentPlayPosition++;
                            } else {
                                currentPlayPosition = 0;
                            }
                            MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(currentPlayPosition);
                            viewModel.getMvDetail(mvBeanList.get(currentPlayPosition).getId());
                            break;
                        case 2:
                            int nextInt = new Random().nextInt(mvBeanList.size());
                            MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(nextInt);
                            viewModel.getMvDetail(mvBeanList.get(nextInt).getId());
                            break;
                    }

                }
            }
        });

        binding.coverVideo.playTypeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                KLog.e("MusicPlayManager.getMusicPlayManager().getMusicPlayType() " + MusicPlayManager.getMusicPlayManager().getMusicPlayType());
                // Cycles the shared mode 0 → 1 → 2 → 0 and shows the matching night icon; any
                // other stored value is left as it is.
                if (MusicPlayManager.getMusicPlayManager().getMusicPlayType() == 0) {
                    MusicPlayManager.getMusicPlayManager().setMusicPlayType(1);
                    binding.coverVideo.playTypeIv.setImageResource(R.drawable.music_single_play_icon_night);

                } else if (MusicPlayManager.getMusicPlayManager().getMusicPlayType() == 1) {
                    MusicPlayManager.getMusicPlayManager().setMusicPlayType(2);
                    binding.coverVideo.playTypeIv.setImageResource(R.drawable.music_random_play_icon_night);

                } else if (MusicPlayManager.getMusicPlayManager().getMusicPlayType() == 2) {
                    MusicPlayManager.getMusicPlayManager().setMusicPlayType(0);
                    binding.coverVideo.playTypeIv.setImageResource(R.drawable.music_loop_play_icon_night);
                }
            }
        });
    }

    private void updateLikeUi(boolean isCollect) {
        // The collected icon is the same in both themes; only the uncollected icon depends on
        // darkMode.
        binding.coverVideo.likeIv.setImageResource(isCollect ? R.drawable.music_like_detail_icon : darkMode ? R.drawable.music_unlike_detail_icon_night : R.drawable.music_unlike_detail_icon);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mvRelateLiveData.observe(this, new Observer<MVListBean>() {
            @Override
            public void onChanged(MVListBean mvListBean) {
                // Related items are appended to the shared playlist as they are; nothing here
                // filters out items already in the list.
                if (mvListBean!=null){
                    MusicPlayManager.getMusicPlayManager().getMvBeanList().addAll(mvListBean.getList());
                }

            }
        });
        viewModel.collectLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // The Boolean payload is ignored: any emission marks the item as collected. The
                // cancel observer below does the reverse in the same way.
                isCollect = true;
                updateLikeUi(true);
            }
        });
        viewModel.cancelcCollectLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                isCollect = false;
                updateLikeUi(false);
            }
        });

        viewModel.getNoNetWork().observe(this, aBoolean -> {
            if (loadService == null) {
                // The retry callback requests articleId again, which at that moment is the id of
                // the last detail received or the one from the intent.
                loadService = LoadSir.getDefault().register(binding.rootView, view -> viewModel.getMvDetail(articleId));
            }
            loadService.showCallback(NetWorkCallback.class);


        });


        // Every detail response ends up here, whether it came from startup, previous, next,
        // auto-complete or a retry. It becomes the current item, and its URL rebuilds the player
        // before the UI fields are filled in.
        viewModel.mvDetailBeanMutableLiveData.observe(this, mvDetailBean -> {
            if (mvDetailBean != null) {
                this.mvDetailBean = mvDetailBean;
                articleId = this.mvDetailBean.getId();
                videoUrl = this.mvDetailBean.getOss_url();

                initVideo();
                // A count of zero leaves the count text empty rather than showing 0.
                if (this.mvDetailBean.getComment_num() != 0) {
                    binding.videoCommentIv.setImageResource(darkMode ? R.mipmap.comment_has_icon_night : R.mipmap.comment_icon);
                    binding.commentCountTv.setText(String.valueOf(this.mvDetailBean.getComment_num()));

                } else {
                    binding.videoCommentIv.setImageResource(darkMode ? R.mipmap.comment_icon_night : R.mipmap.comment_icon);
                    binding.commentCountTv.setText("");
                }

                // The icon and the isCollect flag are both taken from the server value, so the
                // like button sends the right action on its next click.
                updateLikeUi(this.mvDetailBean.is_collect());
                isCollect = this.mvDetailBean.is_collect();
                binding.titleTv.setText(this.mvDetailBean.getTitle());
                binding.coverVideo.musicTitleTv.setText(this.mvDetailBean.getTitle());
                binding.coverVideo.sourceNameTv.setText(this.mvDetailBean.getArtist_name());

                if (loadService != null) {
                    loadService.showSuccess();
                }
            }

        });
    }

    /**
     * Local mirror of the collected state; the like click reads it to choose between 0 and 1.
     */
    private boolean isCollect;


    /**
     * Each call builds new options and applies them to the same player view, so both a new item
     * and a same-item replay go through here. Playback starts on its own only when the manager's
     * play status is true; otherwise the cover waits for the user. Looping is off, so the end of a
     * video reaches onAutoComplete.
     */
    private void initVideo() {
        if (StringUtils.isBlank(videoUrl)) {
            return;
        }
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        //增加封面
        HashMap<String, String> mapHeadData = new HashMap<>();
        MusicVideo musicVideo = binding.coverVideo;
        musicVideo.loadCoverImage(videoUrl, R.mipmap.ic_launcher);
        musicVideo.initUIState();
        gsyVideoOptionBuilder
                .setIsTouchWiget(true)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setPlayTag("")
                .setMapHeadData(mapHeadData)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setLooping(false)
                .setFullHideStatusBar(true)
                .setFullHideActionBar(true)
                .setAutoFullWithSize(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onClickSeekbar(String url, Object... objects) {
                        super.onClickSeekbar(url, objects);
                        KLog.e("onClickSeekbar ");
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        KLog.e("onClickResume");
                        // Resume and stop keep the shared play status in step, which decides
                        // whether the next initVideo starts playing on its own.
                        MusicPlayManager.getMusicPlayManager().setPlayStatus(true);
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        KLog.e("onClickStop");
                        MusicPlayManager.getMusicPlayManager().setPlayStatus(false);

                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        KLog.e("onStartPrepared");

                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        KLog.e("onPrepared currentPositionPlay " + MusicPlayManager.getMusicPlayManager().getCurrentPositionWhenPlaying());
                        MusicPlayManager.getMusicPlayManager().setPlayStatus(true);
                        binding.animationView.clearAnimation();
                        binding.animationView.setVisibility(View.GONE);
                        // Restores the position only when the prepared video is the MV the manager
                        // last played and a saved position is non-zero. For example, a saved value
                        // of 42000 for the same id seeks there, then resets to 0 so later prepares
                        // start from the beginning.
                        if (MusicPlayManager.getMusicPlayManager().getMvId() == articleId && MusicPlayManager.getMusicPlayManager().getCurrentPositionWhenPlaying() != 0) {
                            binding.coverVideo.seekTo(
                                    MusicPlayManager.getMusicPlayManager().getCurrentPositionWhenPlaying()
                            );
                            MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(0);
                        }

                        // The id is recorded after the comparison above, so the check is always
                        // made against the previously playing MV.
                        MusicPlayManager.getMusicPlayManager().setMvId(articleId);

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        KLog.e("onAutoComplete");
                        MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying0();

                        List<MVBean> mvBeanList = MusicPlayManager.getMusicPlayManager().getMvBeanList();
                        int currentPlayPosition = MusicPlayManager.getMusicPlayManager().getCurrentPlayPosition();

                        if (mvBeanList.size() > 0) {
                            // Unlike the buttons, modes 0 and 1 behave differently here: mode 0
                            // advances with wrap (last index goes back to 0), mode 1 rebuilds the
                            // same video through initVideo, and mode 2 requests a random index.
                            switch (MusicPlayManager.getMusicPlayManager().getMusicPlayType()) {
                                case 0:
                                    if (currentPlayPosition < mvBeanList.size() - 1) {
                                        currentPlayPosition++;
                                    } else {
                                        currentPlayPosition = 0;
                                    }
                                    MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(currentPlayPosition);

                                    viewModel.getMvDetail(mvBeanList.get(currentPlayPosition).getId());
                                    break;
                                case 1:
                                    initVideo();
                                    break;
                                case 2:
                                    currentPlayPosition = new Random().nextInt(mvBeanList.size());
                                    MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(currentPlayPosition);
                                    viewModel.getMvDetail(mvBeanList.get(currentPlayPosition).getId());

                                    break;
                            }

                        }
                        KLog.e("currentPosition " + currentPlayPosition);

                    }

                }).build(musicVideo);
        // Created once per activity even though initVideo runs for every item.
        if (orientationUtils == null) {
            orientationUtils = new OrientationUtils(this, musicVideo);
        }
        KLog.e("MusicPlayManager.getMusicPlayManager().isPlayStatus() " + MusicPlayManager.getMusicPlayManager().isPlayStatus());
        if (MusicPlayManager.getMusicPlayManager().isPlayStatus()) {
            musicVideo.startPlayLogic();

        }


    }


    private void showFloatWindow() {
        // Returns early if a floating window already exists, so repeated taps never stack windows.
        if (FloatWindow.get() != null) {
            return;
        }
        KLog.e("binding.coverVideo.getCurrentPositionWhenPlaying() " + binding.coverVideo.getCurrentPositionWhenPlaying());
        // The floating player gets the current playback position so it can continue from the same
        // point.
        FloatPlayerView playerView = new FloatPlayerView(getApplicationContext(), binding.coverVideo.getCurrentPositionWhenPlaying());
        FloatWindow
                .with(getApplicationContext())
                .setView(playerView)
                .setWidth(0, 0.7f) //设置悬浮控件宽高
                .setHeight(0, 0.4f)
                .setX(0, 0.02f) //设置控件初始位置
                .setY(1, 0.6f)
                .setMoveType(3)     //设置拖动效果
                .setFilter(false)
                .setMoveStyle(500, new BounceInterpolator())
                .build();
        // After the window is shown, the flag is set before onBackPressed so the manager and the
        // RxBus listeners learn that playback moved to the floating player.
        FloatWindow.get().show();
        floatWindowFlag = true;
        onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.small_iv:
                // On API 23 and above without overlay permission, the system settings screen is
                // opened and onActivityResult finishes the job. Below API 23 this button does
                // nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Util.hasPermission(this)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + this.getPackageName()));
                        startActivityForResult(intent, FLOAT_WINDOW_REQUEST_CODE);
                        return;
                    }
                    showFloatWindow();
                }
                break;
            case R.id.back_iv:
                // This position is stored first, but onBackPressed overwrites it with the player
                // view's own position before the page finishes.
                MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(GSYVideoManager.instance().getCurrentPosition());

                trackClick("video_close_action");

                onBackPressed();

                break;

            case R.id.video_comment_iv:
            case R.id.comment_count_tv:

                trackClick("video_comment_action");

                // The comment count comes from the loaded detail or 0; the commentId extra of the
                // launching intent is passed along, 0 when absent.
                commentDialogUtil = new CommentV2DialogUtil(this, articleId, mvDetailBean != null ? mvDetailBean.getComment_num() : 0, getIntent().getLongExtra("commentId", 0), 5);
                commentDialogUtil.showCommListDialog(articleId, 5);
                break;
            case R.id.comment_et:

                trackClick("video_writecomment_action");


                commentDialogUtil = new CommentV2DialogUtil(this, articleId, mvDetailBean != null ? mvDetailBean.getComment_num() : 0, getIntent().getLongExtra("commentId", 0), 5);
                commentDialogUtil.showInputCommentDialog(false, articleId, 5);

                break;
            case R.id.share_iv:

                if (mvDetailBean != null) {
                    // Only shared once a detail exists; the shared title is the song title and the
                    // artist name joined by a hyphen.
                    ShowShareDetailDialogUtils.showShareMusicDetailDialog(this, mvDetailBean.getTitle() + "-" + mvDetailBean.getArtist_name(), getString(R.string.music_share_tips), articleId, viewModel, mvDetailBean.getPic());
                }

                break;

            case R.id.video_list_stop_start_iv:

                // Toggles playback by clicking the player's own start button.
                binding.coverVideo.getStartButton().performClick();

                break;
            default:
                break;
        }
    }


    /**
     * Sends the event both to GrowingIO and to the backend through the view model; nothing is sent
     * while viewModel is null.
     */
    private void trackClick(String eventId) {
        if (viewModel != null) {
            GrowingIOTrack.track(eventId);
            viewModel.getTranckEvent("test", eventId, 2);
        }
    }

    /**
     * Same as the one-argument version, with two extra parameters forwarded to both trackers.
     */
    private void trackClick(String eventId, String param1, String param2) {
        if (viewModel != null) {
            GrowingIOTrack.track(eventId, param1, param2);
            viewModel.getTranckEvent("test", eventId, 2, param1, param2);
        }
    }


    @Override
    protected void onResume() {
        KLog.e("onResume");
        super.onResume();
        isPause = false;
        // Starts the once-per-second tick that adds to durationTime; onPause removes it.
        handler.sendEmptyMessageDelayed(3, 1000);
        // Clears the record saved by the last onPause, so a record in SPUtils only exists while
        // the page is paused or gone.
        SPUtils.getInstance().put("article_track_bean", "");
        KLog.e("onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        KLog.e("onStop ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        // Stops the tick before the record is built, so the duration covers only resumed time.
        handler.removeMessages(3);
        if (needSave) {
            KLog.e("onPause needSave ");
            SPUtils.getInstance().put("article_track_bean", getTrackData());
        }


        KLog.e("onPause durationTime " + durationTime + " " + SPUtils.getInstance().getString("article_track_bean"));

    }

    /**
     * Posts the record with type 14 and observes the result flag. A true flag stops later pauses
     * from saving it again. When finish is true the page closes on any flag value. Each call adds
     * another observer.
     */
    private void trackSend(boolean finish) {
        viewModel.requestUserTrackNetWork(14, getTrackData());
        viewModel.getUserTrackFlag().observe(this, flag -> {
            if (flag) {
                needSave = false;
            }
            if (finish) {
                finish();
            }
        });
    }


    private String getTrackData() {
        // The end time is stamped on every call, so a record built at pause ends at the pause.
        endTime = System.currentTimeMillis();

        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("startTime", TimeUtils.timeStamp2Date(startTime, ""));
        stringObjectHashMap.put("endTime", TimeUtils.timeStamp2Date(endTime, ""));
        stringObjectHashMap.put("batchNumber", batchNumber);
        stringObjectHashMap.put("duration", durationTime);
        // Gives an object with startTime and endTime as formatted dates plus batchNumber and
        // duration, e.g. duration 37 after 37 ticks; the key order comes from the HashMap.
        JSONObject jsonObject = new JSONObject(stringObjectHashMap);
        return jsonObject.toString();


    }


    // Counts the seconds spent on the page while it is resumed
    private CommWeakHandler handler = new CommWeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 3) {
                // Removing pending messages before reposting keeps a single tick in the queue, so
                // the counter never advances twice in one second.
                handler.removeMessages(3);
                durationTime += 1;
                handler.sendEmptyMessageDelayed(msg.what, 1000);
            }
            return false;
        }
    });


    @Override
    protected void onDestroy() {
        super.onDestroy();
        KLog.e("onDestroy");
        isDestory = true;
        // Releases the player view and the orientation listener; clearing the handler afterwards
        // stops any tick still queued.
        videoDesory();

        handler.removeCallbacksAndMessages(null);
    }

    private void videoDesory() {
        binding.coverVideo.release();

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void finish() {
        super.finish();
        KLog.e("finish");
        // Applies the close animation after every finish, including finishes from trackSend and
        // onBackPressed.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public void onBackPressed() {
        // Before closing, the position and the float state go to the manager. The bottom player is
        // shown only when no floating window was opened, and RxBus code 50 is posted when one was,
        // 49 otherwise.
        MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(binding.coverVideo.getCurrentPositionWhenPlaying());
        MusicPlayManager.getMusicPlayManager().setFloatWindowFlag(floatWindowFlag);
        MusicPlayManager.getMusicPlayManager().setBottomPlayShow(!floatWindowFlag);
        RxBus.getDefault().post(new CommRxBusBean(floatWindowFlag ? 50 : 49));
        KLog.e("floatWindowFlag " + floatWindowFlag);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to UMShareAPI first, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        KLog.e("resultCode " + resultCode + " requestCode " + requestCode);
        if (requestCode == FLOAT_WINDOW_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Permission is checked again after the settings screen returns; if it is still
                // denied, nothing happens.
                if (Util.hasPermission(this)) {
                    showFloatWindow();
                }
            }
        }
    }

    @Override
    public void updateDarkMode() {
        super.updateDarkMode();
        // Night icons and a white title are applied every time, whatever theme the base class is
        // switching to.
        binding.backIv.setImageResource(R.mipmap.back_white_icon);
        binding.titleTv.setTextColor(getResources().getColor(R.color.white));
        binding.smallIv.setImageResource(R.drawable.music_small_icon_night);
        binding.shareIv.setImageResource(R.mipmap.share_nvb_icon_night);
        binding.setIsDark(true);



    }
}
