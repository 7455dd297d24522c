package com.news.tigerobo;

import android.app.Activity;
import android.widget.TextView;

import com.growingio.android.sdk.gtouch.GTouchManager;
import com.mirinor.mob.AdManager;
import com.news.tigerobo.login.view.LoginPasswordActivity;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.SPKeyUtils;
import com.news.tigerobo.utils.UserHelper;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in for a test: started, the app pointed at it through its own setting, and
 * stopped afterwards with no user left logged in.
 */
public class AppBackend extends ExternalResource {

    private Backend backend;

    @Override
    protected void before() throws Throwable {
        // Started first, because its url is written into the settings that follow.
        backend = Backend.start();
        SPUtils.getInstance().put(SPKeyUtils.API_DOMAIN, backend.url());
        // The ads host is the backend url plus "ads". commit makes it stored before AdManager.init
        // below reads the settings.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdConfig", 0).edit().putString("host", backend.url() + "ads").commit();
        AdManager.init(RuntimeEnvironment.getApplication(), "");
        GTouchManager.getInstance().getTouchConfig().getPushConfig().setMessageHost(backend.url());
    }

    @Override
    protected void after() {
        // Clears the token so the next test starts logged out.
        SPUtils.getInstance().put(SPKeyUtils.Token, "");
        backend.stop();
    }

    /** The last login code sent to a phone number. */
    public String sentCode(String countryCode, String phone) {
        return backend.sentCode(countryCode, phone);
    }

    /** Adds an item (JSON) to a section of the backend's data, such as an article. */
    public void add(String section, String item) {
        backend.add(section, item);
    }

    /**
     * Logs a user of the data file in by its password, through the app's password login screen,
     * and leaves no screen of it to come next.
     */
    public static void logIn(String phone, String password) throws InterruptedException {
        // Logs out first, so isLogin below can only become true through this login.
        SPUtils.getInstance().put(SPKeyUtils.Token, "");
        UserHelper.loginOut();
        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.phone_login).performClick();
        // Login completes asynchronously. Allow up to 100 idle rounds.
        for (int i = 0; i < 100 && !UserHelper.isLogin(); i++) {
            AppStart.idle();
        }
        if (!UserHelper.isLogin()) {
            throw new IllegalStateException("login failed");
        }
        AppStart.waitFor(login, 1000);
        // Dropping the activities started so far keeps the screen opened after login from showing
        // up in the caller's checks.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
