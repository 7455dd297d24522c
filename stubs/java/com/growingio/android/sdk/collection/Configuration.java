/*
 * Stand-in for the GrowingIO agent's com.growingio.android.sdk.collection.Configuration: the
 * start options of the analytics agent, kept as given.
 */
package com.growingio.android.sdk.collection;

public class Configuration {

    boolean testMode;
    boolean debugMode;
    String channel;
    boolean trackAllFragments;

    public Configuration setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Configuration trackAllFragments() {
        this.trackAllFragments = true;
        return this;
    }
}
