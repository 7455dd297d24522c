/*
 * Full-screen, bottom-aligned dialog that lists share options from a ShareBean in a horizontal
 * RecyclerView, with an optional title, an optional picture and a cancel button. Each constructor
 * stores its extra fields and then calls init. init configures the window, inflates the layout,
 * wires dismissal and item clicks, and applies dark-mode colors. An item click passes its position
 * and the dialog to OnListDialogItemClickListener and then closes the dialog.
 */
package com.news.tigerobo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.FileUtils;
import com.news.tigerobo.home.model.ShareBean;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

/**
 * @des 分享在底部的dialog
 */

public class CommBottomShareDialog extends Dialog {

    private RecyclerView recyclerView;
    private Context mContext;
    private CommBottomShareAdapter commBottomShareAdapter;

    private TextView cancelTextView;
    private TextView titleTextView;

    private ImageView picIv;
    private String titleData;
    private OnListDialogItemClickListener onListDialogItemClickListener;

    private String picUrl;
    private int type;
    private boolean isPicture;
    private long articleId;


    /**
     * Usable after construction because init has already looked up titleTextView, and a blank
     * title hides the view.
     */
    public CommBottomShareDialog setTitle(String title){
        this.titleData=title;
        int visibility = StringUtils.isNotBlank(titleData) ? View.VISIBLE : View.GONE;
        titleTextView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(titleTextView, visibility);
        titleTextView.setText(titleData);
        return this;
    }

    /**
     * isPicture, titleData and articleId must be assigned before init, because init reads them.
     */
    public CommBottomShareDialog(@NonNull Context context, ShareBean options, OnListDialogItemClickListener onListDialogItemClickListener,boolean isPicture,String title,long articleId) {
        super(context, R.style.CommDialogStyle);
        setCanceledOnTouchOutside(true);
        this.isPicture = isPicture;
        this.titleData=title;
        this.articleId = articleId;
        init(context, options, onListDialogItemClickListener);
    }
    /**
     * articleId stays 0 here, so when isPicture is true the picture path is built from 0.
     */
    public CommBottomShareDialog(@NonNull Context context, ShareBean options, OnListDialogItemClickListener onListDialogItemClickListener,boolean isPicture,String title) {
        super(context, R.style.CommDialogStyle);
        setCanceledOnTouchOutside(true);
        this.isPicture = isPicture;
        this.titleData=title;
        init(context, options, onListDialogItemClickListener);
    }

    /**
     * picUrl is stored for init to load into picIv. isPicture stays false and titleData stays
     * null, so the title is hidden and the adapter gets no picture.
     */
    public CommBottomShareDialog(@NonNull Context context, ShareBean options, OnListDialogItemClickListener onListDialogItemClickListener,int type,String picUrl) {
        super(context, R.style.CommDialogStyle);
        setCanceledOnTouchOutside(true);
        this.picUrl=picUrl;
        init(context, options, onListDialogItemClickListener);



    }

    private void init(Context context, ShareBean shareBean, OnListDialogItemClickListener onListDialogItemClickListener) {
        mContext = context.getApplicationContext();
        this.onListDialogItemClickListener = onListDialogItemClickListener;
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        // Bottom gravity, zero decor padding and match-parent size make the content fill the whole
        // window edge to edge.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Copying the current attributes first keeps everything except the size unchanged.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        LayoutInflater inflate = LayoutInflater.from(mContext);
        View inflaterView = inflate.inflate(R.layout.comm_bottom_share_digalog, null);
        setContentView(inflaterView);
        inflaterView.setBackgroundColor(0);
        // The root spans the screen, so a tap that reaches it outside the inner controls dismisses
        // the dialog.
        inflaterView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        recyclerView = inflaterView.findViewById(R.id.comm_recycler_view_dialog);
        cancelTextView = inflaterView.findViewById(R.id.comm_cancel_tv);
        titleTextView = inflaterView.findViewById(R.id.comm_title_tv);
        picIv = inflaterView.findViewById(R.id.pic_iv);


        if (StringUtils.isNotBlank(titleData)){
            titleTextView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleTextView, View.VISIBLE);
            titleTextView.setText(titleData);
        }else {
            titleTextView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleTextView, View.GONE);
        }

        cancelTextView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        View topIv = inflaterView.findViewById(R.id.top_iv);
        topIv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        // Dark mode recolors the bottom panel, the divider and the cancel text, while light mode
        // keeps the layout's own colors.
        if (TigerApplication.isDarkMode()){

            LinearLayout bottomLin=inflaterView.findViewById(R.id.bottom_layout);
            View lineView=inflaterView.findViewById(R.id.line);

            bottomLin.setBackgroundColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_share_dialog));
            lineView.setBackgroundColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_share_line));
            cancelTextView.setTextColor(TigerApplication.getTigerApplication().getResources().getColor(R.color.white));

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        commBottomShareAdapter = new CommBottomShareAdapter(shareBean.getOptions());
        // The adapter gets a path that FileUtils builds from articleId, which makes its first item
        // show that picture.
        if (isPicture){

            commBottomShareAdapter.setPicShare(FileUtils.getSaveVideoDirectory(articleId));

        }
        recyclerView.setAdapter(commBottomShareAdapter);

        // The handler reads the listener field at click time, so a later
        // setOnListDialogItemClickListener call replaces it. With no listener, a click neither
        // reports nor dismisses.
        commBottomShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (CommBottomShareDialog.this.onListDialogItemClickListener != null) {
                    CommBottomShareDialog.this.onListDialogItemClickListener.onItemClick(position, CommBottomShareDialog.this);
                    dismiss();
                }

            }
        });
        KLog.e("picUrl "+picUrl);
        // picIv keeps its inflated content when picUrl is null or empty.
        if (!TextUtils.isEmpty(picUrl)){
            ImageLoaderUtils.displayImage(picUrl,picIv);
        }

    }




    public CommBottomShareDialog showDialog() {
        // super.show creates the dialog on its first call, which runs onCreate, and only after
        // that is VdsAgent notified.
        super.show();
        VdsAgent.showDialog(this);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background means only the inflated layout draws anything.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public interface OnListDialogItemClickListener {
        void onItemClick(int position, CommBottomShareDialog dialog);
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnListDialogItemClickListener(CommBottomShareDialog.OnListDialogItemClickListener onListDialogItemClickListener) {
        this.onListDialogItemClickListener = onListDialogItemClickListener;
    }
}
