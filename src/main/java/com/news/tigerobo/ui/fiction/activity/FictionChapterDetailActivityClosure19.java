/*
 * Click listener for a button inside a BaseDialog: it reports the click to VdsAgent and then
 * dismisses the dialog it was constructed with.
 */
package com.news.tigerobo.ui.fiction.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.view.dialog.BaseDialog;

class FictionChapterDetailActivityClosure19 implements View.OnClickListener {
    final FictionChapterDetailActivity activity;
    final BaseDialog dialog;

    FictionChapterDetailActivityClosure19(FictionChapterDetailActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        this.dialog.dismiss();
    }
}
