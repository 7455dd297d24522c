/*
 * Builds a fixed-size popup, 145 dp wide and 67 dp tall, holding a guide layout. Tapping anywhere
 * on the content shows a toast with the new-user-guide string and then closes the popup.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

public class NewUserGuidePopupWindow extends PopupWindow {

    public NewUserGuidePopupWindow(Context context) {
        super(context);

        setHeight((int) ScreenUtils.dip2px(67));
        setWidth((int)ConvertUtils.dp2px(145));

        setOutsideTouchable(true);

        setFocusable(true);

        // The transparent background drawable works with setOutsideTouchable so that touches
        // outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));

        // The layout is inflated with a null parent, so its root size attributes are ignored and
        // the width and height set above apply.
        final View view = LayoutInflater.from(context).inflate(R.layout.popup_new_user_guide, null, false);
        setContentView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ToastUtils.showShort( context.getString(R.string.new_user_guide));
                // The qualified this is needed because plain this inside the anonymous listener
                // refers to the listener.
                NewUserGuidePopupWindow.this.dismiss();
            }
        });
    }
}
