/*
 * Shows day cards in a swipeable gallery and shares the current card as a generated image. The
 * card list and starting index come in as intent extras from the list screen. When the list extra
 * is missing, the list is fetched through the view model, and the pager is built once the LiveData
 * delivers a non-empty page; otherwise the screen closes. currentPosition ties the pieces
 * together: the page listener updates it along with the blurred backdrop and share preview, and
 * generatePic reads it to pick the card whose QR code is rendered. A share tap needs both storage
 * permissions, then saves a snapshot of the share layout and hands the chosen option's URL and the
 * save directory to ShareManager.
 */
package com.news.tigerobo.daycard.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.FileUtils;
import com.news.tigerobo.comm.utils.QRCodeUtil;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.databinding.ActivityDayCardDetailBinding;
import com.news.tigerobo.daycard.model.DayCardBean;
import com.news.tigerobo.daycard.model.DayCardListBean;
import com.news.tigerobo.daycard.viewmodel.DayCardViewModel;
import com.news.tigerobo.home.model.OptionsBean;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.utils.GallyPageTransformer;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.share.ShareManager;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class DayCardDetailActivity extends BaseActivity<ActivityDayCardDetailBinding, DayCardViewModel> implements CommTitleBarView.CommTitleBarBackListener {


    private DayCardPagerAdapter dayCardPagerAdapter;


    /**
     * Index of the card on screen. It starts from the "position" extra, follows page swipes, and
     * is read when the share image is built.
     */
    private int currentPosition;
    /**
     * Replaced wholesale, either by the intent extra or by the fetched page. The pager adapter is
     * built on whichever list is current when initDayCard runs.
     */
    private  List<DayCardBean> dayCardBeanList = new ArrayList<>();
    /**
     * Created in initShare during initData, so initListener depends on initData having run first
     * when it attaches the click listener.
     */
    private DayCardShareAdapter dayCardShareAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        fitsSystem = false;//不与系统layout拟合
        return R.layout.activity_day_card_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        updateDarkMode();

        // Pushes the title bar down by the status bar height, because this layout draws underneath
        // the status bar.
        ViewUtil.setViewMargin(binding.commTitleBar, false, 0, 0, ScreenUtils.getStatusHeight(), 0);

        binding.commTitleBar.setCommTitleBarBackListener(this);
        // These run after updateDarkMode, so the transparent bar with white back icon and title
        // applies in both modes.
        binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.translucent));
        binding.commTitleBar.setBackIcon(R.mipmap.back_white_icon);
        binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.white));

        currentPosition = getIntent().getIntExtra("position", 0);
        // The cast relies on the caller passing a List of DayCardBean. Without the extra, the view
        // model request fills the list through the observer in initViewObservable.
        dayCardBeanList = (List<DayCardBean>) getIntent().getSerializableExtra("dayCard");
        if (dayCardBeanList == null) {
            viewModel.requestDailyCardListNetWork(true, false);
        } else {
            initDayCard();
        }

        initShare();
    }

    /**
     * Needs a non-empty list and a currentPosition inside it, because the preview images read that
     * index directly.
     */
    private void initDayCard() {
        dayCardPagerAdapter = new DayCardPagerAdapter(dayCardBeanList, this);
        binding.viewPager.setPageTransformer(false, new GallyPageTransformer());
        // Keeps three pages on each side alive, so nearby cards stay rendered for the gallery
        // transform.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(dayCardPagerAdapter);
        binding.viewPager.setCurrentItem(currentPosition);

        // The plain image fills the share snapshot view and the blurred copy becomes the backdrop;
        // onPageSelected refreshes both.
        ImageLoaderUtils.displayImage(dayCardBeanList.get(currentPosition).getUrl(), binding.shareIv, this);
        ImageLoaderUtils.displayImageBlur(dayCardBeanList.get(currentPosition).getUrl(), binding.blurIv);
    }

    private void initShare() {
        // The order here fixes the click positions used in initListener: 0 wechat, 1 moments, 2
        // qq, 3 qq space, 4 weibo. Every option carries the same share URL and differs only in the
        // to parameter.
        List<OptionsBean> orderStateBeans = new ArrayList<>();
        orderStateBeans.add(new OptionsBean(getString(R.string.wechat), R.mipmap.general_weixin_share_icon,
                "http://share.example/share_image?type=3&eventid=0" + "&to=weixin_friend"));

        orderStateBeans.add(new OptionsBean(getString(R.string.moments), R.mipmap.general_pengyouquan_share_icon,
                "http://share.example/share_image?type=3&eventid=0" + "&to=weixin_timeline"));

        orderStateBeans.add(new OptionsBean(getString(R.string.qq), R.mipmap.general_qq_share_icon,
                "http://share.example/share_image?type=3&eventid=0" + "&to=qq"));

        orderStateBeans.add(new OptionsBean(getString(R.string.qq_space), R.mipmap.general_qq_space_share_iocn,
                "http://share.example/share_image?type=3&eventid=0" + "&to=qq_space"));

        orderStateBeans.add(new OptionsBean(getString(R.string.weibo), R.mipmap.general_weibo_share_iocn,
                "http://share.example/share_image?type=3&eventid=0" + "&to=sina_weibo"));

        binding.shareRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dayCardShareAdapter = new DayCardShareAdapter(orderStateBeans);
        binding.shareRv.setAdapter(dayCardShareAdapter);
    }

    /**
     * Reports one share event twice: once to GrowingIO and once to the view model's tracker with
     * the fixed values shown.
     */
    private void trackShare(String action, String medium) {
        GrowingIOTrack.track(action, "share_type", medium);
        viewModel.getTranckEvent("test", action, 2,
                "share_type", medium);
    }

    @Override
    public void initListener() {
        super.initListener();

        dayCardShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Both storage permissions must already be granted. If not, only the permission
                // request runs and the user has to tap again.
                if (ContextCompat.checkSelfPermission(DayCardDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(DayCardDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // Starts the snapshot save, which itself runs 100 ms later.
                    generatePic();
                    // Positions outside 0..4 skip tracking but still share.
                    switch (position) {
                        case 0:
                            trackShare("card_share_action", "wechat");
                            break;
                        case 1:
                            trackShare("card_share_action", "moment");
                            break;
                        case 2:
                            trackShare("card_share_action", "qq");
                            break;
                        case 3:
                            trackShare("card_share_action", "qqzone");
                            break;
                        case 4:
                            trackShare("card_share_action", "weibo");
                            break;
                    }
                    // Posted after generatePic's save on the same view with the same delay, so it
                    // is queued to run after that save.
                    binding.shareDayCardLayout.postDelayed(() -> {
                        ShareManager shareManager = new ShareManager(DayCardDetailActivity.this, dayCardShareAdapter.getData().get(position).getUrl(), FileUtils.getSaveDayCardDirectory());
                        shareManager.startShare();
                    }, 100);
                } else {
                    requestPermisson();
                }
            }
        });



        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tracked id is the article id of the newly selected card.
                GrowingIOTrack.track("cardcollection_list_action", "id", String.valueOf(dayCardBeanList.get(position).getArticleId()));

                viewModel.getTranckEvent("test", "cardcollection_list_action", 2,
                        "id", String.valueOf(dayCardBeanList.get(position).getArticleId()));
                currentPosition = position;
                ImageLoaderUtils.displayImageBlur(dayCardBeanList.get(currentPosition).getUrl(), binding.blurIv);
                ImageLoaderUtils.displayImage(dayCardBeanList.get(currentPosition).getUrl(), binding.shareIv);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registered on every launch but only fed when initData requested the list. A null or
        // empty page closes the screen because there is no card to show.
        viewModel.getDayCardListBeanMutableLiveData().observe(this, new Observer<DayCardListBean.DataBean>() {
            @Override
            public void onChanged(DayCardListBean.DataBean dataBean) {
                if (dataBean != null && dataBean.getList().size() > 0) {
                    dayCardBeanList = dataBean.getList();
                    initDayCard();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void updateDarkMode() {
        // Only dark mode is styled here; light mode keeps the layout's defaults.
        if (TigerApplication.isDarkMode()) {
            binding.bottomControlLayout.setBackgroundResource(R.drawable.bg_black_50_radius_19dp);
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResources().getColor(R.color.dark_bg));
            binding.maskBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    private void generatePic() {
        // Guards the index: with 5 cards, currentPosition 4 passes and 5 does nothing.
        if (dayCardBeanList != null && dayCardBeanList.size() > currentPosition) {
            String shareUrl = "";
            // Cards with article id 0 get the fixed app link path. Other cards get the share
            // article URL with the article id, translate_type 2, type 0 and the app's reading and
            // translation languages; for example, id 42 yields
            // ?article_id=42&translate_type=2&type=0&language=....
            if (dayCardBeanList.get(currentPosition).getArticleId() == 0) {
                shareUrl = "/applink?scheme=meldanex://summary.translate.com";
            } else {
                shareUrl = Constants.getShareArticleUrl() + String.format("?article_id=%s&translate_type=%s&type=%s&language=%s&translate_language=%s",
                        String.valueOf(dayCardBeanList.get(currentPosition).getArticleId()), String.valueOf(2),
                        String.valueOf(0),
                        TigerApplication.readingLanguage,
                        TigerApplication.translationLanguage);
            }

            // Renders a 65 dp square QR code into the share layout before the snapshot is taken.
            binding.qrcodeIv.setImageBitmap(QRCodeUtil.createQRImage(shareUrl, (int) ConvertUtils.dp2px(65f), (int) ConvertUtils.dp2px(65f)));

            // Waiting 100 ms lets the new QR bitmap be drawn before the layout's drawing cache is
            // captured. If no cache is produced, nothing is saved.
            binding.shareDayCardLayout.postDelayed(() -> {
                binding.shareDayCardLayout.buildDrawingCache();
                if (binding.shareDayCardLayout.getDrawingCache() != null)
                    FileUtils.saveBitmapToSD(binding.shareDayCardLayout.getDrawingCache(), FileUtils.getSaveDayCardDirectory());
            }, 100);

        }
    }

    /**
     * The rationale step continues at once and granting does nothing further, so the share only
     * runs on the next tap.
     */
    private void requestPermisson() {
        AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale((context, data, executor) -> executor.execute()).onGranted(permissions -> {

        }).onDenied(permissions -> {
            // When the user chose never to be asked again, this opens the app's permission
            // settings instead of showing the toast.
            if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                AndPermission.permissionSetting(this)
                        .execute();
                return;
            }
            ToastUtils.showShort("拒绝权限将不能正常使用");
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the UMeng share SDK so it can complete callbacks from the apps it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
