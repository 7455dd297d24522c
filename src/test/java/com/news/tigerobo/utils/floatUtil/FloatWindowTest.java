/*
 * Checks FloatWindow: a window sized and placed by fractions of the screen, dragged so that it
 * slides to the nearer side, then replaced by a new build and destroyed. FloatWindow.get returns
 * the window built last, so building again replaces it and destroy clears it.
 */
package com.news.tigerobo.utils.floatUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FloatWindowTest {

    @Test
    public void keepsOneDraggableWindowThatSlidesToTheNearerEdge() {
        Context context = RuntimeEnvironment.getApplication();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        View view = new View(context);
        FloatWindow.with(context)
                .setView(view)
                .setWidth(FloatWindow.SCREEN_WIDTH, 0.5f)
                .setHeight(FloatWindow.SCREEN_WIDTH, 0.3f)
                .setX(FloatWindow.SCREEN_WIDTH, 0.1f)
                .setY(FloatWindow.SCREEN_HEIGHT, 0.5f)
                .setMoveType(FloatWindow.MOVE_SLIDE)
                .setMoveStyle(300, new LinearInterpolator())
                .build();
        FloatWindow.get().show();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        // The fractions apply to the screen width: on a screen 320 pixels wide, 0.5 gives a width
        // of 160 and 0.1 gives an x of 32.
        assertEquals(screenWidth / 2, params.width);
        assertEquals(screenWidth / 10, params.x);

        drag(view, 10, screenWidth * 0.8f);
        // Idling for 400 ms outlasts the 300 ms slide set in setMoveStyle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Released past the middle, the window rests against the right side, at x = screen width -
        // window width.
        assertEquals(screenWidth - params.width, params.x);

        drag(view, screenWidth * 0.8f, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, params.x);

        FloatWindow window = FloatWindow.get();
        FloatWindow.with(context).setView(new View(context)).build();
        assertNotSame(window, FloatWindow.get());
        FloatWindow.destroy();
        assertNull(FloatWindow.get());
    }

    /**
     * Sends a full gesture at y 10: a press at fromX, a move to toX 10 ms later, and the release
     * there at 20 ms.
     */
    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }
}
