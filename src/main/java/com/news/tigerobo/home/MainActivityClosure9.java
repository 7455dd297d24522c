/*
 * Click handler for a dialog shown by MainActivity that opens the user's own activity page in
 * CommWebActivity when logged in, or the phone login screen when not.
 */
package com.news.tigerobo.home;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.comm.base.CommWebActivity;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.view.dialog.BaseDialog;

class MainActivityClosure9 implements View.OnClickListener {
    final MainActivity activity;
    final BaseDialog dialog;

    MainActivityClosure9(MainActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (UserHelper.isLogin()) {
            Intent intent = new Intent(this.activity, CommWebActivity.class);
            String urlFormat = Constants.MY_ACTIVITY_URL;
            // Constants.MY_ACTIVITY_URL is used as a format string whose only argument is the
            // login token, so the page URL carries the token.
            intent.putExtra("web_url", String.format(urlFormat, new Object[]{UserHelper.getToken()}));
            this.activity.startActivity(intent);
            // The dialog is dismissed only on this branch, so a user sent to login comes back to
            // the dialog still showing.
            this.dialog.dismiss();
        } else {
            this.activity.startActivity(LoginInputPhoneActivity.class);
        }

    }
}
