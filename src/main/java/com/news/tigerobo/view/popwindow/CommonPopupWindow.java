/*
 * Builds the popup in the constructor and runs the three hooks there. Subclasses therefore see the
 * content view already inflated, but their own field initializers have not yet run when the hooks
 * are called.
 */
package com.news.tigerobo.view.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹窗基类：按布局和宽高建好 PopupWindow，
 * 依次回调 initView（找控件）、initWindow（设置窗口）、initEvent（设置事件）。
 */
public abstract class CommonPopupWindow {

    private final View contentView;
    private final PopupWindow popupWindow;

    public CommonPopupWindow(Context context, int layoutRes, int width, int height) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the width and height come from the constructor instead.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        // The final true makes the window focusable, so it takes focus while shown.
        popupWindow = new PopupWindow(contentView, width, height, true);
        initView();
        initWindow();
        initEvent();
    }

    protected abstract void initView();

    protected abstract void initEvent();

    protected void initWindow() {
        // A transparent background together with outside touch lets a tap outside the window
        // dismiss it; an override that skips super loses both.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }
}
