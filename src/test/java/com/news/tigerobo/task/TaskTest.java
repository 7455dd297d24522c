/*
 * Checks the task centre and the daily sign-in screens against the test backend, after a login
 * that runs before each test. Each test builds an activity, lets it load through AppStart.waitFor,
 * then reads view texts, clicks views and inspects the latest dialog or the log output. The
 * reward-video test also reads the frequency-cap record held in AdFrequencyCapTwo, so it depends
 * on the ad flow having updated that shared field.
 */
package com.news.tigerobo.task;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirinor.ad_lib.frequency.AdFrequencyCapTwo;
import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The task centre and the daily sign-in of the user of the data file. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * JUnit makes a new test object for every test method, so each test gets its own rule
     * instance.
     */
    @Rule
    public final AppBackend backend = new AppBackend();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen opens for a logged-in user.
        AppBackend.logIn("13800000000", "tiger123");
    }

    @Test
    public void theTaskCentreShowsThePointsAndTheTasks() throws Exception {
        Activity tasks = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        // The point total and the task rows are read only after this call, because they come from
        // the backend.
        AppStart.waitFor(tasks, 3000);
        assertEquals("200", ((TextView) tasks.findViewById(R.id.money_tv)).getText().toString());
        List<String> texts = AppStart.visibleTexts(tasks.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("阅读文章"));
        assertTrue(texts.toString(), texts.contains("邀请好友"));
    }

    @Test
    public void theRewardVideoTaskShowsAnAdOfTheNetworkItsPositionNames() throws Exception {
        Activity tasks = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        AppStart.waitFor(tasks, 3000);
        RecyclerView videoTasks = tasks.findViewById(R.id.normal_task_rv);
        // Clicks the action button of the first laid-out row; getChildAt(0) is the first child
        // view, which is not necessarily adapter position 0 once the list has scrolled.
        videoTasks.getChildAt(0).findViewById(R.id.task_action_sv).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Idles at most 100 times and stops as soon as the dialog closes, so a dialog that never
        // closes fails the next assertion instead of hanging the test.
        for (int i = 0; i < 100 && loading.isShowing(); i++) {
            AppStart.idle();
        }

        assertFalse(loading.isShowing());
        List<String> gdt = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RewardVideoAd")) {
            gdt.add(item.msg);
        }
        // The expose message may sit anywhere in the tag's log, but the close message must be the
        // last one it received.
        assertTrue(gdt.toString(), gdt.indexOf("loadRewardVideoAd_2_onADExpose") >= 0);
        assertEquals("loadRewardVideoAd_2_onADClose", gdt.get(gdt.size() - 1));
        // the position allows 5 shows a day: this one is counted
        assertEquals("4", AdFrequencyCapTwo.capRecordU.split("_")[1]);
    }

    @Test
    public void signingInTodayShowsTheDayAsSigned() throws Exception {
        Activity signIn = Robolectric.buildActivity(TaskSignInActivity.class).setup().get();
        AppStart.waitFor(signIn, 3000);
        TextView button = signIn.findViewById(R.id.sign_in_sv);
        assertEquals("立即签到", button.getText().toString());

        button.performClick();
        AppStart.waitFor(signIn, 3000);
        // Signing in opens a dialog, and clicking its confirm view is what completes the sign-in
        // before the texts are checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        AppStart.waitFor(signIn, 3000);

        assertEquals("已签到", button.getText().toString());
        assertEquals("您已累计签到1天", ((TextView) signIn.findViewById(R.id.sign_in_count_tv)).getText().toString());
    }
}
