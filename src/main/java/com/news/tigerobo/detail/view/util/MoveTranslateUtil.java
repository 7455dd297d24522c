/*
 * Lets the user drag a view vertically to resize it and to dismiss it. moveTouch installs a touch
 * listener that records the press point, then on each move turns the vertical distance from that
 * point into a new layout height. It keeps the top edge from rising above 48dp and fires the
 * CloseEvent callback when the top edge nears the screen bottom. The lastX and lastY fields carry
 * the press point between events.
 */
package com.news.tigerobo.detail.view.util;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class MoveTranslateUtil {
    private int lastX;
    private int lastY;
    private CloseEvent closeEvent;
    public MoveTranslateUtil(CloseEvent closeEvent){
        this.closeEvent = closeEvent;
    }
    private final float MIN_VALID_MOVE = 3f;
    private boolean moveFlag;
    public void moveTouch(View view) {
        view.setOnTouchListener((v, event) -> {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    KLog.e("ACTION_DOWN");
                    lastX = x;
                    lastY = y;
                    moveFlag = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int offsetX = x - lastX;
                    int offsetY = y - lastY;
                    // Moves shorter than MIN_VALID_MOVE on both axes return false, so the listener
                    // leaves that event unconsumed.
                    if (Math.abs(offsetX) < MIN_VALID_MOVE && Math.abs(offsetY) < MIN_VALID_MOVE) {
                        return false;
                    }
                    KLog.e("offsetY + view.getTop() " + (offsetY + view.getTop())+" "+ScreenUtils.getScreenHeight()+" "+ScreenUtils.dip2px(100));
                    // Keep the top edge at least 48dp below the screen top
                    if (ScreenUtils.dip2px(48f) > (offsetY + view.getTop())) {
                        return true;
                    }
                    // Dragged close to the bottom: close once
                    if (ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(150f) < (offsetY + view.getTop())) {
                        moveFlag = true;
                        if(closeEvent != null){
                            KLog.e("");
                            closeEvent.onClose();
                            // Cleared after firing so the close callback runs at most once per
                            // instance; later drags into this zone just return true.
                            closeEvent = null;
                        }
                        return true;
                    }

                    // The cast requires the view's parent to be a ConstraintLayout. The height
                    // shrinks by the drag distance: dragging down 20px on an 800px view gives
                    // 780px.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.height = view.getHeight() - offsetY;
                    view.setLayoutParams(layoutParams);
                    break;
            }
            return true;
        });
    }

    public interface CloseEvent {
        void onClose();
    }
}
