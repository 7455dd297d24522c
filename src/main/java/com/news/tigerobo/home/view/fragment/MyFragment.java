/*
 * Runs the "my" profile tab: it shows the signed-in user's counts, grade and credits, links to the
 * user's own pages, and offers a news-type picker and a day/night switch. initData subscribes to
 * the RxBus, sets the count fonts and asks the view model for user info, the grade window and
 * unread messages. Results come back only through the LiveData observers in initViewObservable,
 * which fill the views and cache grade, score, gradeTime and newsType in fields. Click listeners
 * later read those cached fields. Data is fetched again on resume, when the page becomes visible
 * and when the bus delivers code 22. updateDarkMode repaints every themed view from the inherited
 * darkMode flag.
 */
package com.news.tigerobo.home.view.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.AppInfoUtils;
import com.news.tigerobo.databinding.FragmentMyBinding;
import com.news.tigerobo.detail.view.dialog.LevelUpgradeDialog;
import com.news.tigerobo.history.view.activity.CommentNotationActivity;
import com.news.tigerobo.history.view.activity.HistoryActivity;
import com.news.tigerobo.history.view.activity.LikeHistoryActivity;
import com.news.tigerobo.home.model.NewsTypeBean;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.media.view.activity.MediaManagerActivity;
import com.news.tigerobo.message.model.MsgCountBean;
import com.news.tigerobo.message.ui.activity.MessageActivity;
import com.news.tigerobo.my.model.GradeWindowBean;
import com.news.tigerobo.my.model.UseInforBean;
import com.news.tigerobo.my.view.CollectActivity;
import com.news.tigerobo.my.view.MyLevelActivity;
import com.news.tigerobo.my.view.MyTranslateActivity;
import com.news.tigerobo.my.view.SettingActivity;
import com.news.tigerobo.my.view.activity.AccountManagerActivity;
import com.news.tigerobo.my.view.activity.MyNewWordNoteBookActivity;
import com.news.tigerobo.my.view.activity.SettingReadingActivity;
import com.news.tigerobo.my.view.activity.UserInfoEditActivity;
import com.news.tigerobo.my.viewmodel.MyViewModel;
import com.news.tigerobo.task.TaskCenterActivity;
import com.news.tigerobo.task.TaskInviteActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.GradeUtil;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.RippleAnimation;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Binds FragmentMyBinding to MyViewModel through the base fragment, which supplies binding,
 * viewModel and the darkMode flag used below.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> {
    /**
     * Selected news type: 0 shows the worldwide label, and any other value shows the English-only
     * label. It is set by the news-type and user-info observers and by taps in the dialog. A tap
     * changes it locally; the server hears of it only when the dialog's confirm button is pressed.
     */
    private int newsType;
    /**
     * Option views of the most recently built news-type dialog. They stay null until
     * showNewsTypeDialog's convert listener runs, and updateNewsTypeUi dereferences both.
     */
    private ShapeView allNewsSv;
    private ShapeView enNewsSv;

    /**
     * Handle of the single bus subscription. It is created in rxBusSubscriptions, registered with
     * RxSubscriptions, and removed in onDestroy.
     */
    private Disposable disposable;

    /**
     * grade, score and gradeTime are copied from each user-info result and passed as extras to
     * MyLevelActivity. Until the first result arrives they are 0, 0 and null.
     */
    private int grade;
    private long score;
    private String gradeTime;
    /**
     * Fetched once when the fragment is constructed and applied to the five count TextViews in
     * initData.
     */
    private Typeface typeface = FontUtils.getFontGoogleSansBold();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        rxBusSubscriptions();
        binding.newWordNotebookCountTv.setTypeface(typeface);
        binding.collectCountTv.setTypeface(typeface);
        binding.followCountTv.setTypeface(typeface);
        binding.translateCountTv.setTypeface(typeface);
        binding.commentCountTv.setTypeface(typeface);
        getData();
        if (UserHelper.isLogin()) {
            viewModel.requestPushMsgUnReadNum();
        }
    }

    /**
     * Does nothing when logged out or before the view model exists. Otherwise it fires two
     * requests whose answers land in getUseInfoLiveData and gradeWindowBeanMutableLiveData, not in
     * a return value. It is called from initData, onResume, setUserVisibleHint and bus code 22, so
     * repeated calls simply request again.
     */
    private void getData() {
        if (UserHelper.isLogin() && viewModel != null) {
            viewModel.requestUserInfoNetWork();
            viewModel.requestGradeWindow();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.taskBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TaskCenterActivity.class);
            }
        });
        // Avatar and user name share the same routing: login screen when logged out, profile
        // editor otherwise.
        binding.userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(UserInfoEditActivity.class);
                }
            }
        });
        binding.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(UserInfoEditActivity.class);
                }
            }
        });
        binding.newWordNotebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("my_wordbank_action");
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    // The word notebook is opened through its companion helper, with a type string
                    // and two zero ids instead of a plain class start.
                    MyNewWordNoteBookActivity.Companion.goActivity(getContext(), "MyNewWordNoteBookType",
                            0L, 0L
                    );
                }
            }
        });
        binding.translateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(MyTranslateActivity.class);
                }
            }
        });
        binding.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("my_thought_action");
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(CommentNotationActivity.class);
                }
            }
        });
        binding.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("my_follow_action");
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(MediaManagerActivity.class);
                }
            }
        });
        binding.collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("my_favorite_action");
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(CollectActivity.class);
                }
            }
        });
        binding.accountManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(AccountManagerActivity.class);
                }
            }
        });

        binding.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("my_history_action");
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(HistoryActivity.class);
                }
            }
        });

        binding.likeHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("my_thumsup_action");
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(LikeHistoryActivity.class);
                }
            }
        });


        binding.setLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started before the event is tracked; the order only affects when
                // the tracking calls run.
                startActivity(SettingReadingActivity.class);
                trackClick("my_language_action");
            }
        });


        binding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackAPI.openFeedbackActivity();
            }
        });

        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The early return is the same login gate written without an else.
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                    return;
                }
                startActivity(SettingActivity.class);
            }
        });
        binding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                    return;
                }
                // The unread badge is hidden before opening messages and stays hidden until
                // mMsgCountBean emits again.
                binding.svMsgCount.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), MessageActivity.class));
            }
        });
        binding.newsType.setOnClickListener(v -> {
            showNewsTypeDialog();
        });

        // An explicit Intent is built here because the cached grade, score and gradeTime ride
        // along as extras. Tapping this before user info has loaded sends 0, 0 and null.
        binding.translateCreditsLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MyLevelActivity.class);
            intent.putExtra("grade", grade);
            intent.putExtra("score", score);
            intent.putExtra("gradeTime", gradeTime);
            getActivity().startActivity(intent);
        });
        //日夜切换
        binding.darkMode.setOnClickListener(v -> {
            // Flips the application-wide flag. The tracked mood is the new mode, for example "day"
            // when leaving dark mode.
            if (TigerApplication.isDarkMode()) {
                //日间
                trackClick("my_mood_action", "mood", "day");
                TigerApplication.setDarkMode(false);
            } else {
                //夜间
                trackClick("my_mood_action", "mood", "night");
                TigerApplication.setDarkMode(true);
            }
            // updateDarkMode branches on the inherited darkMode field, not on the application
            // flag. Without this copy the repaint below would use the old mode.
            darkMode = TigerApplication.isDarkMode();
            // Ripple animation anchored on the toggle at offset (0, 0), lasting 500 ms, started
            // before the views are recoloured.
            RippleAnimation.create(binding.darkMode, 0, 0).setDuration(500).start();
            // Broadcasts code 28 to other bus subscribers; this fragment's own subscriber ignores
            // that code.
            RxBus.getDefault().post(new CommRxBusBean(28));
            updateDarkMode();
        });

        binding.recommendApp.setOnClickListener(v -> {
            // Same two tracking calls that trackClick(String) makes, written inline.
            GrowingIOTrack.track("my_recommend_action");
            viewModel.getTranckEvent("test", "my_recommend_action", 2);
            startActivity(TaskInviteActivity.class);
        });

        binding.gradeApp.setOnClickListener(v -> {
            // Hands the host activity to AppInfoUtils to open an app market page; no login check.
            AppInfoUtils.openApplicationMarket(getActivity());
        });

    }

    /**
     * Sends one event to two sinks: GrowingIOTrack, and the view model's getTranckEvent with the
     * fixed label "test" and the number 2.
     */
    private void trackClick(String action) {
        GrowingIOTrack.track(action);
        viewModel.getTranckEvent("test", action, 2);
    }

    /**
     * Forwards two extra strings in the same order to both sinks. Callers pass a label then a
     * value, such as "mood","night" or "newstype","englishonly", whatever the parameter names say.
     */
    private void trackClick(String action, String newstype, String englishonly) {
        GrowingIOTrack.track(action, newstype, englishonly);
        viewModel.getTranckEvent("test", action, 2, newstype, englishonly);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mMsgCountBean.observe(this, new Observer<MsgCountBean>() {
            @Override
            public void onChanged(MsgCountBean msgCountBean) {
                // Badge total is system messages plus pushed translate and comment messages. For
                // example 60 + 30 + 15 = 105 shows the badge with the nine_nine_plus text, while 0
                // hides it even though its text is still set to "0".
                int count = msgCountBean.getSystemMsgs()
                        + msgCountBean.getPushMsg().getTranslate()
                        + msgCountBean.getPushMsg().getComment();
                if (count > 0) {
                    binding.svMsgCount.setVisibility(View.VISIBLE);
                } else {
                    binding.svMsgCount.setVisibility(View.GONE);
                }
                binding.svMsgCount.setText(count > 99 ? getString(R.string.nine_nine_plus) : String.valueOf(count));
            }
        });
        viewModel.newsTypeBeanMutableLiveData.observe(this, new Observer<NewsTypeBean>() {
            @Override
            public void onChanged(NewsTypeBean bean) {
                // A null result is ignored. Otherwise the confirmed type replaces the local one,
                // the hint label is refreshed, and code 42 is posted on the bus for other
                // subscribers.
                if (bean != null) {
                    newsType = bean.getNewsType();
                    binding.newsType.setTvHintMessage(getString(newsType == 0 ? R.string.worldwide_news : R.string.english_news_only));
                    RxBus.getDefault().post(new CommRxBusBean(42));
                }
            }
        });

        viewModel.getUseInfoLiveData().observe(this, new Observer<UseInforBean>() {
            @Override
            public void onChanged(UseInforBean dataBean) {
                if (dataBean != null) {
                    // These three caches feed the credits click listener; the rest of this block
                    // only updates views.
                    grade = dataBean.getGrade();
                    score = dataBean.getScore();
                    gradeTime = dataBean.getGradeTime();
                    binding.newWordNotebookCountTv.setText(String.valueOf(dataBean.getWordNum()));
                    // Appending "" turns the number into text, the same as the String.valueOf
                    // calls around it.
                    binding.followCountTv.setText(dataBean.getChannel() + "");
                    binding.collectCountTv.setText(dataBean.getCollectNum() + "");
                    binding.userName.setText(dataBean.getNickname());
                    ImageLoaderUtils.displayImage(dataBean.getAvatar(), binding.userAvatar);
                    binding.translateCountTv.setText(String.valueOf(dataBean.getTranslateNum()));
                    binding.commentCountTv.setText(String.valueOf(dataBean.getCommentNum()));
                    binding.creditsTv.setText(String.valueOf(dataBean.getScore()));
                    binding.levelIv.setImageResource(GradeUtil.getGradeLevelRes(dataBean.getGrade()));
                    // Logs the grade's position URL at error level through KLog; only the two
                    // resource lookups below affect the screen.
                    KLog.e("GradeUtil.getGradePositionUrl(dataBean.getGrade()) " + GradeUtil.getGradePositionUrl(dataBean.getGrade()));
                    binding.positionLevelIv.setImageResource(GradeUtil.getGradePositionLevelRes(dataBean.getGrade()));
                    // Stores vote and translateEdit in static TigerApplication fields, so other
                    // screens see the latest user-info values. translateEdit then controls whether
                    // the translate entry, the credits panel and the position badge are shown.
                    TigerApplication.vote = dataBean.isVote();
                    TigerApplication.translateEdit = dataBean.isTranslateEdit();
                    binding.translateLayout.setVisibility(TigerApplication.translateEdit ? View.VISIBLE : View.GONE);
                    binding.translateCreditsLayout.setVisibility(TigerApplication.translateEdit ? View.VISIBLE : View.GONE);
                    binding.positionLevelIv.setVisibility(TigerApplication.translateEdit ? View.VISIBLE : View.GONE);
                    // newsType is also taken from user info, so reopening the picker starts from
                    // the server's value rather than from an unconfirmed tap.
                    newsType = dataBean.getNewsType();
                    binding.newsType.setTvHintMessage(getString(newsType == 0 ? R.string.worldwide_news : R.string.english_news_only));
                }
            }
        });
        viewModel.gradeWindowBeanMutableLiveData.observe(this, new Observer<GradeWindowBean>() {
            @Override
            public void onChanged(GradeWindowBean dataBean) {
                // Any non-null grade window opens a LevelUpgradeDialog with its score, grade and
                // create time, using the parent fragment manager.
                if (dataBean != null) {
                    new LevelUpgradeDialog(dataBean.getScore(),
                            dataBean.getGrade(),
                            dataBean.getCreateTime()).show(getFragmentManager());
                }
            }
        });
    }


    /**
     * Builds a bottom dialog from dialog_read_type. The convert listener saves the two option
     * views into fields, highlights the current choice, and wires the taps. Taps only change
     * newsType and recolour the options. The confirm button sends requestNewsType and dismisses,
     * and the dialog is marked not cancelable, so leaving it goes through confirm.
     */
    private void showNewsTypeDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_read_type)
                .setConvertListener((holder, dialog) -> {
                    allNewsSv = holder.getView(R.id.all_news_sv);
                    enNewsSv = holder.getView(R.id.en_news_sv);
                    // For type 0 nothing is recoloured here, so the layout's own styling stands
                    // for the all-news state.
                    if (newsType != 0) {
                        updateNewsTypeUi();

                    }
                    allNewsSv.setOnClickListener(v -> {
                        // Tapping the option that is already selected returns before tracking or
                        // recolouring.
                        if (newsType == 0) return;
                        trackClick("my_newstype_action", "newstype", "all");
                        newsType = 0;
                        updateNewsTypeUi();
                    });
                    enNewsSv.setOnClickListener(v -> {
                        if (newsType == 1) {
                            return;
                        }
                        trackClick("my_newstype_action", "newstype", "englishonly");
                        newsType = 1;
                        updateNewsTypeUi();
                    });
                    holder.getView(R.id.sure_tv)
                            .setOnClickListener(v -> {
                                // Sends the locally chosen type; the server's answer comes back
                                // through newsTypeBeanMutableLiveData, which relabels the entry
                                // and posts code 42.
                                viewModel.requestNewsType(newsType);
                                dialog.dismiss();
                            });
                })
                .show(getChildFragmentManager()).setShowBottom(true)
                .setCancelable(false);
    }

    /**
     * The selected option gets a text_one fill with white text, and the other gets a bg_two fill
     * with text_one text. Only 0 counts as all news; any other value highlights the English
     * option. This must not run before showNewsTypeDialog has assigned both views.
     */
    private void updateNewsTypeUi() {
        if (newsType == 0) {
            enNewsSv.setSv_fillColor(getResources().getColor(R.color.bg_two));
            enNewsSv.setTextColor(getResources().getColor(R.color.text_one));
            allNewsSv.setSv_fillColor(getResources().getColor(R.color.text_one));
            allNewsSv.setTextColor(getResources().getColor(R.color.white));
        } else {
            allNewsSv.setSv_fillColor(getResources().getColor(R.color.bg_two));
            allNewsSv.setTextColor(getResources().getColor(R.color.text_one));
            enNewsSv.setSv_fillColor(getResources().getColor(R.color.text_one));
            enNewsSv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.e("onResume getUserVisibleHint "+getUserVisibleHint());
        if (getUserVisibleHint()){
            updateDarkMode();
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            getData();
            updateDarkMode();
        }
    }

    @Override
    public void updateDarkMode() {

        // Night branch: night colours and icons, dark-mode settings rows, the toggle relabelled
        // light_mode with the day icon, and the mask made visible.
        if (darkMode) {
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.bg_one_night));

            binding.creditsTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.creditsTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.translate_more_icon_night, 0);
            binding.newWordNotebookPointView.setSv_fillColor(getResources().getColor(R.color.text_one_night));
            binding.translatePointView.setSv_fillColor(getResources().getColor(R.color.text_one_night));
            binding.commentPointView.setSv_fillColor(getResources().getColor(R.color.text_one_night));
            binding.followPointView.setSv_fillColor(getResources().getColor(R.color.text_one_night));
            binding.collectPointView.setSv_fillColor(getResources().getColor(R.color.text_one_night));

            binding.newWordNotebookCountTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.translateCountTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.translateTv.setTextColor(getResources().getColor(R.color.text_one_night));

            binding.commentCountTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.commentTv.setTextColor(getResources().getColor(R.color.text_one_night));

            binding.newWordNotebookTv.setTextColor(getResources().getColor(R.color.text_one_night));

            binding.followCountTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.followTv.setTextColor(getResources().getColor(R.color.text_one_night));

            binding.collectCountTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.collectTv.setTextColor(getResources().getColor(R.color.text_one_night));

            binding.userName.setTextColor(getResources().getColor(R.color.text_one_night));

            binding.darkModeTitle.setTextColor(getResources().getColor(R.color.text_one_night));


            binding.setLanguage.setDarkMode(true);
            binding.accountManager.setDarkMode(true);
            binding.feedback.setDarkMode(true);
            binding.setting.setDarkMode(true);
            binding.history.setDarkMode(true);
            binding.recommendApp.setDarkMode(true);
            binding.gradeApp.setDarkMode(true);
            binding.likeHistory.setDarkMode(true);
            binding.newsType.setDarkMode(true);
            binding.message.setDarkMode(true);
            binding.taskBar.setDarkMode(true);
            binding.darkMode.setBackground(getResources().getDrawable(R.drawable.bg_dark_mode));
            binding.darkMode.setTextColor(getResources().getColor(R.color.dark_my_dark_mode));
            binding.darkMode.setText(getString(R.string.light_mode));
            binding.darkMode.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.day_set_icon), null, null, null);

            binding.maskBg.setVisibility(View.VISIBLE);
            binding.topBgLayout.setBackgroundResource(R.drawable.bg_two_night_radius_12dp);
            binding.profile.setBackgroundResource(R.drawable.bg_two_night_radius_12dp);
            binding.translateCreditsLayout.setBackgroundResource(R.drawable.bg_two_night_radius_12dp);

            binding.line.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.line1.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.line2.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.line3.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.line4.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.line5.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.line6.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.line7.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.line8.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.line9.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.lineMessage.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.taskLine.setBackgroundColor(getResources().getColor(R.color.view_line_night));


            binding.newWordNotebookIv.setImageResource(R.drawable.new_word_notebook_icon_night);
            binding.translateIv.setImageResource(R.drawable.my_translate_icon_night);
            binding.commentIv.setImageResource(R.drawable.my_comment_icon_night);
            binding.followIv.setImageResource(R.drawable.my_like_icon_night);
            binding.collectIv.setImageResource(R.drawable.my_collect_icon_night);

        } else {
            // Day branch: mirrors the night branch with day colours and icons, relabels the toggle
            // dark_mode with the night icon, and hides the mask.
            StatusBarUtil.setStatusBarTextColorDark(getActivity(), true, getResources().getColor(R.color.bg_two));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.bg_two));

            binding.creditsTv.setTextColor(getResources().getColor(R.color.text_one));
            binding.creditsTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.translate_more_icon, 0);
            binding.newWordNotebookPointView.setSv_fillColor(getResources().getColor(R.color.text_one));
            binding.translatePointView.setSv_fillColor(getResources().getColor(R.color.text_one));
            binding.commentPointView.setSv_fillColor(getResources().getColor(R.color.text_one));
            binding.followPointView.setSv_fillColor(getResources().getColor(R.color.text_one));
            binding.collectPointView.setSv_fillColor(getResources().getColor(R.color.text_one));

            binding.newWordNotebookCountTv.setTextColor(getResources().getColor(R.color.text_one));
            binding.translateCountTv.setTextColor(getResources().getColor(R.color.text_one));
            binding.translateTv.setTextColor(getResources().getColor(R.color.text_one));

            binding.commentCountTv.setTextColor(getResources().getColor(R.color.text_one));
            binding.newWordNotebookTv.setTextColor(getResources().getColor(R.color.text_one));
            binding.commentTv.setTextColor(getResources().getColor(R.color.text_one));

            binding.followCountTv.setTextColor(getResources().getColor(R.color.text_one));
            binding.followTv.setTextColor(getResources().getColor(R.color.text_one));

            binding.collectCountTv.setTextColor(getResources().getColor(R.color.text_one));
            binding.collectTv.setTextColor(getResources().getColor(R.color.text_one));

            binding.userName.setTextColor(getResources().getColor(R.color.text_one));

            binding.darkModeTitle.setTextColor(getResources().getColor(R.color.text_one));
            binding.setLanguage.setDarkMode(false);
            binding.accountManager.setDarkMode(false);
            binding.feedback.setDarkMode(false);
            binding.setting.setDarkMode(false);
            binding.history.setDarkMode(false);
            binding.recommendApp.setDarkMode(false);
            binding.gradeApp.setDarkMode(false);
            binding.likeHistory.setDarkMode(false);
            binding.newsType.setDarkMode(false);
            binding.message.setDarkMode(false);
            binding.taskBar.setDarkMode(false);
            binding.darkMode.setBackground(getResources().getDrawable(R.drawable.bg_light_mode));
            binding.darkMode.setTextColor(getResources().getColor(R.color.text_one));
            binding.darkMode.setText(getString(R.string.dark_mode));
            binding.darkMode.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.night_set_icon), null, null, null);

            binding.maskBg.setVisibility(View.GONE);
            binding.topBgLayout.setBackgroundResource(R.drawable.bg_white_radius_12dp);
            binding.profile.setBackgroundResource(R.drawable.bg_white_radius_12dp);
            binding.translateCreditsLayout.setBackgroundResource(R.drawable.bg_white_radius_12dp);

            binding.line.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.line1.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.line2.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.line3.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.line4.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.line5.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.line6.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.line7.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.line8.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.line9.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.lineMessage.setBackgroundColor(getResources().getColor(R.color.view_line));
            binding.taskLine.setBackgroundColor(getResources().getColor(R.color.view_line));


            binding.newWordNotebookIv.setImageResource(R.drawable.new_word_notebook_icon);
            binding.translateIv.setImageResource(R.drawable.my_translate_icon);
            binding.commentIv.setImageResource(R.drawable.my_comment_icon);
            binding.followIv.setImageResource(R.drawable.my_like_icon);
            binding.collectIv.setImageResource(R.drawable.my_collect_icon);
        }
        // setNavigationBarColor exists only from Lollipop on, so older devices keep their default
        // navigation bar. Both branches get the same dark_bg colour here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.dark_bg));
        }
    }

    /**
     * Listens to every CommRxBusBean on the default bus. Code 22 refetches data. Code 25 puts back
     * the placeholder avatar, picked from the application flag rather than the darkMode field, and
     * the fixed login prompt as the name. Null beans and other codes are ignored, including the 28
     * and 42 this fragment posts itself.
     */
    private void rxBusSubscriptions() {
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(CommRxBusBean.class)
                .subscribe(new Consumer<CommRxBusBean>() {
                    @Override
                    public void accept(CommRxBusBean bean) throws Exception {
                        if (bean != null) {
                            switch (bean.getCode()) {
                                case 22://更新数据
                                    getData();
                                    break;
                                case 25:
                                    // Reads TigerApplication.isDarkMode directly, so the
                                    // placeholder follows the global setting even if this fragment
                                    // has not repainted yet.
                                    binding.userAvatar.setImageResource(TigerApplication.isDarkMode() ? R.mipmap.dark_general_user_img : R.mipmap.general_user_img);
                                    binding.userName.setText("立即登录, 做自己");
                                    break;
                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in initData, so bus events stop reaching this fragment after
        // it is destroyed.
        RxSubscriptions.remove(disposable);
    }
}
