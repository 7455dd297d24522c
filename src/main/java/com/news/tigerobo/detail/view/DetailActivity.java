/*
 * Drives the article detail screen. The article body is rendered in a WebView shared through
 * WebHelper, and the native views around it come from the DetailViewModel's LiveData: source and
 * follow button, like, collect and comment counters, share cards, and an audio player. A floating
 * menu switches the page between original, translated and bilingual text, and the chosen mode is
 * saved when the page closes. Word taps in the page arrive as JSON in notebook(); they are turned
 * into screen coordinates and looked up with the Youdao translator, which opens a popup near the
 * word. A handler counts reading seconds while the activity is resumed, and those seconds are
 * saved on pause and sent to the view model on close.
 */
package com.news.tigerobo.detail.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.gtouch.GrowingTouch;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.rxbus.CommRxBusMediaBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.FileUtils;
import com.news.tigerobo.comm.utils.QRCodeUtil;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.databinding.ActivityDetailNewBinding;
import com.news.tigerobo.detail.model.CommArticleBean;
import com.news.tigerobo.detail.model.DetailWordClickBean;
import com.news.tigerobo.detail.model.WordTranslateBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity is its own click listener: initListener registers the views and onClick branches on
 * the view id. Most UI state is kept in the fields below and is refreshed from view model
 * observers and RxBus events.
 */
public class DetailActivity extends BaseActivity<ActivityDetailNewBinding, DetailViewModel> implements View.OnClickListener {
    private LoadService loadService;

    /**
     * While this is true, the scroll listener creates the slide animator for the translate button
     * but does not start it.
     */
    boolean animalFlag;
    /**
     * Subscription to follow-state events. It is registered in rxBusSubscriptions and removed in
     * onDestroy.
     */
    private Disposable disposable;
    /**
     * Subscription to code-49 events that show the quick music control. closePage removes it
     * before posting that code itself, so this activity does not react to its own event.
     */
    private Disposable mvDisposable;
    private int siteId;
    private int fontSize;
    /**
     * Set when initData runs; getTrackData formats it as the reading start time.
     */
    private long startTime;
    private long endTime;
    /**
     * Number of UPDATE_TIME ticks, about one per second while the activity is resumed. It feeds
     * the reading-task check and the track JSON.
     */
    private long durationTime;
    private boolean isCollect;
    /**
     * Delay in milliseconds before the mask and bar colours are restored after the translate menu
     * closes or an item is picked.
     */
    private long DELAYOUT_TIME = 200;
    /**
     * True while the translate button sits at translationX 0. False after a downward scroll has
     * slid it 50dp sideways.
     */
    boolean expandFlag = true;
    private Translator translator;
    private Rect rect = new Rect();
    /**
     * Holds one of OriginLanguage, TranslateLanguage or BilingualLanguage. The initial 2 is
     * replaced in initData by the saved preference, which also defaults to bilingual.
     */
    private int translateStatus = 2;
    boolean backFlag;
    private boolean isOnlyChinese;
    private boolean isSoundRead;
    private boolean soundPause;
    private boolean isNewUser;
    private boolean taskArticleFlag;
    private boolean attentionFlag;
    /**
     * These three values equal the item positions of the translate menu, so the item listener can
     * switch on the position directly. They are also sent to the page as translate_type.
     */
    public static final int OriginLanguage = 0;
    public static final int TranslateLanguage = 1;
    public static final int BilingualLanguage = 2;
    long articleId;
    private long batchNumber;
    private long mCommentId;
    private CommentFragment mCommentFragment;
    private RelativeArticleFragment relativeArticleFragment;
    private CommArticleBean articlesContentBean;
    private String title = "";
    private String summary = "";
    /**
     * Cleared once the track upload in close reports success. After that, onPause no longer stores
     * the track JSON in preferences.
     */
    private boolean needSave = true;
    private boolean articleGuideShow;

    CustomNestedScrollWebView commWebview;
    ArticleToolsPopWindow articleToolsPopWindow;
    /**
     * Largest vertical scroll offset reached so far; it only grows.
     */
    private int scrollBigPosition;
    /**
     * Set at the very end of onDestroy. Translator callbacks check it before they create a popup
     * window.
     */
    private boolean isDestory;
    private boolean comment;
    private boolean isEnReadLanguage;
    /**
     * Latest scroll offset of the outer NestedScrollView. notebook subtracts it to turn page
     * coordinates into screen coordinates.
     */
    int scrollY;
    /**
     * Screen position of the last tapped word, set by notebook. The word observer reads it when
     * the word-exists check returns.
     */
    float popLocationX, popLocationY;

    ViewSkeletonScreen skeletonScreen;

    public static final int UPDATE_UI = 1;
    public static final int UPDATE_ARTICLE_EDIT = 2;
    public static final int UPDATE_TIME = 3;

    /**
     * UPDATE_TIME forms a self-rescheduling loop: each tick adds one to durationTime and posts the
     * next tick 1000 ms later. onResume starts the loop, onPause removes it, and onDestroy clears
     * all messages. UPDATE_UI only logs, and only before destruction.
     */
    private CommWeakHandler handler = new CommWeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == UPDATE_UI && !isDestory) {
                KLog.e("handleMessage UPDATE_UI");
            } else if (msg.what == UPDATE_TIME) {
                durationTime++;
                handler.sendEmptyMessageDelayed(msg.what, 1000);
            }
            return false;
        }
    });

    /**
     * Starts the detail page unless a call came within the last 1000 ms, which blocks double taps.
     * No commentId extra is set, so initParam reads 0 for it.
     */
    public static void goAcitivty(Context context, long batchNumber, long id, boolean jumpComment) {
        if (!ViewUtil.isFastDoubleClick(1000)) {
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("articleId", id);
            intent.putExtra("jumpComment", jumpComment);
            intent.putExtra("batchNumber", batchNumber);
            context.startActivity(intent);
        }
    }

    /**
     * Same as the other overload, but it also carries commentId, which initData passes on to the
     * CommentFragment.
     */
    public static void goAcitivty(Context context, long batchNumber, long articleId, boolean jumpComment, long commentId) {
        if (!ViewUtil.isFastDoubleClick(1000)) {
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("articleId", articleId);
            intent.putExtra("jumpComment", jumpComment);
            intent.putExtra("batchNumber", batchNumber);
            intent.putExtra("commentId",commentId);
            context.startActivity(intent);
        }
    }

    /**
     * The menu is cleared before super so the action mode shown for text selected in the article
     * has no menu items.
     */
    @Override
    public void onActionModeStarted(ActionMode mode) {
        Menu menu = mode.getMenu();
        menu.clear();
        super.onActionModeStarted(mode);
        KLog.e("onActionModeStarted");

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        fitsSystem = true;
        return R.layout.activity_detail_new;
    }

    /**
     * Looks up the fixed word "resolution" with the translator from youdaoInit, so youdaoInit must
     * have run first. When explanations come back, it builds one WordTranslateBean and prints it
     * as JSON. It uses the same result checks as youDaoSearchWord.
     */
    private void testWordTranslate() {
        new ArrayList<>();
        List<WordTranslateBean> wordTranslateBeanList = new ArrayList<>();
        translator.lookup("resolution", "requestId", new TranslateListener() {
            @Override
            public void onResult(final Translate translate, String s, String s1) {
                // SDK callbacks are posted to the handler so that toasts and logging run on the
                // main thread.
                handler.post(() -> {
                    KLog.e("result 1");
                    if (translate == null || translate.getExplains() == null || translate.getExplains().size() <= 0) {
                        if (translate != null && translate.getTranslations() != null && translate.getTranslations().size() > 0) {
                            KLog.e("result");
                        } else
                            ToastUtils.showShort(getString(R.string.no_translate));
                    } else {
                        String explains = "";
                        for (int i = 0; i < translate.getExplains().size(); i++) {
                            // Joins the explanations with newlines and leaves no trailing newline.
                            // For example, ["n. a", "v. b"] becomes "n. a\nv. b".
                            explains += translate.getExplains().get(i) + (i < (translate.getExplains().size() - 1) ? "\n" : "");
                        }
                        KLog.e("result 2");
                        wordTranslateBeanList.add(new WordTranslateBean("resolution", explains, translate.getUKSpeakUrl(), translate.getUkPhonetic(), translate.getUSSpeakUrl(), translate.getUsPhonetic()));
                        try {
                            System.out.println("JSONToBeanHandler " + JSONToBeanHandler.toJsonString(wordTranslateBeanList));
                        } catch (JSONFormatExcetion jsonFormatExcetion) {
                            KLog.e(jsonFormatExcetion.toString());
                            jsonFormatExcetion.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(TranslateErrorCode translateErrorCode, String s) {
                handler.post(() -> {
                    KLog.e("error " + translateErrorCode);
                    ToastUtils.showLong("error " + translateErrorCode.toString());
                });
            }

            @Override
            public void onResult(List<Translate> list, List<String> list1, List<TranslateErrorCode> list2, String s) {
                KLog.e("results " + list.toString());
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        fontSize = SPUtils.getInstance().getInt("font_size", 2);
        isNewUser = SPUtils.getInstance().getBoolean("new_user_guide", false);
        comment = getIntent().getBooleanExtra("jumpComment", false);
        articleId = getIntent().getLongExtra("articleId", 0);
        mCommentId = getIntent().getLongExtra("commentId",0);
        batchNumber = getIntent().getLongExtra("batchNumber", 0);
    }

    @Override
    public void initData() {
        super.initData();
        // When the bottom music bar is showing, the current playback position is stored in
        // MusicPlayManager and the base class's quick control is shown on this page as well.
        if (MusicPlayManager.getMusicPlayManager().isBottomPlayShow()) {
            KLog.e("GSYVideoManager.instance().getCurrentPosition() " + GSYVideoManager.instance().getCurrentPosition());
            MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(GSYVideoManager.instance().getCurrentPosition());
            showQuickControl(true);
        }
        skeletonScreen();

        // True only when the reading language is exactly "en". It selects systemLanguageType=1 in
        // the page URL and the title and summary rules in setTitleSummary.
        isEnReadLanguage = "en".equals(TigerApplication.readingLanguage);
        // The mode saved by close() the last time a bilingual-capable article was left. It
        // defaults to bilingual.
        translateStatus = SPUtils.getInstance().getInt("detail_translate_mode", BilingualLanguage);
        articleGuideShow = SPUtils.getInstance().getBoolean("article_guide_show", true);
        showGuideDialog();
        KLog.e("articleGuideShow " + articleGuideShow);
        //打开growingio
        GrowingTouch.setEventPopupEnable(true);
        GrowingTouch.enableEventPopupAndGenerateAppOpenEvent();

        startTime = System.currentTimeMillis();
        rxBusSubscriptions();
        youdaoInit();
        dealWithLanguage();
        // Loads the article metadata. contentLiveData, observed in initViewObservable, receives
        // the result.
        viewModel.requestActicleContentNetWork(articleId, batchNumber);
        GrowingIOTrack.track("news_detail_action", "id", String.valueOf(articleId));
        viewModel.getTranckEvent("test", "news_detail_action", 2, "id", String.valueOf(articleId));

        Typeface typeFace = FontUtils.getFontGoogleSansBold();
        binding.commentCount.setTypeface(typeFace);
        binding.likeCount.setTypeface(typeFace);
        updateDarkMode();
        // When opened with jumpComment, the scroll waits 500 ms so the comment title has been laid
        // out before scrollToComment reads its position.
        if (comment) {
            binding.commentTitle.postDelayed(() -> {
                scrollToComment();
            }, 500);
        }
        // The comment list gets articleId, the commentId extra and type 0. commitAllowingStateLoss
        // does not throw if the activity state has already been saved. The VdsAgent call reports
        // the fragment add to the GrowingIO SDK.
        mCommentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("articleId", articleId);
        bundle.putLong("commentId",mCommentId);
        bundle.putInt("type", 0);
        mCommentFragment.setArguments(bundle);
        FragmentTransaction comment_f = getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mCommentFragment);
        VdsAgent.onFragmentTransactionAdd(comment_f,R.id.fl_container,mCommentFragment,comment_f);
        comment_f.commitAllowingStateLoss();

        relativeArticleFragment = new RelativeArticleFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putLong("articleId", articleId);
        relativeArticleFragment.setArguments(bundle1);
        FragmentTransaction relativeArticle_f = getSupportFragmentManager().beginTransaction().add(R.id.relative_article_container_layout, relativeArticleFragment);
        VdsAgent.onFragmentTransactionAdd(relativeArticle_f,R.id.relative_article_container_layout,relativeArticleFragment,relativeArticle_f);
        relativeArticle_f.commitAllowingStateLoss();

        initWebView();
    }

    /**
     * Shows a shimmering placeholder over the sket view for 1000 ms per shimmer cycle. The colour
     * and layout follow dark mode.
     */
    private void skeletonScreen() {
        skeletonScreen = Skeleton.bind(binding.sket)
                .shimmer(true)
                .color(TigerApplication.isDarkMode() ? R.color.bg_one_night : R.color.bg_one)
                .load(TigerApplication.isDarkMode() ? R.layout.view_shimmerer_flash_detail_night : R.layout.view_shimmerer_flash_detail)
                .duration(1000)
                .show();
    }

    /**
     * WebHelper hands out a shared WebView that may still be attached to another parent. That
     * parent must be a FrameLayout for the cast, and it is emptied first, because a view can only
     * be added once it has no parent. The page-finish callback is bound to this activity.
     */
    private void initWebView() {
        commWebview = WebHelper.getWebView();
        commWebview.setBackgroundColor(getResources().getColor(R.color.transparent));
        commWebview.setBackgroundResource(R.color.transparent);
        if (commWebview.getParent() != null) {
            ((FrameLayout) commWebview.getParent()).removeAllViews();
        }
        binding.contentLayout.removeAllViews();
        binding.contentLayout.addView(commWebview);
        loadWebUrl();

        WebHelper.setOnPageFinish(new DetailActivityClosure3(this));
    }

    /**
     * Fills six placeholders. For example, article 123 in bilingual mode, light theme, font level
     * 2 and English reading gives
     * article_id=123&translate_type=2&token=<token>&dark_mode=0&font_level=2&systemLanguageType=1.
     * The logged copy uses the same format but puts "***" in place of the token. This method is
     * also the retry action of the no-network page.
     */
    private void loadWebUrl() {
        String detailRenderUrl = "https://news-app.example/hybridArticle?article_id=%d&translate_type=%d&token=%s&dark_mode=%d&font_level=%d&systemLanguageType=%d";
        String url = String.format(detailRenderUrl, articleId, translateStatus, UserHelper.getToken(), (TigerApplication.isDarkMode() ? 1 : 0), fontSize, isEnReadLanguage ? 1 : 0);
        CustomNestedScrollWebView webView = commWebview;
        webView.loadUrl(url);
        VdsAgent.loadUrl((View) webView, url);
        String urlFormat = "https://news-app.example/hybridArticle?article_id=%d&translate_type=%d&token=%s&dark_mode=%d&font_level=%d&systemLanguageType=%d";
        KLog.e(String.format(urlFormat, articleId, translateStatus, "***", (TigerApplication.isDarkMode() ? 1 : 0), fontSize, isEnReadLanguage ? 1 : 0));
        WebHelper.setBackGroudDarkMode();
    }

    public void scrollToBottom() {
        // Waits 200 ms, then scrolls the outer NestedScrollView to its end.
        binding.scrollView.postDelayed(() -> binding.scrollView.fullScroll(NestedScrollView.FOCUS_DOWN), 200);
    }

    /**
     * Normalizes the system locale with MultiLanguageUtil and returns when it resolves to zh-Hans.
     * Otherwise it resolves the translation language in the same way.
     */
    private void dealWithLanguage() {
        Locale sysLocale = MultiLanguageUtil.getInstance().getSysLocale();
        if (sysLocale != null) {
            String language = sysLocale.getLanguage();
            String languageDealWith = MultiLanguageUtil.getInstance().languageDealWith(language, sysLocale);
            if (languageDealWith.equalsIgnoreCase("zh-Hans")) {
                return;
            }
        }

        Locale locale = new Locale(TigerApplication.translationLanguage);
        KLog.e(" language  " + locale.getLanguage());
        String language = locale.getLanguage();
        String languageDealWith = MultiLanguageUtil.getInstance().languageDealWith(language, locale);
        if (languageDealWith.equalsIgnoreCase("zh-Hans")) {
        }
    }

    /**
     * Scrolls so the comment title block sits 60dp below the top of the scroll content's viewport.
     * For example, a block top of 2400px at density 3 gives 2400 - 180 = 2220px. The 70dp offset
     * is used only in the log line.
     */
    public void scrollToComment() {
        int[] location = new int[2];
        binding.commentTitle.getLocationOnScreen(location);
        KLog.e("getLocationOnScreen:" + (location[1] - ConvertUtils.dp2px(70)));
        binding.scrollView.postDelayed(() -> {
            binding.scrollView.smoothScrollTo(0, binding.commentTitleLayout.getTop() - ConvertUtils.dp2px(60));
        }, 200);
    }

    private void translateExchange() {
        //翻译选项
        binding.translateExchange.getmBuilder().setMenuImage(darkMode ? R.drawable.translate_language_icon_night : R.drawable.translate_language_icon).setOnMenuClickListener(open -> {
            trackClick("news_language_action");
            if (!expandFlag) {
                binding.translateExchange.setTranslationX(0);
                binding.translateExchange.setAlpha(1);
                expandFlag = true;
            }
            // While the menu is open, a mask covers the page and the status and navigation bars
            // are tinted 70% black. On close, the restore is posted after DELAYOUT_TIME.
            if (open) {
                binding.maskView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.maskView, View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setNavigationBarColor(getResources().getColor(R.color.black_translucent70));
                }
                StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.black_translucent70));
            } else {
                binding.translateExchange.postDelayed(new DetailActivityClosure4(this), DELAYOUT_TIME);
            }

        }).setOnMenuItemClickListener((view, position) -> {
            // Items are ignored until the article metadata has loaded. In that case the mask is
            // not hidden by this listener.
            if (articlesContentBean == null) return;
            switch (position) {
                case TranslateLanguage://英文
                    KLog.e("updateLanguageTranslate " + translateStatus);
                    trackClick("news_language_english_action");
                    translateStatus = TranslateLanguage;
                    // The page switches language in place through WebHelper, without a reload.
                    // translateStatus is persisted only later, in close().
                    WebHelper.switchLanguage(translateStatus);
                    binding.translateExchange.updateLanguageTranslate(translateStatus);
                    break;
                case BilingualLanguage://双语
                    trackClick("news_language_bilingual_action");
                    translateStatus = BilingualLanguage;
                    WebHelper.switchLanguage(translateStatus);
                    binding.translateExchange.updateLanguageTranslate(translateStatus);
                    break;
                case OriginLanguage://中文
                    trackClick("news_language_chinese_action");
                    translateStatus = OriginLanguage;
                    WebHelper.switchLanguage(translateStatus);
                    binding.translateExchange.updateLanguageTranslate(translateStatus);
                    break;
            }
            KLog.e("postion " + position + " translateStatus " + translateStatus);
            // After the item change, the mask and bar colours are restored and the menu icon is
            // reset for the current theme, all after DELAYOUT_TIME.
            binding.translateExchange.postDelayed(() -> {
                binding.maskView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) binding.maskView, View.GONE);
                updateStatusBarColor();
                if (darkMode)
                    binding.translateExchange.setMenuImage(R.drawable.translate_language_icon_night);
                else binding.translateExchange.setMenuImage(R.drawable.translate_language_icon);
            }, DELAYOUT_TIME);
        }).setTranslateStatus(translateStatus).creat();
    }

    @Override
    public void initListener() {
        translateExchange();
        binding.refreshLayout.setEnableRefresh(false);
        binding.topMediaIv.setOnClickListener(this);
        binding.topMediaName.setOnClickListener(this);
        binding.moreIv.setOnClickListener(this);
        binding.shareWechatIv.setOnClickListener(this);
        binding.shareFriendsIv.setOnClickListener(this);
        binding.sharePicIv.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.attentionTv.setOnClickListener(this);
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
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                KLog.e("onLoadMore");
                if (mCommentFragment != null)
                    mCommentFragment.loadMoreComment();
            }
        });

        // Scroll stop re-enables clicks on the translate button, and every scroll change disables
        // them, so taps made mid-scroll are ignored.
        binding.scrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrolling(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }

            @Override
            public void onScrollStop() {
                KLog.e("onScrollStop");
                binding.translateExchange.setEnableClick(true);
            }
        });


        // On every scroll step, this listener records the offset, keeps the top and bottom bars
        // visible, and shows the audio player when scrolling up but hides it when scrolling down
        // (only while reading aloud). It also checks the reading task, then either handles the
        // comment-area visibility of the translate button or slides the button.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            this.scrollY = scrollY;
            binding.translateExchange.setEnableClick(false);
            if (scrollY > scrollBigPosition) {
                scrollBigPosition = scrollY;
            }
            binding.back.setVisibility(View.VISIBLE);
            if (scrollY > oldScrollY) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.bottomLayout, View.VISIBLE);
                binding.topLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.topLayout, View.VISIBLE);
                if (isSoundRead) {
                    binding.soundPlayer.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) binding.soundPlayer, View.GONE);
                }
            } else {
                binding.topMediaIv.setVisibility(View.VISIBLE);
                binding.topMediaName.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.topMediaName, View.VISIBLE);
                binding.attentionTv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.attentionTv, View.VISIBLE);
                binding.topLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.topLayout, View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.bottomLayout, View.VISIBLE);
                if (isSoundRead) {
                    binding.soundPlayer.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) binding.soundPlayer, View.VISIBLE);
                }
            }
            binding.shareWechatIv.getGlobalVisibleRect(rect);
            // The reading task fires at most once per activity. It needs more than 3 counted
            // seconds and the share row's top above three quarters of the screen; on a 2400px
            // screen, for example, the top must be below 1800.
            if (!taskArticleFlag && durationTime > 3) {
                if (rect.top < (ScreenUtils.getScreenHeight()* 3 / 4)) {
                    taskArticleFlag = true;
                    viewModel.getActivityTasks(101, String.valueOf(articleId));
                }
            }
            binding.commentTitle.getGlobalVisibleRect(rect);
            // Once the comment title's top is within the screen height, the translate button is
            // hidden for articles that have both languages. The return skips the slide animation.
            if (rect.top <= ScreenUtils.getScreenHeight()) {
                if (articlesContentBean != null && !articlesContentBean.isOnlyEnglish() && !articlesContentBean.isOnlyChinese()) {
                    binding.translateExchange.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility((View) binding.translateExchange, View.INVISIBLE);
                }
                binding.topLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.topLayout, View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.bottomLayout, View.VISIBLE);
                return;
            }
            // This is the first scroll step after the comment title leaves the screen. The button
            // is made visible again and nothing else runs in this step.
            if (binding.translateExchange.getVisibility() == View.INVISIBLE) {
                if (articlesContentBean != null && !articlesContentBean.isOnlyEnglish() && !articlesContentBean.isOnlyChinese()) {
                    binding.translateExchange.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) binding.translateExchange, View.VISIBLE);
                }
                return;
            }
            ObjectAnimator animatorValue;
            // Scrolling down slides the button 50dp along x, and scrolling up slides it back. A
            // new animator is made on every step, but expandFlag lets it start only when the state
            // actually changes.
            if (scrollY > oldScrollY) {
                animatorValue = ObjectAnimator.ofFloat(binding.translateExchange, "translationX", 0, ScreenUtils.dip2px(50f));
                animatorValue.setDuration(300);
                if (!animalFlag && expandFlag) {
                    expandFlag = false;
                    animatorValue.start();
                }
            } else {
                animatorValue = ObjectAnimator.ofFloat(binding.translateExchange, "translationX", ScreenUtils.dip2px(50f), 0);
                animatorValue.setDuration(300);
                if (!animalFlag && !expandFlag) {
                    expandFlag = true;
                    animatorValue.start();
                }
            }
            // The listener is added after start(); it still receives the end callback because the
            // animation runs on later frames.
            animatorValue.addListener(new DetailActivityClosure7(this));

        });
    }

    /**
     * The followed state has separate dark and light colours. The not-followed state uses white
     * text on the same filled background in both themes.
     */
    private void updateAttentionUi() {
        if (attentionFlag) {
            binding.attentionTv.setText(getResources().getString(R.string.already_attention));
            if (darkMode) {
                binding.attentionTv.setTextColor(getResources().getColor(R.color.dark_already_attention));
                binding.attentionTv.setBackgroundResource(R.drawable.bg_dark_channel_radius_2dp);
            } else {
                binding.attentionTv.setTextColor(getResources().getColor(R.color.already_attention_color));
                binding.attentionTv.setBackgroundResource(R.drawable.bg_channel_radius_2dp);
            }
        } else {
            binding.attentionTv.setText(getResources().getString(R.string.add_attention));
            binding.attentionTv.setTextColor(getResources().getColor(R.color.white));
            binding.attentionTv.setBackgroundResource(R.drawable.bg_ed3b2e_radius_2dp);
        }

    }

    /**
     * Picks one of four icons from liked state and theme. A count of zero is hidden with
     * INVISIBLE, so the icon does not shift.
     */
    private void updateLikeUi(long likeNum, boolean isLike) {
        binding.likeIv.setImageResource(isLike ? TigerApplication.isDarkMode() ? R.drawable.like_sel_icon_night : R.drawable.like_sel_icon : TigerApplication.isDarkMode() ? R.drawable.like_unsel_icon_night : R.drawable.like_unsel_icon);
        if (likeNum != 0) {
            binding.likeCount.setText(String.valueOf(likeNum));
            binding.likeCount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) binding.likeCount, View.VISIBLE);
        } else {
            binding.likeCount.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility((View) binding.likeCount, View.INVISIBLE);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Emits true when the article is offline. A toast says so and the page closes.
        viewModel.leaveFinishLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort("文章已下线");
                finish();
            }
        });

        viewModel.likeBeanMutableLiveData.observe(this, likeBean -> {
            if (likeBean != null)
                updateLikeUi(likeBean.getLikeNum(), likeBean.isLike());
        });

        // Answers the word-exists check that notebook starts for logged-in users. The lookup uses
        // the popup position notebook stored earlier, and the word's id lets the popup link to the
        // saved entry.
        viewModel.wordBeanMutableLiveData.observe(this, wordBean -> {
            if (wordBean != null) {
                youDaoSearchWord(true, wordBean.getId(), wordBean.getWord(), popLocationX, popLocationY);
                HashMap<String, String> param = new HashMap<>();
                param.put("article_id", String.valueOf(articleId));
                param.put("content", wordBean.getWord());
                YouMengUtils.YouMengOnEventParams("UMArticleDetailWordTranslateClicked", param);
            }
        });

        // Ignored until the article has loaded, because the broadcast needs its icon and source
        // name. The event carries concern 1 or 0, so other screens and this activity's own
        // subscriber stay in sync.
        viewModel.channelAdd.observe(this, aBoolean -> {
            if (articlesContentBean != null) {
                attentionFlag = aBoolean;
                RxBus.getDefault().post(new CommRxBusMediaBean(siteId, articlesContentBean.getNewSourceIcon(), articlesContentBean.getSourceName(), "", attentionFlag ? 1 : 0));
                updateAttentionUi();
            }
        });

        // Stores the new collect state, swaps the icon for the theme, and broadcasts the article's
        // collect state on the bus.
        viewModel.getCollectAddLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isCollect = aBoolean;
                if (darkMode)
                    binding.collectIv.setImageResource(aBoolean ? R.mipmap.collect_nvb_sel_icon_night : R.mipmap.collect_nvb_unsel_icon_night);
                else
                    binding.collectIv.setImageResource(aBoolean ? R.mipmap.collect_nvb_sel_icon : R.mipmap.collect_nvb_unsel_icon);
                RxBus.getDefault().post(new CommRxBusBean(30, isCollect, articleId));
            }
        });

        //评论条数更新
        viewModel.getCommentCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 0) {
                    binding.commentCount.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) binding.commentCount, View.VISIBLE);
                    binding.commentCount.setText(integer + "");
                } else {
                    binding.commentCount.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility((View) binding.commentCount, View.INVISIBLE);
                }
            }
        });

        // The LoadSir page is registered on the scroll view only once and reused later. Its retry
        // both requests the metadata again and reloads the WebView URL. contentLiveData calls
        // showSuccess when data arrives.
        viewModel.getNoNetWork().observe(this, aBoolean -> {
            if (aBoolean) {
                if (loadService == null)
                    loadService = LoadSir.getDefault().register(binding.scrollView, v -> {
                        viewModel.requestActicleContentNetWork(articleId, batchNumber);
                        loadWebUrl();
                    });
                loadService.showCallback(NetWorkCallback.class);
            }
        });

        viewModel.contentLiveData.observe(this, articlesContentBean -> {
            // Refresh is finished before the null check, so a null result still ends any refresh
            // indicator.
            binding.refreshLayout.finishRefresh();
            if (articlesContentBean == null) return;
            this.articlesContentBean = articlesContentBean;
            // isOnlyChinese is only ever set to true here, and the translate menu is told to
            // match.
            if (articlesContentBean.isOnlyChinese()) {
                isOnlyChinese = articlesContentBean.isOnlyChinese();
                binding.translateExchange.setIsOnlyChinese(isOnlyChinese);
            }
            // The read-aloud button appears only when the article has a voice URL. initSoundPlayer
            // depends on that URL. The guide popup is posted so the button has been laid out
            // before the popup anchors to it, and it is shown while the article_read_sound
            // preference is false.
            if (!TextUtils.isEmpty(articlesContentBean.getVoice())) {
                binding.soundReadIv.setVisibility(View.VISIBLE);
                binding.soundReadIv.post(() -> {
                    boolean showReadGuide = SPUtils.getInstance().getBoolean("article_read_sound", false);
                    if (!showReadGuide) {
                        ArticleSoundReadGuidePopWindow articleSoundReadGuidePopWindow = new ArticleSoundReadGuidePopWindow(this);
                        articleSoundReadGuidePopWindow.showAsDropDown(binding.soundReadIv, 0, 0, 8388613);
                        VdsAgent.showAsDropDown((PopupWindow) articleSoundReadGuidePopWindow, binding.soundReadIv, 0, 0, 8388613);
                    }
                });
            }
            if (StringUtils.isNotBlank(articlesContentBean.getPic())) {
                ImageLoaderUtils.displayImage(articlesContentBean.getPic(), binding.topBgIv);
                ImageLoaderUtils.displayImage(articlesContentBean.getPic(), binding.toolsShareLayout.toolsTopBgIv);
            }
            binding.topMediaName.setText(articlesContentBean.getSourceName());
            binding.sharePublishTimeTv.setText(TimeUtils.duration(System.currentTimeMillis(), TimeUtils.getTime(articlesContentBean.getPublishTime())));
            siteId = articlesContentBean.getSiteId();
            // Any non-zero concern value counts as followed.
            attentionFlag = (articlesContentBean.getConcern() != 0);
            updateAttentionUi();
            binding.shareTitle.setText(articlesContentBean.getTitle());
            binding.shareContent.setText(articlesContentBean.getTranslatedSummary());
            // The user's stored avatar and name fill both the share card and the tools share card.
            // Blank values leave the views unchanged.
            String userImage = SPUtils.getInstance().getString("user_avatar");
            String userName = SPUtils.getInstance().getString("user_name");
            if (StringUtils.isNotBlank(userImage)) {
                ImageLoaderUtils.displayImage(userImage, binding.toolsShareLayout.toolsUserAvatar);
                ImageLoaderUtils.displayImage(userImage, binding.userAvatar);
            }
            ImageLoaderUtils.displayImage(articlesContentBean.getNewSourceIcon(), binding.toolsShareLayout.shareSourceIv);
            if (StringUtils.isNotBlank(userName)) {
                binding.toolsShareLayout.toolsUserName.setText(userName);
                binding.userName.setText(userName);
            }

            if (articlesContentBean.getCommentNum() != 0) {
                binding.commentCount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.commentCount, View.VISIBLE);
                binding.commentCount.setText(articlesContentBean.getCommentNum() + "");
            } else {
                binding.commentCount.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility((View) binding.commentCount, View.INVISIBLE);
            }
            // Collect state and like state are seeded from the article. Later toggles come from
            // their own observers.
            isCollect = articlesContentBean.isCollect();
            updateLikeUi(articlesContentBean.getLikeNum(), articlesContentBean.isLike());
            if (darkMode)
                binding.collectIv.setImageResource(articlesContentBean.isCollect() ? R.mipmap.collect_nvb_sel_icon_night : R.mipmap.collect_nvb_unsel_icon_night);
            else
                binding.collectIv.setImageResource(articlesContentBean.isCollect() ? R.mipmap.collect_nvb_sel_icon : R.mipmap.collect_nvb_unsel_icon);
            if (loadService != null)
                loadService.showSuccess();
        });
    }

    /**
     * Only acts when the share icon is GONE. It then brings back the comment layout, collect and
     * share icons, and limits the input to one line.
     */
    private void showCommentUI() {
        if (binding.shareIv.getVisibility() == View.GONE) {
            binding.commentLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) binding.commentLayout, View.VISIBLE);
            binding.collectIv.setVisibility(View.VISIBLE);
            binding.shareIv.setVisibility(View.VISIBLE);
            binding.publishCommentEt.setMaxLines(1);
        }
    }

    /**
     * Fills the share card with the title and summary for the current mode and adds a 50dp QR code
     * of the share URL. For example, article 123 in bilingual mode with "en" reading and "zh"
     * translation encodes
     * ?article_id=123&translate_type=2&type=0&language=en&translate_language=zh. The capture waits
     * 200 ms so the new text and QR are drawn into the drawing cache before it is saved under the
     * article's directory.
     */
    private void generatePic() {
        setTitleSummary();
        KLog.e("summary " + summary);
        binding.shareTitle.setText(title);
        binding.shareContent.setText(summary);
        String shareUrl = Constants.getShareArticleUrl() + String.format("?article_id=%s&translate_type=%s&type=%s&language=%s&translate_language=%s", articleId, translateStatus, 0, TigerApplication.readingLanguage, TigerApplication.translationLanguage);
        KLog.e("shareUrl " + shareUrl);
        binding.qrcodeIv.setImageBitmap(QRCodeUtil.createQRImage(shareUrl, ConvertUtils.dp2px(50), ConvertUtils.dp2px(50)));
        binding.shareLayout.postDelayed(() -> {
            binding.shareLayout.buildDrawingCache();
            Bitmap bitmap = binding.shareLayout.getDrawingCache();
            if (bitmap != null)
                FileUtils.saveBitmapToSD(binding.shareLayout.getDrawingCache(), FileUtils.getSaveVideoDirectory(articleId));
        }, 200L);
    }

    /**
     * Same capture as generatePic, but for the tools share card, which shows the selected text,
     * the source and today's date as yyyy-MM-dd. It returns early until the article has loaded.
     */
    private void generateToolsPic(String shareContent) {
        if (articlesContentBean == null)
            return;
        setTitleSummary();
        binding.toolsShareLayout.toolsShareContent.setText(shareContent);
        binding.toolsShareLayout.toolsShareTitleTv.setText(title);
        binding.toolsShareLayout.toolsShareSourceTv.setText(articlesContentBean.getSourceName());
        binding.toolsShareLayout.toolsShareTimeTv.setText(String.format(getString(R.string.read_at), TimeUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd")));

        String shareUrl = Constants.getShareArticleUrl() + String.format("?article_id=%s&translate_type=%s&type=%s&language=%s&translate_language=%s", articleId, translateStatus, 0, TigerApplication.readingLanguage, TigerApplication.translationLanguage);
        KLog.e("shareUrl " + shareUrl);
        binding.toolsShareLayout.toolsQrcodeIv.setImageBitmap(QRCodeUtil.createQRImage(shareUrl, ConvertUtils.dp2px(50), ConvertUtils.dp2px(50)));
        binding.toolsShareLayout.toolsShareLayout.postDelayed(() -> {
            binding.toolsShareLayout.toolsShareLayout.buildDrawingCache();
            Bitmap bitmap = binding.toolsShareLayout.toolsShareLayout.getDrawingCache();
            if (bitmap != null)
                FileUtils.saveBitmapToSD(binding.toolsShareLayout.toolsShareLayout.getDrawingCache(), FileUtils.getSaveVideoDirectory(articleId));
        }, 200L);
    }

    private void shareClick() {
        // generatePic posts its capture first, and this block is posted afterwards with the same
        // 200 ms delay, so the image is saved before the share dialog opens. The analytics event
        // is sent even when the article has not loaded.
        generatePic();
        binding.shareLayout.postDelayed(() -> {
            HashMap<String, String> param = new HashMap<>();
            param.put("article_id", String.valueOf(articleId));
            YouMengUtils.YouMengOnEventParams("UMArticleDetailShareClicked", param);
            if (articlesContentBean == null)
                return;
            String shareUrl = Constants.getShareArticleUrl() + String.format("?article_id=%s&translate_type=%s&type=%s&language=%s&translate_language=%s", articleId, translateStatus, 0, TigerApplication.readingLanguage, TigerApplication.translationLanguage);
            ShowShareDetailDialogUtils.showShareBottomDialog(this, title, summary, articleId, viewModel, articlesContentBean.getPic(), shareUrl);
        }, 200L);

    }

    //选择翻译 获取title summary
    private void setTitleSummary() {
        // Chooses the texts used by shares. For English reading: bilingual uses the original title
        // and translated summary; translate mode uses the original title and summary; origin mode
        // uses both translated texts; Chinese-only articles always use both translated texts. For
        // other reading languages: translate mode uses the translated title with the original
        // summary; bilingual and origin use the original title with the translated summary;
        // Chinese-only articles use both originals. If the article has not loaded, the previous
        // values stay.
        KLog.e("translateStatus " + translateStatus);
        if (articlesContentBean == null) return;
        if (isEnReadLanguage) {
            if (translateStatus == BilingualLanguage) {
                title = articlesContentBean.getTitle();
                summary = articlesContentBean.getTranslatedSummary();
            } else if (translateStatus == TranslateLanguage) {
                title = articlesContentBean.getTitle();
                summary = articlesContentBean.getSummary();
            } else if (translateStatus == OriginLanguage) {
                title = articlesContentBean.getTranslatedTitle();
                summary = articlesContentBean.getTranslatedSummary();
            }
            if (articlesContentBean != null && articlesContentBean.isOnlyChinese()) {
                title = articlesContentBean.getTranslatedTitle();
                summary = articlesContentBean.getTranslatedSummary();
            }
        } else {
            if (translateStatus == BilingualLanguage) {
                title = articlesContentBean.getTitle();
                summary = articlesContentBean.getTranslatedSummary();
            } else if (translateStatus == TranslateLanguage) {
                title = articlesContentBean.getTranslatedTitle();
                summary = articlesContentBean.getSummary();
            } else if (translateStatus == OriginLanguage) {
                title = articlesContentBean.getTitle();
                summary = articlesContentBean.getTranslatedSummary();
            }
            if (articlesContentBean != null && articlesContentBean.isOnlyChinese()) {
                title = articlesContentBean.getTitle();
                summary = articlesContentBean.getSummary();
            }
        }
        KLog.e("title " + title + " summary " + summary);
    }

    /**
     * Creates the shared Youdao translator for English to Chinese, with MP3 sound, a UK male voice
     * and a 3000 ms timeout. Every lookup in this class uses it.
     */
    private void youdaoInit() {
        Language languageTo = LanguageUtils.getLangByName("英文");
        Language languageFrom = LanguageUtils.getLangByName("自动");
        Language languageTo2 = LanguageUtils.getLangByName("中文");
        TranslateParameters tps = new TranslateParameters.Builder().source("youdao").from(languageTo).to(languageTo2).sound(com.youdao.sdk.common.Constants.SOUND_OUTPUT_MP3).voice(com.youdao.sdk.common.Constants.VOICE_BOY_UK).timeout(3000).build();
        translator = Translator.getInstance(tps);
    }

    /**
     * Results are posted to the handler for the main thread. If explanations exist, a word popup
     * opens with the joined explanations, phonetics and speech URLs. If only translations exist
     * and isWord is false, a sentence popup opens. Otherwise a no-translation toast is shown.
     * Popups sit 15dp from the left: at the tap when it is in the upper half of the screen, or
     * lifted above it when it is in the lower half.
     */
    final void youDaoSearchWord(boolean isWord, long wordId, String word, float locationX, float locationY) {
        translator.lookup(word, "requestId", new TranslateListener() {

            @Override
            public void onResult(Translate result, final String input, final String requestId) {
                handler.post(() -> {
                    if (result == null || result.getExplains() == null || result.getExplains().size() <= 0) {
                        if (result != null && result.getTranslations() != null && result.getTranslations().size() > 0) {
                            if (!isDestory && !isWord) {
                                ArticleToolsTranslatePopWindow translatePopWindow = new ArticleToolsTranslatePopWindow(DetailActivity.this, result.getTranslations().get(0));
                                //左上的位置
                                if (locationY < ScreenUtils.getScreenHeight() / 2) {
                                    translatePopWindow.showAtLocation(commWebview, 0, (int) ScreenUtils.dip2px(15), (int) (locationY));
                                    VdsAgent.showAtLocation((PopupWindow) translatePopWindow, commWebview, 0, (int) ScreenUtils.dip2px(15), (int) (locationY));
                                } else {
                                    translatePopWindow.showAtLocation(commWebview, 0, (int) ScreenUtils.dip2px(15), (int) locationY - (int) ScreenUtils.dip2px(318));
                                    VdsAgent.showAtLocation((PopupWindow) translatePopWindow, commWebview, 0, (int) ScreenUtils.dip2px(15), (int) locationY - (int) ScreenUtils.dip2px(318));
                                }
                            }
                        } else
                            ToastUtils.showShort(getString(R.string.no_translate));
                    } else {
                        String explains = "";
                        for (int i = 0; i < result.getExplains().size(); i++) {
                            explains += result.getExplains().get(i) + (i < (result.getExplains().size() - 1) ? "\n" : "");
                        }
                        KLog.e("result " + result.toString());
                        KLog.e("result.getSpeakUrl() " + result.getSpeakUrl() + " tSpeakUrl " + result.getUSSpeakUrl());
                        if (!isDestory) {
                            // Both popups are skipped once the activity is destroyed, because a
                            // popup cannot be attached to a destroyed window.
                            TranslateNewWordPopupWindow wordPopupWindow = new TranslateNewWordPopupWindow(articleId, DetailActivity.this, word, explains
                                    , result.getUKSpeakUrl(), result.getUkPhonetic(), result.getUSSpeakUrl(), result.getUsPhonetic(), locationX, locationY, wordId);
                            // The word popup is lifted by 204dp in the lower half. For example, y
                            // = 1500 at density 3 gives 1500 - 612 = 888.
                            if (locationY < ScreenUtils.getScreenHeight() / 2) {
                                wordPopupWindow.showAtLocation(commWebview, 0, (int) ScreenUtils.dip2px(15), (int) locationY);
                                VdsAgent.showAtLocation((PopupWindow) wordPopupWindow, commWebview, 0, (int) ScreenUtils.dip2px(15), (int) locationY);
                            } else {
                                wordPopupWindow.showAtLocation(commWebview, 0, (int) ScreenUtils.dip2px(15), (int) locationY - (int) ScreenUtils.dip2px(204));
                                VdsAgent.showAtLocation((PopupWindow) wordPopupWindow, commWebview, 0, (int) ScreenUtils.dip2px(15), (int) locationY - (int) ScreenUtils.dip2px(204));
                            }
                            // Closing the popup removes the word highlight in the page.
                            wordPopupWindow.setOnDismissListener(() -> {
                                KLog.e("cancelHighlight");
                                WebHelper.cancelHighlight();
                            });
                            // Playing the word's pronunciation pauses article audio only when
                            // reading aloud and the player is in state 2, and sets the paused
                            // icon.
                            wordPopupWindow.setTranslateSound(() -> {
                                if (isSoundRead && binding.soundPlayer.getCurrentState() == 2) {
                                    binding.soundPlayer.onSoundPause();
                                    binding.soundReadIv.clearAnimation();
                                    binding.soundReadIv.setBackgroundResource(TigerApplication.isDarkMode() ? R.drawable.detail_sound_icon_1_night : R.drawable.detail_sound_icon_1);
                                }
                            });
                        }
                    }
                    KLog.e("result " + result + " input " + input + "result.getExplains() " + (result != null ? result.getExplains() : null));
                });
            }

            @Override
            public void onError(TranslateErrorCode translateErrorCode, String s) {
                handler.post(() -> {
                    KLog.e("error " + translateErrorCode);
                    ToastUtils.showLong("error " + translateErrorCode.toString());
                });
            }

            @Override
            public void onResult(List<Translate> list, List<String> list1, List<TranslateErrorCode> list2, String s) {
                // The batch result form is only logged.
                KLog.e("results " + list.toString());
            }

        });
    }

    //隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down outside the focused input, the keyboard closes and the hint is reset.
        // Typed text is kept as a single ellipsized line with the draft marker shown. The event
        // always continues to super, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyBoardUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyBoardUtils.closeInputMethod(binding.publishCommentEt);
                binding.publishCommentEt.setHint(getString(R.string.comment_hint));
                if (binding.publishCommentEt.getText().length() > 0) {
                    binding.draft.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) binding.draft, View.VISIBLE);
                    binding.publishCommentEt.setEllipsize(TextUtils.TruncateAt.END);
                    binding.publishCommentEt.setSingleLine(true);
                }
                showCommentUI();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View view) {
        // Reports the click to GrowingIO before handling it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.source_layout:
            case R.id.source_iv:
            case R.id.top_media_name:
            case R.id.top_media_iv:
                // Opens the source's media page for the current siteId. siteId is 0 until the
                // article loads.
                Intent intent = new Intent(this, MediaDetailActivty.class);
                intent.putExtra("siteId", siteId);
                startActivity(intent);
                break;
            case R.id.publish_comment_et:
                trackClick("news_writecomment_action");
                scrollToComment();
                // Commenting needs a login and a stored mobile number. A user without a number is
                // sent to the base jumpLogin flow, and a logged-out user goes to phone login.
                if (UserHelper.isLogin()) {
                    String mobile = SPUtils.getInstance().getString("mobile");
                    if (TextUtils.isEmpty(mobile)) {
                        jumpLogin(780);
                        return;
                    }
                    if (mCommentFragment != null)
                        mCommentFragment.showCommentInputDialog("");
                } else {
                    startActivity(LoginInputPhoneActivity.class);
                }
                break;
            case R.id.comment_iv:
            case R.id.comment_content:
                trackClick("news_comment_action");
                scrollToComment();
                YouMengUtils.YouMengOnEvent("UMArticleDetailCommentClicked");
                break;
            case R.id.share_wechat_iv:
                // Both single-target shares need the article. The last argument picks the target:
                // 1 for the WeChat button, 2 for the friends button.
                if (articlesContentBean == null)
                    return;
                setTitleSummary();
                ShowShareDetailDialogUtils.shareSingle(this, title, summary, articleId, translateStatus, 1);
                break;
            case R.id.share_friends_iv:
                if (articlesContentBean == null)
                    return;
                setTitleSummary();
                ShowShareDetailDialogUtils.shareSingle(this, title, summary, articleId, translateStatus, 2);
                break;
            case R.id.share_iv:
                // Both storage permissions are needed to save the card image. If either is
                // missing, a request starts and this tap ends; sharing works on a later tap once
                // they are granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermisson();
                    return;
                }
                shareClick();
                break;
            case R.id.collect_iv:
                trackClick("news_favorite_action");
                // Toggles the collect state by isCollect, with type 0. The collect observer
                // updates the icon.
                if (isCollect)
                    viewModel.requestCollectDelNetWork(articleId + "", 0);
                else
                    viewModel.requestCollectAddNetWork(articleId + "", 0);
                break;
            case R.id.mask_view: {
                // Guards against double taps, then closes the translate menu, which restores the
                // mask and bars.
                if (ViewUtil.isFastDoubleClick(1000))
                    return;
                binding.translateExchange.clickClose();
                break;
            }
            case R.id.like_iv:
            case R.id.like_count:
                trackClick("news_thumbsup_action");
                // One request for both like and unlike; likeBeanMutableLiveData reports the new
                // count and state.
                viewModel.requestArticleLikeOrNot(articleId, 0);
                break;
            case R.id.back: {
                onBackPressed();
                break;
            }
            case R.id.more_iv: {
                trackClick("news_others_action");
                ArticleMorePopWindow articleMorePopWindow = new ArticleMorePopWindow(this, false, new ArticleMorePopWindow.ArticleMorePopListener() {
                    @Override
                    public void onNewWordNoteBookListener() {
                        trackClick("news_others_wordbank_action");
                        //生词本
                        boolean isLogin = AppUtils.isLogin(DetailActivity.this);
                        if (!isLogin)
                            return;
                        MyNewWordNoteBookActivity.Companion.goActivity(DetailActivity.this, "ArticleNewWordNoteBookType", articleId, 0L);
                    }

                    @Override
                    public void onFontSizeListener() {
                        trackClick("news_others_frontsize_action");
                        //字体大小
                        CommFontSettingDialog commFontSettingDialog = new CommFontSettingDialog(DetailActivity.this, fontSize -> {
                            DetailActivity.this.fontSize = fontSize;
                            WebHelper.fontChange(DetailActivity.this.fontSize);
                        }, darkMode);
                        commFontSettingDialog.show();
                        VdsAgent.showDialog((Dialog) commFontSettingDialog);
                    }

                    @Override
                    public void onArticleShareListener() {
                        trackClick("news_others_share_action");
                        if (ContextCompat.checkSelfPermission(DetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(DetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermisson();
                        } else {
                            shareClick();
                        }

                    }

                    @Override
                    public void onReportArticleListener() {
                        trackClick("news_others_report_action");
                        ReportArticleDialogFragment.newInstance().setData(viewModel, 0, articleId).setAnimStyle(R.style.BottomUpDialogAnim).setShowBottom(true).show(getSupportFragmentManager());
                    }

                    @Override
                    public void onEyeProtectArticleListener() {
                    }
                });
                articleMorePopWindow.showAsDropDown(binding.moreIv, 0, 0, 8388613);
                VdsAgent.showAsDropDown((PopupWindow) articleMorePopWindow, binding.moreIv, 0, 0, 8388613);
                break;
            }
            case R.id.attention_tv:
                // Follow and unfollow take a list, here holding only this article's siteId.
                // channelAdd reports the result.
                List<Integer> list = new ArrayList<>();
                list.add(siteId);
                if (attentionFlag)
                    viewModel.requestChannelCancelNetWork(list);
                else
                    viewModel.requestChannelAddNetWork(list);
                break;
            case R.id.share_pic_iv: {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermisson();
                } else {
                    // The dialog waits 300 ms, which is longer than the 200 ms capture posted by
                    // generatePic, so the saved image exists when it opens.
                    generatePic();
                    binding.shareLayout.postDelayed(() -> {
                        ShowShareDetailDialogUtils.showSharePicDialog(this, articleId);
                    }, 300);
                }
                break;
            }
            case R.id.sound_read_iv: {
                GrowingIOTrack.track("news_voice_action", "id", String.valueOf(articleId));
                viewModel.getTranckEvent("test", "news_voice_action", 2, "id", String.valueOf(articleId));
                // The first tap shows the player and starts playback of the article voice. A
                // second tap resets the player, hides it and restores the idle icon.
                if (!isSoundRead) {
                    isSoundRead = true;

                    binding.soundPlayer.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) binding.soundPlayer, View.VISIBLE);
                    startSoundReadLoading();
                    initSoundPlayer();
                } else {
                    isSoundRead = false;
                    binding.soundReadIv.clearAnimation();
                    binding.soundReadIv.setBackgroundResource(TigerApplication.isDarkMode() ? R.drawable.detail_sound_icon_night : R.drawable.detail_sound_icon);
                    binding.soundPlayer.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) binding.soundPlayer, View.GONE);
                    binding.soundPlayer.onVideoReset();
                }
                break;
            }
        }
    }

    private void trackClick(String id) {
        // Sends the same event id to GrowingIO and to the view model's tracker.
        GrowingIOTrack.track(id);
        viewModel.getTranckEvent("test", id, 2);
    }

    @Override
    public void onBackPressed() {
        backFlag = true;
        if (binding.contentLayout.getChildCount() == 0) {
            close();
        } else if (UserHelper.isLogin()) {
            WebHelper.closeArticle();
        } else {
            close();
        }
        KLog.e("onBackPressed ");
    }

    /**
     * The translate mode is saved only for articles that have both languages, so single-language
     * articles do not overwrite the user's choice. The reading track is uploaded, and closePage
     * waits for the result flag. On success, needSave is cleared so the later onPause does not
     * store the same data again.
     */
    final void close() {

        if (articlesContentBean != null && !articlesContentBean.isOnlyEnglish() && !articlesContentBean.isOnlyChinese()) {
            SPUtils.getInstance().put("detail_translate_mode", translateStatus);
        }
        GrowingIOTrack.track("news_back_pop");
        if (viewModel != null) {
            viewModel.getTranckEvent("test", "news_back_pop", 2);
            viewModel.requestUserTrackNetWork(14, getTrackData());
            viewModel.getUserTrackFlag().observe(this, aBoolean -> {
                if (aBoolean) {
                    needSave = false;
                }
                closePage();
            });
        } else {
            closePage();
        }

    }

    /**
     * Detaches the WebView before WebHelper tears it down, then finishes and lets the
     * related-article fragment react. When the music bar is showing, the position is saved and the
     * quick control hidden. The own subscription is removed before posting code 49, so only other
     * screens restore the control.
     */
    private void closePage() {
        binding.contentLayout.removeAllViews();
        WebHelper.onDestory();
        finish();
        relativeArticleFragment.jumpDetail();
        if (MusicPlayManager.getMusicPlayManager().isBottomPlayShow()) {
            MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(GSYVideoManager.instance().getCurrentPosition());
            showQuickControl(false);
            RxSubscriptions.remove(mvDisposable);

            RxBus.getDefault().post(new CommRxBusBean(49, true));
        }
    }

    /**
     * Also stamps endTime. The JSON looks like
     * {"startTime":..,"endTime":..,"batchNumber":456,"duration":42}, where duration is the tick
     * count. HashMap gives no fixed key order.
     */
    private String getTrackData() {
        endTime = System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap<>();
        map.put("startTime", TimeUtils.timeStamp2Date(startTime, ""));
        map.put("endTime", TimeUtils.timeStamp2Date(endTime, ""));
        map.put("batchNumber", batchNumber);
        map.put("duration", durationTime);
        return new JSONObject(map).toString();
    }

    /**
     * Both bars are first set translucent. On Lollipop and later, the navigation bar is then set
     * to the theme background, while the status bar stays translucent.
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
                getWindow().setNavigationBarColor(getResources().getColor(R.color.light_bg));
        }
    }

    @Override
    public void updateDarkMode() {
        if (TigerApplication.isDarkMode()) {
            binding.shareLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.shareCardview.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.userName.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.shareTitle.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.shareSourceName.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.sharePublishTimeTv.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.shareContent.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.shareTips.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.tips.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.appName.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.line2.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));

            binding.bottomLayout.setBackgroundResource(R.drawable.sound_layout_bg_night);
            binding.soundReadIv.setImageResource(R.drawable.detail_sound_icon_night);
            binding.moreIv.setImageResource(R.drawable.details_more_icon_night);
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResources().getColor(R.color.dark_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.topMediaName.setTextColor(getResources().getColor(R.color.dark_detail_top_media_name));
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
            VdsAgent.onSetViewVisibility((View) binding.maskBg, View.VISIBLE);
            binding.shareLine.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));
        } else {
            StatusBarUtil.setStatusBarTextColorDark(this, true, getResources().getColor(R.color.light_bg));
            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.light_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.light_bg));
            binding.back.setVisibility(View.VISIBLE);
            binding.back.setImageResource(R.mipmap.comm_back_icon);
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

    /**
     * Requires the loaded article and its voice URL; the sound button only appears when that URL
     * is set. The player is built without touch gestures and without looping, caches while
     * playing, and starts right away. Its play and pause callbacks switch the sound button between
     * the reading and idle backgrounds.
     */
    private void initSoundPlayer() {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        binding.soundPlayer.initUIState();
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(articlesContentBean.getVoice())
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
                .build(binding.soundPlayer);
        binding.soundPlayer.startSound();
        binding.soundPlayer.setSoundClick(new SoundPlayer.SoundClick() {
            @Override
            public void isPlay(boolean play) {
                if (play) {
                    startSoundReadLoading();
                } else {
                    binding.soundReadIv.clearAnimation();
                    binding.soundReadIv.setBackgroundResource(TigerApplication.isDarkMode() ? R.drawable.detail_sound_icon_night : R.drawable.detail_sound_icon);
                }
            }
        });
    }


    /**
     * Puts the reading background on the sound button.
     */
    public void startSoundReadLoading() {
        binding.soundReadIv.setBackgroundResource(TigerApplication.isDarkMode() ? R.drawable.detail_sound_reading_icon : R.drawable.detail_sound_reading_icon);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.sendEmptyMessageDelayed(UPDATE_TIME, 1000);
        SPUtils.getInstance().put("article_track_bean", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeMessages(UPDATE_TIME);
        if (needSave) {
            KLog.e("onPause needSave ");
            SPUtils.getInstance().put("article_track_bean", getTrackData());
        }
        KLog.e("onPause durationTime " + durationTime + " " + SPUtils.getInstance().getString("article_track_bean"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The rationale step continues the request at once. If a permission is denied for good, the
     * settings page opens; otherwise a toast says that denying it blocks normal use. Nothing runs
     * on grant.
     */
    final void requestPermisson() {
        AndPermission.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).rationale((context, permissions, executor) -> {
            executor.execute();
        }).onGranted(permissions -> {

        }).onDenied(permissions -> {
            // Storage permission are not allowed.
            if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                // Open the permission setting page.
                AndPermission.permissionSetting(this).execute();
            } else {
                ToastUtils.showShort("拒绝权限将不能正常使用");
            }
        }).start();
    }


    /**
     * Takes the JSON a page word tap sends and ignores rapid repeats. Page coordinates in dp
     * become screen pixels: x scales directly; y adds 48dp before scaling, then adds the status
     * bar height and subtracts scrollY. For example, wordY 300 at density 3 with a 72px status bar
     * and scrollY 600 gives 1044 + 72 - 600 = 516. Logged-in users check the word first; others
     * look it up directly with id 0. Bad JSON is printed and dropped.
     */
    final void notebook(final String word) {
        if (ViewUtil.isFastDoubleClick())
            return;
        KLog.e("notebook  " + word);
        try {
            DetailWordClickBean detailWordClickBean = JSONToBeanHandler.fromJsonString(word, DetailWordClickBean.class);
            if (detailWordClickBean == null)
                return;
            //网页坐标换算为屏幕坐标
            popLocationX = ScreenUtils.dip2px((float) detailWordClickBean.getWordX());
            popLocationY = ScreenUtils.dip2px((float) detailWordClickBean.getWordY() + 48) + ScreenUtils.getStatusHeight();
            KLog.e("scrollY " + scrollY + " popLocationY " + popLocationY);
            popLocationY = popLocationY - scrollY;
            KLog.e("popLocationY " + popLocationY + " ScreenUtils.getScreenHeight() " + ScreenUtils.getScreenHeight());
            if (UserHelper.isLogin())
                viewModel.requestWordExists(detailWordClickBean.getWord());
            else
                youDaoSearchWord(true, 0, detailWordClickBean.getWord(), popLocationX, popLocationY);
        } catch (JSONFormatExcetion jsonFormatExcetion) {
            jsonFormatExcetion.printStackTrace();
        }
    }

    /**
     * Shown while the Store flag is true. If the article guide has not been dismissed yet, the
     * inner scroll starts 100dp down. Dismissing clears both flags, so the dialog does not appear
     * again.
     */
    private void showGuideDialog() {
        if (Store.INSTANCE.getBoolean("article_guide_dialog", true)) {
            CommonDialog.newInstance().setLayoutId(R.layout.dialog_article_guide).setConvertListener((holder, dialog) -> {
                if (articleGuideShow)
                    ((NestedScrollView) holder.getView(R.id.nested_scroll_view)).scrollTo(0, (int) ScreenUtils.dip2px(100));
                holder.setOnClickListener(R.id.confirm, new DetailActivityClosure14(this, dialog));
            }).show(getSupportFragmentManager()).setDismissListener(new BaseDialog.OnDismissListener() {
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
     * Builds the tools card from the selected text, then opens the picture share dialog after 200
     * ms, once the capture has run. The analytics event is sent even if the article has not
     * loaded.
     */
    final void shareToolsClick(String shareContent) {
        generateToolsPic(shareContent);
        binding.shareLayout.postDelayed(() -> {
            HashMap<String, String> param = new HashMap<>();
            param.put("article_id", String.valueOf(articleId));
            YouMengUtils.YouMengOnEventParams("UMArticleDetailShareClicked", param);
            if (articlesContentBean == null)
                return;
            ShowShareDetailDialogUtils.showSharePicDialog(this, articleId);
        }, 200L);
    }

    private void rxBusSubscriptions() {
        // Follow changes from other screens update the button only when they concern this
        // article's source.
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(CommRxBusMediaBean.class).subscribe(commRxBusBean -> {
            if (commRxBusBean != null) {
                if (siteId == commRxBusBean.getId()) {
                    attentionFlag = commRxBusBean.getConcern() == 1;
                    updateAttentionUi();
                }
            }
        }));

        // A code-49 event shows the quick music control on this page.
        RxSubscriptions.add(mvDisposable = RxBus.getDefault().toObservable(CommRxBusBean.class).subscribe(commRxBusBean -> {
            if (commRxBusBean != null && commRxBusBean.getCode() == 49) {
                showQuickControl(true);
            }
        }));

    }

    @Override
    protected void onDestroy() {
        // The WebView is detached first, so the shared instance is not destroyed with this layout.
        // The player is paused if it is in state 2 and then released, and clearing the handler
        // also stops the reading timer.
        binding.contentLayout.removeAllViews();
        super.onDestroy();
        if (binding.soundPlayer.getCurrentState() == 2)
            binding.soundPlayer.onVideoPause();
        binding.soundPlayer.release();
        handler.removeCallbacksAndMessages(null);
        // Listeners are removed so held views no longer refer to this activity. The bus
        // subscriptions are dropped as well.
        binding.translateExchange.getmBuilder().setOnMenuClickListener(null).setOnMenuItemClickListener(null);
        binding.commentCount.setOnClickListener(null);
        binding.commentIv.setOnClickListener(null);
        binding.refreshLayout.setOnRefreshLoadMoreListener(null);
        binding.publishCommentEt.setOnTouchListener(null);
        binding.collectIv.setOnClickListener(null);
        binding.shareIv.setOnClickListener(null);
        binding.maskView.setOnClickListener(null);
        RxSubscriptions.remove(disposable);
        RxSubscriptions.remove(mvDisposable);
        // Set last. A translator result that arrives after this point finds it true and opens no
        // popup.
        isDestory = true;
    }

}
