/*
 * Drives the login screens under Robolectric against the AppBackend rule. Each test starts from a
 * MainActivity built with a blank token, whose user-name tap opens LoginInputPhoneActivity. Each
 * test then takes one route, SMS code, password or WeChat through UMeng, and checks
 * UserHelper.isLogin, which screens finished and the name the main screen shows. loginScreen keeps
 * the MainActivity in the main field, which the tests wait on after login. allowWeChat answers the
 * authorization request it finds on the main looper's queue.
 */
package com.news.tigerobo.login.view;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.my.view.WechatLoginBindingPhoneActivity;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.SPKeyUtils;
import com.news.tigerobo.utils.UserHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in from the login screen that the "my" page opens: by SMS code, by password, by WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    /**
     * Set by loginScreen and read after it, so each test calls loginScreen first.
     */
    private Activity main;

    @Test
    public void theCodeSentBySmsLogsTheUserInAndTheMyPageShowsThem() throws Exception {
        Activity input = loginScreen();
        ((TextView) input.findViewById(R.id.phone)).setText("13800001234");
        // Asking for a code moves on to the code screen, which must be LoginNewActivity.
        input.findViewById(R.id.get_verification_code).performClick();
        AppStart.waitFor(input, 3000);

        Activity code = AppStart.next(5000);
        assertTrue(code instanceof LoginNewActivity);
        ((TextView) code.findViewById(R.id.verification_code)).setText(backend.sentCode("86", "13800001234"));
        AppStart.waitFor(code, 3000);
        AppStart.waitFor(main, 3000);

        assertTrue(UserHelper.isLogin());
        assertTrue(code.isFinishing());
        // The name shown ends in the last four digits of the phone number that logged in.
        assertEquals("用户1234", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void thePasswordLoginOpensFromTheLoginScreenAndLogsTheUserIn() throws Exception {
        Activity input = loginScreen();
        input.findViewById(R.id.password_login).performClick();
        Activity password = AppStart.next(5000);
        assertTrue(password instanceof LoginPasswordActivity);
        ((TextView) password.findViewById(R.id.phone)).setText("13900000000");
        ((TextView) password.findViewById(R.id.password)).setText("lily2025");
        password.findViewById(R.id.phone_login).performClick();
        AppStart.waitFor(password, 3000);
        AppStart.waitFor(main, 3000);

        assertTrue(UserHelper.isLogin());
        // Both the password screen and the phone input screen under it are closed.
        assertTrue(password.isFinishing() && input.isFinishing());
        assertEquals("Lily", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        // the password is not kept as typed
        assertNotEquals("lily2025", SPUtils.getInstance().getString("user_password"));
    }

    @Test
    public void weChatLoginOfAnAccountWithAPhoneLogsTheUserIn() throws Exception {
        Activity input = loginScreen();
        input.findViewById(R.id.wechat_login).performClick();
        allowWeChat("wx-open-10003");
        AppStart.waitFor(input, 3000);
        AppStart.waitFor(main, 3000);

        assertTrue(UserHelper.isLogin());
        assertTrue(input.isFinishing());
        assertEquals("王同学", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void weChatLoginOfANewAccountGoesOnToBindAPhone() throws Exception {
        Activity input = loginScreen();
        input.findViewById(R.id.wechat_login).performClick();
        allowWeChat("wx-open-20001");

        assertTrue(AppStart.next(5000) instanceof WechatLoginBindingPhoneActivity);
        // A new account already counts as logged in before its phone is bound, and the phone input
        // screen is closed.
        assertTrue(UserHelper.isLogin());
        assertTrue(input.isFinishing());
    }

    /** The login screen, opened by a guest from the "my" page. */
    private Activity loginScreen() throws Exception {
        // Blanks the saved token before the main screen is built.
        SPUtils.getInstance().put(SPKeyUtils.Token, "");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(main, 3000);
        // Drops the activities MainActivity started during setup, so they are not taken for the
        // screen that the tap opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.user_name).performClick();
        Activity input = AppStart.next(5000);
        assertTrue(input instanceof LoginInputPhoneActivity);
        return input;
    }

    /**
     * Answers the WeChat authorization that the app asked UMeng for as the SDK does when the user allows it:
     * the stand-in's error answer, waiting on the main looper, is taken off and its listener gets WeChat's data.
     */
    private static void allowWeChat(String openId) throws Exception {
        // MessageQueue keeps its pending messages in a list that starts at mMessages and is linked
        // through Message.next; both fields are private, so reflection opens them to walk the main
        // looper's queue.
        Field messages = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        messages.setAccessible(true);
        next.setAccessible(true);
        for (Message m = (Message) messages.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            // Only messages posted as Runnables have a callback; the others give null and are
            // skipped through the empty field array.
            Runnable answer = m.getCallback();
            for (Field f : answer == null ? new Field[0] : answer.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                // The pending runnable with a UMAuthListener in one of its fields is the answer to
                // the authorization request.
                if (f.get(answer) instanceof UMAuthListener) {
                    // It must not run later, or the listener would get a second answer.
                    m.getTarget().removeCallbacks(answer);
                    // The tokens are built from the open id, so "wx-open-10003" gives
                    // "access-wx-open-10003" and "refresh-wx-open-10003".
                    Map<String, String> data = new HashMap<>();
                    data.put("access_token", "access-" + openId);
                    data.put("openid", openId);
                    data.put("refresh_token", "refresh-" + openId);
                    ((UMAuthListener) f.get(answer)).onComplete(SHARE_MEDIA.WEIXIN, 0, data);
                    return;
                }
            }
        }
        // Reached when no pending runnable holds a listener, which means the tap never asked for
        // WeChat authorization.
        throw new AssertionError("no WeChat authorization asked for");
    }
}
