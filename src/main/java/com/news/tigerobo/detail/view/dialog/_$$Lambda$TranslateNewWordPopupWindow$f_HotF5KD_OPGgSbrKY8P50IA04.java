package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.view.View;

import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public final class _$$Lambda$TranslateNewWordPopupWindow$f_HotF5KD_OPGgSbrKY8P50IA04 implements View.OnClickListener {
    public final TranslateNewWordPopupWindow f$0;
    public final ShapeView f$1;
    public final DetailViewModel f$2;
    public final long f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;
    public final String f$7;
    public final String f$8;
    public final String f$9;
    public final Context f$10;

    public _$$Lambda$TranslateNewWordPopupWindow$f_HotF5KD_OPGgSbrKY8P50IA04(TranslateNewWordPopupWindow window, ShapeView shapeView, DetailViewModel viewModel, long articleId, String word, String translate, String enSoundUrl, String enPhoneTic, String usSoundUrl, String usPhoneTic, Context context) {
        this.f$0 = window;
        this.f$1 = shapeView;
        this.f$2 = viewModel;
        this.f$3 = articleId;
        this.f$4 = word;
        this.f$5 = translate;
        this.f$6 = enSoundUrl;
        this.f$7 = enPhoneTic;
        this.f$8 = usSoundUrl;
        this.f$9 = usPhoneTic;
        this.f$10 = context;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$new$5$TranslateNewWordPopupWindow(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, view);
    }
}
