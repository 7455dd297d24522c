/*
 * Checks two task pages for the data file's user. The point detail page, opened from the task
 * centre, must list the user's point records in order. The invite page must show the user and the
 * reward, and load a web page with the user's token. setUp logs in before each test.
 */
package com.news.tigerobo.task;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.news.tigerobo.AppBackend;
import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.utils.WeChatMiniUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The point records and the invite page of the user of the data file. */
@RunWith(RobolectricTestRunner.class)
public class TaskRecordsTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Before
    public void setUp() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
    }

    @Test
    public void thePointDetailListsTheUsersPointRecords() throws Exception {
        Activity tasks = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        AppStart.waitFor(tasks, 3000);
        // Clears Robolectric's queue of started activities, so the one taken next is the point
        // detail page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tasks.findViewById(R.id.task_detail_tv).performClick();

        Activity detail = AppStart.next(5000);
        assertTrue(detail instanceof TaskPointDetailActivity);
        AppStart.waitFor(detail, 3000);
        List<String> texts = AppStart.visibleTexts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("签到"));
        assertTrue(texts.toString(), texts.contains("连续签到1天"));
        // The sign-in record must be listed above the reading record; if the reading record is
        // missing, indexOf gives -1 and this check fails as well.
        assertTrue(texts.toString(), texts.indexOf("签到") < texts.indexOf("阅读文章"));
    }

    /** Decoded as Android decodes images, so that the invite's share thumbnail must be a real image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theInvitePageShowsTheUserAndTheReward() throws Exception {
        // The controller is kept so that the activity can be destroyed at the end.
        ActivityController<TaskInviteActivity> controller = Robolectric.buildActivity(TaskInviteActivity.class).setup();
        Activity invite = controller.get();
        AppStart.waitFor(invite, 3000);
        assertEquals("小虎", ((TextView) invite.findViewById(R.id.user_name_tv)).getText().toString());
        assertEquals("立领5.0元话费", ((TextView) invite.findViewById(R.id.get_reward_tv)).getText().toString());
        String url = shadowOf((WebView) invite.findViewById(R.id.webView)).getLastLoadedUrl();
        // The web view's last loaded URL must end with the invite path and the logged-in user's
        // token.
        assertTrue(url, url.endsWith("/task/invite?token=" + UserHelper.getToken()));

        // the share that the page's invite button makes: the mini program to WeChat, its thumbnail decoded from the app's image
        WeChatMiniUtil.shareWeChatMini(invite);
        // Destroyed only after the share has been built; no assertion checks the share, so the
        // test fails there only if building it throws.
        controller.destroy();
    }
}
