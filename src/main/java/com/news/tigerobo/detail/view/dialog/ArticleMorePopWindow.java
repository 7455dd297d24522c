/*
 * Builds a small popup menu for an article screen with entries for the new-word notebook, font
 * size, share, report and, optionally, eye protection. Each entry's click calls the matching
 * listener method, when a listener is set, and then closes the popup. The eyeProtect flag decides
 * whether the eye-protection entry and its divider appear, and the popup's height changes with it.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class ArticleMorePopWindow extends PopupWindow {
    /**
     * May be null; every click handler checks for that and then only dismisses.
     */
    private ArticleMorePopWindow.ArticleMorePopListener articleMorePopListener;

    public ArticleMorePopWindow(Context context, boolean eyeProtect, ArticleMorePopWindow.ArticleMorePopListener articleMorePopListener) {
        super(context);
        this.articleMorePopListener = articleMorePopListener;

        // The extra 49 dp of height (249 against 200) makes room for the eye-protection entry and
        // its divider when they are shown. The width stays at 100 dp.
        setHeight((int) (ScreenUtils.dip2px(eyeProtect ? 249 : 200)));
        setWidth((int) (ScreenUtils.dip2px(100)));
        // Outside touches and focus, together with a non-null transparent background, let a tap
        // outside or the back key close the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_article_more, null, false);
        setContentView(contentView);
        TextView fontSize = contentView.findViewById(R.id.font_size_tv);
        TextView share = contentView.findViewById(R.id.article_share_tv);
        TextView report = contentView.findViewById(R.id.report_article_tv);
        View line_eye = contentView.findViewById(R.id.line_eye);
        TextView eyeProtectTv = contentView.findViewById(R.id.protect_eye_tv);
        // GONE rather than INVISIBLE removes the entry's space so the shorter height still fits
        // the rest.
        if (!eyeProtect) {
            line_eye.setVisibility(View.GONE);
            eyeProtectTv.setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.new_word_notebook_tv).setOnClickListener(v -> {
            if(articleMorePopListener!=null){
                articleMorePopListener.onNewWordNoteBookListener();
            }
            dismiss();;
        });
        eyeProtectTv.setOnClickListener(v -> {
            if(articleMorePopListener!=null){
                articleMorePopListener.onEyeProtectArticleListener();
            }
            dismiss();;
        });
        fontSize.setOnClickListener(v -> {
            if(articleMorePopListener!=null){
                articleMorePopListener.onFontSizeListener();
            }
            dismiss();;
        });
        share.setOnClickListener(v -> {
            if(articleMorePopListener!=null){
                articleMorePopListener.onArticleShareListener();
            }
            dismiss();
        });
        report.setOnClickListener(v -> {
            if(articleMorePopListener!=null){
                articleMorePopListener.onReportArticleListener();
            }
            dismiss();
        });
    }

    /**
     * Logs each close, including closes from outside taps and the back key, since PopupWindow
     * routes those through dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        KLog.e(" dismiss ");
    }

    /**
     * Receives the menu choices; at most one method is called per tap, just before the popup
     * closes.
     */
    public interface ArticleMorePopListener {
        //新词笔记本
        void onNewWordNoteBookListener();

        //分享
        void onArticleShareListener();

        //护眼
        void onEyeProtectArticleListener();

        //字体
        void onFontSizeListener();

        //举报
        void onReportArticleListener();
    }
}
