/*
 * Shows the user's grade page from intent extras: grade, score and a grade time string. Position
 * icons for the current grade and its neighbours are drawn, then text, colours and a progress bar
 * are filled from the entry at index grade - 1 of TigerApplication.gradeBeanList. shareInitData
 * fills a share layout with a QR code, the score, the position image, the date and the grade
 * description. The title bar menu captures that layout into a file under the level directory and
 * opens a share dialog on the same directory.
 */
package com.news.tigerobo.my.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.bean.GradeBean;
import com.news.tigerobo.comm.utils.FileUtils;
import com.news.tigerobo.comm.utils.QRCodeUtil;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.databinding.ActivityMyLevelBinding;
import com.news.tigerobo.daycard.viewmodel.DayCardViewModel;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.GradeUtil;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.List;

public class MyLevelActivity extends BaseActivity<ActivityMyLevelBinding, DayCardViewModel> implements CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener {
    /**
     * Intent extra keys; the starter must put grade as int, score as long and gradeTime as String
     * to match the getters in initParam.
     */
    public static final String SCORE="score";
    public static final String GRADE="grade";
    public static final String GRADE_TIME="gradeTime";

    private int grade;
    private long score;
    private String gradeTime;

    private Typeface typeface;

    private List<GradeBean> gradeBeanList;

    @Override
    public void initParam() {
        super.initParam();

        // A missing extra gives grade 0 and score 0.
        grade = getIntent().getIntExtra(GRADE, 0);
        score = getIntent().getLongExtra(SCORE, 0);
        gradeTime = getIntent().getStringExtra(GRADE_TIME);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Paired with the status-bar-height top margin that initData puts on the title bar.
        fitsSystem=false;
        return R.layout.activity_my_level;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        ViewUtil.setViewMargin(binding.commTitleBar,false,0,0, ScreenUtils.getStatusHeight(),0);
        binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.translucent));
        binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.white));
        binding.commTitleBar.setBackIcon(R.mipmap.back_white_icon);

        // One bold typeface is shared by the credits, level and time labels; the score label uses
        // the number font instead.
        typeface = FontUtils.getFontGoogleSansBold();
        binding.creditsTv.setTypeface(typeface);
        binding.currentLevelTv.setTypeface(typeface);
        binding.nextLevelTv.setTypeface(typeface);
        binding.timeTv.setTypeface(typeface);
        binding.levelValueTv.setTypeface(FontUtils.getFontNum());
        binding.timeTv.setText(TimeUtils.TimeStringToFormat(gradeTime, "yyyy.MM.dd"));

        // The avatar URL is read from shared preferences under "user_avatar".
        ImageLoaderUtils.displayImage(SPUtils.getInstance().getString("user_avatar"), binding.userAvatarIv);

        binding.currentPositionIv.setImageResource(GradeUtil.getGradePositionBigRes(grade));
        // Neighbouring positions: none on the left at the lowest grade, none on the right at the highest
        if (grade == 1) {
            binding.leftPositionIv.setVisibility(View.INVISIBLE);
            binding.rightPositionIv.setImageResource(GradeUtil.getGradePositionBigRes(grade + 1));
        } else if (grade == 6) {
            binding.leftPositionIv.setImageResource(GradeUtil.getGradePositionBigRes(grade - 1));
            binding.rightPositionIv.setVisibility(View.INVISIBLE);
        } else {
            binding.rightPositionIv.setImageResource(GradeUtil.getGradePositionBigRes(grade + 1));
            binding.leftPositionIv.setImageResource(GradeUtil.getGradePositionBigRes(grade - 1));
        }

        shareInitData();

        binding.creditsTv.setText(String.valueOf(score));

        gradeBeanList = TigerApplication.gradeBeanList;
        // With no grade list loaded, only the icons, the score and the share layout are filled.
        if (gradeBeanList != null && gradeBeanList.size() > 0) {
            // Grades are 1-based and the list is 0-based, so grade 3 reads index 2; a grade beyond
            // the list size leaves these views unset.
            if (grade <= gradeBeanList.size()) {
                GradeBean gradeBean = gradeBeanList.get(grade - 1);
                if (gradeBean != null) {
                    binding.creditsTv.setTextColor(Color.parseColor(gradeBean.getColorStart()));
                    binding.voteRightTv.setTextColor(Color.parseColor(gradeBean.getColorStart()));
                    binding.creditsTipsTv.setTextColor(Color.parseColor(gradeBean.getColorStart()));

                    binding.workRangeTv.setText(gradeBean.getWorkRange());
                    binding.voteRightTv.setText(gradeBean.getVoteRights());
                    binding.currentLevelTv.setText("LV."+grade);
                    binding.positionDescTv.setText(gradeBean.getDesc());

                    // The top grade has no next level: the range shows pointStart followed by "+",
                    // and the bar is stretched to the full track width.
                    if (grade == 6) {
                        binding.currentLevelDescTv.setText(String.format(getString(R.string.level_max_tips), gradeBean.getName(), score));
                        binding.nextLevelTv.setText("???+");
                        binding.accompublishValueTv.setText(gradeBean.getPointStart() + "+");
                        // post defers the sizing until after layout, when progressBottomSv has a
                        // measured width.
                        binding.progressBottomSv.post(() -> {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.progressSv.getLayoutParams();
                            layoutParams.width = binding.progressBottomSv.getWidth();
                            binding.progressSv.setLayoutParams(layoutParams);
                        });
                    } else {
                        // Points still needed are pointEnd + 1 - score, so pointEnd 999 and score
                        // 850 give 151 to reach grade + 1.
                        binding.currentLevelDescTv.setText(String.format(getString(R.string.level_current), String.valueOf(gradeBean.getPointEnd() + 1 - score), grade + 1, GradeUtil.getGradeName(grade + 1)));
                        binding.nextLevelTv.setText("LV."+(grade + 1));
                        binding.accompublishValueTv.setText(gradeBean.getPointStart() + "-" + gradeBean.getPointEnd());
                        binding.progressBottomSv.post(() -> {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.progressSv.getLayoutParams();
                            // The bar is the score/pointEnd share of the track minus 4dp. With a
                            // 300px track, 4dp = 12px, score 500 and pointEnd 1000, that gives 288
                            // * 500 / 1000 = 144px; score is long, so the product is computed in
                            // long.
                            layoutParams.width = (int) (score * (binding.progressBottomSv.getWidth() - ScreenUtils.dip2px(4)) / gradeBean.getPointEnd());
                            binding.progressSv.setLayoutParams(layoutParams);
                        });
                    }

                    // The bar gradient uses the same start colour as the credits text, ending in
                    // the grade's end colour.
                    binding.progressSv.setSv_Color(Color.parseColor(gradeBean.getColorStart()), Color.parseColor(gradeBean.getColorEnd()));
                }
            }
        }
    }

    private void shareInitData() {
        // The QR code encodes the share base URL plus an app-link path and is rendered at 50dp
        // square.
        String shareUrl = Constants.getShareBaseUrl()+ "/applink?scheme=meldanex://summary.translate.com";
        KLog.e("shareUrl "+shareUrl);
        Bitmap qrCodeBitmap = QRCodeUtil.createQRImage(shareUrl,
                ConvertUtils.dp2px(50), ConvertUtils.dp2px(50));
        binding.qrcodeIv.setImageBitmap(qrCodeBitmap);

        // The share layout has its own score, date and description views, so they are set here
        // separately from the page views.
        binding.levelValueTv.setTypeface(FontUtils.getFontNum());
        binding.levelValueTv.setText(String.valueOf(score));

        ImageLoaderUtils.displayImage(GradeUtil.getGradePositionBigUrl(grade), binding.positionIv);

        binding.timeTv.setText(TimeUtils.TimeStringToFormat(gradeTime, "yyyy.MM.dd"));

        binding.levelDescTv.setText(GradeUtil.getGradeDesc(grade));
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commTitleBar.setCommTitleBarMenuListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void backListener(View view) {
        finish();
    }

    @Override
    public void menuListener(View view) {
        // The capture waits 100 ms before reading the drawing cache, and the share dialog below
        // opens immediately without waiting for it. A null cache skips the save.
        binding.shareLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.shareLayout.buildDrawingCache();
                if (binding.shareLayout.getDrawingCache() != null) {
                    FileUtils.saveBitmapToSD(binding.shareLayout.getDrawingCache(), FileUtils.getSaveLevelDirectory());
                }
            }
        }, 100);
        ShowShareDetailDialogUtils.showShareTranslatePicDialog(this, FileUtils.getSaveLevelDirectory());
    }
}
