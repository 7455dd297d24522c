/*
 * Shows a fixed 152 by 49 dp guide popup for the read-aloud feature that closes when its content
 * is tapped. Every close stores true under the key article_read_sound through SPUtils, whether it
 * comes from a tap, an outside touch or the back key.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class ArticleSoundReadGuidePopWindow extends PopupWindow {
    public ArticleSoundReadGuidePopWindow(Context context) {
        super(context);

        setHeight((int) (ScreenUtils.dip2px(49)));
        setWidth((int) (ScreenUtils.dip2px(152)));
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_article_sound_read, null, false);
        setContentView(contentView);

        // A tap on the content closes the guide, and the flag is then saved by dismiss.
        contentView.setOnClickListener(v -> {
            dismiss();
        });
    }



    @Override
    public void dismiss() {
        super.dismiss();
        // Saving the flag in dismiss means every way of closing the popup records it, not just a
        // tap on the content.
        SPUtils.getInstance().put("article_read_sound", true);
        KLog.e(" dismiss ");
    }
}
