/*
 * Checks that a WeakHandler runs a delayed task once its delay has fully passed on Robolectric's
 * main looper.
 */
package com.news.tigerobo.view.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeakHandlerTest {

    @Test
    public void runsTheTaskOnceItsDelayHasPassed() {
        WeakHandler handler = new WeakHandler();
        int[] runs = {0};
        handler.postDelayed(() -> runs[0]++, 2000);
        // Requests a garbage collection while the handler is the only holder of the lambda; the
        // task is still expected to run after this.
        System.gc();

        // Checks the delay boundary: at 1999 ms the task has not run, and at exactly 2000 ms it
        // has run once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, runs[0]);
    }
}
