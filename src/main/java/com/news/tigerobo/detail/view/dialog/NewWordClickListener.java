package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.view.View;

import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

/**
 * Captures everything at construction and forwards it, together with the clicked view, to
 * TranslateNewWordPopupWindow.onNewWordClick. All fields are final, so later changes to the
 * sources are not seen.
 */
public final class NewWordClickListener implements View.OnClickListener {
    public final TranslateNewWordPopupWindow window;
    public final ShapeView newWordSv;
    public final DetailViewModel model;
    public final long articleId;
    public final String word;
    public final String translate;
    public final String soundUrl;
    public final String phonetic;
    public final String usSoundUrl;
    public final String usPhonetic;
    public final Context context;

    public NewWordClickListener(TranslateNewWordPopupWindow window, ShapeView shapeView, DetailViewModel viewModel, long articleId, String word, String translate, String enSoundUrl, String enPhoneTic, String usSoundUrl, String usPhoneTic, Context context) {
        this.window = window;
        this.newWordSv = shapeView;
        this.model = viewModel;
        this.articleId = articleId;
        this.word = word;
        this.translate = translate;
        // The en-prefixed sound URL and phonetic are stored as soundUrl and phonetic. The US pair
        // keeps its own fields.
        this.soundUrl = enSoundUrl;
        this.phonetic = enPhoneTic;
        this.usSoundUrl = usSoundUrl;
        this.usPhonetic = usPhoneTic;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.window.onNewWordClick(this.newWordSv, this.model, this.articleId, this.word, this.translate, this.soundUrl, this.phonetic, this.usSoundUrl, this.usPhonetic, this.context, view);
    }
}
