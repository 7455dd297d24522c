/*
 * Runs the app's main tab screen: a ViewPager of home, optional video, fiction and "my" pages,
 * driven by a bottom bar of icons and labels. On start it fires the view model's config requests,
 * and the page list is only built when the videoShow LiveData emits. Tab taps go through onClick,
 * which keeps a logical tab index in currentPosition and either switches pages or, on the
 * already-selected home or video tab with a refresh pending, asks that fragment to refresh and
 * spins its icon. Events posted on the RxBus set the refresh flags, stop the spin, switch tabs,
 * toggle the music bar and re-apply dark mode. updateBottomUI repaints the whole bar from
 * currentPosition and the two public static refresh flags.
 */
package com.news.tigerobo.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.growingio.android.sdk.collection.GrowingIO;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityMainBinding;
import com.news.tigerobo.detail.model.ArticleTrackBean;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.guide.GuideSexActivity;
import com.news.tigerobo.home.view.HomeFragment;
import com.news.tigerobo.home.view.VideoNewFragment;
import com.news.tigerobo.home.view.adapter.MyStatePagerAdapter;
import com.news.tigerobo.home.view.fragment.FictionFragment;
import com.news.tigerobo.home.view.fragment.MyFragment;
import com.news.tigerobo.home.viewmodel.AttentionViewModel;
import com.news.tigerobo.task.NewYearDialog;
import com.news.tigerobo.task.TaskCenterActivity;
import com.news.tigerobo.task.bean.TaskCardBean;
import com.news.tigerobo.task.bean.TaskConfigBean;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity;
import com.news.tigerobo.ui.music.MusicPlayManager;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.utils.web.WebHelper;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.news.tigerobo.view.webview.CustomNestedScrollWebView;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.meldanex.base.config.kv.Store;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Bottom-tab host activity; the base class supplies binding (the generated layout binding),
 * viewModel and the initData / initViewObservable / initListener hooks overridden below.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, AttentionViewModel> implements View.OnClickListener {
    /**
     * Pages handed to the pager adapter, in order home, video (only when shown), fiction, my. The
     * list therefore holds 4 or 3 entries, which is why fiction is always at size-2 and my at
     * size-1.
     */
    private ArrayList<BaseFragment> categoryFragmentArrayList = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always differs by more than 2000 ms and only shows the toast.
     */
    private long exitTime;
    /**
     * Static so other classes can read it through isLoginFlag without a reference to this
     * activity; set true in initData and false just before the app exits.
     */
    private static boolean loginFlag;
    /**
     * True after a bus code 32 event for the home feed and false after code 33. While true,
     * tapping home when home is already selected refreshes instead of switching, and the home icon
     * shows the refresh drawable.
     */
    public static boolean refreshStatus;
    /**
     * Same role as refreshStatus but for the video tab, set by code 32 and cleared by code 33 when
     * the event is marked as video.
     */
    public static boolean refreshVideoStatus;
    /**
     * Loaded once from the "mv_new" key in initData; false keeps the "new" badge on the video tab
     * visible. onClick saves the key but does not update this field, so each later video tap
     * re-saves true and hides the badge again.
     */
    private boolean mvNewFlag;
    /**
     * Logical tab index (0 home, 1 video, 2 fiction, 3 my), used by updateBottomUI whether or not
     * the video page exists. With video hidden, fiction is pager item 1 but currentPosition is
     * still 2.
     */
    private int currentPosition;
    /**
     * Set by startRefreshAnimal and cleared wherever a running icon animation is cancelled, so a
     * tab switch can stop a spin left on the previous tab.
     */
    private boolean isAnimalPlaying;
    /**
     * The RxBus subscription made in rxBusSubscriptions, handed to RxSubscriptions.remove in
     * onDestroy.
     */
    private Disposable disposable;
    /**
     * Last value from videoShow; bus code 31 uses it to map a visible-tab index onto the right
     * icon.
     */
    private boolean isShowVideo = false;
    /**
     * True from a fiction tab tap until the next home, video or my tap, so the fiction "back"
     * tracking event is sent once per visit.
     */
    private boolean fictionFlag;
    private HomeFragment homeFragment;
    private VideoNewFragment videoFragment;
    private FictionFragment fictionFragment;
    private MyFragment myFragment;
    /**
     * Created lazily the first time the no-network LiveData reports true; null until then, which
     * is why the interest-config observer checks it.
     */
    private LoadService loadService;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        fitsSystem = false;
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class binds viewModel into the layout.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The order matters: the receiver and bus subscription are set up before the requests
        // whose responses they may react to.
        super.initData();
        registerBOperationReceiver();
        // When the music bar should already be visible, show it after 500 ms, posted through the
        // pager's message queue on the UI thread.
        if (MusicPlayManager.getMusicPlayManager().isBottomPlayShow()) {
            binding.viewPager.postDelayed(() -> showQuickControl(true), 500);
        }
        KLog.e("getDeviceId " + GrowingIO.getInstance().getDeviceId());
        // Marks the main screen as entered; onKeyDown clears this again on exit.
        loginFlag = true;
        rxBusSubscriptions();
        // Startup requests. No fragments exist until videoShow emits and initFragment runs from
        // its observer.
        viewModel.getUserInterestConfig();
        viewModel.requestGetConfig();
        viewModel.requestGradeList();
        // A pending deep link is opened after a 3000 ms delay rather than during startup.
        binding.viewPager.postDelayed(() -> jumpPage(), 3000);
        // Paints the bar for the home tab, the initial value of currentPosition.
        updateBottomUI(0);
        trackSend();
        loadWebView();
        // Badge is visible only while the "mv_new" key is still false, its default.
        mvNewFlag = Store.INSTANCE.getBoolean("mv_new", false);
        binding.newMvIconIv.setVisibility(!mvNewFlag ? View.VISIBLE : View.GONE);

    }


    /**
     * Shows the MV dialog at most once per calendar day, and only before a fixed cutoff time.
     * Today is formatted as yyyy-MM-dd and compared with the stored "splash_day_first" string; an
     * equal value means the dialog already ran today.
     */
    private void mvDialogVisible() {
        String splashDayFirst = SPUtils.getInstance().getString("splash_day_first");
        String currentTime = TimeUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");

        KLog.e("splashDayFirst " + splashDayFirst + " currentTime " + currentTime);
        // Empty branch: already shown today, so nothing happens.
        if (currentTime.equals(splashDayFirst)) {

        } else {
            long interruptTimeSign = TimeUtils.getTimeSign("2021-06-04");
            // The day is stored only when the dialog is actually shown, so once the cutoff has
            // passed nothing is written.
            if (interruptTimeSign > System.currentTimeMillis()) {
                SPUtils.getInstance().put("splash_day_first", currentTime);
                showMVDialog();
            }
        }
    }


    /**
     * Creates the shared WebView through WebHelper on the application context and loads a bundled
     * asset page into it. getWebView can return null, hence the check.
     */
    private void loadWebView() {
        WebHelper.instanceView(TigerApplication.getTigerApplication());
        CustomNestedScrollWebView webView = WebHelper.getWebView();
        if (webView != null) {
            webView.loadUrl("file:///android_asset/native.html");
        }

    }

    /**
     * Resends a reading record saved under "article_track_bean" by earlier code. An empty string
     * means nothing is pending. On success the key is reset to "", so a failed send is tried again
     * the next time initData runs.
     */
    private void trackSend() {
        String articleTrackBeanString = SPUtils.getInstance().getString("article_track_bean");
        KLog.e("articleTrackBeanString " + articleTrackBeanString);
        if (!TextUtils.isEmpty(articleTrackBeanString)) {
            // fastjson maps the stored JSON onto ArticleTrackBean; the null check covers a parse
            // that yields no object.
            ArticleTrackBean articleTrackBean = JSON.parseObject(articleTrackBeanString, new TypeReference<ArticleTrackBean>() {
            });

            KLog.e("articleTrackBean " + articleTrackBean);
            if (articleTrackBean != null) {
                // The four fields are packed into an org.json object and sent as its string form
                // with event type 14.
                Map<String, Object> contentMap = new HashMap<>();
                contentMap.put("startTime", articleTrackBean.getStartTime());
                contentMap.put("endTime", articleTrackBean.getEndTime());
                contentMap.put("batchNumber", articleTrackBean.getBatchNumber());
                contentMap.put("duration", articleTrackBean.getDuration());
                viewModel.requestUserTrackNetWork(14, new JSONObject(contentMap).toString());
                // Observer tied to this activity's lifecycle; only a true flag clears the stored
                // record, while false leaves it for the next launch.
                viewModel.getUserTrackFlag().observe(this, userTrackFlag -> {
                    if (userTrackFlag) {
                        KLog.e("articleTrackBean success");
                        SPUtils.getInstance().put("article_track_bean", "");
                    }
                });
            }
        }

    }

    /**
     * Builds all four fragments but adds the video page only when isShowVideo is true, and hides
     * the video tab to match. With video the pages are home, video, fiction, my (size 4); without
     * it home, fiction, my (size 3).
     */
    private void initFragment(boolean isShowVideo) {
        homeFragment = new HomeFragment();
        videoFragment = new VideoNewFragment();
        fictionFragment = new FictionFragment();
        myFragment = new MyFragment();
        categoryFragmentArrayList.add(homeFragment);
        if (isShowVideo) {
            binding.videoLayout.setVisibility(View.VISIBLE);
            categoryFragmentArrayList.add(videoFragment);
        } else {
            binding.videoLayout.setVisibility(View.GONE);
        }
        categoryFragmentArrayList.add(fictionFragment);
        categoryFragmentArrayList.add(myFragment);
        MyStatePagerAdapter adapter = new MyStatePagerAdapter(getSupportFragmentManager(), categoryFragmentArrayList);
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 keeps every page alive: with at most 4 pages, any page has at most 3
        // neighbours on one side.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Shows the privacy-update dialog only when the server sends a non-empty version, the user
        // has already agreed, and the version differs from the stored one. The new version is
        // saved before the dialog opens, so each version is shown once; for example a stored ""
        // against any non-empty server value triggers it.
        viewModel.privacyVersionLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String privacyVersion) {
                if (!TextUtils.isEmpty(privacyVersion)) {
                    boolean isAgreePrivacyAgreement = SPUtils.getInstance().getBoolean("privacy_agreement", false);
                    String privacyVersionLocal = Store.INSTANCE.getString("privacy_version", "");
                    if (isAgreePrivacyAgreement) {
                        if (!privacyVersion.equals(privacyVersionLocal)) {
                            Store.INSTANCE.save("privacy_version", privacyVersion);
                            showPrivateVersionDialog();
                        }
                    }
                }
            }
        });
        // A non-null task card is handed to NewYearDialog, which decides how to display it.
        viewModel.taskCardBeanMutableLiveData.observe(this, new Observer<TaskCardBean>() {
            @Override
            public void onChanged(TaskCardBean taskCardBean) {
                if (taskCardBean != null) {
                    new NewYearDialog(MainActivity.this, taskCardBean).dealUseDialog();
                }
            }
        });
        // The new-user reward dialog opens only when the config carries non-empty pop text, which
        // becomes the dialog title.
        viewModel.taskConfigBeanMutableLiveData.observe(this, new Observer<TaskConfigBean>() {
            @Override
            public void onChanged(TaskConfigBean taskConfigBean) {
                if (taskConfigBean != null) {
                    if (!TextUtils.isEmpty(taskConfigBean.getPhone_bill_pop_text())) {
                        showTaskNewUserRewardDialog(taskConfigBean.getPhone_bill_pop_text());
                    }
                }
            }
        });
        // The only place the page list is built: each emission records the flag and calls
        // initFragment with it.
        viewModel.videoShow.observe(this, isShow -> {
            isShowVideo = isShow;
            initFragment(isShow);
        });
        // A successful interest-config response clears the no-network screen if one was
        // registered, and opens the guide flow when show_guide is true.
        viewModel.userInterestConfigBeanMutableLiveData.observe(this, userInterestConfigBean -> {
            if (userInterestConfigBean != null) {
                if (loadService != null) {
                    loadService.showSuccess();
                }
                KLog.e("userInterestConfigBean.getShow_guide() " + userInterestConfigBean.getShow_guide());
                if (userInterestConfigBean.getShow_guide()) {
                    Intent intent = new Intent(MainActivity.this, GuideSexActivity.class);
                    startActivity(intent);
                }
            }
        });
        // On a true no-network value, LoadSir is registered over rootView on the first occurrence
        // only and its network callback page is shown. Reload re-sends the interest and config
        // requests, and a later successful interest response calls showSuccess.
        viewModel.getNoNetWork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoNetWork) {
                if (isNoNetWork) {
                    KLog.e("getNoNetWork ");
                    if (loadService == null) {
                        loadService = LoadSir.getDefault().register(binding.rootView, new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                viewModel.getUserInterestConfig();
                                viewModel.requestGetConfig();
                            }
                        });
                    }
                    loadService.showCallback(NetWorkCallback.class);
                }
            }
        });
    }

    @Override
    public void initListener() {
        // The container and the icon of each tab are both wired to onClick, which handles each
        // pair in the same case.
        binding.articleLayout.setOnClickListener(this);
        binding.videoLayout.setOnClickListener(this);
        binding.myLayout.setOnClickListener(this);
        binding.fictionRl.setOnClickListener(this);
        binding.homeIv.setOnClickListener(this);
        binding.videoIv.setOnClickListener(this);
        binding.fictionIv.setOnClickListener(this);
        binding.myIv.setOnClickListener(this);
    }


    /**
     * Repaints the bar for logical position 0 to 3, in a dark or light variant. The selected tab
     * gets its selected icon and the text_one colour, the others their default icon and text_two.
     * For 0 and 1 a pending refresh flag swaps the selected icon for the refresh drawable. Any
     * other position leaves the bar unchanged.
     */
    private void updateBottomUI(int position) {
        switch (position) {
            case 0:
                if (TigerApplication.isDarkMode()) {
                    if (refreshStatus) {
                        binding.homeIv.setImageResource(R.drawable.general_refresh_icon_night);
                    } else {
                        binding.homeIv.setImageResource(R.mipmap.dark_general_home_sel_icon);
                    }

                    binding.videoIv.setImageResource(R.mipmap.dark_general_video_icon);
                    binding.fictionIv.setImageResource(R.drawable.fiction_def_icon_night);
                    binding.myIv.setImageResource(R.mipmap.dark_general_my_icon);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.text_one_night));
                    binding.videoTv.setTextColor(getResources().getColor(R.color.text_two_night));
                    binding.fictionTv.setTextColor(getResources().getColor(R.color.text_two_night));
                    binding.myTv.setTextColor(getResources().getColor(R.color.text_two_night));
                } else {
                    if (refreshStatus) {
                        binding.homeIv.setImageResource(R.drawable.general_refresh_icon);
                    } else {
                        binding.homeIv.setImageResource(R.mipmap.general_home_sel_icon);
                    }
                    binding.videoIv.setImageResource(R.mipmap.general_viedo_icon);
                    binding.fictionIv.setImageResource(R.drawable.fiction_def_icon);
                    binding.myIv.setImageResource(R.mipmap.general_my_icon);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.text_one));
                    binding.videoTv.setTextColor(getResources().getColor(R.color.text_two));
                    binding.fictionTv.setTextColor(getResources().getColor(R.color.text_two));
                    binding.myTv.setTextColor(getResources().getColor(R.color.text_two));
                }
                break;
            case 1:
                if (TigerApplication.isDarkMode()) {
                    if (refreshVideoStatus) {
                        binding.videoIv.setImageResource(R.drawable.general_refresh_icon_night);
                    } else {
                        binding.videoIv.setImageResource(R.mipmap.dark_general_video_sel_icon);
                    }
                    binding.homeIv.setImageResource(R.mipmap.dark_general_home_icon);
                    binding.fictionIv.setImageResource(R.drawable.fiction_def_icon_night);
                    binding.myIv.setImageResource(R.mipmap.dark_general_my_icon);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.text_two_night));
                    binding.videoTv.setTextColor(getResources().getColor(R.color.text_one_night));
                    binding.fictionTv.setTextColor(getResources().getColor(R.color.text_two_night));
                    binding.myTv.setTextColor(getResources().getColor(R.color.text_two_night));
                } else {
                    if (refreshVideoStatus) {
                        binding.videoIv.setImageResource(R.drawable.general_refresh_icon);
                    } else {
                        binding.videoIv.setImageResource(R.mipmap.general_viedo_sel_icon);
                    }
                    binding.homeIv.setImageResource(R.mipmap.general_home_icon);
                    binding.fictionIv.setImageResource(R.drawable.fiction_def_icon);
                    binding.myIv.setImageResource(R.mipmap.general_my_icon);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.text_two));
                    binding.videoTv.setTextColor(getResources().getColor(R.color.text_one));
                    binding.fictionTv.setTextColor(getResources().getColor(R.color.text_two));
                    binding.myTv.setTextColor(getResources().getColor(R.color.text_two));
                }
                break;
            case 2:
                if (TigerApplication.isDarkMode()) {
                    // Selecting fiction or my resets the home and video icons to their plain
                    // versions, replacing any refresh drawable shown there.
                    binding.homeIv.setImageResource(R.mipmap.dark_general_home_icon);
                    binding.videoIv.setImageResource(R.mipmap.dark_general_video_icon);
                    binding.fictionIv.setImageResource(R.drawable.fiction_sel_icon_night);
                    binding.myIv.setImageResource(R.mipmap.dark_general_my_icon);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.text_two_night));
                    binding.videoTv.setTextColor(getResources().getColor(R.color.text_two_night));
                    binding.fictionTv.setTextColor(getResources().getColor(R.color.text_one_night));
                    binding.myTv.setTextColor(getResources().getColor(R.color.text_two_night));
                } else {
                    binding.homeIv.setImageResource(R.mipmap.general_home_icon);
                    binding.videoIv.setImageResource(R.mipmap.general_viedo_icon);
                    binding.fictionIv.setImageResource(R.drawable.fiction_sel_icon);
                    binding.myIv.setImageResource(R.mipmap.general_my_icon);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.text_two));
                    binding.videoTv.setTextColor(getResources().getColor(R.color.text_two));
                    binding.fictionTv.setTextColor(getResources().getColor(R.color.text_one));
                    binding.myTv.setTextColor(getResources().getColor(R.color.text_two));
                }
                break;
            case 3:
                if (TigerApplication.isDarkMode()) {
                    binding.homeIv.setImageResource(R.mipmap.dark_general_home_icon);
                    binding.videoIv.setImageResource(R.mipmap.dark_general_video_icon);
                    binding.fictionIv.setImageResource(R.drawable.fiction_def_icon_night);
                    binding.myIv.setImageResource(R.mipmap.dark_general_my_sel_icon);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.text_two_night));
                    binding.videoTv.setTextColor(getResources().getColor(R.color.text_two_night));
                    binding.fictionTv.setTextColor(getResources().getColor(R.color.text_two_night));
                    binding.myTv.setTextColor(getResources().getColor(R.color.text_one_night));
                } else {
                    binding.homeIv.setImageResource(R.mipmap.general_home_icon);
                    binding.videoIv.setImageResource(R.mipmap.general_viedo_icon);
                    binding.fictionIv.setImageResource(R.drawable.fiction_def_icon);
                    binding.myIv.setImageResource(R.mipmap.general_my_sel_icon);
                    binding.homeTv.setTextColor(getResources().getColor(R.color.text_two));
                    binding.videoTv.setTextColor(getResources().getColor(R.color.text_two));
                    binding.fictionTv.setTextColor(getResources().getColor(R.color.text_two));
                    binding.myTv.setTextColor(getResources().getColor(R.color.text_one));
                }

                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Video tab: the first tap clears the badge and records it in Store. If video is
            // already selected and a refresh is pending, the fragment refreshes and the icon
            // spins. Otherwise a spin still running on home is cancelled and the pager moves to
            // item 1.
            case R.id.video_layout:
            case R.id.video_iv:
                if (!mvNewFlag) {
                    Store.INSTANCE.save("mv_new", true);
                    binding.newMvIconIv.setVisibility(View.GONE);
                }
                fictionTrackEnd();
                if (currentPosition == 1 && refreshVideoStatus) {
                    videoFragment.setRefresh();
                    startRefreshAnimal(binding.videoIv);
                } else {
                    if (isAnimalPlaying && currentPosition == 0) {
                        if (binding.homeIv.getAnimation() != null) {
                            binding.homeIv.getAnimation().cancel();
                            isAnimalPlaying = false;
                        }
                    }
                    binding.viewPager.setCurrentItem(1);
                    updateBottomUI(1);
                }


                currentPosition = 1;
                break;
            case R.id.article_layout:
            case R.id.home_iv:
                fictionTrackEnd();
                // Home tab, mirroring the video case. homeFragment is null-checked because
                // fragments exist only after videoShow has emitted.
                if (currentPosition == 0 && refreshStatus) {
                    if (homeFragment != null) {
                        homeFragment.setRefresh();
                        startRefreshAnimal(binding.homeIv);
                    }
                } else {
                    if (isAnimalPlaying && currentPosition == 1) {
                        if (binding.videoIv.getAnimation() != null) {
                            binding.videoIv.getAnimation().cancel();
                            isAnimalPlaying = false;
                        }
                    }
                    binding.viewPager.setCurrentItem(0);
                    updateBottomUI(0);
                }


                currentPosition = 0;
                break;
            // Fiction tab: starts the visit flag and sends the entry event both to GrowingIO and
            // through the view model with the current time.
            case R.id.fiction_rl:
            case R.id.fiction_iv:
                fictionFlag = true;
                GrowingIOTrack.track("home_novel_tab_push", "time", String.valueOf(System.currentTimeMillis()));
                viewModel.getTranckEvent("test", "home_novel_tab_push", 2, "time", String.valueOf(System.currentTimeMillis()));

                currentPosition = 2;
                if (refreshVideoStatus) {
                    if (currentPosition == 1) {
                        if (isAnimalPlaying) {
                            if (binding.videoIv.getAnimation() != null) {
                                binding.videoIv.getAnimation().cancel();
                                isAnimalPlaying = false;
                            }
                        }
                    }
                } else if (refreshStatus) {
                    if (currentPosition == 0) {
                        if (isAnimalPlaying) {
                            if (binding.homeIv.getAnimation() != null) {
                                binding.homeIv.getAnimation().cancel();
                                isAnimalPlaying = false;
                            }
                        }
                    }
                }
                // Fiction is second to last in either layout: size 4 gives item 2, size 3 gives
                // item 1.
                binding.viewPager.setCurrentItem(categoryFragmentArrayList.size() - 2);
                updateBottomUI(2);
                break;
            case R.id.my_iv:
            case R.id.my_layout:
                // "My" tab: closes any fiction visit first, then selects the last page.
                fictionTrackEnd();
                currentPosition = 3;
                if (refreshVideoStatus) {
                    if (currentPosition == 1) {
                        if (isAnimalPlaying) {
                            if (binding.videoIv.getAnimation() != null) {
                                binding.videoIv.getAnimation().cancel();
                                isAnimalPlaying = false;
                            }
                        }
                    }
                } else if (refreshStatus) {
                    if (currentPosition == 0) {
                        if (isAnimalPlaying) {
                            if (binding.homeIv.getAnimation() != null) {
                                binding.homeIv.getAnimation().cancel();
                                isAnimalPlaying = false;
                            }
                        }
                    }
                }
                // Last page index: size 4 gives item 3, size 3 gives item 2.
                binding.viewPager.setCurrentItem(categoryFragmentArrayList.size() - 1);
                updateBottomUI(3);
                break;
        }
    }

    /**
     * Called on every non-fiction tab tap. It sends the "back" event only if a fiction visit is
     * open and then closes it, so repeated taps send nothing more.
     */
    private void fictionTrackEnd() {
        if (fictionFlag) {
            fictionFlag = false;
            GrowingIOTrack.track("home_novel_tab_back", "time", String.valueOf(System.currentTimeMillis()));
            viewModel.getTranckEvent("test", "home_novel_tab_back", 2, "time", String.valueOf(System.currentTimeMillis()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.e("onResume");
        updateDarkMode();
        StatusBarUtil.setStatusBarTextColorDark(this, true);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 判断两次点击的时间间隔（默认2秒）
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // loginFlag is cleared before AppManager closes the activities.
                loginFlag = false;
                AppManager.getAppManager().AppExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static boolean isLoginFlag() {
        return loginFlag;
    }

    public static void setLoginFlag(boolean loginFlag) {
        MainActivity.loginFlag = loginFlag;
    }

    /**
     * Opens a deep link stored under "scheme_page" through CommRouterActivity, passing the URL as
     * intent data. The key is blanked before the launch so the link is opened only once.
     */
    private void jumpPage() {
        String url = SPUtils.getInstance().getString("scheme_page");
        KLog.e("url " + url);
        if (StringUtils.isNotBlank(url)) {
            SPUtils.getInstance().put("scheme_page", "");
            Intent intent = new Intent(this, CommRouterActivity.class);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    @Override
    public void updateDarkMode() {
        if (TigerApplication.isDarkMode()) {
            binding.maskBg.setVisibility(View.VISIBLE);
            binding.bottomControlLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
        } else {
            binding.maskBg.setVisibility(View.GONE);
            binding.bottomControlLayout.setBackgroundColor(getResources().getColor(R.color.light_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.light_bg));

        }
        updateBottomUI(currentPosition);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (darkMode) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.dark_bg));
            } else {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.dark_bg));
            }
        }
    }

    public static boolean isRefreshStatus() {
        return refreshStatus;
    }

    /**
     * Spins the view about its own centre from 0 to 360 degrees in 1000 ms at a linear rate. A
     * repeat count of 6 gives 7 turns, about 7 seconds unless stopRefreshAnimal cancels it first.
     * setFillAfter keeps the end rotation after it finishes.
     */
    private void startRefreshAnimal(View view) {
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(1000);
        //设置插值器
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(6);
        view.startAnimation(animation);
        isAnimalPlaying = true;
    }

    /**
     * Does nothing if no animation is attached. Otherwise it cancels the spin and, 200 ms later,
     * puts back the selected icon of whichever tab is current at that moment. currentPosition is
     * read inside the delayed task, so a tab switch during the wait is taken into account.
     */
    private void stopRefreshAnimal(ImageView imageView, boolean isVideo) {

        if (imageView.getAnimation() != null) {
            imageView.getAnimation().cancel();
            isAnimalPlaying = false;
            imageView.postDelayed(() -> {
                if (isVideo && currentPosition == 1) {
                    if (TigerApplication.isDarkMode()) {
                        binding.videoIv.setImageResource(R.mipmap.dark_general_video_sel_icon);
                    } else {
                        binding.videoIv.setImageResource(R.mipmap.general_viedo_sel_icon);
                    }
                } else if (currentPosition == 0) {
                    if (TigerApplication.isDarkMode()) {
                        binding.homeIv.setImageResource(R.mipmap.dark_general_home_sel_icon);
                    } else {
                        binding.homeIv.setImageResource(R.mipmap.general_home_sel_icon);
                    }
                }
            }, 200);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        KLog.e("onPause GSYVideoManager.instance().getCurrentPosition() " + GSYVideoManager.instance().getCurrentPosition());
        if (GSYVideoManager.instance().isPlaying() && GSYVideoManager.instance().getCurrentPosition() != 0) {
            KLog.e("isPlaying");
            MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(GSYVideoManager.instance().getCurrentPosition());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Both buttons claim the prop card through getPropCardGet and close the dialog. Confirm then
     * opens the task centre, but only for a logged-in user.
     */
    private void showTaskNewUserRewardDialog(String title) {
        CommonDialog
                .newInstance()
                .setLayoutId(R.layout.dialog_comm)
                .setConvertListener((holder, dialog) -> {
                    holder.setText(R.id.comm_title_tv, title);
                    holder.setOnClickListener(R.id.cancel_tv, v -> {
                        viewModel.getPropCardGet();
                        dialog.dismiss();
                    });
                    holder.setOnClickListener(R.id.sure_tv, v -> {
                        viewModel.getPropCardGet();
                        dialog.dismiss();
                        if(UserHelper.isLogin()){
                            startActivity(TaskCenterActivity.class);
                        }
                    });
                })
                .show(getSupportFragmentManager())
                .setCancelable(true);
    }

    /**
     * The confirm button only dismisses; the agreement link is handled by MainActivityClosure6,
     * which receives this activity.
     */
    private void showPrivateVersionDialog() {

        CommonDialog
                .newInstance()
                .setLayoutId(R.layout.dialog_update_privacy_agreement)
                .setConvertListener((holder, dialog) -> {
                    holder.setOnClickListener(R.id.sure_tv, v -> {
                        dialog.dismiss();
                    });
                    holder.setOnClickListener(R.id.agreement_tv, new MainActivityClosure6(this));
                })
                .show(getSupportFragmentManager())
                .setOutCancel(false);

    }

    /**
     * Subscribes to CommRxBusBean events and dispatches them by code on each event. The disposable
     * is kept and registered with RxSubscriptions so onDestroy can remove it.
     */
    private void rxBusSubscriptions() {
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(CommRxBusBean.class).subscribe(new Consumer<CommRxBusBean>() {
            @Override
            public void accept(CommRxBusBean dataBean) throws Exception {
                if (dataBean != null) {
                    switch (dataBean.getCode()) {
                        // Video requests always show the music bar. Other requests show it only
                        // when neither DetailActivity nor FictionChapterDetailActivity is in
                        // AppManager's activity list.
                        case 49:
                            KLog.e("MUSIC_BOTTOM_SHOW_CODE " + dataBean.isVideo());
                            if (dataBean.isVideo()) {
                                showQuickControl(true);
                            } else {
                                if (AppManager.getAppManager().getActivity(DetailActivity.class) != null
                                        || AppManager.getAppManager().getActivity(FictionChapterDetailActivity.class) != null) {

                                } else {
                                    showQuickControl(true);
                                }
                            }

                            break;
                        // performClick runs the same onClick path as a user tap on the video icon.
                        case 24:
                            binding.videoIv.performClick();
                            break;
                        case 28:
                            updateDarkMode();
                            break;
                        case 50:
                            showQuickControl(false);
                            break;
                        // Activity config is refetched only for a logged-in user.
                        case 22:
                            KLog.e("LOGIN_REFRESH_CODE");
                            if (UserHelper.isLogin()) {
                                viewModel.getActivityConfig();
                            }
                            break;
                        // The index counts visible tabs. With video shown, 0 to 3 map to home,
                        // video, fiction, my. Without it, 0 is home, 1 fiction and 2 my, and an
                        // index of 3 does nothing.
                        case 31:
                            KLog.e("dataBean.getIndex() " + dataBean.getIndex());
                            if (isShowVideo) {
                                switch (dataBean.getIndex()) {
                                    case 0:
                                        binding.homeIv.performClick();
                                        break;
                                    case 1:
                                        binding.videoIv.performClick();
                                        break;
                                    case 2:
                                        binding.fictionIv.performClick();
                                        break;
                                    case 3:
                                        binding.myIv.performClick();
                                        break;
                                }
                            } else {
                                switch (dataBean.getIndex()) {
                                    case 0:
                                        binding.homeIv.performClick();
                                        break;
                                    case 1:
                                        binding.fictionIv.performClick();
                                        break;
                                    case 2:
                                        binding.myIv.performClick();
                                        break;
                                }
                            }

                            break;
                        // Sets the matching refresh flag and swaps in the refresh icon at once,
                        // whichever tab is selected. The next tap on that tab while it is selected
                        // triggers the refresh.
                        case 32:
                            KLog.e("UPDATE_REFRESH_UI " + dataBean.isVideo());
                            if (dataBean.isVideo()) {
                                refreshVideoStatus = true;
                                if (TigerApplication.isDarkMode()) {
                                    binding.videoIv.setImageResource(R.drawable.general_refresh_icon_night);
                                } else {
                                    binding.videoIv.setImageResource(R.drawable.general_refresh_icon);
                                }

                            } else {
                                refreshStatus = true;
                                if (TigerApplication.isDarkMode()) {
                                    binding.homeIv.setImageResource(R.drawable.general_refresh_icon_night);
                                } else {
                                    binding.homeIv.setImageResource(R.drawable.general_refresh_icon);
                                }

                            }
                            break;
                        // Clears the matching flag and stops the spin; stopRefreshAnimal restores
                        // the selected icon after its 200 ms delay.
                        case 33:
                            KLog.e("REFRESH_COMPLETE " + dataBean.isVideo());
                            if (dataBean.isVideo()) {
                                refreshVideoStatus = false;
                                stopRefreshAnimal(binding.videoIv, true);
                            } else {
                                refreshStatus = false;
                                stopRefreshAnimal(binding.homeIv, false);
                            }

                            break;
                    }
                }
            }
        }));
    }

    /**
     * Registers once, guarded by the null field. The receiver resumes video playback when a
     * Bluetooth link connects and pauses it when one disconnects. The filter also includes the
     * adapter state and connection state actions, and onReceive takes no action for them. Errors
     * in creating, handling or registering are caught and ignored.
     */
    public void registerBOperationReceiver() {
        if (btOperationReceiver == null) {
            try {
                btOperationReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try {
                            String action = intent.getAction();
                            // An intent without an action throws here, and the catch below absorbs
                            // the exception.
                            if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                                GSYVideoManager.onResume();
                                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                KLog.e("ACTION_ACL_CONNECTED, ");

                            } else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                                GSYVideoManager.onPause();
                                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                                KLog.e("ACTION_ACL_DISCONNECTED");
                            }
                        } catch (Throwable e) {

                        }
                    }
                };
            } catch (Throwable e) {

            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            try {
                registerReceiver(btOperationReceiver, filter);
            } catch (Throwable e) {

            }
        }
    }

    /**
     * Non-null once registerBOperationReceiver has run; onDestroy checks it before unregistering.
     */
    private BroadcastReceiver btOperationReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        RxSubscriptions.remove(disposable);
        if (btOperationReceiver != null) {
            unregisterReceiver(btOperationReceiver);
        }
    }

    /**
     * The main area's click is handled by MainActivityClosure9, which gets this activity and the
     * dialog; the close icon only dismisses.
     */
    private void showMVDialog() {
        CommonDialog
                .newInstance()
                .setLayoutId(R.layout.dialog_mv_dialog)
                .setConvertListener((holder, dialog) -> {
                    holder.setOnClickListener(R.id.click_sv, new MainActivityClosure9(this, dialog));
                    holder.setOnClickListener(R.id.close_iv, v -> {
                        dialog.dismiss();
                    });
                })
                .show(getSupportFragmentManager())
                .setOutCancel(true);
    }
}
