package com.news.tigerobo.login.view;

import android.app.Activity;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.SPKeyUtils;
import com.news.tigerobo.utils.UserHelper;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in by the code sent by SMS, as a user does it from the "my" page. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void theCodeSentBySmsLogsTheUserInAndTheMyPageShowsThem() throws Exception {
        SPUtils.getInstance().put(SPKeyUtils.Token, "");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(main, 3000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.user_name).performClick();

        Activity input = AppStart.next(5000);
        assertTrue(input instanceof LoginInputPhoneActivity);
        ((TextView) input.findViewById(R.id.phone)).setText("13800001234");
        input.findViewById(R.id.get_verification_code).performClick();
        AppStart.waitFor(input, 3000);

        Activity code = AppStart.next(5000);
        assertTrue(code instanceof LoginNewActivity);
        ((TextView) code.findViewById(R.id.verification_code)).setText(backend.sentCode("86", "13800001234"));
        AppStart.waitFor(code, 3000);
        AppStart.waitFor(main, 3000);

        assertTrue(UserHelper.isLogin());
        assertTrue(code.isFinishing());
        assertEquals("用户1234", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
    }
}
