/*
 * Shows and hides the soft keyboard and manages view focus around it through the application's
 * InputMethodManager. Opening first makes a view focusable and focused, then asks for the
 * keyboard. Closing first strips focusability, then hides the keyboard. A touch-position test
 * decides whether a tap falls outside an EditText, and the soft input mode of an activity window
 * can also be switched.
 */
package com.news.tigerobo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.news.tigerobo.app.TigerApplication;

public class KeyBoardUtils {

    /**
     * After this the view stays non-focusable until acquireFocus is called; hiding happens only
     * when the manager reports an active input, and any exception is printed rather than thrown.
     */
    public static void closeInputMethod(View unfoucuseView) {

        unAcquireFocus(unfoucuseView);
        try {
            InputMethodManager imm = (InputMethodManager) TigerApplication.getTigerApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean isOpen = imm.isActive();
            if (isOpen && unfoucuseView != null) {
                imm.hideSoftInputFromWindow(unfoucuseView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openInputMethod(View foucuseView) {

        // Focus is requested first because showSoftInput targets the focused view.
        acquireFocus(foucuseView);
        InputMethodManager imm = (InputMethodManager) TigerApplication.getTigerApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(foucuseView, 0);
    }

    /**
     * Only the vertical span is compared: for top 100 and height 50, y 120 returns false and y 160
     * returns true, and y exactly 100 or 150 also counts as outside. Non-EditText or null views
     * always return false.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public static void acquireFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public static void unAcquireFocus(View view) {

        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
    }

    /**
     * The window attributes are only rewritten when the mode actually changes, and never for an
     * activity that is finishing.
     */
    public static void updateSoftInputMethod(Activity activity, int mode) {
        if (!activity.isFinishing()){
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            if (params.softInputMode != mode){
                params.softInputMode = mode;
                activity.getWindow().setAttributes(params);
            }
        }
    }
}
