/* Stand-in for Tencent Matrix's com.tencent.matrix.iocanary.config.IOConfig: the switches of the io plugin. */
package com.tencent.matrix.iocanary.config;

import com.tencent.mrs.plugin.IDynamicConfig;

public class IOConfig {

    public IDynamicConfig dynamicConfig;

    public static class Builder {

        private final IOConfig config = new IOConfig();

        public Builder dynamicConfig(IDynamicConfig dynamicConfig) {
            config.dynamicConfig = dynamicConfig;
            return this;
        }

        public IOConfig build() {
            return config;
        }
    }
}
