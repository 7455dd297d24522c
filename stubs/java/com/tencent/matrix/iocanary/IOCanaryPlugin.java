/* Stand-in for Tencent Matrix's com.tencent.matrix.iocanary.IOCanaryPlugin: the main-thread io watcher (no io hooks here). */
package com.tencent.matrix.iocanary;

import com.tencent.matrix.iocanary.config.IOConfig;
import com.tencent.matrix.plugin.Plugin;

public class IOCanaryPlugin extends Plugin {

    private final IOConfig config;

    public IOCanaryPlugin(IOConfig config) {
        this.config = config;
    }

    @Override
    public String getTag() {
        return "IOCanary";
    }
}
