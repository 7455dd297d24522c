/*
 * Starts Bugly with the application object, with automatic upgrade checks on and the upgrade
 * dialog limited to MainActivity. The Beta settings are applied before Bugly.init runs.
 */
package com.news.tigerobo.utils;

import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.home.MainActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class BuglyUpgrade {

    /**
     * Bugly 崩溃上报与应用升级：启动后自动检查升级，升级弹窗只在首页出现
     */
    public static void buglyUpgradeInit() {
        Beta.autoCheckUpgrade = true;
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Bugly.init(TigerApplication.getTigerApplication(), "YOUR_BUGLY_APP_ID", false);
    }
}
