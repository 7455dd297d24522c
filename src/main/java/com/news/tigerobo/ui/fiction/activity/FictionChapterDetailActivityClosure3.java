/*
 * Runnable that clears a mask state on the chapter screen. It hides maskView and reports that to
 * VdsAgent, refreshes the status bar colour, and then sets the translate menu icon to the night or
 * day drawable depending on darkMode.
 */
package com.news.tigerobo.ui.fiction.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.databinding.ActivityFictionChapterDetailBinding;

class FictionChapterDetailActivityClosure3 implements Runnable {
    final FictionChapterDetailActivity activity;

    FictionChapterDetailActivityClosure3(FictionChapterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View maskView = ((ActivityFictionChapterDetailBinding)this.activity.binding).maskView;
        maskView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(maskView, View.GONE);
        this.activity.updateStatusBarColor();
        ((ActivityFictionChapterDetailBinding)this.activity.binding).translateExchange.setMenuImage(this.activity.darkMode ? R.drawable.translate_language_icon_night : R.drawable.translate_language_icon);
    }
}
