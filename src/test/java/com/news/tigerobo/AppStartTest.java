package com.news.tigerobo;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirinor.ad_lib.frequency.AdFrequencyCapTwo;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.login.view.SplashActivity;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.SPKeyUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start as a user sees it: splash, the privacy agreement on a first start, accepted, then the
 * home feed with the articles of the backend's data file. The ad library starts on the networks of
 * its service, with no toast. On a later start, a splash ad that asks for no wait leads on at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    @Test
    public void firstStartShowsThePrivacyAgreementThenTheHomeFeedFromTheData() throws Exception {
        AdFrequencyCapTwo.initialized = false; // as a new process has it
        // The output stream discards what AppStart.run prints. The first three keys are compared
        // in order, so the returned map must keep its screens in the order they came up.
        Map<String, List<String>> screens = AppStart.run(new PrintStream(new java.io.ByteArrayOutputStream()));

        assertEquals(Arrays.asList("SplashActivity", "PrivacyAgreementActivity", "MainActivity"),
                new ArrayList<>(screens.keySet()).subList(0, 3));
        assertTrue(screens.get("PrivacyAgreementActivity").contains("同意并继续"));
        List<String> home = screens.get("MainActivity");
        int shown = 0;
        // This is the same data file the backend serves. The path is relative to the working
        // directory the tests run in.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement article : data.getAsJsonArray("articles")) {
            if (home.contains(article.getAsJsonObject().get("translatedTitle").getAsString())) {
                shown++;
            }
        }
        // Only one article's translatedTitle has to appear among the home texts, not every title
        // in the file.
        assertTrue("home feed titles from the data file: " + home, shown > 0);
        // A first start must find the ad service address already set.
        assertFalse(ShadowToast.showedToast("广告服务地址未设置"));
        assertTrue("GDT started with the id from the ad service", AdFrequencyCapTwo.initialized);
    }

    @Test
    public void aSplashAdWithNoWaitLeadsOnAtOnce() throws Exception {
        Backend backend = Backend.start();
        // With the lazy application setting, the application exists only once it is asked for, so
        // it is created here before SPUtils is read.
        RuntimeEnvironment.getApplication();
        // Both settings are read before the test changes them, so the finally block can put them
        // back.
        boolean agreed = SPUtils.getInstance().getBoolean("privacy_agreement", false);
        String cachedAd = SPUtils.getInstance().getString("ad_bean");
        try {
            // Points the app's requests at this test's backend.
            SPUtils.getInstance().put(SPKeyUtils.API_DOMAIN, backend.url());
            SPUtils.getInstance().put("privacy_agreement", true);
            // The "wait": 0 field is what this test is about. The other fields make up one splash
            // resource for the ad.
            backend.add("ads", "{\"id\": 2, \"updated\": 1717000000, \"wait\": 0, \"resources\": [{\"id\": 21, \"type\": 1,"
                    + " \"url\": \"https://news-app.example/img/ad/splash.jpg\", \"link\": \"\", \"tag\": \"广告\"}]}");
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The result is checked for null so that a missing next screen fails the assertion
            // instead of throwing.
            Activity next = AppStart.next(5000);
            assertEquals(MainActivity.class, next == null ? null : next.getClass());
        } finally {
            // the app's settings outlive a test: as they were for the other tests
            SPUtils.getInstance().put("privacy_agreement", agreed);
            SPUtils.getInstance().put("ad_bean", cachedAd);
            backend.stop();
        }
    }
}
