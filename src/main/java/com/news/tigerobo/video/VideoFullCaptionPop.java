/*
 * Shows a screen-sized popup for choosing among three caption modes. The constructor stores the
 * current mode and labels and builds the window, whose initView runs initPopView to highlight the
 * current option and wire the clicks. Tapping an option changes only the local mode and the
 * highlight; the confirm view passes the chosen mode to the listener and dismisses the popup.
 * Dismissing restores the activity window's opacity, and show must be called to display it.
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
import com.news.tigerobo.view.popwindow.CommonPopupWindow;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class VideoFullCaptionPop {

    private Activity mContext;
    private CommonPopupWindow commonPopupWindow;
    private View parentView;
    private VideoFullCaptionListener videoFullCaptionListener;
    private String languageName;
    private String translateName;

    /**
     * Working selection, where 0 is en_tv, 1 is ch_tv and 2 is ch_en_tv; it starts as the caller's
     * mode and only reaches the listener on confirm.
     */
    private int videoCaptionMode;

    /**
     * Called once per confirm with the selected mode; a dismiss by any other route does not call
     * it.
     */
    interface VideoFullCaptionListener{
        void videoFullCaption(int mode);
    }


    public VideoFullCaptionPop(Activity mContext, View parentView, VideoFullCaptionListener videoFullCaptionListener, int videoCaptionMode,String translateName,String languageName) {
        this.mContext = mContext;
        this.videoCaptionMode = videoCaptionMode;
        this.videoFullCaptionListener = videoFullCaptionListener;
        this.translateName = translateName;
        this.languageName = languageName;
        this.parentView = parentView;
        // Fields are assigned before this call, so the popup's view setup sees the caller's mode
        // and labels.
        initPopupWindow();
    }
    private void initPopupWindow() {

        // The popup spans the full screen width and height.
        commonPopupWindow = new CommonPopupWindow(mContext,
                R.layout.dialog_video_full_select_caption, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) {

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
                        // Resets the activity window to full opacity and clears FLAG_DIM_BEHIND,
                        // so the screen is not left dimmed after the popup closes.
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

    public void show(){
        // The animation style is applied right before each show.
        commonPopupWindow.getPopupWindow().setAnimationStyle(R.style.RightUpDialogAnim);
        commonPopupWindow.showAtLocation(parentView,
                Gravity.TOP,0, 0);
    }


    private void initPopView(View view) {

        TextView en_tv = view.findViewById(R.id.en_tv);
        TextView ch_tv = view.findViewById(R.id.ch_tv);
        TextView ch_en_tv = view.findViewById(R.id.ch_en_tv);
        View bt_tv = view.findViewById(R.id.bt_tv);
        TextView single_tv = view.findViewById(R.id.single_tv);
        // single_tv gets the highlight background every time, whatever the mode.
        single_tv.setBackgroundResource(R.drawable.bg_white_20_radius_19dp);

        KLog.e("videoCaptionMode " + videoCaptionMode);

        // The initial highlight gives the selected option the rounded background and white text,
        // and gives the other two no background and the translucent white color; for example, mode
        // 1 highlights ch_tv. Any other value leaves the layout defaults.
        switch (videoCaptionMode)
        {
            case 0:
                en_tv.setBackgroundResource(R.drawable.bg_white_20_radius_19dp);
                ch_tv.setBackground(null);
                ch_en_tv.setBackground(null);

                ch_en_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));
                ch_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));
                en_tv.setTextColor(mContext.getResources().getColor(R.color.white));

                break;
            case 1:
                ch_tv.setBackgroundResource(R.drawable.bg_white_20_radius_19dp);
                ch_en_tv.setBackground(null);
                en_tv.setBackground(null);

                ch_en_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));
                ch_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                en_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));

                break;
            case 2:
                ch_en_tv.setBackgroundResource(R.drawable.bg_white_20_radius_19dp);
                ch_tv.setBackground(null);
                en_tv.setBackground(null);

                ch_en_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                ch_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));
                en_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));

                break;
        }

        // Each option tap repeats the same highlight pattern and updates videoCaptionMode, but the
        // listener is not told until bt_tv is tapped.
        ch_en_tv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            videoCaptionMode = 2;
            ch_en_tv.setBackgroundResource(R.drawable.bg_white_20_radius_19dp);
            ch_tv.setBackground(null);
            en_tv.setBackground(null);

            ch_en_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            ch_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));
            en_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));
        });



        ch_tv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            videoCaptionMode = 1;
            ch_tv.setBackgroundResource(R.drawable.bg_white_20_radius_19dp);
            ch_en_tv.setBackground(null);
            en_tv.setBackground(null);

            ch_en_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));
            ch_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            en_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));
        });


        en_tv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            videoCaptionMode = 0;
            en_tv.setBackgroundResource(R.drawable.bg_white_20_radius_19dp);
            ch_tv.setBackground(null);
            ch_en_tv.setBackground(null);

            ch_en_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));
            ch_tv.setTextColor(mContext.getResources().getColor(R.color.white_translucent60));
            en_tv.setTextColor(mContext.getResources().getColor(R.color.white));
        });


        // Sends the current selection, which is the initial mode if no option was tapped, then
        // dismisses the popup, and that triggers the dismiss listener's window reset.
        bt_tv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            videoFullCaptionListener.videoFullCaption(videoCaptionMode);
            commonPopupWindow.getPopupWindow().dismiss();
        });

        // Labels are set after the handlers: en_tv shows translateName, ch_tv shows languageName,
        // and ch_en_tv keeps its text from the layout.
        en_tv.setText(translateName);
        ch_tv.setText(languageName);
        KLog.e("translateName " + translateName + " languageName " + languageName);
    }
}
