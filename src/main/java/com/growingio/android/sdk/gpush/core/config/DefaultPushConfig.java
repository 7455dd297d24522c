/*
 * Subclass of GPushConfig that adds nothing and inherits its message host setting.
 */
package com.growingio.android.sdk.gpush.core.config;

public class DefaultPushConfig extends GPushConfig {
}
