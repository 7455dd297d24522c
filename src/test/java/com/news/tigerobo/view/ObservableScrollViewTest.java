/*
 * Verifies that ObservableScrollView reports every scroll change to its listener and reports a
 * stop only after scrolling has been quiet for a while. Time is advanced by hand on Robolectric's
 * paused main looper, which pins the quiet period between bounds.
 */
package com.news.tigerobo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObservableScrollViewTest {

    @Test
    public void reportsEachScrollAndOneStopOnceScrollingRests() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ObservableScrollView scrollView = new ObservableScrollView(activity);
        LinearLayout content = new LinearLayout(activity);
        // A 5000 px tall child makes the content much taller than the view, so scrolling to y 300
        // is possible.
        content.addView(new View(activity), new LinearLayout.LayoutParams(100, 5000));
        scrollView.addView(content);
        activity.setContentView(scrollView);
        // Runs the pending layout work before scrolling; otherwise scrollTo could be clamped
        // against an unmeasured child.
        shadowOf(Looper.getMainLooper()).idle();

        List<Integer> scrolls = new ArrayList<>();
        // A one-slot array lets the anonymous listener count stops, since a local int captured by
        // it could not be changed.
        int[] stops = {0};
        scrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrolling(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrolls.add(scrollY);
            }

            @Override
            public void onScrollStop() {
                stops[0]++;
            }
        });

        scrollView.scrollTo(0, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        scrollView.scrollTo(0, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // No stop 50 ms after each scroll, yet one stop 150 ms after the last, means the quiet
        // period is over 50 ms and at most 150 ms, and a new scroll restarts the wait.
        assertEquals(0, stops[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of(100, 300), scrolls);
        assertEquals(1, stops[0]);
    }
}
