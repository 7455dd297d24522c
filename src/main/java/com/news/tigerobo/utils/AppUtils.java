/*
 * Two helpers: one copies text to the system clipboard and shows a success toast; the other checks
 * login state and, when the user is logged out, opens the phone login screen as a side effect.
 */
package com.news.tigerobo.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.news.tigerobo.R;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

public class AppUtils {

    /**
     * 复制到系统剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("label", text));
        ToastUtils.showShort(context.getString(R.string.copy_success));
    }

    /**
     * 已登录返回 true；未登录时打开登录页并返回 false
     */
    public static boolean isLogin(Context context) {
        if (UserHelper.isLogin()) {
            return true;
        }
        // Opens the login screen with the given context and returns false, so the caller stops its
        // action.
        context.startActivity(new Intent(context, LoginInputPhoneActivity.class));
        return false;
    }
}
