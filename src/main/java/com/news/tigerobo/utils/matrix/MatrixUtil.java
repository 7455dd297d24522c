/*
 * Sets up Matrix performance monitoring for the app with trace (FPS, slow methods, ANR, startup),
 * resource-leak and IO plugins. init builds each plugin from its config, registers all three on
 * one Matrix.Builder, initialises Matrix with the built instance and only then starts the plugins
 * one by one. The three configs share a single dynamic config object, and reported issues pass
 * through a listener that logs them at error level.
 */
package com.news.tigerobo.utils.matrix;

import android.content.Context;

import com.news.tigerobo.app.TigerApplication;
import com.tencent.matrix.Matrix;
import com.tencent.matrix.iocanary.IOCanaryPlugin;
import com.tencent.matrix.iocanary.config.IOConfig;
import com.tencent.matrix.plugin.DefaultPluginListener;
import com.tencent.matrix.report.Issue;
import com.tencent.matrix.resource.ResourcePlugin;
import com.tencent.matrix.resource.config.ResourceConfig;
import com.tencent.matrix.trace.TracePlugin;
import com.tencent.matrix.trace.config.TraceConfig;
import com.tencent.matrix.util.MatrixLog;
import com.tencent.mrs.plugin.IDynamicConfig;

public class MatrixUtil {

    public void init() {

        Matrix.Builder builder = new Matrix.Builder(TigerApplication.getTigerApplication());

        // add general pluginListener
        TestPluginListener pluginListener = new TestPluginListener(TigerApplication.getTigerApplication());
        builder.patchListener(pluginListener);

        // One instance is handed to the trace, resource and IO configs, so whatever it answers
        // applies to all three plugins.
        DynamicConfigImplDemo dynamicConfig = new DynamicConfigImplDemo();

        // trace
        TraceConfig traceConfig = new TraceConfig.Builder()
                .dynamicConfig(dynamicConfig)
                .enableFPS(true)
                .enableEvilMethodTrace(true)
                .enableAnrTrace(true)
                .enableStartup(true)
                .splashActivities("com.news.tigerobo.login.view.SplashActivity;")
                .isDebug(true)
                .isDevEnv(false)
                .build();

        TracePlugin tracePlugin = new TracePlugin(traceConfig);
        builder.plugin(tracePlugin);

        // resource
        ResourceConfig resourceConfig = new ResourceConfig.Builder()
                .dynamicConfig(dynamicConfig)
                .setDetectDebuger(false) //only set true when in sample, not in your app
                .build();
        ResourcePlugin resourcePlugin = new ResourcePlugin(resourceConfig);
        builder.plugin(resourcePlugin);

       // This section is optional
        ResourcePlugin.activityLeakFixer(TigerApplication.getTigerApplication());

        // io
        IOConfig ioCanaryConfig = new IOConfig.Builder()
                .dynamicConfig(dynamicConfig)
                .build();
        IOCanaryPlugin ioCanaryPlugin = new IOCanaryPlugin(ioCanaryConfig);
        builder.plugin(ioCanaryPlugin);

        // Matrix.init runs before the start calls below; the plugin references kept above are what
        // allow each one to be started here.
        Matrix.init(builder.build());

        tracePlugin.start();
        ioCanaryPlugin.start();
        resourcePlugin.start();
    }

    /**
     * Non-static inner class, so each instance holds a reference to the MatrixUtil that init runs
     * on.
     */
    public class DynamicConfigImplDemo implements IDynamicConfig {
        public boolean isFPSEnable() {
            return true;
        }

        public boolean isTraceEnable() {
            return true;
        }

        public boolean isMatrixEnable() {
            return true;
        }

        /**
         * Each typed get returns a fixed value (false, 0 or null) whatever the key, and the
         * supplied default argument is ignored.
         */
        @Override
        public boolean get(String key, boolean defStr) {
            return false;
        }

        @Override
        public int get(String key, int defInt) {
            return 0;
        }

        @Override
        public long get(String key, long defLong) {
            return 0;
        }

        @Override
        public float get(String key, float defFloat) {
            return 0;
        }

        @Override
        public String get(String key, String defStr) {
            return null;
        }

        public boolean isDumpHprof() {
            return false;
        }
    }

    public class TestPluginListener extends DefaultPluginListener {
        public final static String TAG = "Matrix.TestPluginListener";

        public TestPluginListener(Context context) {
            super(context);
        }

        @Override
        public void onReportIssue(Issue issue) {
            // The default handling runs first, then the issue's toString is logged at error level
            // under TAG.
            super.onReportIssue(issue);
            MatrixLog.e(TAG, issue.toString());
        }
    }
}
