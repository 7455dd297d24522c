/* Stand-in for Tencent Matrix's com.tencent.matrix.trace.TracePlugin: the frame, slow-method and ANR tracer (no tracing here). */
package com.tencent.matrix.trace;

import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.trace.config.TraceConfig;

public class TracePlugin extends Plugin {

    private final TraceConfig config;

    public TracePlugin(TraceConfig config) {
        this.config = config;
    }

    @Override
    public String getTag() {
        return "Trace";
    }
}
