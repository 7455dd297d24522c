/*
 * Plays one article's video with synced subtitles, tap-to-translate words, likes, favourites,
 * comments, sharing and a slide-up panel of recommended videos that can auto-advance to the next
 * item. The intent extras feed DetailViewModel requests; its LiveData observers fill the title and
 * counters, set videoUrl, start playback through initVideo and download the subtitle JSON, which a
 * worker thread parses and hands to the shared handler. The handler runs three loops on messages
 * 1, UPDATE_POSITION and 3: it loads subtitle rows, polls the playback position every 200 ms to
 * highlight the current sentence, and counts viewing seconds while the screen is resumed.
 * GSYVideoPlayer callbacks switch the views between playing, paused, finished and full-screen
 * states, and the full-screen views are looked up again from whichever player view is current.
 * Viewing time is packed into JSON by getTrackData and sent when leaving or switching videos, or
 * stored in SPUtils on pause.
 */
package com.news.tigerobo.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.databinding.ActivityVideoBinding;
import com.news.tigerobo.detail.model.CommArticleBean;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.home.model.RxBusBean;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.utils.VibratorUtils;
import com.news.tigerobo.utils.language.MultiLanguageUtil;
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils;
import com.news.tigerobo.video.adapter.VideoCaptionAdater;
import com.news.tigerobo.video.adapter.VideoRecommendAdapter;
import com.news.tigerobo.video.model.VideoCaptionBean;
import com.news.tigerobo.video.util.CommentV2DialogUtil;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.news.tigerobo.view.video.CoverVideo;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.http.DownLoadManager;
import com.zallevik.meldanex.tigerobobaselib.http.download.ProgressCallBack;
import com.zallevik.meldanex.tigerobobaselib.utils.CommWeakHandler;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONFormatExcetion;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONToBeanHandler;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.umeng.socialize.UMShareAPI;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.common.Constants;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The activity is both the host for the video screen and the click listener for most of its
 * portrait views; onClick dispatches on the view id.
 */
public class VideoActivity extends BaseActivity<ActivityVideoBinding, DetailViewModel> implements View.OnClickListener {

    /**
     * Player view last reported as objects[1] by a GSY callback. It stays null until the first
     * callback, so initVideo falls back to binding.coverVideo.
     */
    private CoverVideo coverVideo;
    /**
     * Set from the article content or from a recommended item; initVideo returns early while it is
     * blank.
     */
    private String videoUrl;
    /**
     * Sound-icon frame animation, recreated for each translate dialog and stopped by the
     * MediaPlayer completion listener.
     */
    private AnimationDrawable frameAnim;

    /**
     * Index of the caption row currently flagged as current; -1 means none yet, and onNewIntent
     * resets it to -1 for the next video.
     */
    private int currentPosition = -1;

    private ImageView soundIv;

    /**
     * Created once in initVideo and reused for later videos, so it stays bound to the first player
     * it was given.
     */
    private OrientationUtils orientationUtils;
    private CountDownTimer countDownTimer;
    /**
     * Message code for the subtitle sync loop; the caption-load message (1) and the viewing-time
     * tick (3) use bare literals.
     */
    public static final int UPDATE_POSITION = 2;
    /**
     * True between onPause and onResume; onConfigurationChanged forwards rotation to the player
     * only while this is false.
     */
    private boolean isPause;
    /**
     * Set in onDestroy and cleared in onNewIntent; the handler and showTranslateDialog check it so
     * late messages or translator replies do not touch a destroyed screen.
     */
    private boolean isDestory;
    private LoadService loadService;
    /**
     * Current favourite state, set from the article content and from the collect LiveData;
     * clickCollect uses it to pick delete or add.
     */
    private boolean isCollect;
    /**
     * Sentences parsed on the worker thread in downLoadHtml, read on the handler when message 1
     * arrives.
     */
    private List<VideoCaptionBean.ResultBean.SentencesBean> captionBeanList;
    /**
     * Loaded from preferences in initParam with 2 as the fallback; setMode, setTitleSummary, the
     * caption adapter and onEnterFullscreen all branch on it.
     */
    int videoCaptionMode = 2;      //0 英文 1 中文 2 中英
    /**
     * Labels for the two single-language caption buttons; translateName is shown on the English
     * button and languageName on the Chinese one.
     */
    private String translateName;
    private String languageName;
    /**
     * Full-screen subtitle views, found again in initVideoFullUI each time the player view
     * changes, so they always point at the current control layout.
     */
    private TextView fullEnTv;
    private TextView fullChTv;
    VideoCaptionAdater videoCaptionAdater;

    private long articleId;
    private boolean videoGuide = SPUtils.getInstance().getBoolean("video_guide");
    /**
     * True shows only the current sentence in enTv/chTv; false hides them and shows the whole
     * caption list instead. Read from preferences in initParam.
     */
    boolean videoCaptionSingleMode = true;
    /**
     * Set once onPrepared fires; videoDesory releases the current player only after this is true.
     */
    private boolean isPlay;
    private TextView videoPlayNextTipsTv;
    /**
     * Index in the recommend list that the end-of-video countdown plays next; reset to 0 in
     * onNewIntent.
     */
    private int videoPlayNextPosition = 0;
    /**
     * Cached so each new full-screen adapter built in initVideoFullUI can be filled; stays null
     * until the recommend request answers.
     */
    private List<HomeListBean.DataBean> recommendData;          //推荐列表
    private VideoRecommendAdapter videoFullRecommendAdapter;    //推荐列表adapter
    private RecyclerView fullRecommendRv;
    /**
     * Null until contentLiveData delivers; the share and comment paths read its picture, titles
     * and comment count.
     */
    private CommArticleBean articlesContentBean;
    /**
     * True between onEnterFullscreen and onQuitFullscreen; setMode hides the full-screen subtitle
     * views whenever it is false.
     */
    private boolean fullScreenFlag = false;
    private TextView fullTitleTv;
    /**
     * Title cached so a control layout obtained later in initVideoFullUI can show it without
     * waiting for another content update.
     */
    private String titleData;

    /**
     * Read from the jumpComment extra; when true, initData clicks the comment icon 500 ms after
     * setup so the list dialog opens on arrival.
     */
    private boolean comment;  //跳转评论弹窗
    /**
     * Replaced on every comment click; the countdown dismisses it before auto-playing the next
     * video.
     */
    private CommentV2DialogUtil commentDialogUtil;

    /**
     * Starts the screen with the extras that initParam and onNewIntent read back; without a
     * commentId extra the comment dialogs receive 0.
     */
    public static void goAcitivty(Context context, long bacthNumber, long articleId, boolean comment) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("jumpComment", comment);
        intent.putExtra("batchNumber", bacthNumber);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload but also passes commentId, which onClick forwards to
     * CommentV2DialogUtil when a comment dialog is opened.
     */
    public static void goAcitivty(Context context, long bacthNumber, long articleId, boolean comment, long commentId) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("jumpComment", comment);
        intent.putExtra("batchNumber", bacthNumber);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Cleared before the layout is inflated so content can sit under the status bar; initData
        // then sizes topView to the status-bar height to make room.
        fitsSystem = false;
        return R.layout.activity_video;
    }

    /**
     * Reads caption preferences and intent extras before initData uses them. videoUrl is not set
     * yet at this point, so the log shows null.
     */
    @Override
    public void initParam() {
        super.initParam();
        videoCaptionSingleMode = SPUtils.getInstance().getBoolean("video_caption_single_mode", true);
        videoCaptionMode = SPUtils.getInstance().getInt("video_caption_translate_mode", 2);
        articleId = getIntent().getLongExtra("articleId", 0);
        comment = getIntent().getBooleanExtra("jumpComment", false);
        batchNumber = getIntent().getLongExtra("batchNumber", 0);
        KLog.e("articleId " + articleId + " videoUrl " + videoUrl);
    }

    /**
     * startTime and endTime only label the tracking window; the reported duration comes from
     * durationTime, which handler message 3 raises once per second.
     */
    private long startTime;
    private long endTime;
    private long durationTime = 0;  //总计浏览时长
    private long batchNumber;

    /**
     * Reuses this instance for a new article: the tracking window, caption index and next-play
     * index are reset, then both requests are issued again. The later contentLiveData update sets
     * the new videoUrl and restarts playback through initVideo.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KLog.e("onNewIntent ");
        resetTrack();
        needSave = true;
        currentPosition = -1;
        videoPlayNextPosition = 0;
        isDestory = false;
        //业务数据
        articleId = intent.getLongExtra("articleId", 0);
        comment = intent.getBooleanExtra("jumpComment", false);
        batchNumber = intent.getLongExtra("batchNumber", 0);

        // Clears the previous video's sentence so it does not linger until the sync loop finds a
        // match in the new captions.
        binding.chTv.setText("");
        binding.enTv.setText("");
        // Rebinds the full-screen views and the full-screen recommend adapter to the current
        // control layout.
        initVideoFullUI(binding.coverVideo);
        viewModel.requestActicleContentNetWork(articleId, batchNumber);
        viewModel.requestVideoRelateNetWork(articleId);
    }

    /**
     * Starts a fresh tracking window; call it only after the previous window has been sent, since
     * getTrackData reads these fields.
     */
    private void resetTrack() {
        durationTime = 0;
        startTime = System.currentTimeMillis();
    }

    /**
     * Setup order matters: initVideoFullUI must run before setMode, which touches fullEnTv and
     * fullChTv, and the recommend adapter must exist before its data request is answered.
     */
    @Override
    public void initData() {
        super.initData();
        KLog.e("initData");
        startTime = System.currentTimeMillis();
        binding.commentCountTv.setTypeface(FontUtils.getFontGoogleSansBold());

        translateName = MultiLanguageUtil.getInstance().getLanguageTranslateName();
        languageName = MultiLanguageUtil.getInstance().getLanguageName();

        // Sizes the recommend panel so only its top strip shows at rest. Example on a 2000 px
        // screen at density 3 with a 72 px status bar: height = 2000 - 72 - 624 = 1304 and
        // topMargin = 2000 - 720 = 1280, so a 720 px strip is visible and the panel ends at the
        // screen bottom.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.recommendLayoutDialog.getLayoutParams();
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() - ScreenUtils.getStatusHeight() - ScreenUtils.dip2px(208));
        layoutParams.topMargin = (int) (ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(240));
        binding.recommendLayoutDialog.setLayoutParams(layoutParams);

        // The looping loading animation runs until onPrepared hides it.
        binding.animationView.setAnimation("video_loading.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();

        binding.commentCountTv.setTypeface(FontUtils.getFontNum());
        initVideoFullUI(binding.coverVideo);
        //margin状态栏
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.topView.getLayoutParams();
        layoutParams1.height = (int) ScreenUtils.getStatusHeight();
        binding.topView.setLayoutParams(layoutParams1);
        
        binding.currentTimeTv.setTypeface(FontUtils.getFontNum());
        binding.captionRv.setLayoutManager(new LinearLayoutManager(this));
        videoCaptionAdater = new VideoCaptionAdater();
        binding.captionRv.setAdapter(videoCaptionAdater);

        // Pushes the saved caption mode into the adapter before any sentences arrive, so rows
        // render in the right language from the start.
        videoCaptionAdater.setMode(videoCaptionMode, videoCaptionSingleMode);

        // The vertical panel list uses adapter flag false; the horizontal full-screen row in
        // initVideoFullUI uses true.
        videoRecommendDialogAdapter = new VideoRecommendAdapter(false);
        recommendDialogLinearLayoutManager = new LinearLayoutManager(this);
        binding.dialogRecommendRv.setLayoutManager(recommendDialogLinearLayoutManager);
        binding.dialogRecommendRv.setAdapter(videoRecommendDialogAdapter);
        viewModel.requestVideoRelateNetWork(articleId);


        setMode();
        //视频初始化
        initVideo();
        youdaoInit();
        // The delay lets the layout finish before the comment list dialog opens.
        if (comment) {
            binding.videoCommentIv.postDelayed(() -> binding.videoCommentIv.performClick(), 500);
        }
        viewModel.requestActicleContentNetWork(articleId, batchNumber);
        dealWithLanguage();
        // Attaches the swipe handlers after the panel's layout params have been set above.
        initRecommendDialog(binding.recommendLayoutDialog);
    }

    /**
     * Called from onAutoComplete; reports a finished viewing to the view model as task 102 with
     * the article id, and does nothing if the view model is missing.
     */
    private void seeVideoTask() {
        KLog.e("seeVideoTask");
        if (viewModel != null) {
            viewModel.getActivityTasks(102, String.valueOf(articleId));
        }
    }
    /**
     * 系统语言或翻译语言为简体中文时，英文字幕可选词
     */
    private void dealWithLanguage() {
        // The system locale is checked first; if it maps to zh-Hans, word selection on enTv is
        // enabled and the translation language is not consulted.
        Locale locale = MultiLanguageUtil.getInstance().getSysLocale();
        if (locale != null) {
            String language = locale.getLanguage();
            if (MultiLanguageUtil.getInstance().languageDealWith(language, locale).equalsIgnoreCase("zh-Hans")) {
                binding.enTv.setSelect(true);
                return;
            }
        }
        // Falls back to the app's translation language string, used as a bare language code; if
        // neither locale maps to zh-Hans, enTv keeps its default selection setting.
        locale = new Locale(TigerApplication.translationLanguage);

        KLog.e(" language  " + locale.getLanguage());
        String language = locale.getLanguage();
        if (MultiLanguageUtil.getInstance().languageDealWith(language, locale).equalsIgnoreCase("zh-Hans")) {
            binding.enTv.setSelect(true);
        }
    }

    /**
     * These views live in the player's control layout and are re-fetched by initVideoFullUI
     * whenever the player view changes.
     */
    private ImageView videoReplayIv;
    private ImageView videoShareWechatIv;
    private ImageView videoShareQQIv;
    private ImageView videoWechatTimeLineIv;
    private ImageView fullVideoBack;
    private ImageView fullShareIv;
    private VideoRecommendAdapter videoRecommendDialogAdapter;
    private LinearLayoutManager recommendDialogLinearLayoutManager;
    private ImageView fullVideoCaption_iv;
    private ImageView fullVideoCollectIv;

    /**
     * Looks up the end-of-video and full-screen controls inside the given player's control layout
     * and rebinds all their listeners. It runs at start, on a new intent and on entering or
     * quitting full screen, because GSY full screen uses a separate player view with its own
     * copies of these controls.
     */
    private void initVideoFullUI(CoverVideo coverVideo) {
        videoPlayNextTipsTv = coverVideo.findViewById(R.id.video_play_next_tips_tv);
        View controlLayout = coverVideo.getControlLayout();
        fullEnTv = controlLayout.findViewById(R.id.full_en_tv);
        fullChTv = controlLayout.findViewById(R.id.full_ch_tv);
        fullTitleTv = controlLayout.findViewById(R.id.full_title_tv);
        fullShareIv = controlLayout.findViewById(R.id.full_share_iv);
        fullVideoCaption_iv = controlLayout.findViewById(R.id.full_video_caption_iv);
        fullVideoCollectIv = controlLayout.findViewById(R.id.full_video_collect_iv);
        fullVideoBack = controlLayout.findViewById(R.id.full_video_back);
        videoReplayIv = controlLayout.findViewById(R.id.video_replay_iv);
        videoShareWechatIv = controlLayout.findViewById(R.id.video_share_wechat_iv);
        videoShareQQIv = controlLayout.findViewById(R.id.video_qq_iv);
        videoWechatTimeLineIv = controlLayout.findViewById(R.id.video_wechat_time_line_iv);
        fullRecommendRv = controlLayout.findViewById(R.id.full_recommend_rv);
        fullRecommendRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoFullRecommendAdapter = new VideoRecommendAdapter(true);
        fullRecommendRv.setAdapter(videoFullRecommendAdapter);
        // recommendData may still be null here; the homeListBeanMutable observer fills this
        // adapter again when the list arrives.
        videoFullRecommendAdapter.setNewData(recommendData);

        fullTitleTv.setText(titleData);

        fullVideoCollectIv.setImageResource(isCollect ? R.mipmap.video_collect_sel_icon : R.mipmap.video_collect_unsel_icon);
        //点击事件
        videoShareQQIv.setOnClickListener(v -> {
            setTitleSummary();
            ShowShareDetailDialogUtils.showShareVideoUtils(VideoActivity.this, title, summary, articleId, videoCaptionMode, 2, (CommViewModel) viewModel, articlesContentBean.getPic());
        });

        videoWechatTimeLineIv.setOnClickListener(v -> {
            setTitleSummary();
            ShowShareDetailDialogUtils.showShareVideoUtils(VideoActivity.this, title, summary, articleId, videoCaptionMode, 1, (CommViewModel) viewModel, articlesContentBean.getPic());
        });

        videoShareWechatIv.setOnClickListener(v -> {
            setTitleSummary();
            ShowShareDetailDialogUtils.showShareVideoUtils(VideoActivity.this, title, summary, articleId, videoCaptionMode, 0, (CommViewModel) viewModel, articlesContentBean.getPic());
        });

        // The countdown is cancelled before replaying so the auto-advance cannot fire during the
        // replay; getCurPlay targets the full-window player when one is open.
        videoReplayIv.setOnClickListener(v -> {
            cancelCountDownTimer();
            getCurPlay().startPlayLogic();
            fullRecommendRv.setVisibility(View.GONE);
            videoUpdateUI(true);
        });
        //全屏收藏
        fullVideoCollectIv.setOnClickListener(v -> {
            trackClick("video_horizon_favorite_action");
            // The icons are not changed here; the collect LiveData observer updates both icons
            // once the request answers.
            clickCollect();
        });
        //全屏返回
        fullVideoBack.setOnClickListener(view12 -> {
            KLog.e("fullVideoBack");
            if (coverVideo.getBackButton() != null) {
                coverVideo.getBackButton().performClick();
            }
            trackClick("video_horizon_back_action");
        });

        fullVideoCaption_iv.setOnClickListener(v -> {
            trackClick("video_horizon_others_action");

            // Saves the chosen mode even when it is unchanged, but only reapplies it to the
            // adapter and views when it differs; single/list display is not changed by this popup.
            VideoFullCaptionPop videoFullCaptionPop = new VideoFullCaptionPop(VideoActivity.this, binding.coverVideo, videoCaptionMode -> {
                SPUtils.getInstance().put("video_caption_translate_mode", videoCaptionMode);
                if (VideoActivity.this.videoCaptionMode == videoCaptionMode) {
                    return;
                }
                VideoActivity.this.videoCaptionMode = videoCaptionMode;
                videoCaptionAdater.setMode(videoCaptionMode, videoCaptionSingleMode);
                setMode();
            }, videoCaptionMode, translateName, languageName);
            videoFullCaptionPop.show();
        });
        //全屏分享
        fullShareIv.setOnClickListener(v -> {
            setTitleSummary();
            // Passes the current caption mode so the share uses the title chosen by
            // setTitleSummary.
            VideoFullSharePop videoFullSharePop = new VideoFullSharePop(VideoActivity.this, binding.coverVideo, articleId, videoCaptionMode, title, (CommViewModel) viewModel, articlesContentBean.getPic());
            videoFullSharePop.show();
        });

        // Switches to the tapped video in place. The tracking JSON is sent before resetTrack
        // because getTrackData reads startTime and durationTime; the item's URL starts playback at
        // once, and the later contentLiveData update calls initVideo again with the URL from the
        // article content.
        videoFullRecommendAdapter.setOnItemClickListener((adapter, view1, position) -> {
            trackSend(false);

            resetTrack();
            articleId = videoFullRecommendAdapter.getData().get(position).getArticleId();
            videoUrl = videoFullRecommendAdapter.getData().get(position).getVideoOssUrl();
            fullChTv.setText("");
            fullEnTv.setText("");
            initVideo();
            fullRecommendRv.setVisibility(View.GONE);
            viewModel.requestActicleContentNetWork(articleId, batchNumber);
            viewModel.requestVideoRelateNetWork(articleId);
            videoUpdateUI(true);
            cancelCountDownTimer();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.shareIv.setOnClickListener(this);
        binding.guidePullIv.setOnClickListener(this);
        binding.guideTranslateIv.setOnClickListener(this);
        binding.refreshLayout.setOnClickListener(this);
        binding.captionRv.setOnClickListener(this);
        binding.rootView.setOnClickListener(this);
        binding.videoListStopStartIv.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
        binding.moreIv.setOnClickListener(this);
        binding.commentCountTv.setOnClickListener(this);
        binding.videoCommentIv.setOnClickListener(this);
        binding.videoCollectIv.setOnClickListener(this);
        binding.commentEt.setOnClickListener(this);
        binding.likeCount.setOnClickListener(this);
        binding.likeIv.setOnClickListener(this);
        //关闭当前页
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            trackClick("video_close_drag");
            VibratorUtils.vibrator(VideoActivity.this);
            binding.backIv.performClick();
        });

        // Tapping a word pauses playback first (the start button toggles play and pause), then
        // looks up the word; isFastDoubleClick drops repeated taps.
        binding.enTv.setOnWordSelectListener((x1, y1, word) -> {
            if (ViewUtil.isFastDoubleClick()) return;
            if (binding.coverVideo.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                binding.coverVideo.getStartButton().performClick();
            }
            youDaoSearchWord(word, false);
        });

        // Remembers the tapped row so the translate dialog's dismiss listener can refresh just
        // that row.
        videoCaptionAdater.setOnWordSelectListener((v, position) -> {
            if (ViewUtil.isFastDoubleClick()) return;
            translatePosition = position;
            //如果已经在播放就停止播放
            if (binding.coverVideo.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                binding.coverVideo.getStartButton().performClick();
            }
            youDaoSearchWord(v, true);
        });

        // Child clicks in a caption row toggle play and pause through the player's start button.
        videoCaptionAdater.setOnItemChildClickListener((adapter, view, position) -> {
            KLog.e("OnItemChildClickListener");
            binding.coverVideo.getStartButton().performClick();
        });

        // Opens the tapped item through goAcitivty rather than switching in place, after sending
        // tracking, stopping the countdown and hiding the end-of-video buttons.
        videoRecommendDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeListBean.DataBean dataBean = videoRecommendDialogAdapter.getData().get(position);

            trackClick("video_recommend_action", "id", String.valueOf(dataBean.getArticleId()));
            trackSend(false);
            cancelCountDownTimer();

            videoShareQQIv.setVisibility(View.GONE);
            videoReplayIv.setVisibility(View.GONE);
            videoShareWechatIv.setVisibility(View.GONE);
            videoWechatTimeLineIv.setVisibility(View.GONE);
            goAcitivty(this, dataBean.getBatchNumber(), dataBean.getArticleId(), false);
        });

        // Lets the user scrub by scrolling the caption list while the video is not playing: the
        // first visible row becomes current, its text and start time are shown, and the player
        // seeks there. While playing, the UPDATE_POSITION loop scrolls the list instead, so the
        // state check keeps the two from competing.
        binding.captionRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Nothing to map a scroll onto before the captions have loaded.
                if (videoCaptionAdater.getData().size() <= 0) return;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int currentPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    VideoCaptionBean.ResultBean.SentencesBean item = videoCaptionAdater.getData().get(currentPosition);
                    if (currentPosition != VideoActivity.this.currentPosition && binding.coverVideo.getCurrentState() != GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                        // The previous index is range-checked because the list may have been
                        // replaced by a shorter one for a new video.
                        if (VideoActivity.this.currentPosition >= 0 && VideoActivity.this.currentPosition < videoCaptionAdater.getData().size()) {
                            videoCaptionAdater.getData().get(VideoActivity.this.currentPosition).setCurrentFlag(false);
                            videoCaptionAdater.notifyItemChanged(VideoActivity.this.currentPosition);
                        }
                        videoCaptionAdater.getData().get(currentPosition).setCurrentFlag(true);
                        videoCaptionAdater.notifyItemChanged(currentPosition);
                        // Example: with rows starting at 0, 3200 and 7800 ms, scrolling row 2 to
                        // the top shows the formatted 7800 ms and seeks the player to 7800.
                        binding.currentTimeTv.setText(TimeUtils.formatDuration(item.getBeginTime()));
                        VideoActivity.this.currentPosition = currentPosition;
                        binding.enTv.setText(videoCaptionAdater.getData().get(currentPosition).getText());
                        binding.chTv.setText(videoCaptionAdater.getData().get(currentPosition).getChineseText());
                        KLog.e(" item.getBeginTime() " + item.getBeginTime() + " currentPosition " + VideoActivity.this.currentPosition);
                        binding.coverVideo.seekTo(item.getBeginTime());
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // When the view model reports the article as taken down, a toast is shown and the screen
        // closes.
        viewModel.leaveFinishLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort("文章已下线");
                finish();
            }
        });

        viewModel.likeBeanMutableLiveData.observe(this, likeBean -> {
            if (likeBean != null) {
                updateLikeUi(likeBean.getLikeNum(), likeBean.isLike());
            }
        });
        // Stores the list for later initVideoFullUI calls and fills both the panel adapter and the
        // full-screen row; null lists are ignored.
        viewModel.homeListBeanMutable.observe(this, new Observer<List<HomeListBean.DataBean>>() {
            @Override
            public void onChanged(List<HomeListBean.DataBean> listBean) {
                if (listBean != null) {
                    recommendData = listBean;
                    videoRecommendDialogAdapter.setNewData(listBean);
                    videoFullRecommendAdapter.setNewData(recommendData);
                }
            }
        });

        // The value is the new favourite state; it is broadcast on RxBus with the article id so
        // other screens can update, and both the portrait and full-screen icons follow it.
        viewModel.getCollectAddLiveData().observe(this, aBoolean -> {
            RxBus.getDefault().post(new RxBusBean(aBoolean, articleId));
            isCollect = aBoolean;
            binding.videoCollectIv.setImageResource(aBoolean ? R.mipmap.collect_nvb_sel_icon_night : R.mipmap.collect_nvb_unsel_icon_night);
            fullVideoCollectIv.setImageResource(isCollect ? R.mipmap.video_collect_sel_icon : R.mipmap.video_collect_unsel_icon);
        });

        // Any count update sets the text and switches to the has-comments icon.
        viewModel.getCommentCount().observe(this, integer -> {
            binding.commentCountTv.setText("" + integer);
            binding.videoCommentIv.setImageResource(R.mipmap.comment_has_icon_night);
        });

        // The LoadSir wrapper is registered on rootView only once; its reload retries only the
        // content request, and the content observer below hides it again with showSuccess.
        viewModel.getNoNetWork().observe(this, aBoolean -> {
            if (aBoolean) {
                if (loadService == null)
                    loadService = LoadSir.getDefault().register(binding.rootView, (Callback.OnReloadListener) v -> viewModel.requestActicleContentNetWork(articleId, batchNumber));
                loadService.showCallback(NetWorkCallback.class);
            }
        });
        // Main entry for a loaded article: it records the view, caches the bean, restarts playback
        // with the server URL, fills the counters, favourite state and titles, then starts the
        // caption download.
        viewModel.contentLiveData.observe(this, articlesContentBean -> {
            if (articlesContentBean != null) {
                GrowingIOTrack.track("video_detail_action", "id", String.valueOf(articleId));
                viewModel.getTranckEvent("test", "video_detail_action", 2, "id", String.valueOf(articleId));
                VideoActivity.this.articlesContentBean = articlesContentBean;
                videoUrl = articlesContentBean.getVideoOssUrl();
                initVideo();

                // A zero comment count shows the empty icon and no number.
                if (articlesContentBean.getCommentNum() != 0) {
                    binding.videoCommentIv.setImageResource(R.mipmap.comment_has_icon_night);
                    binding.commentCountTv.setText(String.valueOf(articlesContentBean.getCommentNum()));
                } else {
                    binding.videoCommentIv.setImageResource(R.mipmap.comment_icon_night);
                    binding.commentCountTv.setText("");
                }

                updateLikeUi(articlesContentBean.getLikeNum(), articlesContentBean.isLike());

                isCollect = articlesContentBean.isCollect();
                binding.videoCollectIv.setImageResource(articlesContentBean.isCollect() ? R.mipmap.collect_nvb_sel_icon_night : R.mipmap.collect_nvb_unsel_icon_night);
                fullVideoCollectIv.setImageResource(articlesContentBean.isCollect() ? R.mipmap.video_collect_sel_icon : R.mipmap.video_collect_unsel_icon);

                binding.titleTv.setText(articlesContentBean.getTitle());
                fullTitleTv.setText(articlesContentBean.getTitle());
                titleData = articlesContentBean.getTitle();

                // The URL here points at the caption JSON, which downLoadHtml parses into
                // sentences.
                downLoadHtml(articlesContentBean.getVideoJsonOssUrl());
                if (loadService!=null){
                    loadService.showSuccess();

                }
            }
        });
    }

    /**
     * A zero like count uses INVISIBLE rather than GONE, so the count keeps its space and the icon
     * does not shift.
     */
    private void updateLikeUi(long likeNum, boolean like) {
        binding.likeIv.setImageResource(like ? R.drawable.like_sel_icon_night : R.drawable.like_unsel_icon_night);
        //更新数字
        if (likeNum != 0) {
            binding.likeCount.setText(String.valueOf(likeNum));
            binding.likeCount.setVisibility(View.VISIBLE);
        } else {
            binding.likeCount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the body on a new thread because ResponseBody.string() blocks, parses it with
     * JSONToBeanHandler and signals the handler with message 1. Read or parse failures are only
     * logged, so no message is sent and the captions stay empty; onError and progress do nothing.
     */
    private void downLoadHtml(String url) {
        DownLoadManager.getInstance().loadHtml(url, new ProgressCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody model) {
                new Thread(() -> {
                    try {
                        String s = model.string();
                        VideoCaptionBean captionBean = JSONToBeanHandler.fromJsonString(s, VideoCaptionBean.class);
                        if (captionBean != null && captionBean.getResult() != null) {
                            captionBeanList = captionBean.getResult().getSentences();
                            KLog.e("sentencesBeanList " + (captionBeanList != null ? captionBeanList.size() : 0));
                            // The handler moves the result back to the thread it was created on
                            // before the adapter is touched.
                            handler.sendEmptyMessage(1);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONFormatExcetion jsonFormatExcetion) {
                        jsonFormatExcetion.printStackTrace();
                    }
                }).start();
            }

            @Override
            public void progress(long total, long progress) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Rebuilds the GSY options for the current videoUrl and starts playback at once; it returns
     * early on a blank URL. It runs at start, for each content update and when a recommended video
     * is chosen, so every call replaces the callbacks and the fullscreen-button listener.
     */
    private void initVideo() {
        if (StringUtils.isBlank(videoUrl)) {
            return;
        }
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        // Prefers the player view last reported by a callback, falling back to the layout's player
        // before any callback has fired.
        CoverVideo gsyVideoPlayer = coverVideo == null ? binding.coverVideo : coverVideo;
        gsyVideoPlayer.loadCoverImage(videoUrl, R.mipmap.ic_launcher);
        gsyVideoPlayer.initUIState();
        // Looping is off so onAutoComplete fires at the end, which drives the end-of-video screen
        // and the countdown.
        gsyVideoOptionBuilder
                .setIsTouchWiget(true)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setPlayTag("")
                .setMapHeadData(header)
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
                        // Restarts the sync loop shortly after a seek so the highlighted sentence
                        // catches up with the new position.
                        handler.sendEmptyMessageDelayed(UPDATE_POSITION, 100);
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        KLog.e("onClickResume");
                        videoUpdateUI(true);
                    }

                    // A pause by the user switches to the paused layout with the time label and
                    // the full caption list.
                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        KLog.e("onClickStop");
                        coverVideo = (CoverVideo) objects[1];
                        videoUpdateUI(false);
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        KLog.e("onStartPrepared");
                    }

                    // First frame is ready: hides the loading animation and start button, unmutes
                    // outside full screen, and starts the subtitle sync loop 200 ms later.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        KLog.e("onPrepared");
                        coverVideo = (CoverVideo) objects[1];
                        isPlay = true;
                        ((CoverVideo) objects[1]).updateVoiceIv();
                        binding.animationView.clearAnimation();
                        binding.animationView.setVisibility(View.GONE);
                        gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        handler.sendEmptyMessageDelayed(UPDATE_POSITION, 200);
                    }

                    // End of playback: records the task, shows the paused layout without captions,
                    // places the share buttons (114 dp down in full screen, 81 dp otherwise),
                    // starts the next-video countdown and, in portrait, raises the recommend panel
                    // if it is not already up.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        KLog.e("onAutoComplete");
                        seeVideoTask();
                        videoUpdateUI(false);
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.currentTimeLayout.setVisibility(View.GONE);
                        binding.captionRv.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((CoverVideo) objects[1]).getShareLayout().getLayoutParams();
                        if (fullScreenFlag) {
                            layoutParams.topMargin = (int) ScreenUtils.dip2px(114);
                            fullRecommendRv.setVisibility(View.VISIBLE);
                        } else {
                            layoutParams.topMargin = (int) ScreenUtils.dip2px(81);
                            fullRecommendRv.setVisibility(View.GONE);
                        }
                        binding.coverVideo.getShareLayout().setLayoutParams(layoutParams);

                        videoReplayIv.setVisibility(View.VISIBLE);
                        videoShareWechatIv.setVisibility(View.VISIBLE);
                        videoWechatTimeLineIv.setVisibility(View.VISIBLE);
                        videoShareQQIv.setVisibility(View.VISIBLE);
                        coverVideo = (CoverVideo) objects[1];
                        coverVideo.setBottomInVisible();
                        binding.moreIv.setVisibility(View.GONE);
                        binding.titleTv.setVisibility(View.GONE);
                        countDownTimerStart();

                        // In full screen the horizontal recommend row is shown instead of raising
                        // the panel.
                        if (!fullScreenFlag && !isRecommendDialogTop) animalTop();
                    }

                    // Returns to portrait and rebinds the full-screen views to the portrait
                    // player, whose full-screen subtitle views are hidden. The enlarge icon is
                    // hidden now and shown again 200 ms later.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        coverVideo = (CoverVideo) objects[1];
                        KLog.e("***** onQuitFullscreen **** " + objects[0]);
                        KLog.e("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        initVideoFullUI(((CoverVideo) objects[1]));
                        ((CoverVideo) objects[1]).updateVoiceIv();
                        ((CoverVideo) objects[1]).getFullScreenIv().setVisibility(View.GONE);
                        ((CoverVideo) objects[1]).getFullScreenIv().setImageResource(R.mipmap.video_enlarge);
                        ((CoverVideo) objects[1]).getPlayViewIv().setImageResource(R.mipmap.video_play_small_icon);
                        fullScreenFlag = false;
                        fullEnTv.setVisibility(View.GONE);
                        fullChTv.setVisibility(View.GONE);
                        fullTitleTv.setVisibility(View.GONE);
                        binding.coverVideo.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((CoverVideo) objects[1]).getFullScreenIv().setVisibility(View.VISIBLE);
                                ((CoverVideo) objects[1]).getFullScreenIv().setImageResource(R.mipmap.video_enlarge);
                            }
                        }, 200);
                    }

                    // Rebinds the views to the full-screen player and shows its subtitle views in
                    // the same mode mapping setMode uses: 0 English, 1 Chinese, 2 both.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        KLog.e("onEnterFullscreen");
                        trackClick("video_filp_action");
                        ((CoverVideo) objects[1]).getFullScreenIv().setVisibility(View.GONE);
                        ((CoverVideo) objects[1]).getPlayViewIv().setImageResource(R.mipmap.video_play_small_icon);
                        initVideoFullUI(((CoverVideo) objects[1]));
                        fullVideoBack.setVisibility(View.VISIBLE);
                        fullScreenFlag = true;
                        switch (videoCaptionMode) {
                            case 0:
                                fullEnTv.setVisibility(View.VISIBLE);
                                fullChTv.setVisibility(View.GONE);
                                break;
                            case 1:
                                fullEnTv.setVisibility(View.GONE);
                                fullChTv.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                fullEnTv.setVisibility(View.VISIBLE);
                                fullChTv.setVisibility(View.VISIBLE);
                                break;
                        }

                    }

                    // Pausing in full screen reveals the back, caption, collect, share and title
                    // controls; resuming hides all of them except back.
                    @Override
                    public void onClickStopFullscreen(String url, Object... objects) {
                        super.onClickStopFullscreen(url, objects);
                        KLog.e("onClickStopFullscreen");
                        videoUpdateUI(false);
                        fullVideoBack.setVisibility(View.VISIBLE);
                        fullVideoCaption_iv.setVisibility(View.VISIBLE);
                        fullVideoCollectIv.setVisibility(View.VISIBLE);
                        fullShareIv.setVisibility(View.VISIBLE);
                        fullTitleTv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onClickResumeFullscreen(String url, Object... objects) {
                        super.onClickResumeFullscreen(url, objects);
                        KLog.e("onClickResumeFullscreen");
                        videoUpdateUI(true);
                        fullVideoBack.setVisibility(View.VISIBLE);
                        fullVideoCaption_iv.setVisibility(View.GONE);
                        fullVideoCollectIv.setVisibility(View.GONE);
                        fullShareIv.setVisibility(View.GONE);
                        fullTitleTv.setVisibility(View.GONE);
                    }
                }).build(gsyVideoPlayer);

        // Built only on the first call, so later calls keep the instance attached to the first
        // player view.
        if (orientationUtils == null) {
            orientationUtils = new OrientationUtils(this, gsyVideoPlayer);
        }

        //点击进入全屏
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            gsyVideoPlayer.startWindowFullscreen(VideoActivity.this, true, true);
        });

        // The start button is hidden and playback begins automatically; onPrepared hides it again
        // once the video is ready.
        gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
        gsyVideoPlayer.startPlayLogic();
    }

    private Translator translator;

    /**
     * Builds the word translator from English to Chinese, looked up by name, with MP3 sound, a UK
     * male voice and a 3000 ms timeout. initData calls it before any word can be selected, because
     * youDaoSearchWord uses translator directly.
     */
    private void youdaoInit() {
        Language source = LanguageUtils.getLangByName("英文");
        Language target = LanguageUtils.getLangByName("中文");
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("youdao")
                .from(source)
                .to(target)
                .sound(Constants.SOUND_OUTPUT_MP3)
                .voice(Constants.VOICE_BOY_UK)
                .timeout(3000)
                .build();
        translator = Translator.getInstance(tps);
    }

    private int translatePosition;

    /**
     * Looks up a single word asynchronously; results are posted through handler before any view is
     * touched. Example: explains ["n. apple", "n. fruit"] are joined into "n. apple\nn. fruit\n"
     * for the dialog, and an empty or missing list shows the no-translation toast.
     */
    private void youDaoSearchWord(final String word, boolean adapterSearch) {
        translator.lookup(word, "requestId", new TranslateListener() {
            @Override
            public void onResult(final Translate result, String input, String requestId) {
                handler.post(() -> {
                    if (result != null && result.getExplains() != null && result.getExplains().size() > 0) {
                        String translate = "";
                        for (int i = 0; i < result.getExplains().size(); i++) {
                            translate = translate + result.getExplains().get(i) + "\n";
                        }
                        showTranslateDialog(word, translate, result.getUSSpeakUrl(), result.getPhonetic(), adapterSearch);
                    } else {
                        ToastUtils.showShort(getString(R.string.no_translate));
                    }
                });
            }

            // Batch lookups are not used by this screen; their results are only logged.
            @Override
            public void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errorCodes, String requestId) {
                KLog.e("results " + results.toString());
            }

            @Override
            public void onError(final TranslateErrorCode error, final String input) {
                handler.post(() -> {
                    KLog.e("error " + error);
                    ToastUtils.showShort("查询错误:" + error.name());
                });

            }
        });
    }

    /**
     * Prepares the pronunciation asynchronously so the dialog is not blocked while audio buffers.
     * On completion the running frame animation stops and the idle icon returns; any error while
     * setting the source is logged and the player stays unprepared.
     */
    private void initMusic(String voiceUrl, MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.prepareAsync(); // might take long! (for buffering, etc)
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    KLog.e("setOnPreparedListener");
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (frameAnim != null && frameAnim.isRunning()) {
                        frameAnim.stop();
                        soundIv.setImageResource(R.mipmap.video_word_voice_unsel_icon);
                    }
                }
            });
        } catch (Exception e) {
            KLog.e(" e " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Skipped once the screen is destroyed, finishing or not resumed, since lookup replies can
     * arrive after leaving and the dialog is shown through the fragment manager. The one-slot
     * array lets the dismiss listener release the MediaPlayer created inside the convert listener,
     * and a rerun of the convert listener releases the earlier player first.
     */
    private void showTranslateDialog(String word, String translate, String ukSpellVoice, String phonetic, boolean adapterWord) {
        if (isDestory) return;
        if (isFinishing() || !isResumed) return;
        final MediaPlayer[] translatePlayer = new MediaPlayer[1];
        CommonDialog commonDialog = (CommonDialog) CommonDialog.newInstance().setLayoutId(R.layout.dialog_video_translate)
                .setConvertListener((holder, dialog) -> {
                    ImageView closeIv = holder.getView(R.id.close_iv);
                    TextView wordText = holder.getView(R.id.word_tv);
                    soundIv = holder.getView(R.id.sound_iv);
                    if (translatePlayer[0] != null) translatePlayer[0].release();
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    translatePlayer[0] = mediaPlayer;
                    initMusic(ukSpellVoice, mediaPlayer);
                    TextView phoneticText = holder.getView(R.id.phone_tic);
                    TextView translateText = holder.getView(R.id.translate_tv);
                    translateText.setText(translate);
                    wordText.setText(word);
                    if (StringUtils.isBlank(phonetic)) {
                        phoneticText.setVisibility(View.GONE);
                    } else {
                        phoneticText.setText(getString(R.string.en) + String.format(getString(R.string.en_symbol), phonetic));
                    }
                    // The shared frameAnim field is overwritten by the newest dialog, which the
                    // completion listener and soundPlay then use.
                    frameAnim = (AnimationDrawable) TigerApplication.getTigerApplication().getResources().getDrawable(R.drawable.sound_anim);
                    closeIv.setOnClickListener(v -> dialog.dismiss());
                    soundIv.setOnClickListener(v -> soundPlay(mediaPlayer));
                }).setDismissListener(() -> {
                    if (translatePlayer[0] != null) {
                        translatePlayer[0].release();
                        translatePlayer[0] = null;
                    }
                    // On dismiss, a list lookup refreshes its row and a single-line lookup clears
                    // the selected word in enTv.
                    if (adapterWord) {
                        videoCaptionAdater.notifyItemChanged(translatePosition);
                    } else {
                        binding.enTv.clearSelectedWord();
                    }
                })
                .setAnimStyle(R.style.BottomUpDialogAnim)
                .setShowBottom(true);
        commonDialog.show(getSupportFragmentManager());
    }

    /**
     * Ignores fast repeat taps and taps while audio is already playing; otherwise it starts
     * playback and swaps the icon to the running frame animation.
     */
    private void soundPlay(MediaPlayer mediaPlayer) {
        if (ViewUtil.isFastDoubleClick()) return;
        if (mediaPlayer.isPlaying()) return;
        mediaPlayer.start();
        soundIv.setImageDrawable(frameAnim);
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    /**
     * Taps change videoCaptionMode and videoCaptionSingleMode at once and restyle the buttons, but
     * only the sure button pushes them to the adapter and views and saves them to preferences.
     */
    private void showSelectCaptionDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_video_select_caption)
                .setConvertListener((holder, dialog) -> {
                    TextView sureTv = holder.getView(R.id.sure_tv);
                    TextView enTv = holder.getView(R.id.en_tv);
                    TextView chTv = holder.getView(R.id.ch_tv);
                    TextView enChTv = holder.getView(R.id.ch_en_tv);
                    TextView singleTv = holder.getView(R.id.single_tv);
                    TextView allTv = holder.getView(R.id.all_tv);

                    // The English-mode button shows translateName and the Chinese-mode button
                    // shows languageName.
                    enTv.setText(translateName);
                    chTv.setText(languageName);

                    // Initial highlight reflects the current display style: single sentence or the
                    // whole list.
                    if (videoCaptionSingleMode) {
                        singleTv.setBackgroundResource(R.drawable.bg_black_20_radius_19dp);
                        singleTv.setTextColor(getResources().getColor(R.color.white));
                        allTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                        allTv.setBackground(null);
                    } else {
                        allTv.setBackgroundResource(R.drawable.bg_black_20_radius_19dp);
                        singleTv.setBackground(null);
                        singleTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                        allTv.setTextColor(getResources().getColor(R.color.white));
                    }

                    // Initial highlight for the language mode; each click listener below repeats
                    // the same styling for its own button.
                    switch (videoCaptionMode) {
                        case 0:
                            enTv.setBackgroundResource(R.drawable.bg_black_20_radius_19dp);
                            chTv.setBackground(null);
                            enChTv.setBackground(null);
                            enChTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                            chTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                            enTv.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 1:
                            chTv.setBackgroundResource(R.drawable.bg_black_20_radius_19dp);
                            enChTv.setBackground(null);
                            enTv.setBackground(null);
                            enChTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                            chTv.setTextColor(getResources().getColor(R.color.white));
                            enTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                            break;
                        case 2:
                            enChTv.setBackgroundResource(R.drawable.bg_black_20_radius_19dp);
                            chTv.setBackground(null);
                            enTv.setBackground(null);
                            enChTv.setTextColor(getResources().getColor(R.color.white));
                            chTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                            enTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                            break;
                    }
                    enChTv.setOnClickListener(v -> {
                        trackClick("video_others_sublanguage_action", "sublanguage", "bilingual");
                        videoCaptionMode = 2;
                        enChTv.setBackgroundResource(R.drawable.bg_black_20_radius_19dp);
                        chTv.setBackground(null);
                        enTv.setBackground(null);
                        enChTv.setTextColor(getResources().getColor(R.color.white));
                        chTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                        enTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                    });
                    chTv.setOnClickListener(v -> {
                        trackClick("video_others_sublanguage_action", "sublanguage", "chinese");
                        videoCaptionMode = 1;
                        chTv.setBackgroundResource(R.drawable.bg_black_20_radius_19dp);
                        enChTv.setBackground(null);
                        enTv.setBackground(null);
                        enChTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                        chTv.setTextColor(getResources().getColor(R.color.white));
                        enTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                    });

                    enTv.setOnClickListener(v -> {
                        trackClick("video_others_sublanguage_action", "sublanguage", "English");
                        videoCaptionMode = 0;
                        enTv.setBackgroundResource(R.drawable.bg_black_20_radius_19dp);
                        chTv.setBackground(null);
                        enChTv.setBackground(null);
                        enChTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                        chTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                        enTv.setTextColor(getResources().getColor(R.color.white));
                    });

                    singleTv.setOnClickListener(v -> {
                        trackClick("video_others_subdisplay_action", "subdisplay", "single");
                        singleTv.setBackgroundResource(R.drawable.bg_black_20_radius_19dp);
                        allTv.setBackground(null);
                        videoCaptionSingleMode = true;
                        singleTv.setTextColor(getResources().getColor(R.color.white));
                        allTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                    });

                    allTv.setOnClickListener(v -> {
                        trackClick("video_others_subdisplay_action", "subdisplay", "all");
                        allTv.setBackgroundResource(R.drawable.bg_black_20_radius_19dp);
                        singleTv.setBackground(null);
                        videoCaptionSingleMode = false;
                        singleTv.setTextColor(getResources().getColor(R.color.white_translucent60));
                        allTv.setTextColor(getResources().getColor(R.color.white));
                    });

                    // Applies the edited modes and saves both under the same keys initParam reads.
                    sureTv.setOnClickListener(v -> {
                        videoCaptionAdater.setMode(videoCaptionMode, videoCaptionSingleMode);
                        setMode();
                        SPUtils.getInstance().put("video_caption_single_mode", videoCaptionSingleMode);
                        SPUtils.getInstance().put("video_caption_translate_mode", videoCaptionMode);
                        dialog.dismiss();
                    });

                }).setAnimStyle(R.style.BottomUpDialogAnim)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * 设置英文 中文 显示或隐藏
     */
    final void setMode() {
        // Later blocks override the switch: list mode hides both single-line views whatever the
        // language, and outside full screen the full-screen views are hidden. In mode 2 the
        // Chinese line is drawn at 0.8 alpha; mode 1 restores it to 1.
        switch (videoCaptionMode) {
            case 0:
                binding.enTv.setVisibility(View.VISIBLE);
                binding.chTv.setVisibility(View.GONE);
                fullEnTv.setVisibility(View.VISIBLE);
                fullChTv.setVisibility(View.GONE);
                break;
            case 1:
                binding.enTv.setVisibility(View.GONE);
                binding.chTv.setVisibility(View.VISIBLE);
                binding.chTv.setAlpha(1);
                fullEnTv.setVisibility(View.GONE);
                fullChTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.enTv.setVisibility(View.VISIBLE);
                binding.chTv.setVisibility(View.VISIBLE);
                binding.chTv.setAlpha(0.8f);
                fullEnTv.setVisibility(View.VISIBLE);
                fullChTv.setVisibility(View.VISIBLE);
                break;
        }
        if (!videoCaptionSingleMode) {
            binding.enTv.setVisibility(View.GONE);
            binding.chTv.setVisibility(View.GONE);
            binding.captionRv.setVisibility(View.VISIBLE);
        } else {
            binding.captionRv.setVisibility(View.GONE);
        }
        if (!fullScreenFlag) {
            fullEnTv.setVisibility(View.GONE);
            fullChTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps on the background or caption area toggle play and pause through the start button,
        // except in the finished state.
        switch (v.getId()) {
            case R.id.blur_iv:
            case R.id.caption_rv:
            case R.id.ll_container:
            case R.id.root_view:
                KLog.e("dian ji " + binding.coverVideo.getCurrentState());
                // 播放完成状态下不响应
                if (binding.coverVideo.getCurrentState() == 6) {
                    return;
                }
                binding.coverVideo.getStartButton().performClick();
                break;
            case R.id.video_list_stop_start_iv:
                binding.coverVideo.getStartButton().performClick();
                break;
            case R.id.back_iv:
                trackClick("video_close_action");
                onBackPressed();
                break;
            case R.id.more_iv:     //视频双语、中文、英文单播合字幕显示
                trackClick("video_others_action");
                showSelectCaptionDialog();
                break;
            case R.id.comment_count_tv:
            case R.id.video_comment_iv:
                trackClick("video_comment_action");
                // Uses the loaded comment count, or 0 before content arrives, and the commentId
                // extra, which is 0 when it was not passed.
                commentDialogUtil = new CommentV2DialogUtil(this, articleId, articlesContentBean != null ? articlesContentBean.getCommentNum() : 0,getIntent().getLongExtra("commentId", 0),1);
                commentDialogUtil.showCommListDialog(articleId, 1);//用来跳转评论列表
                break;
            case R.id.comment_et:
                trackClick("video_writecomment_action");
                commentDialogUtil = new CommentV2DialogUtil(this, articleId, articlesContentBean != null ? articlesContentBean.getCommentNum() : 0,getIntent().getLongExtra("commentId", 0),1 );
                commentDialogUtil.showInputCommentDialog(false, articleId, 1);//用来跳转评论弹窗
                break;
            case R.id.video_collect_iv:
                trackClick("video_favorite_action");
                clickCollect();
                break;
            case R.id.like_iv:
            case R.id.like_count:
                // Only sends the request; likeBeanMutableLiveData updates the icon and count when
                // it answers.
                viewModel.requestArticleLikeOrNot(articleId, 1);
                trackClick("video_thumbsup_action");
                break;
            case R.id.share_iv:
                setTitleSummary();
                // Sharing from the portrait bar needs the loaded article for its picture, so taps
                // before content arrives do nothing.
                if (articlesContentBean != null) {
                    ShowShareDetailDialogUtils.showShareVideoDialog(this, title, summary, articleId, videoCaptionMode, viewModel, articlesContentBean.getPic());
                }
                break;
            case R.id.video_replay_iv:
                binding.coverVideo.startPlayLogic();
                videoUpdateUI(true);
                break;
        }
    }

    /**
     * Sends the event both to GrowingIO and to the view model's tracker; nothing is sent if the
     * view model is missing.
     */
    private void trackClick(String event) {
        if (viewModel != null) {
            GrowingIOTrack.track(event);
            viewModel.getTranckEvent("test", event, 2);
        }
    }

    final void trackClick(String event, String key, String value) {
        if (viewModel != null) {
            GrowingIOTrack.track(event, key, value);
            viewModel.getTranckEvent("test", event, 2, key, value);
        }
    }

    /**
     * Chooses delete or add from the current state; the state itself only changes when the collect
     * LiveData answers.
     */
    private void clickCollect() {
        if (isCollect) {
            viewModel.requestCollectDelNetWork(String.valueOf(articleId), 1);
        } else {
            viewModel.requestCollectAddNetWork(String.valueOf(articleId), 1);
        }
    }

    /**
     * True from onPostResume until onPause; showTranslateDialog needs it so the dialog is not
     * shown while the screen is paused.
     */
    private boolean isResumed;
    @Override
    protected void onPostResume() {
        super.onPostResume();
        isResumed = true;
    }

    /**
     * Shared main-screen handler with three message kinds: 1 loads parsed captions,
     * UPDATE_POSITION syncs subtitles every 200 ms, and 3 counts viewing seconds. onDestroy
     * removes all pending messages, which ends both repeating loops.
     */
    private CommWeakHandler handler = new CommWeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // With one sentence or none, the caption area has little to show, so the recommend
            // panel is raised instead.
            if (msg.what == 1 && !isDestory) {
                if (videoCaptionAdater != null && captionBeanList != null) {
                    videoCaptionAdater.setNewData(captionBeanList);
                }
                if (captionBeanList == null || captionBeanList.size() <= 1) {
                    animalTop();
                }
            } else if (msg.what == UPDATE_POSITION && !isDestory) {
                if (videoCaptionAdater == null) return false;
                for (int i = 0; i < videoCaptionAdater.getData().size(); i++) {
                    VideoCaptionBean.ResultBean.SentencesBean item = videoCaptionAdater.getItem(i);
                    if (item.getBeginTime() <= binding.coverVideo.getCurrentPositionWhenPlaying() && item.getEndTime() >= binding.coverVideo.getCurrentPositionWhenPlaying()) {
                        if (VideoActivity.this.currentPosition != i) {
                            binding.enTv.setText(item.getText());
                            binding.chTv.setText(item.getChineseText());
                            fullEnTv.setText(item.getText());
                            fullChTv.setText(item.getChineseText());
                            linearLayoutManager = (LinearLayoutManager) binding.captionRv.getLayoutManager();
                            // A starting value of -1 becomes 0 so the previous row's flag can be
                            // cleared by index.
                            if (currentPosition == -1) {
                                currentPosition = 0;
                            }
                            // Clamps an index left over from a longer caption list for an earlier
                            // video.
                            if (videoCaptionAdater.getData().size() <= currentPosition) {
                                currentPosition = 0;
                            }
                            if (linearLayoutManager != null) {
                                videoCaptionAdater.getData().get(currentPosition).setCurrentFlag(false);
                                videoCaptionAdater.getData().get(i).setCurrentFlag(true);
                                videoCaptionAdater.notifyItemChanged(currentPosition);
                                videoCaptionAdater.notifyItemChanged(i);
                                binding.currentTimeTv.setText(TimeUtils.formatDuration(videoCaptionAdater.getData().get(i).getBeginTime()));
                                currentPosition = i;
                                linearLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                            }
                        }
                        break;
                    }
                }
                handler.sendEmptyMessageDelayed(UPDATE_POSITION, 200);
            } else if (msg.what == 3) {
                handler.removeMessages(3);
                durationTime = durationTime + 1;
                handler.sendEmptyMessageDelayed(msg.what, 1000);
            }
            return false;
        }
    });

    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onResume() {
        KLog.e("onResume");
        // The current player, including a full-window one, resumes before the base class runs.
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
        handler.sendEmptyMessageDelayed(3, 1000);
        // Clears the stored tracking JSON while the screen is in the foreground; onPause writes a
        // fresh one if it still has to be saved.
        SPUtils.getInstance().put("article_track_bean", "");
        KLog.e("onResume");

    }

    @Override
    protected void onStop() {
        super.onStop();
        KLog.e("onStop ");
    }

    private boolean needSave = true;

    @Override
    protected void onPause() {
        KLog.e("onPause");
        // Pauses playback, stops the seconds counter and, unless a send has already succeeded,
        // stores the tracking JSON in preferences.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
        isResumed = false;
        handler.removeMessages(3);
        if (needSave) {
            KLog.e("onPause needSave ");
            SPUtils.getInstance().put("article_track_bean", getTrackData());
        }
        KLog.e("onPause durationTime " + durationTime + " " + SPUtils.getInstance().getString("article_track_bean"));
    }

    /**
     * Sends the tracking JSON and waits on the view model's flag: a true flag stops onPause from
     * storing it again, and when beforeFinish is true the screen finishes once the flag emits,
     * whatever its value.
     */
    private void trackSend(boolean beforeFinish) {
        viewModel.requestUserTrackNetWork(14, getTrackData());
        ((DetailViewModel) viewModel).getUserTrackFlag().observe(this, aBoolean -> {
            if (aBoolean) {
                needSave = false;
            }
            if (beforeFinish) {
                finish();
            }
        });
    }

    /**
     * Builds the tracking JSON from the window start, the current time as end, the batch number
     * and the counted seconds. Example: 95 ticks give duration 95 whatever the gap between
     * startTime and endTime.
     */
    private String getTrackData() {
        endTime = System.currentTimeMillis();
        HashMap<String, Object> trackBean = new HashMap<>();
        trackBean.put("startTime", TimeUtils.timeStamp2Date(startTime, ""));
        trackBean.put("endTime", TimeUtils.timeStamp2Date(endTime, ""));
        trackBean.put("batchNumber", batchNumber);
        trackBean.put("duration", durationTime);
        JSONObject jsonObject = new JSONObject(trackBean);
        return jsonObject.toString();
    }

    /**
     * Returns the full-window player while one is open, otherwise the layout's player, so
     * lifecycle calls reach the view that is actually playing.
     */
    private GSYVideoPlayer getCurPlay() {
        if (binding.coverVideo.getFullWindowPlayer() != null) {
            return binding.coverVideo.getFullWindowPlayer();
        }
        return binding.coverVideo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KLog.e("onDestroy");
        // The countdown is cancelled first so its onFinish cannot start a new video during
        // teardown.
        cancelCountDownTimer();
        isDestory = true;
        videoDesory();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Releases the current player only once playback was prepared, then releases every GSY video
     * and the orientation listener.
     */
    private void videoDesory() {
        if (isPlay)
            getCurPlay().release();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Switches between the playing layout (caption strip, drag-to-close enabled, end buttons
     * hidden) and the paused layout (time label, full caption list, title and menu). The sync loop
     * is removed before each restart so only one UPDATE_POSITION message is pending, and it is
     * stopped in the paused layout.
     */
    private void videoUpdateUI(boolean play) {
        KLog.e("videoUpdateUI " + play);
        if (play) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.currentTimeLayout.setVisibility(View.GONE);
            binding.currentCaptionLayout.setVisibility(View.VISIBLE);
            handler.removeMessages(UPDATE_POSITION);
            handler.sendEmptyMessageDelayed(UPDATE_POSITION, 200);
            videoCaptionAdater.setPlaying(true);
            binding.titleTv.setVisibility(View.INVISIBLE);
            binding.moreIv.setVisibility(View.INVISIBLE);
            if (videoCaptionSingleMode) {
                binding.captionRv.setVisibility(View.GONE);
            } else {
                binding.captionRv.setVisibility(View.VISIBLE);
            }
            videoShareQQIv.setVisibility(View.GONE);
            videoReplayIv.setVisibility(View.GONE);
            videoShareWechatIv.setVisibility(View.GONE);
            videoWechatTimeLineIv.setVisibility(View.GONE);
        } else {
            binding.refreshLayout.setEnableRefresh(false);
            binding.currentTimeLayout.setVisibility(View.VISIBLE);
            binding.currentCaptionLayout.setVisibility(View.GONE);
            binding.captionRv.setVisibility(View.VISIBLE);
            handler.removeMessages(UPDATE_POSITION);
            videoCaptionAdater.setPlaying(false);
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.moreIv.setVisibility(View.VISIBLE);
            binding.coverVideo.getPlayViewIv().setImageResource(R.mipmap.video_play_small_icon);
        }
    }

    @Override
    public void finish() {
        super.finish();
        KLog.e("finish");
        // Replaces the default exit transition with a close animation and no enter animation.
        overridePendingTransition(0, R.anim.activity_close);
    }

    /**
     * Returns to portrait; if a full-window player was open, GSY closes it and the screen stays.
     * Otherwise the screen is not closed here but by trackSend once the tracking request answers.
     */
    @Override
    public void onBackPressed() {
        KLog.e("onBackPressed");
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;

        }

        trackSend(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KLog.e("onConfigurationChanged");
        // Rotation is forwarded to the player only after the video has been prepared and while the
        // screen is not paused.
        if (isPlay && !isPause) {
            binding.coverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Share title and summary, refreshed by setTitleSummary before every share.
     */
    String title = "";
    String summary = "";

    /**
     * 更新标题和描述
     */
    private void setTitleSummary() {
        KLog.e("videoCaptionMode " + videoCaptionMode);
        // Modes 1 and 2 share the original title and summary, mode 0 uses the translated ones;
        // with no content loaded the previous values are kept.
        if (articlesContentBean == null) return;
        if (videoCaptionMode == 2) {
            title = articlesContentBean.getTitle();
            summary = articlesContentBean.getSummary();
        } else if (videoCaptionMode == 1) {
            title = articlesContentBean.getTitle();
            summary = articlesContentBean.getSummary();
        } else if (videoCaptionMode == 0) {
            title = articlesContentBean.getTranslatedTitle();
            summary = articlesContentBean.getTranslatedSummary();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Touch-down position shared by the list and panel touch listeners.
     */
    private int lastY;
    private boolean isRecommendDialogTop = false;
    /**
     * Blocks a second slide animation while one is running; the end listener clears it.
     */
    private boolean isAnimal = false;

    /**
     * Two swipe handlers move the recommend panel. On the list, an upward swipe of more than 10 px
     * expands the panel, and a downward one collapses it only when the first row is fully visible,
     * so scrolling back up through the list is not taken over. On the panel itself the limit is
     * 100 px; the two thresholds are used only for logging.
     */
    private void initRecommendDialog(View view) {
        int highThreshold = (int) (ScreenUtils.getStatusHeight() + ScreenUtils.dip2px(208));
        int lowerThreshold = (int) (ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(240));
        binding.dialogRecommendRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int y = (int) motionEvent.getY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Move events return false so the RecyclerView can still scroll.
                        return false;
                    case MotionEvent.ACTION_UP:
                        int dis = y - lastY;
                        if (dis < -10 && (!isRecommendDialogTop)) {
                            // 上滑展开推荐列表
                            animalTop();
                            return true;
                        } else if (dis > 10 && isRecommendDialogTop) {
                            if (recommendDialogLinearLayoutManager != null) {
                                int completelyVisible = recommendDialogLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                                KLog.e("FirstCompletelyVisible " + completelyVisible);
                                if (completelyVisible == 0) {
                                    animalBottom();
                                    return true;
                                }
                            }
                        }
                        // Swipes that do not move the panel are passed to the activity's
                        // onTouchEvent.
                        return VideoActivity.this.onTouchEvent(motionEvent);
                }
                return true;
            }
        });
        view.setOnTouchListener((view1, motionEvent) -> {

            int y = (int) motionEvent.getY();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:

                    break;
                case MotionEvent.ACTION_UP:
                    int dis = y - lastY;
                    if (dis < -100 && !isRecommendDialogTop) {
                        animalTop();
                    } else if (dis > 100 && isRecommendDialogTop) {
                        animalBottom();
                    }
                    // These threshold checks only log where the panel would end up; they do not
                    // move it.
                    if (highThreshold > (view.getTop() + dis)) {
                        KLog.e("弹窗很高1");
                    } else if (lowerThreshold < (view.getTop() + dis)) {
                        KLog.e("弹窗很很低1");
                    } else {
                        KLog.e("正常状态1");
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * Slides the panel up by screen height minus 240 dp, the status bar and 208 dp. Continuing the
     * 2000 px example: 2000 - 720 - 72 - 624 = 584 px, so the top moves from 1280 to 696, just
     * below the status bar and 208 dp.
     */
    private void animalTop() {
        if (isAnimal) return;
        isAnimal = true;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.recommendLayoutDialog, "translationY", 0, -(int) (ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(240) - ScreenUtils.getStatusHeight() - ScreenUtils.dip2px(208)));
        animator.setDuration(200);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimal = false;
                isRecommendDialogTop = true;
            }
        });
    }

    /**
     * Reverses animalTop, moving the panel from the same offset back to 0 and marking it as
     * lowered.
     */
    private void animalBottom() {
        if (isAnimal) return;
        isAnimal = true;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.recommendLayoutDialog, "translationY", -(int) (ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(240) - ScreenUtils.getStatusHeight() - ScreenUtils.dip2px(208)), 0);
        animator.setDuration(200);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimal = false;
                isRecommendDialogTop = false;
            }
        });
    }

    /**
     * Counts down six seconds, showing whole seconds left, since integer division turns 5999 ms
     * into 5. On finish, if the recommend list has an item at videoPlayNextPosition, it switches
     * to that video in place the same way the full-screen row does, lowers the panel and closes
     * any comment dialog; otherwise only the hint is hidden.
     */
    private void countDownTimerStart() {
        videoPlayNextTipsTv.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                videoPlayNextTipsTv.setText(String.format(getString(R.string.video_play_next), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                videoPlayNextTipsTv.setVisibility(View.GONE);
                if (videoRecommendDialogAdapter != null && videoRecommendDialogAdapter.getData().size() > 0 && videoRecommendDialogAdapter.getData().size() > videoPlayNextPosition) {
                    trackSend(false);
                    resetTrack();
                    articleId = videoRecommendDialogAdapter.getData().get(videoPlayNextPosition).getArticleId();
                    videoUrl = videoRecommendDialogAdapter.getData().get(videoPlayNextPosition).getVideoOssUrl();
                    fullChTv.setText("");
                    fullEnTv.setText("");
                    initVideo();
                    fullRecommendRv.setVisibility(View.GONE);
                    viewModel.requestActicleContentNetWork(articleId, batchNumber);
                    viewModel.requestVideoRelateNetWork(articleId);
                    videoUpdateUI(true);
                    if (isRecommendDialogTop) animalBottom();
                    if (commentDialogUtil != null) commentDialogUtil.dismissDialog();
                }
            }
        }.start();
    }

    /**
     * Hides the hint and cancels the timer; the field is nulled so a second call does nothing
     * more.
     */
    private void cancelCountDownTimer() {
        videoPlayNextTipsTv.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows started from this screen receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
