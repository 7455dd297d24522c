/*
 * Checks two things for the data file's user: the exchange of the bound phone, and the credits and
 * grades on the level page. The phone exchange goes through ExchangePhoneActivity, whose password
 * step and new-number step share one screen, and then through the code screen. The level test
 * reads the page twice, before and after backend.add gives the user more likes. setUp logs in
 * before each test.
 */
package com.news.tigerobo.my.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.news.tigerobo.AppBackend;
import com.news.tigerobo.R;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.login.view.LoginNewActivity;
import com.news.tigerobo.start.AppStart;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bound phone and the level page of the user of the data file. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Before
    public void setUp() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
    }

    @Test
    public void exchangingThePhoneBindsTheNewNumberToTheAccount() throws Exception {
        // The controller is kept so that the binding page can be paused and resumed later, which
        // makes it show the bound number again.
        ActivityController<BindingPhoneActivity> binding = Robolectric.buildActivity(BindingPhoneActivity.class).setup();
        binding.get().findViewById(R.id.binding_exchange_phone).performClick();
        Activity exchange = AppStart.next(5000);
        assertTrue(exchange instanceof ExchangePhoneActivity);
        ((TextView) exchange.findViewById(R.id.password)).setText("tiger123");
        exchange.findViewById(R.id.next_step).performClick();
        AppStart.waitFor(exchange, 3000);
        // After the password is checked, the same activity moves on to its second step, and its
        // title shows the new-number step.
        assertEquals("绑定新手机号", ((TextView) exchange.findViewById(R.id.welcome_title)).getText().toString());

        ((TextView) exchange.findViewById(R.id.phone)).setText("13600000000");
        exchange.findViewById(R.id.get_verification_code).performClick();
        AppStart.waitFor(exchange, 3000);
        Activity code = AppStart.next(5000);
        assertTrue(code instanceof LoginNewActivity);
        ((TextView) code.findViewById(R.id.verification_code)).setText(backend.sentCode("86", "13600000000"));
        // Typing the code is all it takes; the wait lets the bind request finish.
        AppStart.waitFor(code, 3000);

        assertTrue(exchange.isFinishing());
        // Pausing and resuming makes the binding page show the number after the change.
        binding.pause().resume();
        assertEquals("当前绑定的手机号：13600000000",
                ((TextView) binding.get().findViewById(R.id.binding_phone)).getText().toString());
        // Logs in by the new number with the unchanged password, to check that the account now
        // answers to the new number.
        AppBackend.logIn("13600000000", "tiger123");
    }

    @Test
    public void theLevelPageShowsTheUsersCreditsWithTheLikesOfTheirTranslations() throws Exception {
        Activity level = levelPage();
        assertTrue(level instanceof MyLevelActivity);
        // Before any likes are added, the credits count and the level value both read 121.
        assertEquals("121", ((TextView) level.findViewById(R.id.credits_tv)).getText().toString());
        assertEquals("121", ((TextView) level.findViewById(R.id.level_value_tv)).getText().toString());
        assertEquals("2025.04.02", ((TextView) level.findViewById(R.id.time_tv)).getText().toString());
        // The next grade begins at 300, which is the 121 credits plus the 179 still needed.
        assertEquals("再获得179积分即可升级到Lv3 中级译者", ((TextView) level.findViewById(R.id.current_level_desc_tv)).getText().toString());

        // 9879 more likes bring the user to 10000, the start of the sixth and highest grade
        backend.add("translations", "{\"id\":9004,\"articleId\":1002,\"paragraph\":1,\"userId\":10001,\"time\":\"2025-05-21 09:00:00\","
                + "\"translate\":\"央行维持利率不变。\",\"supporters\":[" + String.join(",", Collections.nCopies(9879, "10002")) + "]}");
        // levelPage builds a new main screen, so the credits are read again, now 121 + 9879 =
        // 10000, with each of the 9879 supporter entries counting one credit even though they
        // repeat one user id.
        Activity top = levelPage();
        AppStart.waitFor(top, 1000);
        assertEquals("你已达到最高等级首席译者，当前积分10000", ((TextView) top.findViewById(R.id.current_level_desc_tv)).getText().toString());
        // At the highest grade there is no next grade, so this label reads ???+ and
        // accompublish_value_tv reads 10000+.
        assertEquals("???+", ((TextView) top.findViewById(R.id.next_level_tv)).getText().toString());
        assertEquals("10000+", ((TextView) top.findViewById(R.id.accompublish_value_tv)).getText().toString());
        View bar = top.findViewById(R.id.progress_bottom_sv);
        // The bar must be laid out with a width, and at the top grade the filled bar must be
        // exactly as wide, that is, full.
        assertTrue(bar.getWidth() > 0);
        assertEquals(bar.getWidth(), top.findViewById(R.id.progress_sv).getWidth());
    }

    /** Opens the app and, from the My tab, the level page. */
    private static Activity levelPage() throws InterruptedException {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(main, 3000);
        // Drops the activities queued while the main screen set up, so the one taken next is the
        // level page that the click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.translate_credits_layout).performClick();
        // Returns the started activity without waiting on it; the first test reads it at once,
        // while the second waits on it first.
        return AppStart.next(5000);
    }
}
