/* Stand-in for the WN ad SDK's com.wannuosili.sdk.WNAdConfig: the SDK's start options (app id, context, log switch). */
package com.wannuosili.sdk;

import android.content.Context;

public class WNAdConfig {

    String appId;
    Context context;

    public static class Builder {

        private final WNAdConfig config = new WNAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setContext(Context context) {
            config.context = context;
            return this;
        }

        public WNAdConfig build() {
            return config;
        }
    }
}
