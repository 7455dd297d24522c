/*
 * Shows a bottom sheet that previews a picture fetched from a URL above a horizontal row of share
 * options. Everything is built in the constructor: the window is laid out, views are bound, the
 * image load and both entry animations start, and the click handlers are attached. Choosing a
 * share option calls the caller's listener with the item position. If the save toggle is still on
 * and the picture has loaded as a bitmap, it is also written to the device gallery, and then the
 * dialog closes. The toggle's state lives in one field that is read only at click time.
 */
package com.news.tigerobo.view.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.home.model.ShareBean;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class CommShareUrlPicDialog extends Dialog {
    private Context mContext;
    private RecyclerView recyclerView;
    private RelativeLayout bottomLayout;
    private OnListDialogItemClickListener onListDialogItemClickListener;
    private CommBottomShareAdapter commBottomShareAdapter;
    private ImageView picIv;
    private TextView saveLocalTv;
    /**
     * Starts true, so a picture is saved unless the user turns the toggle off before choosing an
     * option.
     */
    private boolean localSave = true;

    public CommShareUrlPicDialog(Context context, ShareBean bean, OnListDialogItemClickListener listener, String url) {
        super(context);
        setCanceledOnTouchOutside(true);
        // The application context is used for inflation and for Glide, so the image request is
        // tied to the application and not to the dialog's lifetime.
        mContext = context.getApplicationContext();
        onListDialogItemClickListener = listener;
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        // Clearing the decor padding and forcing MATCH_PARENT width lets the sheet span the full
        // screen width at the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_share_pic_digalog, null);
        setContentView(view);
        view.setBackgroundColor(0);
        // Any tap on the root view that no child handles closes the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        picIv = view.findViewById(R.id.share_pic_iv);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        // Night mode swaps the content and bottom bar colours and shows the mask view.
        if (TigerApplication.isDarkMode()){
            RelativeLayout contentRootLayout = view.findViewById(R.id.content);
            contentRootLayout.setBackgroundColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_share_dialog));
            View mask = view.findViewById(R.id.mask_bg);
            mask.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mask, View.VISIBLE);
            bottomLayout.setBackgroundColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.share_pic_dialog_night));
        }

        recyclerView = view.findViewById(R.id.comm_recycler_view_dialog);
        saveLocalTv = view.findViewById(R.id.save_local_tv);

        ImageView imageView = view.findViewById(R.id.share_pic_iv);
        RequestOptions options = new RequestOptions();
        // Both memory and disk caching are off, so every dialog fetches the URL again.
        options.skipMemoryCache(true);
        options.diskCacheStrategy( DiskCacheStrategy.NONE);
        // The drawable is set only when loading succeeds. Until then, or if it fails, the image
        // view stays empty and saving is skipped.
        Glide.with(mContext).applyDefaultRequestOptions(options).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
            }
        });

        saveLocalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The icon is swapped on each tap, so it always matches the new value of
                // localSave.
                localSave = !localSave;
                if (localSave) {
                    saveLocalTv.setCompoundDrawablesWithIntrinsicBounds(TigerApplication.getTigerApplication().getResources().getDrawable(R.mipmap.share_sel_icon), null, null, null);
                } else {
                    saveLocalTv.setCompoundDrawablesWithIntrinsicBounds(TigerApplication.getTigerApplication().getResources().getDrawable(R.mipmap.share_unsel_icon), null, null, null);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The adapter shows the bean's options in order. The index of the tapped item is what
        // reaches the listener.
        commBottomShareAdapter = new CommBottomShareAdapter(bean.getOptions());
        recyclerView.setAdapter(commBottomShareAdapter);
        commBottomShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, a tap does nothing and the dialog stays open.
                if (onListDialogItemClickListener != null) {
                    onListDialogItemClickListener.onItemClick(position);
                    // Saving happens after the listener runs. It only happens when the loaded
                    // drawable is a BitmapDrawable, so a null or other drawable type is never
                    // written.
                    if (localSave && picIv.getDrawable() instanceof BitmapDrawable) {
                        MediaStore.Images.Media.insertImage(TigerApplication.getInstance().getContentResolver(), ((BitmapDrawable) picIv.getDrawable()).getBitmap(), "share_pic.jpg", "西梅图片");
                    }
                    dismiss();
                }
            }
        });

        // Starts the picture one screen height minus 180dp above its place. For example, a 2000px
        // screen with dip2px(180) returning 540 starts it at -1460.
        ObjectAnimator mAnimator01 = ObjectAnimator.ofFloat(picIv, "translationY", -(ScreenUtils.getScreenHeight() -  ScreenUtils.dip2px(180)),0);
        //图片从上方垂直滑入原位
        mAnimator01.setDuration(500);//动画时间
        mAnimator01.start();

        // Both animations start at construction, before show(), and run together for 500ms.
        ObjectAnimator mAnimator02 = ObjectAnimator.ofFloat(bottomLayout, "translationY", ScreenUtils.dip2px(150),0);
        //底部栏从下方垂直滑入原位
        mAnimator02.setDuration(500);//动画时间
        mAnimator02.start();
    }

    @Override
    public void show() {
        // The tracking call comes after the dialog is actually shown.
        super.show();
        VdsAgent.showDialog((Dialog) this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // A transparent window background keeps the rounded or dimmed areas of the inflated layout
        // visible instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Replaces the listener passed to the constructor. Passing null turns share clicks into
     * no-ops.
     */
    public void setOnListDialogItemClickListener(OnListDialogItemClickListener listDialogItemClickListener) {
        this.onListDialogItemClickListener = listDialogItemClickListener;
    }

    /**
     * Receives the adapter position of the chosen share option.
     */
    public interface OnListDialogItemClickListener {
        void onItemClick(int type);
    }


}
