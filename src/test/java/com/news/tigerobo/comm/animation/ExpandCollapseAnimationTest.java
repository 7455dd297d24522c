/*
 * Drives ExpandCollapseAnimation by hand on a view 40 pixels high and checks the height it sets
 * halfway through and at the end.
 */
package com.news.tigerobo.comm.animation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.news.tigerobo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandCollapseAnimationTest {

    @Test
    public void growsTheViewFromItsStartToItsEndHeight() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Checks that the app's own resources load under the plain Application.
        assertEquals("Tigerobo", activity.getString(R.string.app_name));
        FrameLayout root = new FrameLayout(activity);
        View panel = new View(activity);
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 40));
        activity.setContentView(root);

        ExpandCollapseAnimation animation = new ExpandCollapseAnimation(panel, 40, 240, 200);
        animation.setInterpolator(new LinearInterpolator());
        // Gives the view's size, 100 by 40, and its parent's, 100 by 300; with the start time at
        // 0, getTransformation can then run without a draw pass.
        animation.initialize(100, 40, 100, 300);
        animation.setStartTime(0);

        // Linear at 100 of 200 ms: 40 + 0.5 × (240 − 40) = 140. At 200 the fraction is 1, which
        // gives 240.
        animation.getTransformation(100, new Transformation());
        assertEquals(140, panel.getLayoutParams().height);
        animation.getTransformation(200, new Transformation());
        assertEquals(240, panel.getLayoutParams().height);
    }
}
