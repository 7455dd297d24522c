/* Stand-in for SmartRefreshLayout 1.x's RefreshKernel: what a refresh layout hands its header at start. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
