/*
 * Checks that AppManager finds created activities by class, finishes only those of a given class,
 * and that AppExit finishes what remains.
 */
package com.zallevik.meldanex.tigerobobaselib.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppManagerTest {

    /**
     * A distinct Activity subclass lets the class-based lookup and finish pick out one activity
     * apart from the plain one.
     */
    public static class LoginActivity extends Activity {
    }

    @Test
    public void finishesOnlyTheActivitiesOfTheGivenClass() {
        Activity home = Robolectric.buildActivity(Activity.class).create().get();
        Activity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        AppManager manager = AppManager.getAppManager();
        assertSame(login, manager.getActivity(LoginActivity.class));

        manager.finishActivity(LoginActivity.class);

        assertTrue(login.isFinishing());
        assertFalse(home.isFinishing());
        assertNull(manager.getActivity(LoginActivity.class));
        // AppExit also finishes the plain activity that survived the class-based finish.
        manager.AppExit();
        assertTrue(home.isFinishing());
    }
}
