/* Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdConfig: the SDK's start options (app id and name, display and download switches), which a stand-in that fetches nothing does not need. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    /**
     * Every setter ignores its argument; Pangle's builder keeps them in the built config.
     */
    public static class Builder {

        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
