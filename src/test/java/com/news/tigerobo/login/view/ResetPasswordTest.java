/*
 * Walks the password reset that starts from the password login. The phone number is entered, and
 * the code the backend sent is typed on the code screen, which leads straight on to the
 * set-password screen, where the new password is confirmed. AppBackend.logIn with the new password
 * then shows that the backend accepted it.
 */
package com.news.tigerobo.login.view;

import android.app.Activity;
import android.widget.TextView;

import com.news.tigerobo.AppBackend;
import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.UserHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Setting a new password by the code sent by SMS, from "forgot password" on the password login. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void theNewPasswordSetByTheSmsCodeLogsTheUserIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        login.findViewById(R.id.forget_password).performClick();
        Activity input = AppStart.next(5000);
        assertTrue(input instanceof LoginResetPasswordInputPhoneActivity);
        ((TextView) input.findViewById(R.id.phone)).setText("13800000000");
        input.findViewById(R.id.get_verification_code).performClick();
        AppStart.waitFor(input, 3000);

        Activity code = AppStart.next(5000);
        assertTrue(code instanceof LoginNewActivity);
        ((TextView) code.findViewById(R.id.verification_code)).setText(backend.sentCode("86", "13800000000"));
        // Typing the code is enough to open the set-password screen; no click or wait comes in
        // between.
        Activity set = AppStart.next(5000);
        assertTrue(set instanceof SetPasswordActivity);
        ((TextView) set.findViewById(R.id.password)).setText("newtiger1");
        ((TextView) set.findViewById(R.id.password_again)).setText("newtiger1");
        set.findViewById(R.id.phone_login).performClick();
        AppStart.waitFor(set, 3000);

        // The set-password screen and the code screen must both close once the new password is
        // saved.
        assertTrue(set.isFinishing());
        assertTrue(code.isFinishing());
        // Logs in with the new password; the user counts as logged in only after this call.
        AppBackend.logIn("13800000000", "newtiger1");
        assertTrue(UserHelper.isLogin());
    }
}
