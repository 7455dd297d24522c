/*
 * Runnable that restores the detail screen after an overlay closes: it hides the mask view and
 * reports that to VdsAgent, refreshes the status bar colour, and sets the translate menu icon to
 * the night or day drawable according to darkMode.
 */
package com.news.tigerobo.detail.view;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.databinding.ActivityDetailNewBinding;

class DetailActivityClosure4 implements Runnable {
    final DetailActivity activity;

    DetailActivityClosure4(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View maskView = ((ActivityDetailNewBinding)this.activity.binding).maskView;
        maskView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(maskView, View.GONE);
        this.activity.updateStatusBarColor();
        ((ActivityDetailNewBinding) this.activity.binding).translateExchange.setMenuImage(this.activity.darkMode ? R.drawable.translate_language_icon_night : R.drawable.translate_language_icon);
    }
}
