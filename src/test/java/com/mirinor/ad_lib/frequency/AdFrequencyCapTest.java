/*
 * Checks the splash cap kept in AdFrequencyCapOne.capRecordO, a record whose part after the
 * underscore is the count left. Setting a limit fills the count, each show takes one off down to
 * zero and is written through to CapStore, and setting the limit again refills the count only once
 * its period has run out.
 */
package com.mirinor.ad_lib.frequency;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.mirinor.ad_lib.storage.CapStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFrequencyCapTest {
    private static final long MINUTE = 60_000L;

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The record is a static field and outlives a test, so each test starts from this same
        // value, whatever the last one left.
        AdFrequencyCapOne.capRecordO = "0_-1";
    }

    /**
     * Returns the second underscore-separated part: "123_2" gives "2".
     */
    private static String count(String record) {
        return record.split("_")[1];
    }

    @Test
    public void eachShowCountsDownTheCapWhichIsStored() {
        // 配置下发：每分钟最多 2 次
        AdFrequencyCapOne.updateSplashCap(context, 2, MINUTE, false);
        assertEquals("2", count(AdFrequencyCapOne.capRecordO));

        AdFrequencyCapOne.updateSplashCap(context, 1, 0, true);
        AdFrequencyCapOne.updateSplashCap(context, 1, 0, true);
        AdFrequencyCapOne.updateSplashCap(context, 1, 0, true);
        // Three shows against a count of 2: the third leaves it at 0 rather than below.
        assertEquals("0", count(AdFrequencyCapOne.capRecordO));
        assertEquals(AdFrequencyCapOne.capRecordO, CapStore.loadOneCapRecordO(context));

        // 周期内再次下发配置不会重置次数
        AdFrequencyCapOne.updateSplashCap(context, 2, MINUTE, false);
        assertEquals("0", count(AdFrequencyCapOne.capRecordO));
    }

    @Test
    public void aNewPeriodStartsAgainFromTheLimit() {
        // A period that began two minutes ago with nothing left, so the one-minute period passed
        // in next has run out.
        AdFrequencyCapOne.capRecordO = (System.currentTimeMillis() - 2 * MINUTE) + "_0";

        AdFrequencyCapOne.updateSplashCap(context, 2, MINUTE, false);

        assertEquals("2", count(AdFrequencyCapOne.capRecordO));
        assertEquals(AdFrequencyCapOne.capRecordO, CapStore.loadOneCapRecordO(context));
    }
}
