/*
 * Stand-in for Tencent Matrix's com.tencent.matrix.plugin.Plugin: a monitoring plugin that is
 * started and tells the listener. The stand-in plugins watch nothing (there is no
 * native tracing here), so they report no issues.
 */
package com.tencent.matrix.plugin;

public abstract class Plugin {

    private PluginListener listener;
    private boolean started;

    public void init(PluginListener listener) {
        this.listener = listener;
    }

    public abstract String getTag();

    public void start() {
        if (!started) {
            started = true;
            if (listener != null) {
                listener.onStart(this);
            }
        }
    }
}
