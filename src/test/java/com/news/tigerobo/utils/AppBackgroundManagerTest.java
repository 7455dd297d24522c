/*
 * Checks that the shared AppBackgroundManager's listener hears foreground on the first start and
 * background when the last activity stops.
 */
package com.news.tigerobo.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AppBackgroundManagerTest {

    @Test
    public void reportsForegroundOnFirstStartAndBackgroundWhenLastStops() {
        AppBackgroundManager manager = AppBackgroundManager.getInstance();
        List<Boolean> states = new ArrayList<>();
        manager.setAppStateListener(states::add);

        manager.onActivityStarted("home.MainActivity");
        manager.onActivityStarted("detail.DetailActivity");
        // One of the two started activities is still running, so only the foreground event has
        // been reported.
        manager.onActivityStopped();
        assertEquals(1, states.size());

        manager.onActivityStopped();
        manager.onActivityStopped();
        manager.onActivityStarted("home.MainActivity");
        assertEquals(List.of(true, false, true), states);
        // Leaves the shared instance stopped for other tests.
        manager.onActivityStopped();
    }
}
