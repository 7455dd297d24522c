/* Stand-in for Tencent Matrix's com.tencent.matrix.resource.ResourcePlugin: the activity leak watcher (no heap dumps here). */
package com.tencent.matrix.resource;

import android.app.Application;

import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.resource.config.ResourceConfig;

public class ResourcePlugin extends Plugin {

    private final ResourceConfig config;

    public ResourcePlugin(ResourceConfig config) {
        this.config = config;
    }

    public static void activityLeakFixer(Application application) {
    }

    @Override
    public String getTag() {
        return "ResourcePlugin";
    }
}
