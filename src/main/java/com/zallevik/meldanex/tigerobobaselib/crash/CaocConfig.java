/*
 * Holds the crash-handling settings as one static current config. Builder.create starts from a
 * fresh config with the field defaults, not from the current one. Each setter writes into that
 * config, and apply swaps it in as current. getConfig therefore returns the defaults until some
 * builder applies.
 */
package com.zallevik.meldanex.tigerobobaselib.crash;

import android.app.Activity;

/**
 * 崩溃处理的配置，由 Builder 生成，apply() 后生效
 */
public class CaocConfig {

    /**
     * Starts as a default config: enabled, with error details and the restart button shown, 3000
     * ms between crashes, activity tracking off, and no drawable or restart activity.
     */
    private static CaocConfig current = new CaocConfig();

    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private int errorDrawable;
    private Class<? extends Activity> restartActivityClass;

    public static CaocConfig getConfig() {
        return current;
    }

    public static class Builder {
        /**
         * Set only by create. The setters write straight into it.
         */
        private CaocConfig config;

        public static Builder create() {
            Builder builder = new Builder();
            builder.config = new CaocConfig();
            return builder;
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public void apply() {
            // Publishes the builder's object itself, so setter calls made on the same builder
            // after apply still change the live config.
            current = config;
        }
    }
}
