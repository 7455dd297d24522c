/* Stand-in for AndPermission's RequestExecutor: goes on with the permission request after a rationale. */
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();
}
