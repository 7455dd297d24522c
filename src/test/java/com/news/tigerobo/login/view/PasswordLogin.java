package com.news.tigerobo.login.view;

import android.app.Activity;
import android.widget.EditText;

import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.UserHelper;

import org.robolectric.Robolectric;

/** Signs a user of the data file in as the app does: the password login page, filled in and sent. */
public final class PasswordLogin {

    private PasswordLogin() {
    }

    public static void as(String phone, String password) throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.phone_login).performClick();
        for (int i = 0; i < 100 && !UserHelper.isLogin(); i++) {
            AppStart.idle();
        }
        AppStart.waitFor(login, 1000);
        if (!UserHelper.isLogin()) {
            throw new IllegalStateException("login failed");
        }
    }
}
