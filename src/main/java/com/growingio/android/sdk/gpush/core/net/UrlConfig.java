/*
 * Supplies the base host for push message requests: a non-empty host from the push manager's
 * config wins, otherwise the built-in default host is used.
 */
package com.growingio.android.sdk.gpush.core.net;

import android.text.TextUtils;

import com.growingio.android.sdk.gpush.core.GPushManager;

class UrlConfig {

    private static final String MESSAGE_HOST = "https://messages.growingio.com";


    static String messageHost() {
        String messageHost = GPushManager.getInstance().getPushConfig().getMessageHost();
        if (!TextUtils.isEmpty(messageHost)) {
            return messageHost;
        }
        return MESSAGE_HOST;
    }
}
