/* Stand-in for Tencent Matrix's com.tencent.matrix.Matrix: holds the plugins, each told of the plugin listener. */
package com.tencent.matrix;

import android.app.Application;

import com.tencent.matrix.plugin.DefaultPluginListener;
import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.plugin.PluginListener;

import java.util.HashSet;
import java.util.Set;

public class Matrix {

    private static volatile Matrix sInstance;

    private Matrix(PluginListener listener, Set<Plugin> plugins) {
        for (Plugin plugin : plugins) {
            plugin.init(listener);
        }
    }

    /**
     * A null argument is stored or returned as is in this stub; the library's Matrix.init throws
     * for null.
     */
    public static Matrix init(Matrix matrix) {
        synchronized (Matrix.class) {
            if (sInstance == null) {
                sInstance = matrix;
            }
        }
        return sInstance;
    }

    public static class Builder {

        private final Application application;
        private PluginListener pluginListener;
        private final Set<Plugin> plugins = new HashSet<>();

        public Builder(Application application) {
            this.application = application;
        }

        public Builder plugin(Plugin plugin) {
            plugins.add(plugin);
            return this;
        }

        public Builder patchListener(PluginListener pluginListener) {
            this.pluginListener = pluginListener;
            return this;
        }

        public Matrix build() {
            if (pluginListener == null) {
                pluginListener = new DefaultPluginListener(application);
            }
            return new Matrix(pluginListener, plugins);
        }
    }
}
