/*
 * Offers three translation filters (online, all and offline) in a fixed-size popup of 100 by 150
 * dp. A tap on an option tells the listener which one was chosen and then closes the popup.
 */
package com.news.tigerobo.my.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class MyTranslateMorePopWindow extends PopupWindow {

    private MyTranslatePopListener myTranslatePopListener;

    public MyTranslateMorePopWindow(Context context, MyTranslatePopListener listener) {
        super(context);
        myTranslatePopListener = listener;
        setHeight((int) ScreenUtils.dip2px(150));
        setWidth((int) ScreenUtils.dip2px(100));

        // Outside touch together with focus lets a tap outside the popup, or the back key, dismiss
        // it.
        setOutsideTouchable(true);
        setFocusable(true);

        // A non-null background drawable is set so outside touches can dismiss the popup; being
        // transparent, it leaves the inflated layout's own look visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_my_translate_more, null, false);
        setContentView(popupView);

        TextView onlineTv = popupView.findViewById(R.id.my_translate_online_tv);
        TextView allTv = popupView.findViewById(R.id.my_translate_all_tv);
        TextView offlineTv = popupView.findViewById(R.id.my_translate_offline_tv);

        // Each option checks for a null listener before calling it, so the popup still closes when
        // no listener was given.
        onlineTv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (myTranslatePopListener != null) {
                myTranslatePopListener.onOnlineListener();
            }
            dismiss();
        });
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (myTranslatePopListener != null) {
                    myTranslatePopListener.onAllListener();
                }
                dismiss();
            }
        });
        offlineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (myTranslatePopListener != null) {
                    myTranslatePopListener.onOfflineListener();
                }
                dismiss();
            }
        });
    }

    /**
     * Runs for every close path, including option taps and outside touches, and logs each one.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        KLog.e(" dismiss ");

    }

    /**
     * One callback per option; a single tap triggers exactly one of them.
     */
    public interface MyTranslatePopListener {

        void onOnlineListener();

        void onAllListener();

        void onOfflineListener();

    }
}
