package com.news.tigerobo.login.view;

import android.app.Activity;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.SPKeyUtils;
import com.news.tigerobo.utils.UserHelper;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Logging in by the code sent by SMS, as a user does it from the phone number screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        SPUtils.getInstance().put(SPKeyUtils.API_DOMAIN, backend.url());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theCodeSentBySmsLogsTheUserInAndTheMyPageShowsThem() throws Exception {
        Activity input = Robolectric.buildActivity(LoginInputPhoneActivity.class).setup().get();
        ((TextView) input.findViewById(R.id.phone)).setText("13800001234");
        input.findViewById(R.id.get_verification_code).performClick();
        AppStart.waitFor(input, 3000);

        Activity code = AppStart.next(5000);
        assertTrue(code instanceof LoginNewActivity);
        ((TextView) code.findViewById(R.id.verification_code)).setText(backend.sentCode("86", "13800001234"));
        AppStart.waitFor(code, 3000);

        assertTrue(UserHelper.isLogin());
        Activity main = AppStart.next(5000);
        assertTrue(main instanceof MainActivity);
        AppStart.waitFor(main, 5000);
        assertEquals("用户1234", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
    }
}
