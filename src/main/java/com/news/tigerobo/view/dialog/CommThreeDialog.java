/*
 * Shows a centered dialog with an optional title, a scrollable plain-text or HTML message (or a
 * caller-supplied layout in its place), and up to three buttons. The constructors only store text
 * and options. onCreate inflates comm_view_three_dialog, applies those options, binds the buttons
 * and sizes the window. The title, message and button views are looked up in onCreate, so the
 * setters and show/hide helpers must run after the dialog has been created, for example after
 * show(). Button taps go through onClick, which hands them to the matching listener or dismisses
 * the dialog when that listener is null.
 */
package com.news.tigerobo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

/**
 * 带标题、消息和最多三个按钮的通用提示框
 */
public class CommThreeDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String message;
    /**
     * A null listener makes its button just dismiss the dialog. A set listener receives the tap
     * instead, and the dialog stays open unless that listener dismisses it.
     */
    private DialogInterface.OnClickListener oneListener;
    private DialogInterface.OnClickListener twoListener;
    private DialogInterface.OnClickListener threeListener;

    private TextView titleView;
    private TextView messageView;
    private Button oneBtn;
    private Button twoBtn;
    private  Button threeBtn;
    private boolean single = false;

    private boolean isContentHtml = false;

    private View bottomLineView, topLineView;
    /**
     * Zero means no custom layout. Any other id is inflated into comm_custom_layout_container in
     * onCreate, and the message view is hidden.
     */
    private int customLayoutResId = 0;
    private View customLayout;


    public CommThreeDialog(Context context, String title,
                           String message, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.message = message;
        this.single = single;
        this.mContext = context;
    }

    private Context mContext;

    public CommThreeDialog(Context context, String title,
                           String message, boolean isContentHtml, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.message = message;
        this.single = single;
        this.mContext = context;
        this.isContentHtml = isContentHtml;
    }

    /**
     * The message is stored here, but a non-zero customLayoutResId hides the message view in
     * onCreate.
     */
    public CommThreeDialog(Context context, String title,
                           String message, int customLayoutResId, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.message = message;
        this.customLayoutResId = customLayoutResId;
        this.single = single;
        this.mContext = context;
    }

    /**
     * Leaves message null, so onCreate sets no message text.
     */
    public CommThreeDialog(Context context, String title,
                            int customLayoutResId, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.customLayoutResId = customLayoutResId;
        this.single = single;
        this.mContext = context;
    }


    public void setOneListener(DialogInterface.OnClickListener oneListener) {
        this.oneListener = oneListener;
    }

    public void setTwoListener(DialogInterface.OnClickListener twoListener) {
        this.twoListener = twoListener;
    }

    public void setThreeListener(DialogInterface.OnClickListener threeListener) {
        this.threeListener = threeListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the window background so that only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.comm_view_three_dialog, null);
        setContentView(rootView);
        // Root taps reach onClick, which matches none of the button ids and so does nothing.
        // setDialogDismiss replaces this listener to make root taps dismiss the dialog.
        findViewById(R.id.comm_dialog_root).setOnClickListener(this);
        commDialogRoot = (FrameLayout) findViewById(R.id.comm_dialog_root);
        titleView = (TextView) findViewById(R.id.comm_dialog_title);
        messageView = (TextView) findViewById(R.id.comm_dialog_message);
        topLineView = findViewById(R.id.comm_dialog_line3);
        bottomLineView = findViewById(R.id.comm_dialog_line1);
        // Lets the message text scroll by touch when it is taller than its view.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());


        // When a custom layout is present it fills the container and the message view is hidden.
        // The message text is still set below but is not shown.
        if (customLayoutResId != 0) {
            customLayout = LayoutInflater.from(getContext()).inflate(customLayoutResId, null);
            FrameLayout customLayoutContainer = (FrameLayout) findViewById(R.id.comm_custom_layout_container);
            customLayoutContainer.addView(customLayout);
            messageView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(messageView, View.GONE);
        }

        // A null or empty title hides both the title view and the line above the content.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleView, View.GONE);
            topLineView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(topLineView, View.GONE);
        }

        // A null message keeps whatever text the layout defines. With isContentHtml the string is
        // parsed, so markup is rendered rather than shown literally.
        if (message != null) {
            if (isContentHtml) {
                messageView.setText(Html.fromHtml(message));
            } else {
                messageView.setText(message);
            }
        }

        oneBtn = (Button) findViewById(R.id.comm_dialog_one_btn);
        oneBtn.setOnClickListener(this);
        twoBtn = (Button) findViewById(R.id.comm_dialog_two_btn);
        twoBtn.setOnClickListener(this);

        threeBtn = (Button) findViewById(R.id.comm_dialog_three_btn);
        threeBtn.setOnClickListener(this);

        // Runs last so that the window size set here is applied after the content view is in
        // place.
        applyLayoutParams();
    }


    /**
     * A count of 2 hides the third button and its divider. A count of 1 also hides the second
     * button and the first divider. A count of 0 hides the whole button row. Any other value
     * changes nothing, and no count restores views hidden by an earlier call.
     */
    public void setButtonCount(int count) {
        if (count == 2) {
            threeBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(threeBtn, View.GONE);
            View dividerTwoView = findViewById(R.id.comm_divider_two_view);
            dividerTwoView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(dividerTwoView, View.GONE);
        } else if (count == 1) {
            threeBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(threeBtn, View.GONE);
            View dividerTwoView = findViewById(R.id.comm_divider_two_view);
            dividerTwoView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(dividerTwoView, View.GONE);
            twoBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(twoBtn, View.GONE);
            View dividerOneView = findViewById(R.id.comm_divider_one_view);
            dividerOneView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(dividerOneView, View.GONE);

        } else if(count == 0){
            hideButtons();
        }
    }

    /**
     * Looks the container up on every call, so it is returned even when no custom layout id was
     * given.
     */
    public FrameLayout getCustomLayoutContainer() {
        return (FrameLayout) findViewById(R.id.comm_custom_layout_container);
    }
    private ImageView closeImg;
    private FrameLayout commDialogRoot;
    private View rootView;

    public ImageView getCloseImg() {
        return closeImg;
    }

    public void hideCloseImg(){
        closeImg.setVisibility(View.GONE);
    }

    /**
     * Hides the top line together with the title, the same way onCreate treats an empty title.
     */
    public void hideTitle() {
        titleView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(titleView, View.GONE);
        topLineView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(topLineView, View.GONE);
    }

    /**
     * Leaves topLineView as it is, so a line hidden by hideTitle or by an empty title stays
     * hidden.
     */
    public void showTitle() {
        titleView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(titleView, View.VISIBLE);
    }

    /**
     * Also hides bottomLineView so that no divider is left above the missing row.
     */
    public void hideButtons() {
        View buttonsLayout = findViewById(R.id.comm_buttons_layout);
        buttonsLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(buttonsLayout, View.GONE);
        bottomLineView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bottomLineView, View.GONE);
    }


    /**
     * Restores the row but not bottomLineView, which stays hidden after hideButtons.
     */
    public void showButtons() {
        View buttonsLayout = findViewById(R.id.comm_buttons_layout);
        buttonsLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(buttonsLayout, View.VISIBLE);
    }

    public void setTitleViewPadding(int left,int top,int right,int bottom){
        titleView.setPadding(left, top, right, bottom);
    }

    public void hideMessageView() {
        messageView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(messageView, View.GONE);
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * Replaces the root listener set in onCreate. onEventBack, if non-null, runs before dismiss().
     * commDialogRoot is assigned in onCreate, so calling this earlier throws NullPointerException.
     */
    public void setDialogDismiss(OnEventBack onEventBack) {
        commDialogRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onEventBack != null) {
                    onEventBack.setOnEventBack();
                }
                dismiss();
            }
        });
    }


    public void setOneButtonText(String text) {
        oneBtn.setText(text);
    }


    public String getOneButtonText() {
        return oneBtn.getText().toString();
    }


    public void setTwoButtonText(String text) {
        twoBtn.setText(text);
    }

    public void setTwoButtonTextColor(int color) {
        twoBtn.setTextColor(color);
    }

    public String getTwoButtonText() {
        return twoBtn.getText().toString();
    }

    public Button getTwoButton() {
        return twoBtn;
    }

    public void setThreeButtonText(String text) {
        threeBtn.setText(text);
    }

    public String getThreeButtonText() {
        return threeBtn.getText().toString();
    }

    /**
     * Replaces all four compound drawables, so a later setDrawableBottom call removes this top
     * drawable, and the reverse is also true.
     */
    public void setDrawableTop(int drawableTop) {
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0);
    }

    public void setDrawableBottom(int drawableBottom) {
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableBottom);
    }

    public void setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
    }

    /**
     * Returns null when no custom layout id was given or before onCreate has run.
     */
    public View getCustomView() {
        return customLayout;
    }

    /**
     * Copies the current window attributes and then overrides width, height and gravity, so other
     * attributes such as the dialog style's flags are kept.
     */
    private void applyLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // In landscape the width is based on the screen height. If ScreenUtils.getScreenHeight
        // returns 1080, the width is (int)(0.7 * 1080) = 756. In portrait with a width of 1080,
        // the width is (int)(0.9 * 1080) = 972.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = (int) (0.7 * ScreenUtils.getScreenHeight());
        } else {
            layoutParams.width = (int) (0.9 * ScreenUtils.getScreenWidth());
        }
        // The window takes the full height, and gravity centers it horizontally.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Reports the tap to VdsAgent before dispatching it.
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.comm_dialog_one_btn) {
            if (oneListener != null) {
                // Passes 1 as the which argument, while the second and third buttons pass 0, so a
                // listener shared by several buttons can tell only the first one apart.
                oneListener.onClick(CommThreeDialog.this, 1);
            } else {
                dismiss();
            }
        } else if (i == R.id.comm_dialog_two_btn) {
            if (twoListener != null) {
                twoListener.onClick(CommThreeDialog.this, 0);
            } else {
                dismiss();
            }
        } else if (i == R.id.comm_dialog_three_btn) {
            if (threeListener != null) {
                threeListener.onClick(CommThreeDialog.this, 0);
            } else {
                dismiss();
            }
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        oneListener = null;
        twoListener = null;
    }


    /**
     * Colors the second button with button_text_normal_2 and the first black.
     * setRightButtonPositive applies the same two colors the other way round.
     */
    public void setLeftButtonPositive(boolean positive){
        twoBtn.setTextColor(mContext.getResources().getColor(R.color.button_text_normal_2));
        oneBtn.setTextColor(mContext.getResources().getColor(R.color.black));
    }
    public void setRightButtonPositive(boolean positive){
        oneBtn.setTextColor(mContext.getResources().getColor(R.color.button_text_normal_2));
        twoBtn.setTextColor(mContext.getResources().getColor(R.color.black));
    }


    /**
     * Callback that setDialogDismiss runs on a root tap, just before the dialog is dismissed.
     */
    public interface OnEventBack {
          void setOnEventBack();
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first show, so the views exist by the time the display
        // is reported to VdsAgent.
        super.show();
        VdsAgent.showDialog(this);
    }
}
