/*
 * Checks that SPUtils returns stored String, long, int and boolean values, and returns defaults
 * for keys that were never stored.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilsTest {

    @Before
    public void setUp() {
        // Utils.init receives the Robolectric application before SPUtils.getInstance is called in
        // the test.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void readsBackWhatWasPutAndDefaultsOtherwise() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", "abc");
        sp.put("user_id", 42L);
        sp.put("font_size", 3);
        sp.put("dark_mode", true);
        assertEquals("abc", sp.getString("token"));
        assertEquals(42L, sp.getLong("user_id", 0));
        assertEquals(3, sp.getInt("font_size", 2));
        assertTrue(sp.getBoolean("dark_mode"));

        // Missing keys: the one-argument getString gives "" and getBoolean gives false, while the
        // overloads that take a default return that default.
        assertEquals("", sp.getString("missing"));
        assertEquals(2, sp.getInt("missing_int", 2));
        assertFalse(sp.getBoolean("missing_flag"));
        assertTrue(sp.getBoolean("missing_flag", true));
    }
}
