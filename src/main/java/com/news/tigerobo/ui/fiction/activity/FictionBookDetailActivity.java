/*
 * Shows one book's detail page. initData reads the book id from the intent, asks the view model
 * for the book's detail and adds a comment fragment for the same id. The detail observer fills the
 * views and sets bookDetailBean and isCollect, which the click handlers then read. Until the first
 * detail arrives, those handlers work with null or false. Bookcase changes post RxBus code 46, and
 * this screen's own subscriber refreshes on code 46 or 22. Sharing runs in three steps: a storage
 * permission check, a QR snapshot saved after 100 ms, then the share dialog after 200 ms.
 */
package com.news.tigerobo.ui.fiction.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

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
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.databinding.ActivityFictionBookDetailBinding;
import com.news.tigerobo.detail.view.CommentFragment;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.ui.fiction.model.BookDetailBean;
import com.news.tigerobo.ui.fiction.viewmodel.FictionViewModel;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The bookcase, reading, comment and chapter-list taps are each logged twice, once through
 * GrowingIOTrack and once through the view model's getTranckEvent. The chapter-list and
 * description taps come through this class's own onClick.
 */
public class FictionBookDetailActivity extends BaseActivity<ActivityFictionBookDetailBinding, FictionViewModel> implements View.OnClickListener {
    /**
     * Holds whether the description is expanded. It starts false, so the first tap on the
     * description removes its line limit and the next tap clamps it back to 4 lines.
     */
    private boolean expandFlag;
    /**
     * Read from the "id" extra and defaults to 0 when the extra is absent. The same id drives the
     * detail request, the comment fragment, the bookcase add, the share URL and the snapshot
     * directory.
     */
    private long bookId;
    /**
     * Holds the last non-null detail delivered by the view model. It stays null until the first
     * load, which is why the reading and share handlers test it.
     */
    private BookDetailBean bookDetailBean;
    /**
     * True while the header is in its opaque style. It keeps the status bar call from repeating on
     * every scroll event past the threshold, and it is reset once the page scrolls back up.
     */
    private boolean statusChange;
    private CommentFragment mCommentFragment;

    /**
     * Passes the book id as "id" and the flag as "jumpComment". initData reads only the "id"
     * extra.
     */
    public static void goAcitivty(Context context, long bookId,boolean boolExtra) {
        Intent intent = new Intent(context, FictionBookDetailActivity.class);
        intent.putExtra("id", bookId);
        intent.putExtra("jumpComment", boolExtra);
        context.startActivity(intent);
    }
    /**
     * mScrollY is written by the scroll listener, clamped to topBgImgHeight.
     */
    private int mOffset = 0;
    private int mScrollY = 0;
    private int topBgImgHeight = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Cleared before the layout id is returned, so the base activity does not apply its
        // system-window fitting. The top bar here starts translucent over the cover image.
        fitsSystem = false;
        return R.layout.activity_fiction_book_detail;
    }


    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The subscription is set up before any request is sent, so refresh events posted while
        // the page loads are not missed.
        rxBusSubscriptions();
        updateDarkMode();
        // A missing id gives 0, and that 0 is still sent to getBookDetail and to the fragment.
        bookId = getIntent().getLongExtra("id", 0);
        viewModel.getBookDetail( bookId);
        mCommentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("articleId", bookId);
        // The fragment receives the book id under "articleId" together with type 3.
        bundle.putInt("type", 3);
        mCommentFragment.setArguments(bundle);
        // commitAllowingStateLoss does not throw if the activity has already saved its state; in
        // that case the add may be dropped.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mCommentFragment).commitAllowingStateLoss();

    }

    /**
     * Collected books show the open-bookcase label and icon. Otherwise the add label is shown,
     * with a night or day icon picked from TigerApplication.isDarkMode().
     */
    private void updateBookCase() {
        if (isCollect) {
            binding.addBookcaseTv.setText(getString(R.string.open_bookcase));
            binding.addBookcaseTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.add_already_bookcase_icon, 0, 0, 0);
        } else {
            binding.addBookcaseTv.setText(getString(R.string.add_to_the_bookcase));
            binding.addBookcaseTv.setCompoundDrawablesRelativeWithIntrinsicBounds(TigerApplication.isDarkMode() ?
                    R.drawable.add_bookcase_icon_night :
                    R.drawable.add_bookcase_icon, 0, 0, 0);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.updateChapterTv.setOnClickListener(this);
        binding.checkDirectoryTv.setOnClickListener(this);
        binding.bookDescTv.setOnClickListener(this);
        binding.addBookcaseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the book is already collected, the button posts code 47 and closes the
                // page. When it is not, adding requires a login, and the result comes back through
                // BookCaseAddBeanLiveData.
                if (isCollect) {
                    GrowingIOTrack.track("novel_introduction_button_action","user_op_type","gotobookcase");
                    viewModel.getTranckEvent("test","novel_introduction_button_action",2,"user_op_type","gotobookcase");
                    RxBus.getDefault().post(new CommRxBusBean(47));
                    finish();
                } else {
                    GrowingIOTrack.track("novel_introduction_button_action","user_op_type","addtobookcase");
                    viewModel.getTranckEvent("test","novel_introduction_button_action",2,"user_op_type","addtobookcase");
                    if (UserHelper.isLogin()) {
                        viewModel.getBookCaseAdd(bookId);
                    } else {
                        startActivity(LoginInputPhoneActivity.class);
                    }

                }
            }
        });
        binding.readingSv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A last-read chapter id of 0, or no detail loaded yet, means there is nowhere to
                // resume, so the user goes to the chapter list instead of a chapter.
                if (bookDetailBean != null && bookDetailBean.getLast_read_chapter_id() != 0) {
                    GrowingIOTrack.track("novel_introduction_button_action","user_op_type","continue");
                    viewModel.getTranckEvent("test","novel_introduction_button_action",2,"user_op_type","continue");
                    FictionChapterDetailActivity.goActivity(FictionBookDetailActivity.this, bookDetailBean.getLast_read_chapter_id(), false);
                } else {
                    GrowingIOTrack.track("novel_introduction_button_action","user_op_type","start");
                    viewModel.getTranckEvent("test","novel_introduction_button_action",2,"user_op_type","start");
                    Intent intent = new Intent(FictionBookDetailActivity.this, FictionBookChapterActivity.class);
                    intent.putExtra("id", bookId);
                    startActivity(intent);
                }
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the book detail; the comments are not reloaded
                // here.
                viewModel.getBookDetail(bookId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                KLog.e("onLoadMore");
                // Load-more is handed to the comment fragment, since the comments are the paged
                // content under the detail.
                if (mCommentFragment!=null) {
                    mCommentFragment.loadMoreComment();
                }
            }
        });
        binding.commentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrowingIOTrack.track("novel_introduction_button_action","user_op_type","writecomment");
                viewModel.getTranckEvent("test","novel_introduction_button_action",2,"user_op_type","writecomment");
                // A logged-in user with no stored "mobile" value is sent to jumpLogin(780) rather
                // than the comment box. A logged-out user goes to the phone login screen.
                if (UserHelper.isLogin()) {
                    String mobile = SPUtils.getInstance().getString("mobile");
                    if (TextUtils.isEmpty(mobile)) {
                        jumpLogin(780);
                    } else {
                        if (mCommentFragment != null)
                            mCommentFragment.showCommentInputDialog("");
                    }
                } else {
                    startActivity(LoginInputPhoneActivity.class);
                }
            }


        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setOnScrollChangeListener on a View needs API 23, so below that the header never changes
        // with scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The threshold is half of 212dp. For example, at density 3 that is 636px / 2
                    // = 318px, so any scrollY above 318 shows the title and an opaque top bar.
                    if (scrollY > ScreenUtils.dip2px(212) / 2f) {
                        binding.title.setVisibility(View.VISIBLE);
                        if (darkMode) {
                            // The status bar colour is set only on the first event past the
                            // threshold, while statusChange is still false.
                            if (!statusChange) {
                                StatusBarUtil.setStatusBarTextColorDark(FictionBookDetailActivity.this, false, getResources().getColor(R.color.dark_bg));
                            }
                            binding.back.setImageResource(R.drawable.dark_general_back_icon);
                            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                            binding.share.setImageResource(R.mipmap.share_nvb_icon_night);

                        } else {
                            if (!statusChange) {
                                StatusBarUtil.setStatusBarTextColorDark(FictionBookDetailActivity.this, true);
                            }

                            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.white));
                            binding.back.setImageResource(R.mipmap.comm_back_icon);
                            binding.share.setImageResource(R.mipmap.share_nvb_icon);
                        }
                        statusChange = true;
                    } else {
                        // Scrolling back above the threshold restores the translucent header, the
                        // white back icon and light status bar text. It also clears statusChange,
                        // so the next crossing applies the opaque style again.
                        mScrollY = scrollY < topBgImgHeight ? scrollY : topBgImgHeight;
                        binding.title.setVisibility(View.GONE);
                        binding.back.setImageResource(R.mipmap.back_white_icon);
                        binding.share.setImageResource(TigerApplication.isDarkMode() ? R.mipmap.topic_share_icon_night : R.mipmap.topic_share_icon);
                        StatusBarUtil.setStatusBarTextColorDark(FictionBookDetailActivity.this, false);
                        statusChange = false;
                        binding.topLayout.setBackgroundColor(getResources().getColor(R.color.translucent));
                    }
                }
            });
        }

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both storage permissions must be granted. If either is missing, the handler only
                // starts the request and does not share, so the user has to tap again.
                if (ContextCompat.checkSelfPermission(FictionBookDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(FictionBookDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermisson();
                } else {
                    // generatePic saves its snapshot after 100 ms and the dialog is posted after
                    // 200 ms. Both run on the same looper, so the snapshot step runs before the
                    // dialog opens.
                    generatePic();
                    binding.share.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The share button can be tapped before the first detail arrives; in
                            // that case nothing is shown.
                            if (bookDetailBean == null) {
                                return;
                            }
                            // Uses the same URL that generatePic encodes into the QR image.
                            String shareUrl = String.format(Constants.FICTION_BOOK_URL, bookId);
                            ShowShareDetailDialogUtils.showShareBottomDialog(FictionBookDetailActivity.this, bookDetailBean.getTitle(), bookDetailBean.getBrief(), bookDetailBean.getId(), viewModel, bookDetailBean.getImage_url(), shareUrl);
                        }
                    }, 200);
                }
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Posting code 46 also reaches this activity's own subscriber, which calls autoRefresh and
        // reloads the detail, so is_collect is re-read from the server.
        viewModel.BookCaseRemoveBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loginPhoneBean) {
                isCollect = false;
                updateBookCase();
                RxBus.getDefault().post(new CommRxBusBean(46));
            }
        });
        // Same flow as removal, with a toast added. The local label updates at once, before the
        // refresh triggered by code 46 returns.
        viewModel.BookCaseAddBeanLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bookCaseAddBean) {
                ToastUtils.showLong(getString(R.string.add_bookcase_success));
                isCollect = true;
                updateBookCase();
                RxBus.getDefault().post(new CommRxBusBean(46));
            }
        });
        viewModel.bookDetailBeanBeanLiveData.observe(this, bookDetailBean -> {
            // The refresh is finished even when the detail is null, so the spinner stops while the
            // previous content stays on screen.
            binding.refreshLayout.finishRefresh();
            if (bookDetailBean != null) {
                this.bookDetailBean = bookDetailBean;
                // loadService exists only after a no-network event. showSuccess swaps the network
                // callback back to the real content.
                if (loadService != null) {
                    loadService.showSuccess();
                }

                binding.readingSv.setText(getString(this.bookDetailBean.getLast_read_chapter_id() != 0 ? R.string.continue_reading : R.string.start_reading));
                // The server's collected flag replaces whatever the bookcase buttons last set
                // locally.
                isCollect = this.bookDetailBean.is_collect();
                updateBookCase();
                // The avatar and nickname fill the hidden share card from stored preferences.
                // Blank values leave the layout's defaults in place.
                String avatarUrl = SPUtils.getInstance().getString("user_avatar");
                String nickName = SPUtils.getInstance().getString("user_name");
                if (StringUtils.isNotBlank(avatarUrl)) {
                    ImageLoaderUtils.displayImage(avatarUrl, binding.userAvatar);
                }
                if (StringUtils.isNotBlank(nickName)) {
                    binding.userName.setText(nickName);
                }
                binding.title.setText(this.bookDetailBean.getTitle());
                binding.shareBookNameTv.setText(bookDetailBean.getCountry()+" "+this.bookDetailBean.getAuthor());
                binding.shareTitle.setText(this.bookDetailBean.getTitle());
                binding.shareContent.setText(this.bookDetailBean.getBrief());
                binding.bookNameTv.setText(this.bookDetailBean.getTitle());
                binding.countryTv.setText(this.bookDetailBean.getCountry());
                binding.sourceNameTv.setText(this.bookDetailBean.getAuthor());
                // The English word count is passed to the k_words format string.
                binding.wordCountTv.setText(String.format(getString(R.string.k_words), this.bookDetailBean.getEn_word_count()));
                ImageLoaderUtils.displayImage(this.bookDetailBean.getImage_url(), binding.topBgIv);
                ImageLoaderUtils.displayImage(binding.picIv, this.bookDetailBean.getImage_url(), 4);
                binding.bookDescTv.setText(this.bookDetailBean.getBrief());
                if (this.bookDetailBean.is_finished()) {
                    binding.statusTv.setText(getString(R.string.finished));
                } else {
                    binding.statusTv.setText(getString(R.string.updating));
                }
                binding.progressTv.setText(this.bookDetailBean.getRead_progress());
                // Finished books show their total chapter count. Books still updating show how
                // many chapters exist so far.
                if (this.bookDetailBean.is_finished()) {
                    binding.updateChapterTv.setText(String.format(getString(R.string.total_chapters), this.bookDetailBean.getTotal_chapter_count()));
                } else {
                    binding.updateChapterTv.setText(String.format(getString(R.string.updated_chapters), this.bookDetailBean.getExist_chapter_count()));

                }
            }
        });
        // Only a true value acts; false is ignored. LoadSir is registered on the refresh layout
        // once, and later no-network events reuse it.
        viewModel.getNoNetWork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (loadService == null) {
                        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                // The reload button sets isRefresh and repeats the detail request;
                                // a successful result then calls showSuccess.
                                isRefresh = true;
                                viewModel.getBookDetail( bookId);
                            }
                        });
                    }
                    loadService.showCallback(NetWorkCallback.class);
                }

            }
        });
    }

    /**
     * Holds whether the book is in the user's bookcase. It is written by the detail and bookcase
     * observers and read by the bookcase button and updateBookCase.
     */
    private boolean isCollect;
    private LoadService loadService;
    private boolean isRefresh;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share platforms started from the dialog can report
        // back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void requestPermisson() {
        // The rationale step continues the request at once. The granted action is empty, so
        // sharing only happens on a later tap.
        AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                        executor.execute();
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {

                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // If the user chose never to be asked again, the handler opens the app's
                        // settings screen; otherwise it shows a short toast.
                        if (AndPermission.hasAlwaysDeniedPermission(FictionBookDetailActivity.this, permissions)) {
                            AndPermission.permissionSetting(FictionBookDetailActivity.this).execute();
                        } else {
                            ToastUtils.showShort("拒绝权限将不能正常使用");
                        }
                    }
                })
                .start();
    }

    /**
     * Draws a 74dp square QR code of the share URL into the share card. After 100 ms it captures
     * the card's drawing cache and saves it to FileUtils.getSaveVideoDirectory(bookId).
     */
    private void generatePic() {
        String shareUrl = String.format(Constants.FICTION_BOOK_URL, bookId);
        binding.qrcodeIv.setImageBitmap(QRCodeUtil.createQRImage(shareUrl, ConvertUtils.dp2px(74), ConvertUtils.dp2px(74)));
        binding.shareLayout.postDelayed(() -> {
            binding.shareLayout.buildDrawingCache();

            // The drawing cache is null when the card cannot be drawn, for example when it has no
            // size; in that case nothing is saved.
            if (binding.shareLayout.getDrawingCache() != null)
                FileUtils.saveBitmapToSD(binding.shareLayout.getDrawingCache(), FileUtils.getSaveVideoDirectory(bookId));
        }, 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The directory button and the chapter-count label open the same chapter list with the
            // same tracking.
            case R.id.check_directory_tv:
            case R.id.update_chapter_tv:
                GrowingIOTrack.track("novel_introduction_directory_action","id",String.valueOf(bookId));
                viewModel.getTranckEvent("test","novel_introduction_directory_action", 2,"id",String.valueOf(bookId));
                Intent intent = new Intent(this, FictionBookChapterActivity.class);
                intent.putExtra("id", bookId);
                startActivity(intent);
                break;
            case R.id.book_desc_tv:
                // The toggle flips after the line limit is set, so expandFlag always describes the
                // state the description is now in.
                if (expandFlag) {
                    binding.bookDescTv.setMaxLines(4);
                } else {
                    binding.bookDescTv.setMaxLines(Integer.MAX_VALUE);
                }
                expandFlag = !expandFlag;
                break;
        }
    }

    private Disposable disposable;

    /**
     * Listens to every CommRxBusBean. Codes 46 and 22 both pull to refresh and any other code is
     * ignored. The disposable is registered with RxSubscriptions so onDestroy can hand it back.
     */
    private void rxBusSubscriptions() {
        disposable = RxBus.getDefault()
                .toObservable(CommRxBusBean.class)
                .subscribe(info -> {
                    if (info != null) {
                        if (info.getCode() == 46) {
                            binding.refreshLayout.autoRefresh();
                        } else if (info.getCode() == 22) {
                            binding.refreshLayout.autoRefresh();
                        }
                    }
                });

        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal happens after super.onDestroy, using the disposable created in
        // rxBusSubscriptions.
        RxSubscriptions.remove(disposable);
    }

    @Override
    public void updateDarkMode() {
        // Only the dark branch exists; light colours come from the layout. Calling this while not
        // in dark mode changes nothing and does not undo dark colours already applied.
        if (TigerApplication.isDarkMode()) {
            // The back and share icons set here are later overwritten by the scroll listener once
            // the user scrolls.
            binding.back.setImageResource(R.drawable.dark_general_back_icon);
            binding.title.setTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.maskBg.setVisibility(View.VISIBLE);
            binding.bottomLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.share.setImageResource(R.mipmap.topic_share_icon_night);
            binding.addBookcaseTv.setTextColor(getResources().getColor(R.color.dark_attention_select_source_name_item));
            binding.bookDescTv.setTextColor(getResources().getColor(R.color.dark_home_channel_text_item));
            binding.checkDirectoryTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.updateChapterTv.setTextColor(getResources().getColor(R.color.dark_home_channel_text_item));
            binding.commentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.write_comment_icon, 0, 0, 0);
            binding.commentTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.commentTv.setBackgroundResource(R.drawable.bg_dark_comment_input_black_radius_18dp);
            binding.lineComment.setBackgroundColor(getResources().getColor(R.color.dark_detail_bg_line));
            binding.commentTitle.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.shareLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.shareCardview.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.userName.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.shareTitle.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.shareBookNameTv.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.shareContent.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.shareTips.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.tips.setTextColor(getResources().getColor(R.color.text_three_night));
            binding.appName.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.line2.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));
        }
    }

}
