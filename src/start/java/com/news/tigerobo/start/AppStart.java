package com.news.tigerobo.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.gtouch.GTouchManager;
import com.news.tigerobo.R;
import com.news.tigerobo.home.PrivacyAgreementActivity;
import com.news.tigerobo.login.view.SplashActivity;
import com.news.tigerobo.utils.SPKeyUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as Android does it: the Application that the manifest names, then the
 * launcher activity, then each activity that the one on screen starts. The backend stand-in
 * runs on this machine and the app reaches it through its own setting ({@code apiDomain}); it also
 * stands in for the ad and GrowingIO marketing services, whose hosts are settings too.
 * Each screen's visible texts are printed and a screenshot is written to target/start/.
 * On a first start the privacy agreement shows; it is accepted as a user would, by its button.
 *
 * <pre>mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {

    @Test
    public void start() throws Exception {
        run(System.out);
    }

    /** Runs the start; answers the visible texts of each screen shown, by activity name. */
    public static Map<String, List<String>> run(PrintStream out) throws Exception {
        Map<String, List<String>> screens = new LinkedHashMap<>();
        Backend backend = Backend.start();
        try {
            // the Application asks the ad service as it starts: the library's host is on the device before
            deviceSetting("AdConfig", "host", backend.url() + "ads");
            RuntimeEnvironment.getApplication();
            SPUtils.getInstance().put(SPKeyUtils.API_DOMAIN, backend.url());
            GTouchManager.getInstance().getTouchConfig().getPushConfig().setMessageHost(backend.url());
            out.println("backend: " + backend.url());
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            while (activity != null && screens.size() < 8) {
                waitFor(activity, 3000);
                String name = activity.getClass().getSimpleName();
                List<String> texts = visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
                screens.put(name, texts);
                out.println("== " + name + " (" + screenshot(activity, screens.size()) + ")");
                for (String text : texts) {
                    out.println("  " + text);
                }
                if (activity instanceof PrivacyAgreementActivity) {
                    activity.findViewById(R.id.sure_tv).performClick();
                }
                activity = next(8000);
            }
        } finally {
            backend.stop();
        }
        return screens;
    }

    /**
     * Stores a setting in the app's SharedPreferences on the device, before the app's process (the
     * Application, created lazily) starts and reads it.
     */
    static void deviceSetting(String file, String key, String value) throws IOException {
        Path dir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.news.tigerobo-dataDir");
        Files.createDirectories(dir.resolve("shared_prefs"));
        Files.write(dir.resolve("shared_prefs/" + file + ".xml"), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n"
                + "<map>\n    <string name=\"" + key + "\">" + value + "</string>\n</map>\n").getBytes(StandardCharsets.UTF_8));
    }

    /** The next activity that the app starts, created as Android would; null if none comes. */
    public static Activity next(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                try {
                    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    return Robolectric.buildActivity(type, intent).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            idle();
        }
        return null;
    }

    /** Lets the screen load: runs the main looper while the network answers, until its texts settle. */
    public static void waitFor(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        List<String> last = null;
        int same = 0;
        while (System.currentTimeMillis() < end && same < 10) {
            idle();
            List<String> texts = visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
            same = texts.equals(last) ? same + 1 : 0;
            last = texts;
        }
    }

    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }

    public static List<String> visibleTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), texts);
            }
        }
        return texts;
    }

    static String screenshot(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + index + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file.getPath();
    }
}
