/*
 * Click listener that reports each click to VdsAgent and then dismisses the BaseDialog given at
 * construction; the stored DetailActivity is not touched on click.
 */
package com.news.tigerobo.detail.view;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.view.dialog.BaseDialog;

class DetailActivityClosure14 implements View.OnClickListener {
    final DetailActivity activity;
    final BaseDialog dialog;

    DetailActivityClosure14(final DetailActivity detailActivity, final BaseDialog baseDialog) {
        this.activity = detailActivity;
        this.dialog = baseDialog;
    }

    public void onClick(final View view) {
        VdsAgent.onClick(this, view);
        this.dialog.dismiss();
    }
}
