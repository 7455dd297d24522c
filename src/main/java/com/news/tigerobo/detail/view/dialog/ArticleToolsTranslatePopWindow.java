/*
 * Shows a translated passage in a transparent popup 30 dp narrower than the screen, closed by
 * tapping it or touching outside; dismiss and setOnDismissListener only add log output.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.databinding.PopupArticleToolsTranslateBinding;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class ArticleToolsTranslatePopWindow extends PopupWindow {

    private PopupArticleToolsTranslateBinding binding;

    public interface ArticleToolsListener{
        void onCopy(String content);
        void onDismiss();
        void onTranslate(String content);
        void onAnnotation(int position);
        void onUnderlineWord(int position);
        void onShare(String content);

    }

    public ArticleToolsTranslatePopWindow(Context context, String translateContent) {
        super(context);
        setWidth(ScreenUtils.getScreenWidth() -(int)ScreenUtils.dip2px(30));
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_article_tools_translate, null, false);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        // The translation is shown exactly as given.
        binding.translateTv.setText(translateContent);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ArticleToolsTranslatePopWindow.this.dismiss();
            }
        });
    }

    /**
     * Unlike the other tool popups, dismiss notifies no listener; it only closes the popup and
     * logs.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        KLog.e(" dismiss ");
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        KLog.e("setOnDismissListener ");
    }
}
