/*
 * Shows toasts with the application context and skips null or empty text. showShort and showLong
 * use the system layout, while showCustom shows a centered, padded label in white on a dark
 * background.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 吐司，空文字不提示
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * 居中显示的提示，可带高亮文字
     */
    public static void showCustom(CharSequence text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(Utils.getContext());
        int padding = ConvertUtils.dp2px(12);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        // The alpha of 0xCC leaves the black background partly see-through. Padding and corner
        // radius are given in dp and converted to pixels.
        background.setColor(0xCC000000);
        background.setCornerRadius(ConvertUtils.dp2px(6));
        view.setBackground(background);
        view.setText(text);
        // Toast needs a thread with a Looper, so these methods are meant to be called on the main
        // thread.
        Toast toast = new Toast(Utils.getContext());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private static void show(CharSequence text, int duration) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(Utils.getContext(), text, duration).show();
    }
}
