/*
 * Checks that RippleAnimation lays a view over the window's decor view when it starts and removes
 * that view once the animation has run.
 */
package com.news.tigerobo.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RippleAnimationTest {

    @Test
    public void coversTheScreenWithTheOldPictureUntilTheRippleHasSpread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        View darkMode = new View(activity);
        content.addView(darkMode, new FrameLayout.LayoutParams(50, 50));
        activity.setContentView(content);
        // Runs the main looper so the content view is attached before the decor view's children
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();

        RippleAnimation.create(darkMode, 0, 0).setDuration(500).start();
        // Starting adds exactly one child, the RippleAnimation view, after the existing ones.
        assertEquals(children + 1, decor.getChildCount());
        assertEquals(RippleAnimation.class, decor.getChildAt(children).getClass());

        // 600 ms is longer than the 500 ms duration, so the animation has ended and its view is
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(children, decor.getChildCount());
    }
}
