/*
 * Checks the message centre for the data file's user: the unread notice count and list, the system
 * messages, and a settings switch that must stay off when the settings page opens again. setUp
 * logs in before each test, so every page is built with that user's token.
 */
package com.news.tigerobo.message.ui.activity;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message centre of the user of the data file: notices, system messages and their settings. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Before
    public void setUp() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
    }

    /**
     * Joins all visible texts with line breaks, so one contains call finds a phrase anywhere on
     * the page, and the joined text also serves as the failure message.
     */
    private static String texts(Activity activity) {
        return String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>()));
    }

    @Test
    public void theUnreadNoticesAreCountedAndListed() throws Exception {
        Activity message = Robolectric.buildActivity(MessageActivity.class).setup().get();
        AppStart.waitFor(message, 3000);
        // The count badge must read 2 for the unread notices in the data.
        assertEquals("2", ((TextView) message.findViewById(R.id.sv_push_msg_count)).getText().toString());

        // Clicking the notice row opens MsgNotifyActivity, which loads its own list, hence the
        // second wait.
        message.findViewById(R.id.v_notify).performClick();
        Activity notify = AppStart.next(5000);
        assertTrue(notify instanceof MsgNotifyActivity);
        AppStart.waitFor(notify, 3000);
        String texts = texts(notify);
        assertTrue(texts, texts.contains("经济学家预计，央行目前会保持利率不变。"));
        assertTrue(texts, texts.contains("回复了你的评论"));
    }

    @Test
    public void theSystemMessagesAreListed() throws Exception {
        Activity system = Robolectric.buildActivity(MsgSystemActivity.class).setup().get();
        AppStart.waitFor(system, 3000);
        String texts = texts(system);
        assertTrue(texts, texts.contains("在这里用中英双语阅读世界，遇到生词长按即可加入生词本。"));
    }

    @Test
    public void systemMessagesTurnedOffStayOff() throws Exception {
        Activity setting = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        AppStart.waitFor(setting, 3000);
        CheckBox system = setting.findViewById(R.id.cb_system);
        // For this user the switch starts on.
        assertTrue(system.isChecked());
        system.performClick();
        // Waits for the changed setting to be saved before the page is closed.
        AppStart.waitFor(setting, 2000);
        setting.finish();

        // A new page reads the settings back: the system switch must be off, and the notice
        // switch, which was never touched, must still be on.
        Activity again = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        AppStart.waitFor(again, 3000);
        assertFalse(((CheckBox) again.findViewById(R.id.cb_system)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_notify)).isChecked());
    }
}
