/*
 * Runs a reward video end to end against a local HTTP server that plays the ad configuration
 * service. setUp starts the server and stores its address as the ad library's host. The test then
 * initialises AdManager, waits for AdFrequencyCapOne.initialized, loads a reward video for a
 * position and expects its listener to hear exposure, reward and close in that order. The server
 * answers paths ending in /init and /position with data, and any other path with a bare success
 * code.
 */
package com.mirinor.mob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.mirinor.ad_lib.frequency.AdFrequencyCapOne;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    private HttpServer server;

    private static String envelope(String data) {
        // Wraps the JSON in the service's reply as Base64 of its UTF-8 bytes on one line:
        // envelope("{}") gives {"code":1,"data":"e30="}.
        return "{\"code\":1,\"data\":\"" + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "\"}";
    }

    @Before
    public void setUp() throws Exception {
        // 广告配置服务：初始化配置启用穿山甲，广告位只配了穿山甲激励视频
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Port 0 above lets the system pick a free port, which is read back below for the host
        // setting; the "/" context catches every path.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = path.endsWith("/init") ? envelope("{\"init\":true,\"thirdIdMap\":{\"1\":\"tt-app\"}}")
                    : path.endsWith("/position") ? envelope("{\"channelStatus\":true,\"positionSetList\":[{\"sdkId\":1,"
                    + "\"callbackPriority\":10,\"positionId\":\"tt-reward\",\"callbackSwitch\":true,\"limit\":-1}]}")
                    : "{\"code\":1}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact length is sent before the body, and closing the stream ends the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // commit writes at once, so the host is stored before the test calls AdManager.init.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdConfig", 0).edit()
                .putString("host", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void aRewardVideoIsLoadedFromTheConfiguredSourceAndPlayedToItsReward() throws Exception {
        final List<String> events = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.init(activity, "app");
        // Up to 250 rounds of about 20 ms, some five seconds, ending early once the library
        // reports itself initialised.
        for (int i = 0; i < 250 && !AdFrequencyCapOne.initialized; i++) {
            idle();
        }

        AdManager.loadPlayRewardVideoAd("pos", "", "", "7", "", AdManager.Orientation.VIDEO_VERTICAL, activity,
                new AdManager.RewardVideoAdLoadListener() {
                    @Override
                    public void onAdFail(String message) {
                        events.add("fail " + message);
                    }

                    @Override
                    public void onAdExposure(String message) {
                        events.add("exposure");
                    }

                    @Override
                    public void onRewardVerify() {
                        events.add("reward");
                    }

                    @Override
                    public void onAdClose() {
                        events.add("close");
                    }
                });
        // Waits for three events; a failure adds a "fail" entry, and the assertion then shows it
        // with its message.
        for (int i = 0; i < 250 && events.size() < 3; i++) {
            idle();
        }

        assertEquals("[exposure, reward, close]", events.toString());
    }

    private static void idle() throws InterruptedException {
        // Runs what the main looper has queued, then sleeps so that the server's threads and other
        // background work can post their results back.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
