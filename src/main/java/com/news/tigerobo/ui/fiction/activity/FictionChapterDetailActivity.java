/*
 * Shows one novel chapter in a shared web view inside a scroll view, surrounded by native top and
 * bottom bars, a comment fragment, and controls for bookcase, like, share, translation mode and
 * read-aloud. initParam reads intent extras and saved preferences. initData starts the chapter
 * requests, attaches the comment fragment and loads the chapter page. initViewObservable fills the
 * bars once the chapter detail LiveData arrives. One weak handler is shared by several flows: it
 * counts reading seconds while the screen is resumed, and during read-aloud it matches the player
 * position against downloaded paragraph timings to move the page highlight. Leaving runs through
 * onBackPressed, close and closePage, which report reading time and, if a previous or next chapter
 * was picked, start this activity again for that chapter.
 */
package com.news.tigerobo.ui.fiction.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.growingio.android.sdk.gtouch.GrowingTouch;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.FileUtils;
import com.news.tigerobo.comm.utils.QRCodeUtil;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.databinding.ActivityFictionChapterDetailBinding;
import com.news.tigerobo.detail.model.DetailWordClickBean;
import com.news.tigerobo.detail.model.WordBean;
import com.news.tigerobo.detail.view.CommentFragment;
import com.news.tigerobo.detail.view.dialog.ArticleMorePopWindow;
import com.news.tigerobo.detail.view.dialog.ArticleSoundReadGuidePopWindow;
import com.news.tigerobo.detail.view.dialog.ArticleToolsPopWindow;
import com.news.tigerobo.detail.view.dialog.ArticleToolsTranslatePopWindow;
import com.news.tigerobo.detail.view.dialog.ReportArticleDialogFragment;
import com.news.tigerobo.detail.view.dialog.TranslateNewWordPopupWindow;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.my.view.activity.MyNewWordNoteBookActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.ui.fiction.model.BookChapterDetailBean;
import com.news.tigerobo.ui.fiction.model.BookChapterTimeBean;
import com.news.tigerobo.ui.fiction.model.BookChapterTimeItemBean;
import com.news.tigerobo.ui.fiction.model.BookVoiceAccessBean;
import com.news.tigerobo.ui.fiction.viewmodel.FictionViewModel;
import com.news.tigerobo.ui.music.MusicPlayManager;
import com.news.tigerobo.utils.AppUtils;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.KeyBoardUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.utils.language.MultiLanguageUtil;
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils;
import com.news.tigerobo.utils.web.WebHelper;
import com.news.tigerobo.view.ObservableScrollView;
import com.news.tigerobo.view.dialog.BaseDialog;
import com.news.tigerobo.view.dialog.CommFontSettingDialog;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.news.tigerobo.view.video.SoundPlayer;
import com.news.tigerobo.view.webview.CustomNestedScrollWebView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.http.DownLoadManager;
import com.zallevik.meldanex.tigerobobaselib.http.download.ProgressCallBack;
import com.zallevik.meldanex.tigerobobaselib.utils.CommWeakHandler;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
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
import com.meldanex.base.config.kv.Store;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.permission.AndPermission;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Binds ActivityFictionChapterDetailBinding to a FictionViewModel through BaseActivity. It is also
 * the click listener for the bar buttons, and onClick dispatches those clicks by view id.
 */
public class FictionChapterDetailActivity extends BaseActivity<ActivityFictionChapterDetailBinding, FictionViewModel> implements View.OnClickListener {

    /**
     * Message codes for the shared handler. UPDATE_UI only logs. UPDATE_POSITION reschedules
     * itself every DELAYOUT_TIME while read-aloud runs. UPDATE_TIME reschedules itself every 1000
     * ms between onResume and onPause.
     */
    public static final int UPDATE_UI = 1;
    public static final int UPDATE_POSITION = 2;
    public static final int UPDATE_TIME = 3;
    /**
     * Delay of 200 ms, used both for closing the language menu and as the polling period of the
     * read-aloud position check.
     */
    private long DELAYOUT_TIME = 200;

    /**
     * Translation modes. The value goes into translate_type in the page URL and the share URLs,
     * and is passed to WebHelper.switchLanguage when the user picks a mode.
     */
    public static final int OriginLanguage = 0;
    public static final int TranslateLanguage = 1;
    public static final int BilingualLanguage = 2;
    /**
     * Last vertical offset of the scroll view. notebook subtracts it from a tapped word's page
     * position, and the back button passes it to the page in dp.
     */
    int scrollY;
    long articleId;
    private int fontSize;
    /**
     * Starts as bilingual but initData replaces it with the "detail_translate_mode" preference.
     * onBackPressed writes it back unless the chapter is single-language.
     */
    int translateStatus = BilingualLanguage;
    boolean backFlag;
    boolean animalFlag;
    /**
     * True while the floating language button sits in its normal place. The scroll listener uses
     * it so the 50dp slide-out or slide-in animation starts only when the state actually changes.
     */
    boolean expandFlag = true;
    /**
     * Chapter to open after this page closes; 0 means none. onClick sets it from the previous or
     * next chapter id, and closePage reads it.
     */
    private long jumpId;
    private boolean soundPause;
    /**
     * Seconds spent reading, counted by UPDATE_TIME messages. It must exceed 3 before the reading
     * task fires, and getTrackData reports it as the duration.
     */
    private long durationTime;
    private CommentFragment mCommentFragment;
    private boolean isNewUser;
    private boolean isEnReadLanguage;
    ArticleToolsPopWindow articleToolsPopWindow;
    /**
     * Reused by the scroll listener for both visible-rect checks, so a scroll event does not
     * allocate a new Rect.
     */
    private Rect rect = new Rect();
    /**
     * title and summary are filled by setTitleSummary for the current language mode and then read
     * by the share flows. The empty defaults stay until chapter detail arrives.
     */
    private String title = "";
    private String summary = "";
    private boolean eyeProtectFlag;
    private boolean comment;
    private long batchNumber;
    /**
     * Whether the book is in the user's bookcase. It is set from chapter detail and flipped by the
     * add and remove LiveData, and onClick uses it to decide between add and remove.
     */
    private boolean isCollect;
    private long bookId;
    private String bookName;
    private LoadService loadService;
    private boolean attentionFlag;
    /**
     * Paragraph timing list for read-aloud. It starts empty, so the position polling loop finds
     * nothing until downLoadVoiceData replaces the list.
     */
    private List<BookChapterTimeItemBean> bookChapterTimeItemBeanList = new ArrayList<>();
    /**
     * When true, the next highlight call asks the page to scroll back to the spoken paragraph, and
     * the flag is cleared right after. It is set after a language switch and after a seekbar
     * click.
     */
    boolean isReturnPosition = false;

    private int siteId;

    /**
     * Ignores a second call within 1000 ms. The "articleId" and "jumpComment" extras set here are
     * read back in initParam, and closePage reuses this method to open the next or previous
     * chapter.
     */
    public static void goActivity(Context context, long articleId, boolean comment) {
        if (ViewUtil.isFastDoubleClick(1000)) {
            return;
        }
        Intent intent = new Intent(context, FictionChapterDetailActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("jumpComment", comment);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Sets the base class's fitsSystem flag before returning the layout id.
        fitsSystem = true;
        return R.layout.activity_fiction_chapter_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Loads saved settings and intent extras before initData uses them. fontSize defaults to
        // level 2, which becomes font_level in the page URL. A commentId of 0 means no specific
        // comment is targeted.
        super.initParam();
        eyeProtectFlag = SPUtils.getInstance().getBoolean("eye_protect_flag", false);
        fontSize = SPUtils.getInstance().getInt("font_size", 2);
        isNewUser = SPUtils.getInstance().getBoolean("new_user_guide", false);
        comment = getIntent().getBooleanExtra("jumpComment", false);
        articleId = getIntent().getLongExtra("articleId", 0);
        mCommentId = getIntent().getLongExtra("commentId", 0);
        batchNumber = getIntent().getLongExtra("batchNumber", 0);
    }

    @Override
    public void initData() {
        super.initData();
        // If the bottom music control is showing, the player's current position is saved to the
        // manager before the quick control is shown again on this screen.
        if (MusicPlayManager.getMusicPlayManager().isBottomPlayShow()) {
            KLog.e("GSYVideoManager.instance().getCurrentPosition() " + GSYVideoManager.instance().getCurrentPosition());
            MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(GSYVideoManager.instance().getCurrentPosition());
            showQuickControl(true);
        }
        // Shows the shimmer placeholder over the content area while the chapter loads.
        skeletonScreen();
        // True only when the reading language is exactly "en". It selects English book titles and
        // sets systemLanguageType=1 in the page URL.
        isEnReadLanguage = "en".equals(TigerApplication.readingLanguage);
        translateStatus = SPUtils.getInstance().getInt("detail_translate_mode", BilingualLanguage);
        articleGuideShow = SPUtils.getInstance().getBoolean("article_guide_show", true);
        KLog.e("articleGuideShow " + articleGuideShow);
        GrowingTouch.setEventPopupEnable(true);
        GrowingTouch.enableEventPopupAndGenerateAppOpenEvent();
        // Start of the reading session, reported by getTrackData.
        startTime = System.currentTimeMillis();
        rxBusSubscriptions();
        youdaoInit();
        dealWithLanguage();
        viewModel.getBookChaptersRead(articleId, "1-1");
        viewModel.getBookChapterDetail(articleId);
        Typeface textFont = FontUtils.getFontGoogleSansBold();
        binding.commentCount.setTypeface(textFont);
        binding.likeCount.setTypeface(textFont);
        updateDarkMode();
        // When opened with jumpComment, waits 500 ms so the layout exists before scrolling to the
        // comment section.
        if (comment) {
            binding.commentTitle.postDelayed(() -> scrollToComment(), 500);
        }
        // The comment fragment gets the chapter id, an optional target comment id and type 4. The
        // same type number is used in the like request in onClick. commitAllowingStateLoss avoids
        // an exception if state was already saved.
        mCommentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("articleId", articleId);
        bundle.putLong("commentId", mCommentId);
        bundle.putInt("type", 4);
        mCommentFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mCommentFragment).commitAllowingStateLoss();
        initWebView();
        GrowingIOTrack.track("novel_detail_push", "id", String.valueOf(articleId),
                "time", String.valueOf(System.currentTimeMillis()));
        viewModel.getTranckEvent("test", "novel_detail_push", 2, "id", String.valueOf(articleId),
                "time", String.valueOf(System.currentTimeMillis()));
        showGuideDialog();
        binding.toolsShareLayout.toolsShareSourceTv.setPadding(0, 0, 0, 0);
    }

    ViewSkeletonScreen skeletonScreen;

    private void skeletonScreen() {
        // The placeholder layout is chosen by dark mode, and the shimmer sweep lasts 1000 ms.
        skeletonScreen = Skeleton.bind(binding.sket)
                .shimmer(true)
                .color(R.color.shimmer_anim)
                .load(TigerApplication.isDarkMode() ? R.layout.view_shimmerer_flash_detail_night :
                        R.layout.view_shimmerer_flash_detail)
                .duration(1000)
                .show();
    }

    /**
     * Takes the web view held by WebHelper and puts it into contentLayout, then loads the chapter
     * and registers the page-finished callback.
     */
    private void initWebView() {
        commWebview = WebHelper.getWebView();
        // The shared web view may still be attached to another screen's FrameLayout. A view can
        // have only one parent, and addView throws IllegalStateException otherwise, so it is
        // detached first.
        if (commWebview.getParent() != null) {
            FrameLayout viewGroup = (FrameLayout) commWebview.getParent();
            viewGroup.removeAllViews();
        }
        // onBackPressed later checks contentLayout's child count to tell whether the web view is
        // present.
        binding.contentLayout.removeAllViews();
        binding.contentLayout.addView(commWebview);
        loadWebUrl();
        WebHelper.setOnPageFinish(new FictionChapterDetailActivityClosure2(this));
    }

    private void loadWebUrl() {
        // The logged copy masks the token. The real request below carries UserHelper.getToken().
        // For example, chapter 42 in bilingual mode, light theme, font level 2 and English reading
        // language gives chapter_id=42, translate_type=2, dark_mode=0, font_level=2 and
        // systemLanguageType=1.
        KLog.e("url " + String.format("https://novel-host.example/hybrid/novel/chapterDetail?chapter_id=%d&translate_type=%d&token=%s&dark_mode=%d&font_level=%d&systemLanguageType=%d",
                articleId, translateStatus, "***", TigerApplication.isDarkMode() ? 1 : 0, fontSize,
                isEnReadLanguage ? 1 : 0));

        commWebview.loadUrl(String.format("https://novel-host.example/hybrid/novel/chapterDetail?chapter_id=%d&translate_type=%d&token=%s&dark_mode=%d&font_level=%d&systemLanguageType=%d",
                articleId, translateStatus, UserHelper.getToken(), TigerApplication.isDarkMode() ? 1 : 0, fontSize,
                isEnReadLanguage ? 1 : 0));
        // Applies the dark-mode page background after the load has been requested.
        WebHelper.setBackGroudDarkMode();
    }

    /**
     * Maps the system locale through languageDealWith and returns early if it maps to zh-Hans.
     * Otherwise it maps the app's translation language the same way. Neither path changes any
     * field.
     */
    private void dealWithLanguage() {
        Locale l = MultiLanguageUtil.getInstance().getSysLocale();
        if (l != null) {
            String language = l.getLanguage();
            String s = MultiLanguageUtil.getInstance().languageDealWith(language, l);
            if (s.equalsIgnoreCase("zh-Hans")) {
                return;
            }
        }
        Locale language = new Locale(TigerApplication.translationLanguage);
        KLog.e(" language  " + language.getLanguage());
        String s = MultiLanguageUtil.getInstance().languageDealWith(language.getLanguage(), language);
        if (s.equalsIgnoreCase("zh-Hans")) {

        }
    }

    public void scrollToComment() {
        // The screen location is computed only for the log line. The actual scroll target is the
        // comment title layout's top minus 60dp, applied after a 200 ms delay so pending layout
        // can finish.
        int[] location = new int[2];
        binding.commentTitle.getLocationOnScreen(location);
        KLog.e("getLocationOnScreen:" + (location[1] - ConvertUtils.dp2px(70)));
        binding.scrollView.postDelayed(() -> binding.scrollView.smoothScrollTo(0, binding.commentTitleLayout.getTop() - ConvertUtils.dp2px(60)), 200);
    }

    /**
     * Builds the floating language menu. Opening it darkens the bars behind a mask, and picking an
     * item switches the page's language mode and later restores the bars.
     */
    private void translateExchange() {
        binding.translateExchange
                .getmBuilder()
                .setMenuImage(darkMode ? R.drawable.translate_language_icon_night : R.drawable.translate_language_icon)
                .setOnMenuClickListener(isOpen -> {
                            trackClick("news_language_action");
                            // If the button had slid out during a scroll, it is snapped back to
                            // full view before the menu opens or closes.
                            if (!expandFlag) {
                                binding.translateExchange.setTranslationX(0);
                                binding.translateExchange.setAlpha(1);
                                expandFlag = true;
                            }
                            // A close runs the closure after DELAYOUT_TIME. An open shows the mask
                            // and tints the status and navigation bars to black_translucent70. The
                            // navigation bar tint is guarded because setNavigationBarColor needs
                            // API 21.
                            if (!isOpen) {
                                binding.translateExchange.postDelayed(new FictionChapterDetailActivityClosure3(this), DELAYOUT_TIME);
                            } else {
                                binding.maskView.setVisibility(View.VISIBLE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    getWindow().setNavigationBarColor(getResources().getColor(R.color.black_translucent70));
                                }
                                StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.black_translucent70));
                            }

                        }
                )
                .setOnMenuItemClickListener((view, postion) -> {
                            // Position 0 is the original text, 1 the translation, 2 bilingual.
                            // Origin mode does not save the paragraph, because the position
                            // polling never highlights in that mode.
                            if (postion == 0) {
                                trackClick("news_language_chinese_action");
                                translateStatus = OriginLanguage;
                                WebHelper.switchLanguage(translateStatus);
                                binding.translateExchange.updateLanguageTranslate(translateStatus);
                            } else if (postion == 1) {
                                KLog.e("updateLanguageTranslate " + translateStatus);
                                trackClick("news_language_english_action");

                                translateStatus = TranslateLanguage;
                                WebHelper.switchLanguage(translateStatus);
                                binding.translateExchange.updateLanguageTranslate(translateStatus);
                                KLog.e("currentPosition " + currentPosition);
                                // Saves the spoken paragraph under a per-chapter key in the form
                                // index plus "_1"; paragraph 5 is saved as "5_1". Setting
                                // currentPosition to -1 makes the next UPDATE_POSITION tick send
                                // the highlight again even if it is the same paragraph, and
                                // isReturnPosition makes that send scroll back to it.
                                Store.INSTANCE.save("paragraph_position" + articleId, currentPosition + "_1");
                                isReturnPosition = true;
                                currentPosition = -1;
                            } else if (postion == 2) {
                                trackClick("news_language_bilingual_action");
                                translateStatus = BilingualLanguage;
                                WebHelper.switchLanguage(translateStatus);
                                binding.translateExchange.updateLanguageTranslate(translateStatus);
                                KLog.e("currentPosition " + currentPosition);
                                Store.INSTANCE.save("paragraph_position" + articleId, currentPosition + "_1");
                                isReturnPosition = true;
                                currentPosition = -1;
                            }
                            KLog.e("postion " + postion + " translateStatus " + translateStatus);
                            // After DELAYOUT_TIME, hides the mask, restores the bar colors for the
                            // current theme and resets the menu icon.
                            binding.translateExchange.postDelayed(() -> {
                                binding.maskView.setVisibility(View.GONE);
                                updateStatusBarColor();
                                if (darkMode)
                                    binding.translateExchange.setMenuImage(R.drawable.translate_language_icon_night);
                                else
                                    binding.translateExchange.setMenuImage(R.drawable.translate_language_icon);
                            }, DELAYOUT_TIME);
                        }
                )//Set the Events of the menu
                .setTranslateStatus(translateStatus)
                .creat();
    }

    @Override
    public void initListener() {
        // Pull-to-refresh is turned off. Only load-more is used, and it fetches the next page of
        // comments in the fragment.
        translateExchange();
        binding.previousChapterTv.setOnClickListener(this);
        binding.nextChapterTv.setOnClickListener(this);
        binding.catalogueTv.setOnClickListener(this);
        binding.refreshLayout.setEnableRefresh(false);

        binding.moreIv.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.soundReadIv.setOnClickListener(this);
        binding.collectIv.setOnClickListener(this);
        binding.shareIv.setOnClickListener(this);
        binding.maskView.setOnClickListener(this);
        binding.commentCount.setOnClickListener(this);
        binding.commentIv.setOnClickListener(this);
        binding.publishCommentEt.setOnClickListener(this);
        binding.likeCount.setOnClickListener(this);
        binding.likeIv.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                KLog.e("onLoadMore");
                if (mCommentFragment != null)
                    mCommentFragment.loadMoreComment();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });

        // Clicks on the language button are disabled on every scroll change and re-enabled when
        // scrolling stops, so the menu cannot open mid-scroll.
        binding.scrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStop() {
                KLog.e("onScrollStop");
                binding.translateExchange.setEnableClick(true);
            }

            @Override
            public void onScrolling(NestedScrollView view, int dx, int dy, int lastX, int lastY) {

            }
        });

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            this.scrollY = scrollY;
            binding.translateExchange.setEnableClick(false);
            // Tracks the deepest offset reached in this session.
            if (scrollY > scrollBigPosition) {
                scrollBigPosition = scrollY;
            }
            binding.back.setVisibility(View.VISIBLE);
            //向下滑动
            if (scrollY > oldScrollY) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.topLayout.setVisibility(View.VISIBLE);

                if (isSoundRead) {
                    binding.soundPlayer.setVisibility(View.GONE);
                }
            } else {
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                if (isSoundRead)
                    binding.soundPlayer.setVisibility(View.VISIBLE);
            }

            // Once the chapter-list button's top enters the upper three quarters of the screen
            // (below 1500 px on a 2000 px screen) and more than 3 reading seconds have passed,
            // task 101 is reported once per page. The bookcase prompt follows unless the book is
            // already collected or the user declined it for this book.
            binding.catalogueTv.getGlobalVisibleRect(rect);
            if (!taskArticleFlag && durationTime > 3 && rect.top < ScreenUtils.getScreenHeight() * 3 / 4) {
                taskArticleFlag = true;
                viewModel.getActivityTasks(101, String.valueOf(articleId));
                if (!isCollect && !Store.INSTANCE.getBoolean("add_bookcase_dialog" + bookId, false)) {
                    showBookCaseAddDialog();
                }
            }

            // After the comment title's top is within the screen height, the bars are forced
            // visible and the language-button animation below is skipped.
            binding.commentTitle.getGlobalVisibleRect(rect);
            if (rect.top <= ScreenUtils.getScreenHeight()) {
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                return;
            }

            // An invisible language button is never animated.
            if (binding.translateExchange.getVisibility() == View.INVISIBLE)
                return;
            ObjectAnimator animator = null;
            // Scrolling down slides the button 50dp to the right, and scrolling up slides it back,
            // each over 300 ms. expandFlag lets an animation start only on a change of state, and
            // a set animalFlag blocks both directions. The closure listener is attached whether or
            // not the animator was started.
            if (scrollY > oldScrollY) {
                //向下滑动
                animator = ObjectAnimator.ofFloat(binding.translateExchange, "translationX",
                        0, ScreenUtils.dip2px(50));
                animator.setDuration(300);
                if (!animalFlag && expandFlag) {
                    expandFlag = false;
                    animator.start();
                }
            } else {
                animator = ObjectAnimator.ofFloat(binding.translateExchange, "translationX",
                        ScreenUtils.dip2px(50), 0);
                animator.setDuration(300);
                if (!animalFlag && !expandFlag) {
                    expandFlag = true;
                    animator.start();
                }
            }


            animator.addListener(new FictionChapterDetailActivityClosure6(this));
        });
    }

    private void updateLikeUi(long like, boolean isLike) {
        // The icon is picked from like state and theme. A zero count is made INVISIBLE rather than
        // GONE, so the count's space is kept.
        binding.likeIv.setImageResource(isLike ? TigerApplication.isDarkMode() ? R.drawable.like_sel_icon_night : R.drawable.like_sel_icon :
                TigerApplication.isDarkMode() ? R.drawable.like_unsel_icon_night : R.drawable.like_unsel_icon);
        if (like != 0) {
            binding.likeCount.setText(String.valueOf(like));
            binding.likeCount.setVisibility(View.VISIBLE);
        } else
            binding.likeCount.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Voice access check: with access, read-aloud starts at once. Without it, a dialog built
        // from the server's texts is shown, and its confirm button triggers the fetch observed
        // below.
        viewModel.bookVoiceAccessBeanLiveData.observe(this, new Observer<BookVoiceAccessBean>() {
            @Override
            public void onChanged(@Nullable BookVoiceAccessBean bookVoiceAccessBean) {
                if (bookVoiceAccessBean != null) {
                    if (bookVoiceAccessBean.is_access())
                        playSound();
                    else
                        showBookSoundAccessDialog(bookVoiceAccessBean);

                }
            }
        });
        // A true fetch result starts read-aloud.
        viewModel.bookVoiceFetchBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean flag) {
                if (flag) {
                    playSound();
                }
            }
        });
        // After a bookcase add or remove, the icon is updated and RxBus code 46 is posted so other
        // screens can react. Add also shows a success toast.
        viewModel.BookCaseRemoveBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                isCollect = false;
                updateBookCaseAddUi();
                RxBus.getDefault().post(new CommRxBusBean(46));
            }
        });
        viewModel.BookCaseAddBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ToastUtils.showLong(getString(R.string.add_bookcase_success));
                isCollect = true;
                updateBookCaseAddUi();
                RxBus.getDefault().post(new CommRxBusBean(46));
            }
        });

        // When the view model reports that the chapter has gone offline, a toast is shown and the
        // screen finishes.
        viewModel.leaveFinishLiveData.observe(this, finish -> {
            if (finish) {
                ToastUtils.showShort("文章已下线");
                finish();
            }
        });
        viewModel.likeBeanMutableLiveData.observe(this, likeBean -> {
            if (likeBean != null) {
                updateLikeUi(likeBean.getLikeNum(), likeBean.isLike());
            }
        });
        // Reply to the word-existence check started in notebook. It opens the dictionary popup at
        // the position notebook stored, passing the word's id, and logs a word-translate event.
        viewModel.wordBeanMutableLiveData.observe(this, new Observer<WordBean>() {
            @Override
            public void onChanged(@Nullable WordBean bean) {
                if (bean != null) {
                    youDaoSearchWord(true, bean.getId(), bean.getWord(), popLocationX, popLocationY);
                    HashMap<String, String> islandInfo = new HashMap<>();
                    islandInfo.put("article_id", String.valueOf(articleId));
                    islandInfo.put("content", bean.getWord());
                    YouMengUtils.YouMengOnEventParams("UMArticleDetailWordTranslateClicked", islandInfo);
                }
            }
        });

        // A comment count of 0 hides the badge, keeping its space.
        viewModel.getCommentCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer != 0) {
                    binding.commentCount.setVisibility(View.VISIBLE);
                    binding.commentCount.setText("" + integer);
                } else {
                    binding.commentCount.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The LoadSir wrapper is registered only on the first no-network event, so later events
        // reuse it. Retry refetches the chapter detail and reloads the page. The chapter-detail
        // observer calls showSuccess to remove the error view.
        viewModel.getNoNetWork().observe(this, noNetWork -> {
            if (noNetWork) {
                if (loadService == null) {
                    loadService = LoadSir.getDefault().register(binding.scrollView, (Callback.OnReloadListener) v -> {
                        viewModel.getBookChapterDetail(articleId);
                        loadWebUrl();
                    });
                }
                loadService.showCallback(NetWorkCallback.class);
            }
        });
        viewModel.bookChapterDetailBeanBeanLiveData.observe(this, bookChapterDetailBean -> {
            if (bookChapterDetailBean != null) {
                this.bookChapterDetailBean = bookChapterDetailBean;
                bookId = bookChapterDetailBean.getBook_id();
                // A chapter with lag 3 gets no bilingual option. If bilingual was selected, it
                // falls back to translation, and a closure runs 1 s later.
                if (this.bookChapterDetailBean.getLag() == 3) {
                    binding.translateExchange.setBilingualLayoutGone();
                    if (translateStatus == BilingualLanguage)
                        translateStatus = TranslateLanguage;
                    binding.translateExchange.postDelayed(new FictionChapterDetailActivityClosure12(this), 1000);
                }
                // Read-aloud controls appear only when the chapter has a voice URL. The timing
                // JSON is downloaded right away for paragraph highlighting. The guide popup is
                // shown after layout whenever the "article_read_sound" preference is false.
                if (!TextUtils.isEmpty(bookChapterDetailBean.getVoice_url())) {
                    if (bookChapterDetailBean.getVoice_status() == 1) {
                        binding.soundReadIv.setBackgroundResource(TigerApplication.isDarkMode() ?
                                R.drawable.detail_sound_icon_night : R.drawable.detail_sound_icon);
                    }
                    downLoadVoiceData(bookChapterDetailBean.getVoice_json_url());
                    binding.soundReadIv.setVisibility(View.VISIBLE);
                    binding.soundReadIv.post(() -> {
                        if (!SPUtils.getInstance().getBoolean("article_read_sound", false)) {
                            ArticleSoundReadGuidePopWindow articleMorePopWindow = new ArticleSoundReadGuidePopWindow(FictionChapterDetailActivity.this);
                            articleMorePopWindow.showAsDropDown(binding.soundReadIv, 0, 0,
                                    Gravity.END);
                        }
                    });
                }
                if (StringUtils.isNotBlank(bookChapterDetailBean.getBook_image_url())) {
                    ImageLoaderUtils.displayImage(bookChapterDetailBean.getBook_image_url(),
                           binding.topBgIv);
                    ImageLoaderUtils.displayImage(bookChapterDetailBean.getBook_image_url(),
                            binding.toolsShareLayout.toolsTopBgIv);
                }
                // Fills the share card and the book-name labels. The book title language follows
                // isEnReadLanguage.
                binding.shareTitle.setText(bookChapterDetailBean.getZh_title());
                binding.shareContent.setText(bookChapterDetailBean.getEn_summary());
                binding.topBookNameTv.setText(isEnReadLanguage ? bookChapterDetailBean.getEn_book_title() : bookChapterDetailBean.getZh_book_title());
                binding.bookNameTv.setText(isEnReadLanguage ? bookChapterDetailBean.getEn_book_title() : bookChapterDetailBean.getZh_book_title());
                // The saved avatar and user name feed both the share card and the selection-share
                // card. Blank values leave the views untouched.
                String avatar = SPUtils.getInstance().getString("user_avatar");
                String name = SPUtils.getInstance().getString("user_name");
                if (StringUtils.isNotBlank(avatar)) {
                    ImageLoaderUtils.displayImage(avatar, binding.toolsShareLayout.toolsUserAvatar);
                    ImageLoaderUtils.displayImage(avatar, binding.userAvatar);
                }
                if (StringUtils.isNotBlank(name)) {
                    binding.toolsShareLayout.toolsUserName.setText(name);
                    binding.userName.setText(name);
                }
                if (bookChapterDetailBean.getComment_num() != 0) {
                    binding.commentCount.setVisibility(View.VISIBLE);
                    binding.commentCount.setText("" + bookChapterDetailBean.getComment_num());
                } else {
                    binding.commentCount.setVisibility(View.INVISIBLE);
                }
                updateLikeUi(bookChapterDetailBean.getLike_num(), bookChapterDetailBean.is_like());
                isCollect = bookChapterDetailBean.is_collect();
                updateBookCaseAddUi();
                // Clears the no-network view if one was registered.
                if (loadService != null)
                    loadService.showSuccess();
                // A previous or next chapter id of 0 means there is no such chapter, so its button
                // is removed from the layout.
                binding.previousChapterTv.setVisibility(bookChapterDetailBean.getPre_chapter_id() == 0 ? View.GONE : View.VISIBLE);
                binding.nextChapterTv.setVisibility(bookChapterDetailBean.getNext_chapter_id() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void updateBookCaseAddUi() {
        // The collected icon is the same in both themes. Only the not-collected icon has a night
        // variant.
        if (darkMode)
            binding.collectIv.setImageResource(isCollect ? R.drawable.add_already_bookcase_icon : R.drawable.add_bookcase_icon_night);
        else
            binding.collectIv.setImageResource(isCollect ? R.drawable.add_already_bookcase_icon : R.drawable.add_bookcase_icon);
    }

    private void showCommentUI() {
        // A hidden share icon signals that the bottom bar was collapsed for comment input. This
        // restores it and limits the input to one line.
        if (binding.shareIv.getVisibility() == View.GONE) {
            binding.commentLayout.setVisibility(View.VISIBLE);
            binding.collectIv.setVisibility(View.VISIBLE);
            binding.shareIv.setVisibility(View.VISIBLE);
            binding.publishCommentEt.setMaxLines(1);
        }
    }

    /**
     * Fills the share card for the current language mode and draws a 50dp QR code of the share
     * URL. After 200 ms, so the card has been laid out, it saves the card's drawing cache as an
     * image in the chapter's save directory. A null cache is skipped.
     */
    private void generatePic() {
        setTitleSummary();
        KLog.e("title " + title + " bookName " + bookName + " summary " + summary);
        binding.shareTitle.setText(title);
        binding.bookNameTv.setText(bookName);
        binding.shareContent.setText(summary);
        String shareUrl = String.format(Constants.SHARE_FICTION_BOOK_CHAPTER_URL, articleId, translateStatus);
        KLog.e("shareUrl " + shareUrl);
        binding.qrcodeIv.setImageBitmap(QRCodeUtil.createQRImage(shareUrl, ConvertUtils.dp2px(50), ConvertUtils.dp2px(50)));

        binding.shareLayout.postDelayed(() -> {
            binding.shareLayout.buildDrawingCache();
            if (binding.shareLayout.getDrawingCache() != null) {
                FileUtils.saveBitmapToSD(binding.shareLayout.getDrawingCache(),
                        FileUtils.getSaveVideoDirectory(articleId));
            }
        }, 200);
    }

    /**
     * Builds the share picture, then opens the share sheet with the same 200 ms delay. Because
     * this post is queued later on the same view with the same delay, it runs after the picture is
     * saved. Nothing opens until chapter detail has loaded.
     */
    private void shareClick() {
        generatePic();
        binding.shareLayout.postDelayed(() -> {
            HashMap<String, String> islandInfo = new HashMap<>();
            islandInfo.put("article_id", String.valueOf(articleId));
            YouMengUtils.YouMengOnEventParams("UMArticleDetailShareClicked", islandInfo);

            if (bookChapterDetailBean == null)
                return;

            String shareUrl = String.format(Constants.SHARE_FICTION_BOOK_CHAPTER_URL, articleId, translateStatus);

            ShowShareDetailDialogUtils.showShareBottomDialog(this, title,
                    summary, articleId, viewModel, bookChapterDetailBean.getPic(), shareUrl);
        }, 200);
    }

    /**
     * Chooses the share texts by reading language and mode. With English reading, bilingual and
     * translation use English and original uses Chinese. Otherwise, bilingual and original use
     * Chinese and translation uses English. The source line is country, a space, then author. If
     * detail is not loaded yet, the previous values are kept.
     */
    private void setTitleSummary() {
        KLog.e("translateStatus " + translateStatus);
        if (bookChapterDetailBean == null)
            return;
        if (isEnReadLanguage) {
            if (translateStatus == BilingualLanguage) {
                title = bookChapterDetailBean.getEn_title();
                summary = bookChapterDetailBean.getEn_summary();
                bookName = bookChapterDetailBean.getEn_book_title();
                binding.toolsShareLayout.toolsShareSourceTv.setText(bookChapterDetailBean.getEn_book_country() + " " + bookChapterDetailBean.getEn_book_author());
            } else if (translateStatus == TranslateLanguage) {
                title = bookChapterDetailBean.getEn_title();
                summary = bookChapterDetailBean.getEn_summary();
                bookName = bookChapterDetailBean.getEn_book_title();
                binding.toolsShareLayout.toolsShareSourceTv.setText(bookChapterDetailBean.getEn_book_country() + " " + bookChapterDetailBean.getEn_book_author());
            } else if (translateStatus == OriginLanguage) {
                title = bookChapterDetailBean.getZh_title();
                summary = bookChapterDetailBean.getZh_summary();
                bookName = bookChapterDetailBean.getZh_book_title();
                binding.toolsShareLayout.toolsShareSourceTv.setText(bookChapterDetailBean.getZh_book_country() + " " + bookChapterDetailBean.getZh_book_author());
            }
        } else {
            if (translateStatus == BilingualLanguage) {
                title = bookChapterDetailBean.getZh_title();
                summary = bookChapterDetailBean.getZh_summary();
                bookName = bookChapterDetailBean.getZh_book_title();
                binding.toolsShareLayout.toolsShareSourceTv.setText(bookChapterDetailBean.getZh_book_country() + " " + bookChapterDetailBean.getZh_book_author());
            } else if (translateStatus == TranslateLanguage) {
                title = bookChapterDetailBean.getEn_title();
                summary = bookChapterDetailBean.getEn_summary();
                bookName = bookChapterDetailBean.getEn_book_title();
                binding.toolsShareLayout.toolsShareSourceTv.setText(bookChapterDetailBean.getEn_book_country() + " " + bookChapterDetailBean.getEn_book_author());
            } else if (translateStatus == OriginLanguage) {
                title = bookChapterDetailBean.getZh_title();
                summary = bookChapterDetailBean.getZh_summary();
                bookName = bookChapterDetailBean.getZh_book_title();
                binding.toolsShareLayout.toolsShareSourceTv.setText(bookChapterDetailBean.getZh_book_country() + " " + bookChapterDetailBean.getZh_book_author());
            }
        }
        KLog.e("title " + title + " summary " + summary);
    }

    private Translator translator;

    /**
     * Sets up the dictionary translator, English to Chinese, looked up by the library's language
     * names. It requests MP3 pronunciation with a UK voice and a 3000 ms timeout.
     */
    private void youdaoInit() {
        Language languageEn = LanguageUtils.getLangByName("英文");
        Language languageZh = LanguageUtils.getLangByName("中文");

        translator = Translator.getInstance(new TranslateParameters
                .Builder()
                .source("youdao")
                .from(languageEn)
                .to(languageZh)
                .sound(com.youdao.sdk.common.Constants.SOUND_OUTPUT_MP3)
                .voice(com.youdao.sdk.common.Constants.VOICE_BOY_UK).timeout(3000)
                .build());
    }

    /**
     * Looks up the word and shows a popup near the tap. Callback work is posted to the activity
     * handler before views are touched, and it is skipped once the activity is destroyed.
     */
    final void youDaoSearchWord(boolean wordChange, long id, String content, float locationX, float locationY) {
        GrowingIOTrack.track("news_vocabulary_action");
        viewModel.getTranckEvent("test", "news_vocabulary_action", 2);
        translator.lookup(content, "requestId", new TranslateListener() {
            @Override
            public void onResult(final Translate result, final String query, final String requestId) {
                handler.post(() -> {
                    // Dictionary explanations are joined with newlines and no trailing one, so
                    // ["n. cat", "v. to vomit"] becomes "n. cat\nv. to vomit".
                    if (result != null && result.getExplains() != null && result.getExplains().size() > 0) {
                        String explain = "";
                        for (int i = 0; i < result.getExplains().size(); i++) {
                            explain += result.getExplains().get(i) + (i < result.getExplains().size() - 1 ? "\n" : "");
                        }

                        KLog.e("result " + result.toString());
                        KLog.e("result.getSpeakUrl() " + result.getSpeakUrl() + " tSpeakUrl " + result.getUSSpeakUrl());
                        if (!isDestory) {
                            TranslateNewWordPopupWindow windowTranslate = new TranslateNewWordPopupWindow(articleId, FictionChapterDetailActivity.this, content,
                                    explain, result.getUKSpeakUrl(), result.getUkPhonetic(), result.getUSSpeakUrl(), result.getUsPhonetic(), locationX, locationY, id);

                            // The popup is placed 15dp from the left. In the upper half of the
                            // screen it is shown at the tap's Y; lower down it is raised by 204dp,
                            // which is the popup's space, so it stays on screen.
                            if (locationY < ScreenUtils.getScreenHeight() / 2) {
                                windowTranslate.showAtLocation(commWebview, Gravity.NO_GRAVITY, (int) ScreenUtils.dip2px(15), (int) locationY);
                            } else
                                windowTranslate.showAtLocation(commWebview, Gravity.NO_GRAVITY, (int) ScreenUtils.dip2px(15), (int) locationY - (int) ScreenUtils.dip2px(204));
                            // Closing the popup removes the word highlight in the page.
                            windowTranslate.setOnDismissListener(() -> {
                                KLog.e("cancelHighlight");
                                WebHelper.cancelHighlight();
                            });
                            // Playing a word's pronunciation pauses read-aloud when the player
                            // reports state 2, and the speaker icon is reset.
                            windowTranslate.setTranslateSound(() -> {
                                if (isSoundRead) {
                                    if (binding.soundPlayer.getCurrentState() == 2) {
                                        binding.soundPlayer.onSoundPause();
                                        binding.soundReadIv.clearAnimation();
                                        binding.soundReadIv.setBackgroundResource(TigerApplication.isDarkMode() ? R.drawable.detail_sound_icon_1_night :
                                                R.drawable.detail_sound_icon_1);
                                    }
                                }
                            });
                        }
                    } else if (result != null && result.getTranslations() != null && result.getTranslations().size() > 0) {
                        if (!isDestory) {
                            if (!wordChange) {
                                ArticleToolsTranslatePopWindow windowTranslate = new ArticleToolsTranslatePopWindow(FictionChapterDetailActivity.this, result.getTranslations().get(0));
                                if (locationY < ScreenUtils.getScreenHeight() / 2) {
                                    windowTranslate.showAtLocation(commWebview, Gravity.NO_GRAVITY, (int) ScreenUtils.dip2px(15), (int) locationY);
                                } else
                                    windowTranslate.showAtLocation(commWebview, Gravity.NO_GRAVITY, (int) ScreenUtils.dip2px(15), (int) locationY - (int) ScreenUtils.dip2px(318));
                            }
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.no_translate));
                    }
                    KLog.e("result " + result + " input " + query + "result.getExplains() " + (result != null ? result.getExplains() : null));
                });
            }

            @Override
            public void onError(TranslateErrorCode error, String query) {
                // Errors are also posted to the handler so the toast is shown from the activity's
                // thread.
                handler.post(() -> {
                    KLog.e("error " + error);
                    ToastUtils.showLong("error " + error.toString());
                });
            }

            // Batch lookup callback
            @Override
            public void onResult(List<Translate> results, List<String> input, List<TranslateErrorCode> errors,
                                 String requestId) {
                KLog.e("results " + results.toString());
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down outside the focused input, the keyboard closes and the hint is restored.
        // If text remains, the draft marker is shown and the text is cut to one ellipsized line.
        // The collapsed bottom bar is then restored. The event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyBoardUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyBoardUtils.closeInputMethod(binding.publishCommentEt);
                binding.publishCommentEt.setHint(getString(R.string.comment_hint));
                if (binding.publishCommentEt.getText().length() > 0) {
                    binding.draft.setVisibility(View.VISIBLE);
                    binding.publishCommentEt.setEllipsize(TextUtils.TruncateAt.END);
                    binding.publishCommentEt.setSingleLine(true);
                }
                showCommentUI();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Set at the end of onDestroy. Handler ticks and translator callbacks check it before touching
     * views.
     */
    private boolean isDestory;

    @Override
    protected void onDestroy() {

        KLog.e("onDestroy");
        // The shared web view is detached first, so it is not destroyed with this layout and can
        // be reused by the next screen.
        binding.contentLayout.removeAllViews();
        super.onDestroy();
        // Pauses playback if the player reports state 2, then releases it. Removing all handler
        // messages stops both the second counter and position polling.
        if (binding.soundPlayer.getCurrentState() == 2)
            binding.soundPlayer.onVideoPause();
        binding.soundPlayer.release();
        handler.removeCallbacksAndMessages(null);
        // Listeners are cleared and the RxBus subscription is removed so callbacks no longer reach
        // this activity.
        binding.translateExchange.getmBuilder()
                .setOnMenuClickListener(null)
                .setOnMenuItemClickListener(null);
        binding.commentCount.setOnClickListener(null);
        binding.commentIv.setOnClickListener(null);
        binding.refreshLayout.setOnRefreshLoadMoreListener(null);
        binding.publishCommentEt.setOnTouchListener(null);
        binding.collectIv.setOnClickListener(null);
        binding.shareIv.setOnClickListener(null);
        binding.maskView.setOnClickListener(null);
        RxSubscriptions.remove(disposable);
        isDestory = true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Next and previous only record the target chapter id and then run the normal back
            // flow. closePage opens the recorded chapter. If detail is missing, jumpId stays 0 and
            // the page just closes.
            case R.id.next_chapter_tv:
                GrowingIOTrack.track("novel_detail_button_action", "id", String.valueOf(articleId), "user_op_type",
                        "nextchapter");
                viewModel.getTranckEvent("test", "novel_detail_button_action", 2, "id", String.valueOf(articleId),
                        "user_op_type", "nextchapter");
                if (bookChapterDetailBean != null)
                    jumpId = bookChapterDetailBean.getNext_chapter_id();
                onBackPressed();
                break;
            case R.id.previous_chapter_tv:
                GrowingIOTrack.track("novel_detail_button_action", "id", String.valueOf(articleId), "user_op_type",
                        "lastchapter");
                viewModel.getTranckEvent("test", "novel_detail_button_action", 2, "id", String.valueOf(articleId),
                        "user_op_type", "lastchapter");
                if (bookChapterDetailBean != null)
                    jumpId = bookChapterDetailBean.getPre_chapter_id();
                onBackPressed();
                break;
            case R.id.catalogue_tv:
                GrowingIOTrack.track("novel_detail_button_action", "id", String.valueOf(articleId), "user_op_type",
                        "directory");
                viewModel.getTranckEvent("test", "novel_detail_button_action", 2, "id", String.valueOf(articleId),
                        "user_op_type", "directory");
                // Opens the chapter list for this book once detail is loaded.
                if (bookChapterDetailBean != null) {
                    Intent intent = new Intent(this, FictionBookChapterActivity.class);
                    intent.putExtra("id", bookChapterDetailBean.getBook_id());
                    startActivity(intent);
                }
                break;
            // The back button passes the current scroll offset in dp to the page before leaving.
            case com.shuyu.gsyvideoplayer.lib.R.id.back:
                KLog.e("scrollY " + scrollY + " ScreenUtils.px2dip(scrollY) " + ScreenUtils.px2dip(scrollY));
                WebHelper.backToNovelCategory(ScreenUtils.px2dip(scrollY));
                onBackPressed();
                break;
            case R.id.sound_read_iv:
                GrowingIOTrack.track("news_voice_action", "id", String.valueOf(articleId));
                viewModel.getTranckEvent("test", "news_voice_action", 2, "id", String.valueOf(articleId));

                // Starting read-aloud in original-language mode shows a hint toast to switch
                // language with the globe button, because polling never highlights in that mode.
                if (translateStatus == 0 && !isSoundRead) {
                    ToastUtils.showLong("点击小地球切换语言查看朗读文本哦~");
                }
                // Read-aloud needs login. Starting it checks voice access first. Stopping it
                // clears the page highlight and the paragraph index, stops polling, resets the
                // icon and hides and resets the player.
                if (UserHelper.isLogin()) {
                    if (!isSoundRead) {
                        viewModel.getBookVoiceAccess();
                    } else {
                        currentPosition = -1;
                        WebHelper.chapterDetailReset();
                        handler.removeMessages(UPDATE_POSITION);
                        isSoundRead = false;
                        binding.soundReadIv.clearAnimation();
                        binding.soundReadIv.setBackgroundResource(TigerApplication.isDarkMode() ?
                                R.drawable.detail_sound_icon_night : R.drawable.detail_sound_icon);
                        binding.soundPlayer.setVisibility(View.GONE);
                        binding.soundPlayer.onVideoReset();
                    }
                } else
                    startActivity(LoginInputPhoneActivity.class);
                break;
            case R.id.mask_view:
                // Tapping the mask closes the language menu, ignoring repeat taps within 1000 ms.
                if (!ViewUtil.isFastDoubleClick(1000))
                    binding.translateExchange.clickClose();
                break;
            case R.id.more_iv:
                trackClick("news_others_action");
                ArticleMorePopWindow articleMorePopWindow = new ArticleMorePopWindow(this, true, new ArticleMorePopWindow.ArticleMorePopListener() {
                    @Override
                    public void onNewWordNoteBookListener() {
                        trackClick("news_others_wordbank_action");
                        if (AppUtils.isLogin(FictionChapterDetailActivity.this)) {
                            MyNewWordNoteBookActivity.Companion.goActivity(FictionChapterDetailActivity.this, "ArticleNewWordNoteBookType", articleId, 0);
                        }
                    }

                    @Override
                    public void onFontSizeListener() {
                        trackClick("news_others_frontsize_action");
                        // Font changes are applied to the loaded page immediately. They are kept
                        // in fontSize for the next load but not saved to preferences here.
                        final CommFontSettingDialog dialog = new CommFontSettingDialog(FictionChapterDetailActivity.this, size -> {
                            fontSize = size;
                            WebHelper.fontChange(fontSize);
                        }, darkMode);
                        dialog.show();
                    }

                    @Override
                    public void onArticleShareListener() {
                        trackClick("news_others_share_action");
                        // Sharing needs both storage permissions. If either is missing, only the
                        // permission request runs, and the user has to tap share again after
                        // granting.
                        boolean isPermission = ContextCompat.checkSelfPermission(FictionChapterDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(FictionChapterDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                        if (!isPermission) {
                            requestPermisson();
                        } else {
                            shareClick();
                        }
                    }

                    @Override
                    public void onReportArticleListener() {
                        trackClick("news_others_report_action");
                        ReportArticleDialogFragment.newInstance()
                                .setData((DetailViewModel) viewModel, 0,
                                        articleId)
                                .setAnimStyle(R.style.BottomUpDialogAnim)
                                .setShowBottom(true)
                                .show(getSupportFragmentManager());
                    }

                    @Override
                    public void onEyeProtectArticleListener() {
                        // Eye-protect mode can be toggled only in light theme. The choice is saved
                        // and applied at once through updateDarkMode.
                        if (!TigerApplication.isDarkMode()) {
                            eyeProtectFlag = !eyeProtectFlag;
                            SPUtils.getInstance().put("eye_protect_flag", eyeProtectFlag);
                            updateDarkMode();
                            GrowingIOTrack.track("novel_detail_button_action", "id",
                                    String.valueOf(articleId), "user_op_type",
                                    "eyeprotectmode");
                            viewModel.getTranckEvent("test", "novel_detail_button_action", 2, "id",
                                    String.valueOf(articleId), "user_op_type",
                                    "eyeprotectmode");
                        }
                    }
                });
                articleMorePopWindow.showAsDropDown(binding.moreIv, 0, 0,
                        Gravity.END);
                break;
            case R.id.comment_content:
            case R.id.comment_iv:
                trackClick("news_comment_action");
                scrollToComment();
                YouMengUtils.YouMengOnEvent("UMArticleDetailCommentClicked");
                break;
            case R.id.like_iv:
            case R.id.like_count:
                GrowingIOTrack.track("novel_detail_button_action", "id", String.valueOf(articleId), "user_op_type",
                        "thumbsup");
                viewModel.getTranckEvent("test", "novel_detail_button_action", 2, "id", String.valueOf(articleId),
                        "user_op_type", "thumbsup");

                // Toggles the like. Type 4 matches the comment fragment's type, and the result
                // arrives through likeBeanMutableLiveData.
                viewModel.requestArticleLikeOrNot(articleId, 4);
                break;
            case R.id.publish_comment_et:
                trackClick("news_writecomment_action");
                scrollToComment();
                // Writing a comment needs login and a saved mobile number. Without the number,
                // jumpLogin(780) is called; without login, the phone-login screen opens.
                if (UserHelper.isLogin()) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("mobile")))
                        jumpLogin(780);
                    else if (mCommentFragment != null)
                        mCommentFragment.showCommentInputDialog("");
                } else
                    startActivity(LoginInputPhoneActivity.class);
                break;
            case R.id.collect_iv:
                // Removal takes a list, here holding just this book's id. Add takes the single id.
                // In both cases the result comes back through the bookcase LiveData observers.
                if (UserHelper.isLogin()) {
                    if (bookChapterDetailBean == null)
                        return;
                    if (isCollect) {
                        List<Long> list = new ArrayList<>();
                        list.add(bookChapterDetailBean.getBook_id());
                        viewModel.getBookCaseRemove(list);
                        GrowingIOTrack.track("novel_detail_button_action", "id", String.valueOf(articleId), "user_op_type",
                                "remove");
                        viewModel.getTranckEvent("test", "novel_detail_button_action", 2, "id", String.valueOf(articleId),
                                "user_op_type", "remove");
                    } else {
                        viewModel.getBookCaseAdd(bookChapterDetailBean.getBook_id());
                        GrowingIOTrack.track("novel_detail_button_action", "id", String.valueOf(articleId), "user_op_type",
                                "addtobookcase");
                        viewModel.getTranckEvent("test", "novel_detail_button_action", 2, "id", String.valueOf(articleId),
                                "user_op_type", "addtobookcase");
                    }
                } else {
                    startActivity(LoginInputPhoneActivity.class);
                }
                break;
            case R.id.share_iv:
                GrowingIOTrack.track("novel_detail_button_action", "id", String.valueOf(articleId), "user_op_type",
                        "share");
                viewModel.getTranckEvent("test", "novel_detail_button_action", 2, "id", String.valueOf(articleId),
                        "user_op_type", "share");
                boolean isPermission = ContextCompat.checkSelfPermission(FictionChapterDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(FictionChapterDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (!isPermission)
                    requestPermisson();
                else
                    shareClick();
                break;
            case R.id.source_iv:
            case R.id.source_layout:
            case R.id.top_media_iv:
            case R.id.top_media_name:
                // Both the media page and the attention request use siteId.
                Intent intent = new Intent(this, MediaDetailActivty.class);
                intent.putExtra("siteId", siteId);
                startActivity(intent);
                break;
            case R.id.attention_tv:
                List<Integer> ids = new ArrayList<>();
                ids.add(siteId);
                if (attentionFlag)
                    viewModel.requestChannelCancelNetWork(ids);
                else
                    viewModel.requestChannelAddNetWork(ids);
                break;
            default:
                break;
        }
    }

    /**
     * Marks read-aloud active, shows the player, starts playback, and begins paragraph polling
     * after 200 ms.
     */
    private void playSound() {
        isSoundRead = true;
        binding.soundPlayer.setVisibility(View.VISIBLE);
        startSoundReadLoading();
        initSoundPlayer();
        handler.sendEmptyMessageDelayed(UPDATE_POSITION, 200);
    }

    /**
     * Sends the same event name to GrowingIO and to the view model's tracking request, with "test"
     * and 2 fixed.
     */
    private void trackClick(String para) {
        GrowingIOTrack.track(para);
        viewModel.getTranckEvent("test", para, 2);
    }

    private void trackClick(String para, long id) {
        GrowingIOTrack.track(para, "id", String.valueOf(id));
        viewModel.getTranckEvent("test", para, 2, "id", String.valueOf(id));
    }

    @Override
    public void onBackPressed() {
        // The chosen mode is saved as the default for later chapters, except for chapters marked
        // English-only or Chinese-only.
        backFlag = true;
        KLog.e("onBackPressed ");
        if (bookChapterDetailBean != null && !bookChapterDetailBean.getOnly_english()
                && !bookChapterDetailBean.getOnly_chinese())
            SPUtils.getInstance().put("detail_translate_mode", translateStatus);
        // Without the web view, the page closes directly. When logged in, closing is handed to
        // WebHelper.closeArticle instead of calling close here. When logged out, it closes
        // directly.
        if (binding.contentLayout.getChildCount() == 0)
            close();
        else {
            if (UserHelper.isLogin())
                WebHelper.closeArticle();
            else
                close();
        }
    }

    /**
     * Reports the exit, then sends track type 14 with the session data. The page closes only after
     * getUserTrackFlag emits. A true flag clears needSave, so the onPause that follows finish does
     * not store the session again.
     */
    final void close() {
        GrowingIOTrack.track("novel_detail_back", "id", String.valueOf(articleId), "time",
                String.valueOf(System.currentTimeMillis()));
        if (viewModel != null) {
            viewModel.getTranckEvent("test", "novel_detail_back", 2, "id", String.valueOf(articleId), "time",
                    String.valueOf(System.currentTimeMillis()));
            viewModel.requestUserTrackNetWork(14, getTrackData());
            viewModel.getUserTrackFlag().observe(this, flag -> {
                if (flag) {
                    needSave = false;
                }
                closePage();
            });
        } else
            closePage();
    }

    private void closePage() {
        // Detaches the shared web view before WebHelper.onDestory and finish.
        binding.contentLayout.removeAllViews();
        WebHelper.onDestory();
        finish();
        // With the music bar showing, the current position is saved and the quick control is
        // hidden. When not moving to another chapter, the subscription is removed before posting
        // code 49, so this screen does not react to its own event by showing the control again.
        if (MusicPlayManager.getMusicPlayManager().isBottomPlayShow()) {
            MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(GSYVideoManager.instance().getCurrentPosition());
            showQuickControl(false);
            if (jumpId == 0) {
                RxSubscriptions.remove(disposable);
                RxBus.getDefault().post(new CommRxBusBean(49, true));
            }
        }
        // Opens the chosen chapter. goActivity's 1000 ms double-click guard applies here as well.
        if (jumpId != 0)
            goActivity(this, jumpId, false);
    }

    private long mCommentId;


    private BookChapterDetailBean bookChapterDetailBean;


    private long endTime;
    private long startTime;

    /**
     * Builds the session JSON from the formatted start and end times, the batch number from the
     * intent and the counted seconds. It also sets endTime as a side effect.
     */
    private String getTrackData() {
        endTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", TimeUtils.timeStamp2Date(startTime, ""));
        map.put("endTime", TimeUtils.timeStamp2Date(endTime, ""));
        map.put("batchNumber", batchNumber);
        map.put("duration", durationTime);
        return new JSONObject(map).toString();
    }

    /**
     * Resets the status and navigation bars to translucent, then paints the navigation bar in the
     * theme background: dark_bg, eye_protect_bg or light_bg. setNavigationBarColor needs API 21.
     */
    final void updateStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.translucent));
        }
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.translucent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (darkMode)
                getWindow().setNavigationBarColor(getResources().getColor(R.color.dark_bg));
            else
                getWindow().setNavigationBarColor(getResources().getColor(
                        eyeProtectFlag ? R.color.eye_protect_bg : R.color.light_bg));
        }
    }

    @Override
    public void updateDarkMode() {
        // The night branch recolors text, bars, icons and the share card, and lays a 30 percent
        // black mask over the content.
        if (TigerApplication.isDarkMode()) {
            binding.previousChapterTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.nextChapterTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.topBookNameTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.catalogueTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.shareLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.shareCardview.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.userName.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.shareTitle.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.bookNameTv.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.shareContent.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.shareTips.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.tips.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.appName.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.line2.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));

            binding.bottomLayout.setBackgroundResource(R.drawable.sound_layout_bg_night);
            binding.soundReadIv.setBackgroundResource(R.drawable.detail_un_activate_sound_icon_night);
            binding.moreIv.setImageResource(R.drawable.details_more_icon_night);
            StatusBarUtil.setStatusBarTextColorDark(this, false,
                    getResources().getColor(R.color.dark_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.back.setImageResource(R.drawable.dark_general_back_icon);
            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_detail_bg_line));
            binding.lineComment.setBackgroundColor(getResources().getColor(R.color.dark_detail_bg_line));
            binding.commentTitle.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.bottomLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.inputLayout.setBackgroundResource(R.drawable.bg_dark_comment_input_black_radius_18dp);
            binding.collectIv.setImageResource(R.mipmap.collect_nvb_unsel_icon_night);
            binding.commentIv.setImageResource(R.mipmap.comment_icon_night);
            binding.shareIv.setImageResource(R.mipmap.share_nvb_icon_night);
            binding.commentCount.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.maskBg.setVisibility(View.VISIBLE);
            binding.maskBg.setBackgroundColor(getResources().getColor(R.color.black_translucent30));
            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));
        } else {
            binding.back.setImageResource(R.mipmap.comm_back_icon);
            // Eye-protect mode sets dark status-bar text and shows the mask in the eye-protect
            // color. Plain light mode hides the mask and restores the light colors and icons.
            if (eyeProtectFlag) {
                StatusBarUtil.setStatusBarTextColorDark(this, true,
                        getResources().getColor(R.color.eye_protect_bg));
                binding.maskBg.setVisibility(View.VISIBLE);
                binding.maskBg.setBackgroundColor(getResources().getColor(R.color.eye_protect_bg));
            } else {
                binding.maskBg.setVisibility(View.GONE);
                StatusBarUtil.setStatusBarTextColorDark(this, true, getResources().getColor(R.color.light_bg));
                binding.topLayout.setBackgroundColor(getResources().getColor(R.color.light_bg));
                binding.rootView.setBackgroundColor(getResources().getColor(R.color.light_bg));
                binding.line.setBackgroundColor(getResources().getColor(R.color.boarder_line_color));
                binding.lineComment.setBackgroundColor(getResources().getColor(R.color.boarder_line_color));
                binding.commentTitle.setTextColor(getResources().getColor(R.color.text_one));
                binding.bottomLayout.setBackgroundColor(getResources().getColor(R.color.light_bg));
                binding.collectIv.setImageResource(R.mipmap.collect_nvb_unsel_icon);
                binding.commentIv.setImageResource(R.mipmap.comment_icon);
                binding.shareIv.setImageResource(R.mipmap.share_nvb_icon);
                binding.commentCount.setBackgroundResource(R.drawable.bg_white_radius_8dp);
            }
        }
    }

    private void initSoundPlayer() {
        // Does nothing until chapter detail is loaded, because the voice URL comes from it.
        if (bookChapterDetailBean == null)
            return;
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        binding.soundPlayer.initUIState();
        // Plays the chapter audio in a loop with caching while playing and touch gestures off. A
        // seekbar click sets isReturnPosition, so the next highlight scrolls the page to the new
        // paragraph.
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(bookChapterDetailBean.getVoice_url())
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setPlayTag("")
                .setMapHeadData(header)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setLooping(true)
                .setFullHideStatusBar(true)
                .setFullHideActionBar(true)
                .setAutoFullWithSize(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickSeekbar(String url, Object... objects) {
                        super.onClickSeekbar(url, objects);
                        KLog.e("onClickSeekbar ");
                        isReturnPosition = true;
                    }
                })
                .build(binding.soundPlayer);
        binding.soundPlayer.startSound();
        // The player's play and pause button keeps the speaker icon in step: playing shows the
        // reading icon, paused shows the idle icon.
        binding.soundPlayer.setSoundClick(new SoundPlayer.SoundClick() {
            @Override
            public void isPlay(boolean isPlay) {
                if (isPlay) {
                    startSoundReadLoading();
                } else {
                    binding.soundReadIv.clearAnimation();
                    binding.soundReadIv.setBackgroundResource(TigerApplication.isDarkMode() ? R.drawable.detail_sound_icon_night :
                            R.drawable.detail_sound_icon);
                }
            }
        });
    }

    /**
     * Stops any icon animation and sets the animated read-aloud drawable for the current theme.
     */
    private void resetSoundReadLoading() {
        binding.soundReadIv.clearAnimation();
        binding.soundReadIv.setBackgroundResource(TigerApplication.isDarkMode() ? R.drawable.sound_read_article_anim_night :
                R.drawable.sound_read_article_anim);
    }

    public void startSoundReadLoading() {
        binding.soundReadIv.setBackgroundResource(TigerApplication.isDarkMode() ? R.drawable.detail_sound_reading_icon :
                R.drawable.detail_sound_reading_icon);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the per-second counter and clears the stored session. onPause removes the
        // pending tick, so pause and resume cycles never stack counters.
        handler.sendEmptyMessageDelayed(UPDATE_TIME, 1000);
        SPUtils.getInstance().put("article_track_bean", "");
    }


    @Override
    protected void onPause() {
        super.onPause();
        handler.removeMessages(UPDATE_TIME);
        // While needSave is true, the session is stored on every pause. close clears the flag once
        // the server accepts the track data.
        if (needSave) {
            KLog.e("onPause needSave ");
            SPUtils.getInstance().put("article_track_bean", getTrackData());
        }
        KLog.e("onPause durationTime " + durationTime + " " + SPUtils.getInstance().getString("article_track_bean"));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    final void requestPermisson() {
        // Requests both storage permissions, continuing through any rationale without asking. The
        // granted callback is empty. On denial, "always denied" opens the app's settings page;
        // otherwise a toast says the feature will not work.
        AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale((context, permissions, executor) -> executor.execute()).onGranted(
                data -> {
                }).onDenied(data -> {
            // 这些权限被用户总是拒绝。
            if (AndPermission.hasAlwaysDeniedPermission(this, data)) {
                AndPermission.permissionSetting(this).execute();
            } else {
                ToastUtils.showShort("拒绝权限将不能正常使用");
            }
        }).start();
    }

    private Disposable disposable;

    /**
     * Listens on the app-wide bus. Code 22 reloads the chapter detail and code 49 shows the music
     * quick control. The subscription is kept so onDestroy and closePage can remove it.
     */
    private void rxBusSubscriptions() {
        // 注册rxbus
        Disposable d = RxBus.getDefault().toObservable(CommRxBusBean.class)
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getCode() == 22) {
                            viewModel.getBookChapterDetail(articleId);
                        } else if (bean.getCode() == 49) {
                            showQuickControl(true);
                        }
                    }
                });
        RxSubscriptions.add(d);
        disposable = d;
    }

    // Counts the reading time and follows the paragraph being read aloud
    private CommWeakHandler handler = new CommWeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == UPDATE_UI && !isDestory) {
                KLog.e("handleMessage UPDATE_UI");
            } else if (msg.what == UPDATE_TIME) {
                // Adds one second and schedules the next tick. Only removal in onPause or
                // onDestroy stops it.
                durationTime += 1;
                handler.sendEmptyMessageDelayed(msg.what, 1000);
            }
            else if (msg.what == UPDATE_POSITION && !isDestory) {
                // Finds the first timing item whose start and end bracket the player position.
                // With items [0, 4000] and [4001, 9000] and a position of 5000, it picks index 1.
                // The page is told only when the index changes and the mode is not original, using
                // paraId plus "_1".
                for (int i = 0; i < bookChapterTimeItemBeanList.size(); i++) {
                    BookChapterTimeItemBean bean = bookChapterTimeItemBeanList.get(i);
                    if (bean.getStartTime() <= binding.soundPlayer.getCurrentPositionWhenPlaying() &&
                            bean.getEndTime() >= binding.soundPlayer.getCurrentPositionWhenPlaying()) {
                        if (translateStatus != OriginLanguage && currentPosition != i) {
                            currentPosition = i;
                            KLog.e("currentPosition " + currentPosition);
                            WebHelper.setChapterDetailVoiceReadingPositioning(bean.getParaId() + "_1", isReturnPosition);
                            isReturnPosition = false;
                        }
                        break;
                    }
                }
                // Polls again every DELAYOUT_TIME while read-aloud is on. Stopping read-aloud
                // removes this message.
                handler.sendEmptyMessageDelayed(msg.what, DELAYOUT_TIME);
            }
            return false;
        }
    });

    /**
     * Deepest scroll offset reached.
     */
    private int scrollBigPosition;
    /**
     * Index of the highlighted timing item; -1 means none, which forces the next match to be sent.
     */
    int currentPosition = -1;

    private boolean taskArticleFlag;
    private boolean isSoundRead;
    float popLocationX, popLocationY;

    private boolean needSave = true;

    /**
     * Takes the tapped word's JSON from the page, ignoring rapid repeats. The page reports
     * coordinates in dp. Y is moved 48dp down, the status bar is added and the scroll offset
     * removed: at density 3, wordY 100 gives 444 px, plus a 72 px status bar is 516, and with
     * scrollY 300 it becomes 216. Logged-in users get an existence check first so the popup gets
     * the word id; others get id 0.
     */
    final void notebook(String json) {
        if (!ViewUtil.isFastDoubleClick()) {
            KLog.e("notebook  " + json);
            try {
                DetailWordClickBean wordClickBean = JSONToBeanHandler.fromJsonString(json, DetailWordClickBean.class);
                if (wordClickBean != null) {
                    popLocationX = ScreenUtils.dip2px((float) wordClickBean.getWordX());
                    popLocationY = ScreenUtils.dip2px((float) wordClickBean.getWordY() + 48) + ScreenUtils.getStatusHeight();

                    KLog.e("scrollY " + scrollY + " popLocationY " + popLocationY);
                    popLocationY -= scrollY;
                    KLog.e("popLocationY " + popLocationY + " ScreenUtils.getScreenHeight() " + ScreenUtils.getScreenHeight());
                    if (UserHelper.isLogin()) {
                        viewModel.requestWordExists(wordClickBean.getWord());
                    } else
                        youDaoSearchWord(true, 0, wordClickBean.getWord(), popLocationX, popLocationY);
                }
            } catch (JSONFormatExcetion jsonFormatExcetion) {
                // Unparseable JSON is logged and ignored.
                jsonFormatExcetion.printStackTrace();
            }
        }
    }

    /**
     * Offers to add the book to the bookcase. The dialog cannot be cancelled. "No thanks" stores a
     * per-book flag that the scroll listener checks, so the offer is not repeated for this book.
     * Confirm adds the book.
     */
    private void showBookCaseAddDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_comm)
                .setConvertListener((holder, dialog) -> {
                    holder.setText(R.id.comm_title_tv, getString(R.string.add_bookcase));
                    holder.setText(R.id.cancel_tv, getString(R.string.no_thanks));
                    holder.setText(R.id.sure_tv, getString(R.string.sure));
                    holder.setOnClickListener(R.id.cancel_tv, view -> {
                        Store.INSTANCE.save("add_bookcase_dialog" + bookId, true);
                        dialog.dismiss();
                    });
                    holder.setOnClickListener(R.id.sure_tv, view -> {
                        dialog.dismiss();
                        if (bookChapterDetailBean != null)
                            viewModel.getBookCaseAdd(bookChapterDetailBean.getBook_id());
                    });
                })
                .show(getSupportFragmentManager()).setCancelable(false);
    }

    /**
     * Shows the server's pay text and button labels. Confirm requests the voice fetch, and a true
     * result starts playback through the observer.
     */
    private void showBookSoundAccessDialog(BookVoiceAccessBean bookVoiceAccessBean) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_comm)
                .setConvertListener((holder, dialog) -> {
                    holder.setText(R.id.comm_title_tv, bookVoiceAccessBean.getPay_text());
                    holder.setText(R.id.cancel_tv, bookVoiceAccessBean.getB1_name());
                    holder.setText(R.id.sure_tv, bookVoiceAccessBean.getB2_name());
                    holder.setOnClickListener(R.id.cancel_tv, view -> {
                        dialog.dismiss();
                    });
                    holder.setOnClickListener(R.id.sure_tv, view -> {
                        dialog.dismiss();
                        viewModel.getBookVoiceFetch();
                    });
                })
                .show(getSupportFragmentManager()).setCancelable(false);
    }

    /**
     * Downloads the paragraph timing JSON for read-aloud. The body is read and parsed on a new
     * thread, off the main thread. The list is replaced only when parsed data is present, so a
     * failure leaves the previous or empty list and no highlight moves.
     */
    private void downLoadVoiceData(String url) {
        KLog.e("downLoadVoiceData " + url);
        DownLoadManager.getInstance().loadHtml(url, new ProgressCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                new Thread(() -> {
                    try {
                        BookChapterTimeBean bookChapterTimeBean = JSONToBeanHandler.fromJsonString(body.string(), BookChapterTimeBean.class);
                        if (bookChapterTimeBean != null && bookChapterTimeBean.getData() != null) {
                            bookChapterTimeItemBeanList = bookChapterTimeBean.getData();
                            KLog.e("bookChapterTimeItemBeanList " + bookChapterTimeItemBeanList.size());
                        }
                    } catch (IOException e) {
                        KLog.e(e.toString());
                        e.printStackTrace();
                    } catch (JSONFormatExcetion jsonFormatExcetion) {
                        KLog.e(jsonFormatExcetion.toString());
                        jsonFormatExcetion.printStackTrace();
                    }
                }).start();
            }

            @Override
            public void progress(long cur, long total) {
                KLog.e("total / progress " + total + "/" + cur);
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError " + e.toString());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * Preference read in initData; it defaults to true and is set to false when the guide dialog
     * closes.
     */
    private boolean articleGuideShow;

    /**
     * Shows the reading guide while the stored "article_guide_dialog" flag is true. If
     * articleGuideShow is set, the guide is pre-scrolled by 100dp. Dismissing it writes false to
     * both keys checked here.
     */
    private void showGuideDialog() {
        if (Store.INSTANCE.getBoolean("article_guide_dialog", true)) {
            CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_article_guide)
                    .setConvertListener((holder, dialog) -> {
                        if (articleGuideShow) {
                            NestedScrollView scrollView = holder.getView(R.id.nested_scroll_view);
                            scrollView.scrollTo(0, (int) ScreenUtils.dip2px(100));
                        }
                        holder.setOnClickListener(R.id.bt_close, new FictionChapterDetailActivityClosure19(this, dialog));
                    }).show(getSupportFragmentManager())
                    .setDismissListener(new BaseDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            KLog.e("onDismiss");
                            SPUtils.getInstance().put("article_guide_show", false);
                            Store.INSTANCE.save("article_guide_dialog", false);
                        }
                    });
        }
    }


    /**
     * Shares an image of the selected text. The card is built first, and the share dialog opens
     * 200 ms later, after the card's own delayed save. Nothing opens without chapter detail.
     */
    final void shareToolsClick(String selectText) {
        generateToolsPic(selectText);
        binding.shareLayout.postDelayed(() -> {
            HashMap<String, String> islandInfo = new HashMap<>();
            islandInfo.put("article_id", String.valueOf(articleId));
            YouMengUtils.YouMengOnEventParams("UMArticleDetailShareClicked", islandInfo);

            if (bookChapterDetailBean == null)
                return;
            ShowShareDetailDialogUtils.showSharePicDialog(this, articleId);
        }, 200);
    }

    /**
     * Fills the selection card with the text, the mode-specific title and today's date as
     * yyyy-MM-dd. It draws a 50dp QR code of an article share URL built from the chapter id, mode,
     * type 0 and the reading and translation languages, then saves the card image after 200 ms.
     */
    private void generateToolsPic(String selectText) {
        if (bookChapterDetailBean == null)
            return;
        setTitleSummary();
        binding.toolsShareLayout.toolsShareContent.setText(selectText);
        binding.toolsShareLayout.toolsShareTitleTv.setText(title);
        binding.toolsShareLayout.toolsShareTimeTv.setText(String.format(getString(R.string.read_at),
                TimeUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd")));

        String shareUrl = Constants.getShareArticleUrl() + String.format("?article_id=%s&translate_type=%s&type=%s&language=%s&translate_language=%s",
                articleId, translateStatus, 0, TigerApplication.readingLanguage,
                TigerApplication.translationLanguage);
        KLog.e("shareUrl " + shareUrl);
        binding.toolsShareLayout.toolsQrcodeIv.setImageBitmap(QRCodeUtil.createQRImage(shareUrl, ConvertUtils.dp2px(50), ConvertUtils.dp2px(50)));

        binding.toolsShareLayout.toolsShareLayout.postDelayed(() -> {
            binding.toolsShareLayout.toolsShareLayout.buildDrawingCache();
            if (binding.toolsShareLayout.toolsShareLayout.getDrawingCache() != null) {
                FileUtils.saveBitmapToSD(binding.toolsShareLayout.toolsShareLayout.getDrawingCache(),
                        FileUtils.getSaveVideoDirectory(articleId));
            }
        }, 200);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        // Clears the text-selection action menu before it is shown, so the system copy and share
        // items do not appear over the page.
        mode.getMenu().clear();
        super.onActionModeStarted(mode);
        KLog.e("onActionModeStarted");
    }

    /**
     * The web view taken from WebHelper. It is reused across screens, so it is detached from
     * layouts rather than destroyed here.
     */
    CustomNestedScrollWebView commWebview;
}
