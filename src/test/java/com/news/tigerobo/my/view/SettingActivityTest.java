/*
 * Logs out from the setting page, which is reached from the main screen's settings button. It then
 * checks three things: the user is forgotten, the login screen opens, and the main screen's user
 * name view turns back to the login prompt.
 */
package com.news.tigerobo.my.view;

import android.app.Activity;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.UserHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging out from the setting page opened from the "my" page. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Before
    public void setUp() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
    }

    @Test
    public void loggingOutForgetsTheUserAndTheMyPageAsksToLogIn() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(main, 3000);
        // Clears Robolectric's queue of started activities, so the one taken next is the setting
        // page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The view is kept and read again after logout, so the main screen must update it in
        // place.
        TextView userName = main.findViewById(R.id.user_name);
        assertEquals("小虎", userName.getText().toString());

        main.findViewById(R.id.setting).performClick();
        Activity setting = AppStart.next(5000);
        assertTrue(setting instanceof SettingActivity);
        setting.findViewById(R.id.login_out).performClick();
        AppStart.waitFor(setting, 3000);

        assertFalse(UserHelper.isLogin());
        // Logging out starts the phone login screen.
        assertTrue(AppStart.next(5000) instanceof LoginInputPhoneActivity);
        assertEquals("立即登录, 做自己", userName.getText().toString());
    }
}
