/*
 * Shows a screen-sized popup with five share targets for a video article. The constructor stores
 * the article data, builds the window and hides the system bottom UI menu; show displays it at the
 * top with the animation. Each share button passes the title, app name, articleId, caption mode,
 * its own index and pic to showShareVideoUtils and then dismisses the popup, while bt_tv only
 * dismisses. Dismissing restores the window opacity and clears the dimming.
 */
package com.news.tigerobo.video;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils;
import com.news.tigerobo.view.popwindow.CommonPopupWindow;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class VideoFullSharePop {


    private CommViewModel commViewModel;
    private Activity mContext;
    private CommonPopupWindow commonPopupWindow;
    private View parentView;
    private long articleId;
    /**
     * Captured at construction and passed unchanged to every share call, so a mode change made
     * later needs a new popup to take effect.
     */
    private int videoCaptionMode;
    private String title;

    private String pic;

    public VideoFullSharePop(Activity mContext, View parentView, long articleId, int videoCaptionMode, String title, CommViewModel commViewModel, String pic ) {
        this.mContext = mContext;
        this.parentView = parentView;
        this.articleId = articleId;
        this.videoCaptionMode = videoCaptionMode;
        this.title = title;
        this.commViewModel = commViewModel;
        this.pic = pic;
        initPopupWindow();

        // Runs at construction rather than in show, so building the popup without showing it still
        // hides the bottom UI.
        StatusBarUtil.hideBottomUIMenu(mContext);
    }

    private void initPopupWindow() {

        commonPopupWindow = new CommonPopupWindow(mContext,
                R.layout.dialog_video_full_share, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) {

            @Override
            protected void initView() {
                View view = getContentView();
                initPopView(view);
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes the window dimming once the popup closes, returning alpha to 1
                        // and clearing FLAG_DIM_BEHIND.
                        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mContext.getWindow().setAttributes(lp);

                    }
                });
            }

            @Override
            protected void initEvent() {

            }
        };
    }

    public void show() {
        commonPopupWindow.getPopupWindow().setAnimationStyle(R.style.RightUpDialogAnim);
        commonPopupWindow.showAtLocation(parentView,
                Gravity.TOP,0, 0);
    }


    private void initPopView(View view) {

        TextView share_wechat_tv = view.findViewById(R.id.share_wechat_tv);
        TextView share_wechat_time_line_tv = view.findViewById(R.id.share_wechat_time_line_tv);
        TextView share_qq_tv = view.findViewById(R.id.share_qq_tv);
        TextView share_qq_space_tv = view.findViewById(R.id.share_qq_space_tv);
        TextView share_weibo_tv = view.findViewById(R.id.share_weibo_tv);
        View bt_tv = view.findViewById(R.id.bt_tv);


        // Share indexes follow the button order: share_wechat_tv is 0, share_wechat_time_line_tv
        // is 1, share_qq_tv is 2, share_qq_space_tv is 3 and share_weibo_tv is 4. The app name is
        // read from resources at click time, and the popup is dismissed after the share call.
        share_wechat_tv.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            ShowShareDetailDialogUtils.showShareVideoUtils(mContext, title, mContext.getResources().getString(R.string.app_name), articleId, videoCaptionMode, 0,commViewModel,pic);
            commonPopupWindow.getPopupWindow().dismiss();
        });
        share_wechat_time_line_tv.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            ShowShareDetailDialogUtils.showShareVideoUtils(mContext, title, mContext.getResources().getString(R.string.app_name), articleId, videoCaptionMode, 1,commViewModel,pic);
            commonPopupWindow.getPopupWindow().dismiss();
        });

        share_qq_tv.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            ShowShareDetailDialogUtils.showShareVideoUtils(mContext, title, mContext.getResources().getString(R.string.app_name), articleId, videoCaptionMode, 2,commViewModel,pic);
            commonPopupWindow.getPopupWindow().dismiss();
        });

        share_qq_space_tv.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            ShowShareDetailDialogUtils.showShareVideoUtils(mContext, title, mContext.getResources().getString(R.string.app_name), articleId, videoCaptionMode, 3,commViewModel,pic);
            commonPopupWindow.getPopupWindow().dismiss();
        });

        share_weibo_tv.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            ShowShareDetailDialogUtils.showShareVideoUtils(mContext, title, mContext.getResources().getString(R.string.app_name), articleId, videoCaptionMode,4,commViewModel,pic);
            commonPopupWindow.getPopupWindow().dismiss();
        });

        // Closes the popup without sharing.
        bt_tv.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            commonPopupWindow.getPopupWindow().dismiss();

        });

    }
}
