/*
 * Static helpers that change the activity window's status bar. They can draw content beneath a
 * transparent bar, set the bar's colour, switch its icons between dark and light, and hide the
 * system bars. Most of them work through window flags or the decor view's system UI visibility
 * flags. A call that replaces those flags therefore undoes flags set by earlier calls.
 */
package com.news.tigerobo.comm.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明、颜色、文字深浅
 */
public class StatusBarUtil {

    /**
     * 内容延伸到透明的状态栏下
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // A translucent-status window ignores setStatusBarColor, so the flag is cleared and system
        // bar backgrounds are turned on before the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lays content out beneath the status bar; giving the root fitsSystemWindows true through
        // setRootViewFitsSystemWindows pads it clear of the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 根布局是否为状态栏留出空间
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Does nothing until a content view has been set, because the first child of
        // android.R.id.content is the activity's own layout.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * 状态栏文字深色（dark 为 true）或浅色
     */
    public static void setStatusBarTextColorDark(Context context, boolean dark) {
        if (!(context instanceof Activity)) {
            return;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // LIGHT_STATUS_BAR asks for dark icons on a light bar; reading the current flags first
        // keeps the other flags intact.
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 文字深浅并设置状态栏颜色
     */
    public static void setStatusBarTextColorDark(Context context, boolean dark, int color) {
        setStatusBarTextColorDark(context, dark);
        // The colour is applied only for an Activity, matching the guard in the two-argument
        // overload.
        if (context instanceof Activity) {
            setStatusBarColor((Activity) context, color);
        }
    }

    /**
     * 隐藏虚拟按键，全屏
     */
    public static void hideBottomUIMenu(Activity activity) {
        // Replaces the decor flags instead of adding to them, so layout-fullscreen and
        // light-status-bar flags set earlier are dropped. With sticky immersive mode, the bars
        // come back only briefly after a swipe.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
