/* Stand-in for the accs channel's com.taobao.accs.AccsClientConfig: the app key, secret and tag of a push channel configuration. */
package com.taobao.accs;

public class AccsClientConfig {

    final String appKey;
    final String appSecret;
    final String tag;

    private AccsClientConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
        this.tag = builder.tag;
    }

    public static class Builder {

        private String appKey;
        private String appSecret;
        private String tag;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public AccsClientConfig build() {
            return new AccsClientConfig(this);
        }
    }
}
