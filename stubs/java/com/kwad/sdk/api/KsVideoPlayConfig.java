/* Stand-in for Kuaishou's com.kwad.sdk.api.KsVideoPlayConfig: how a video ad is played (landscape or not). */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    boolean showLandscape;

    public static class Builder {

        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder showLandscape(boolean landscape) {
            config.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
