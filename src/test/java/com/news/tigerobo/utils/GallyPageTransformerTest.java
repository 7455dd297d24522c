/*
 * Checks how GallyPageTransformer scales a page according to its position.
 */
package com.news.tigerobo.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GallyPageTransformerTest {

    @Test
    public void shrinksSidePagesByTheirDistanceDownToAFloor() {
        View page = new View(RuntimeEnvironment.getApplication());
        GallyPageTransformer transformer = new GallyPageTransformer();

        // The asserted points, 0 to 1, -0.5 to 0.925 and 2 to 0.85, match a loss of 0.15 per page
        // of distance that stops at 0.85; without that floor, 2 would give 0.7.
        transformer.transformPage(page, 0f);
        assertEquals(1f, page.getScaleX(), 1e-4);
        transformer.transformPage(page, -0.5f);
        assertEquals(0.925f, page.getScaleY(), 1e-4);
        transformer.transformPage(page, 2f);
        assertEquals(0.85f, page.getScaleX(), 1e-4);
    }
}
