/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a share picture loaded by
 * Glide from the given string and a horizontal list of share options taken from the ShareBean. A
 * tap on the background closes the dialog. A tap on an option passes its position to the listener
 * and then closes the dialog. The constructor also starts two 500 ms animations: the picture
 * slides down from above and the option bar slides up from below.
 */
package com.news.tigerobo.view.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.databinding.DialogTaskInviteBinding;
import com.news.tigerobo.daycard.view.DayCardShareAdapter;
import com.news.tigerobo.home.model.ShareBean;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

/**
 * 邀请分享图片对话框
 */

public class TaskInviteSharePicDialog extends Dialog {
    private Context mContext;
    private DayCardShareAdapter dayCardShareAdapter;
    private OnListDialogItemClickListener onListDialogItemClickListener;


    public TaskInviteSharePicDialog(String bitmap, Context context, ShareBean shareBean, OnListDialogItemClickListener onListDialogItemClickListener) {
        super(context);
        setCanceledOnTouchOutside(true);
        // Inflation and the Glide request use the application context, so the image load is tied
        // to the application's lifecycle rather than to this dialog's.
        mContext = context.getApplicationContext();
        this.onListDialogItemClickListener = onListDialogItemClickListener;
        setCanceledOnTouchOutside(true);


        // Copies the current window attributes, then sets full width and wrapped height; with the
        // decor padding cleared, the content spans edge to edge at the bottom.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        KLog.e(" TaskInviteSharePicDialog ");
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_invite, null);
        DialogTaskInviteBinding bind = DataBindingUtil.bind(inflate);
        setContentView(inflate);

        inflate.setBackgroundColor(Color.TRANSPARENT);
        // Taps that no child view consumes land on the root and close the dialog; the isShowing
        // check skips dismissing a dialog that is already gone.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (TaskInviteSharePicDialog.this.isShowing()){
                    TaskInviteSharePicDialog.this.dismiss();
                }
            }
        });

        // The picture arrives asynchronously, so sharePicIv shows only what the layout defines
        // until the resource is ready.
        Glide.with(mContext)
                .load(bitmap).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                bind.sharePicIv.setImageDrawable(resource);
            }
        });


        bind.commRecyclerViewDialog.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        dayCardShareAdapter = new DayCardShareAdapter(shareBean.getOptions());
        bind.commRecyclerViewDialog.setAdapter(dayCardShareAdapter);
        // The click is reported first and the dialog closes afterward; with no listener set,
        // tapping an option neither reports anything nor dismisses.
        dayCardShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TaskInviteSharePicDialog.this.onListDialogItemClickListener != null) {
                    TaskInviteSharePicDialog.this.onListDialogItemClickListener.onItemClick(position);
                    if (TaskInviteSharePicDialog.this.isShowing()){
                        TaskInviteSharePicDialog.this.dismiss();
                    }

                }
            }
        });
        // The picture starts raised by the screen height minus 180dp and returns to 0; for
        // example, if 180dp converts to 540 px on a 1920 px screen, it starts at -1380 px.
        ObjectAnimator imageAnima = ObjectAnimator.ofFloat(bind.sharePicIv,
                "translationY", -(ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(180)), 0f);
        imageAnima.setDuration(500);
        imageAnima.start();

        // The option bar starts 150dp lower and rises at the same time; both animations begin in
        // the constructor, not when show is called.
        ObjectAnimator layoutAnima = ObjectAnimator.ofFloat(bind.bottomLayout,
                "translationY", ScreenUtils.dip2px(150), 0f);
        layoutAnima.setDuration(500);
        layoutAnima.start();
    }

    @Override
    public void show() {
        super.show();
        // VdsAgent is notified after the platform has displayed the dialog.
        VdsAgent.showDialog(this);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent window background lets the transparent root view reveal the screen behind
        // it instead of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Replaces the listener from the constructor; the item click reads this field at tap time, so
     * the new listener takes effect at once.
     */
    public void setOnListDialogItemClickListener(OnListDialogItemClickListener onListDialogItemClickListener) {
        this.onListDialogItemClickListener = onListDialogItemClickListener;
    }

    /**
     * 内容区域的列表项点击监听器
     */
    public interface OnListDialogItemClickListener {
        /**
         * position is the index of the tapped entry in the list from shareBean.getOptions().
         */
        void onItemClick(int position);
    }
}
