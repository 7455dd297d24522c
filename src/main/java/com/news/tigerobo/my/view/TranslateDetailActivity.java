/*
 * Shows one of the user's translations of an article and can turn it into a shareable image. The
 * source and translated text come from intent extras. The article's picture, title, agree count,
 * score and agreeing users' icons come from a view-model request whose result is observed through
 * LiveData. When that result arrives, it also fills translateWallbean, the one piece of state
 * shared with the share path. A menu tap copies that bean into a hidden share layout with a QR
 * code, snapshots the layout into the translate directory and opens a share dialog for that
 * directory.
 */
package com.news.tigerobo.my.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.FileUtils;
import com.news.tigerobo.comm.utils.QRCodeUtil;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.databinding.ActivityTranslateDetailBinding;
import com.news.tigerobo.detail.model.TranslateWallbean;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.my.model.TranslateDetailBean;
import com.news.tigerobo.my.view.adapter.TranslateAgreeAdapter;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public class TranslateDetailActivity extends BaseActivity<ActivityTranslateDetailBinding, DetailViewModel> implements CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener {

    /**
     * Intent extra keys: ORIGIN_DATA and TRANSLATE_DATA carry the source and translated text, and
     * CREATE_TIME carries the raw time string that is later formatted on the share card.
     */
    public static final String ORIGIN_DATA = "origin_data";
    public static final String CREATE_TIME = "create_time";
    public static final String TRANSLATE_DATA = "translate_data";

    /**
     * Stays 0 until the detail response arrives, so a tap on the article card before then opens
     * DetailActivity with id 0.
     */
    private long articleId;

    private TranslateAgreeAdapter translateAgreeAdapter;
    private Typeface typeface;
    private String createTime;
    private String origin;
    private String translate;
    /**
     * Created empty in initData and filled only when a non-null detail bean is observed, so a
     * share before that renders unset fields.
     */
    private TranslateWallbean translateWallbean;
    @Override
    public void initData() {
        super.initData();

        createTime = getIntent().getStringExtra(CREATE_TIME);
        // One typeface covers the visible original text, the share card's original text and the
        // title.
        typeface = FontUtils.getFontLEEDSCY3();
        binding.originTv.setTypeface(typeface);
        binding.shareOriginTv.setTypeface(typeface);
        binding.titleTv.setTypeface(typeface);
        origin = getIntent().getStringExtra(ORIGIN_DATA);
        translate = getIntent().getStringExtra(TRANSLATE_DATA);
        binding.originTv.setText(origin);
        binding.translateTv.setText(translate);
        // The detail is keyed by the literal "id" extra, not by the constants above, and a missing
        // extra requests id 0. The result arrives through translateDetailBeanMutableLiveData,
        // which is observed in initViewObservable.
        viewModel.requestArticleTranslateDetail(getIntent().getLongExtra("id", 0));
        translateAgreeAdapter = new TranslateAgreeAdapter();
        // Horizontal strip for the icons of agreeing users; it stays empty until setNewData runs
        // in the detail observer.
        binding.commRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.commRv.setAdapter(translateAgreeAdapter);

        updateDarkMode();

        translateWallbean = new TranslateWallbean();

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commTitleBar.setCommTitleBarMenuListener(this);

        binding.articleLayout.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                DetailActivity.goAcitivty(TranslateDetailActivity.this, 0, articleId, false);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.translateDetailBeanMutableLiveData.observe(this, new Observer<TranslateDetailBean>() {
            @Override
            public void onChanged(TranslateDetailBean translateDetailBean) {
                // A null bean is ignored, so the header and the share data keep their previous
                // values.
                if (translateDetailBean != null) {
                    articleId = translateDetailBean.getArticleId();
                    ImageLoaderUtils.displayImage(binding.picIv, translateDetailBean.getPic(), 2);
                    binding.titleTv.setText(translateDetailBean.getTitle());
                    // Both counts are inserted into localized format strings through
                    // String.format; for example, a peopleNum of 12 fills the
                    // translate_detail_agree pattern.
                    binding.agreeTv.setText(String.format(getString(R.string.translate_detail_agree), translateDetailBean.getPeopleNum()));
                    binding.getPollTv.setText(String.format(getString(R.string.translate_detail_get_poll), translateDetailBean.getScore()));
                    translateAgreeAdapter.setNewData(translateDetailBean.getPeopleIcon());

                    // Combines the intent text and creation time with this response's articleId
                    // and the user name and avatar stored in preferences.
                    translateWallbean.setOrigin(TranslateDetailActivity.this.origin);
                    translateWallbean.setTranslate(translate);
                    translateWallbean.setArticleId(articleId);
                    translateWallbean.setCreateTime(createTime);
                    translateWallbean.setNickname(SPUtils.getInstance().getString("user_name"));
                    translateWallbean.setAvatar(SPUtils.getInstance().getString("user_avatar"));
                }
            }
        });
    }

    @Override
    public void updateDarkMode() {
        // Only a dark branch exists: in light mode nothing is changed, so the layout's own colors
        // stay.
        if (TigerApplication.isDarkMode()) {
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.bg_one_night));
            binding.viewLine.setBackgroundColor(getResources().getColor(R.color.bg_two_night));
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResources().getColor(R.color.dark_bg));
            binding.titleTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.originTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.translateTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.line.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.articleLayout.setSvg_fillColor(getResources().getColor(R.color.bg_two_night));
            binding.leftLine.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.rightLine.setBackgroundColor(getResources().getColor(R.color.view_line_night));
            binding.agreeTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.getPollTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.point.setSv_fillColor(getResources().getColor(R.color.text_one_night));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_translate_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    @Override
    public void menuListener(View view) {
        // The dialog is posted 100 ms after the tap. shareTranslate below runs at once, fills the
        // share layout and saves its snapshot 200 ms later.
        binding.commTitleBar.postDelayed(new Runnable() {
            @Override
            public void run() {

                ShowShareDetailDialogUtils.showShareTranslatePicDialog(TranslateDetailActivity.this, FileUtils.getSaveTranslateDirectory());

            }
        }, 100);
        shareTranslate(translateWallbean);
    }

    /**
     * Fills the hidden share layout from the bean, then draws a 50 dp square QR code that encodes
     * the share link built on Constants.getShareBaseUrl().
     */
    private void shareTranslate(TranslateWallbean translateWallbean) {
        ImageLoaderUtils.displayImage(translateWallbean.getAvatar(), binding.userAvatarIv);
        binding.userNameTv.setText(translateWallbean.getNickname());
        binding.shareOriginTv.setText(translateWallbean.getOrigin());
        binding.shareTranslateTv.setText(translateWallbean.getTranslate());
        binding.timeTv.setText(TimeUtils.TimeStringToFormat(translateWallbean.getCreateTime(), "yyyy年MM月dd日") + "翻译");

        String shareDetailUrl = Constants.getShareBaseUrl() + "/applink?scheme=meldanex://summary.translate.com";
        KLog.e("shareUrl " + shareDetailUrl);
        binding.qrcodeIv.setImageBitmap(QRCodeUtil.createQRImage(shareDetailUrl, ConvertUtils.dp2px(50), ConvertUtils.dp2px(50)));
        // The snapshot is delayed so the new texts, avatar and QR image can be laid out and drawn
        // first. getDrawingCache may return null, and in that case nothing is saved.
        binding.shareTranslateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.shareTranslateLayout.buildDrawingCache();
                if (binding.shareTranslateLayout.getDrawingCache() != null) {
                    FileUtils.saveBitmapToSD(binding.shareTranslateLayout.getDrawingCache(), FileUtils.getSaveTranslateDirectory());
                }
            }
        }, 200);
    }
}
