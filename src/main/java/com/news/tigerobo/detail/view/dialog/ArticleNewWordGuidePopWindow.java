/*
 * Shows a fixed 322 by 68 dp guide popup for the new-word feature that closes when its content is
 * tapped. Every close stores true under the key article_new_word through SPUtils, so the seen
 * state is recorded however the popup is dismissed.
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

public class ArticleNewWordGuidePopWindow extends PopupWindow {
    public ArticleNewWordGuidePopWindow(Context context) {
        super(context);

        setHeight((int) (ScreenUtils.dip2px(68)));
        setWidth((int) (ScreenUtils.dip2px(322)));
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_article_new_word, null, false);
        setContentView(contentView);

        // Tapping anywhere on the guide closes it, which also records the flag.
        contentView.setOnClickListener(v -> {
            dismiss();
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Recording the flag here rather than in the click handler also covers outside taps, the
        // back key and programmatic closes.
        SPUtils.getInstance().put("article_new_word", true);
        KLog.e(" dismiss ");
    }
}
