/*
 * Shows a popup of paragraph actions for an article: copy, modify and translate wall, each
 * reported through ArticleParagraphListener. When translateFlag is false, copy and modify are
 * hidden and the window narrows to 105 dp, leaving only translate wall. Each item dismisses the
 * popup and then calls its listener method. With a null listener the items do nothing and the
 * popup stays open. Tapping the content root itself also dismisses it.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.databinding.PopupArticleTranslateBinding;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class TranslateArticlePopWindow extends PopupWindow {

    /**
     * One callback per action item, each called after the popup has been dismissed.
     */
    public interface ArticleParagraphListener {
        void onCopy();

        void onModify();

        void onTranslateWall();
    }

    public TranslateArticlePopWindow(Context context, boolean translateFlag, ArticleParagraphListener articleParagraphListener) {
        super(context);

        setHeight((int) ScreenUtils.dip2px(64));
        // With translateFlag true the width is 215 dp for three items; with false it is 105 dp for
        // the single remaining item.
        setWidth((int) ScreenUtils.dip2px(translateFlag ? 215 : 105));

        setOutsideTouchable(true);

        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(0));

        View view1 = LayoutInflater.from(context).inflate(R.layout.popup_article_translate, null, false);
        PopupArticleTranslateBinding binding = DataBindingUtil.bind(view1);

        setContentView(view1);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TranslateArticlePopWindow.this.dismiss();
            }
        });

        // Each hidden item gets both the visibility change and a matching VdsAgent notification.
        if (!translateFlag) {
            TextView copyTv = binding.copyTv;
            copyTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(copyTv, View.GONE);
            TextView modifyTv = binding.modifyTv;
            modifyTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(modifyTv, View.GONE);
        }

        binding.copyTv.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Dismiss runs before the callback, so the popup is already closed when the listener
            // acts.
            if (articleParagraphListener != null) {
                dismiss();
                articleParagraphListener.onCopy();
            }
        });

        binding.modifyTv.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (articleParagraphListener != null) {
                dismiss();
                articleParagraphListener.onModify();
            }
        });

        binding.translateWallTv.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (articleParagraphListener != null) {
                dismiss();
                articleParagraphListener.onTranslateWall();
            }
        });
    }

    @Override
    public void dismiss() {
        // Logs every call to dismiss, including taps on the items and the content root, after the
        // base class closes the window.
        super.dismiss();
        KLog.e(" dismiss ");
    }
}
