/*
 * Holds the message host setting with a chainable setter and can produce a separate copy of
 * itself.
 */
package com.growingio.android.sdk.gpush.core.config;

public class GPushConfig implements Cloneable {
    private String mMessageHost;

    public String getMessageHost() {
        return mMessageHost;
    }

    public GPushConfig setMessageHost(String messageHost) {
        mMessageHost = messageHost;
        return this;
    }

    @Override
    public GPushConfig clone() {
        // The copy is always a plain GPushConfig, even when called on a subclass such as
        // DefaultPushConfig.
        return new GPushConfig()
                .setMessageHost(mMessageHost);
    }

}
