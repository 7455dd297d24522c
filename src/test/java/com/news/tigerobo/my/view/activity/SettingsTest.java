/*
 * Checks settings that the user edits. A new name saved on SettingNameActivity must be read back
 * by the user info page and by the main screen. A pronunciation chosen in a dialog must show again
 * when the reading settings reopen. The reading language dialog must offer exactly its listed
 * choices. setUp logs in before each test.
 */
package com.news.tigerobo.my.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.start.AppStart;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's name edited, and the reading settings offered and kept. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Before
    public void setUp() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
    }

    @Test
    public void aNewNameIsSavedAndReadBack() throws Exception {
        // The controller is kept so that the info page can be paused and resumed, which makes it
        // read the name again.
        ActivityController<UserInfoEditActivity> info = Robolectric.buildActivity(UserInfoEditActivity.class).setup();
        info.get().findViewById(R.id.setting_name).performClick();
        Activity name = AppStart.next(5000);
        assertTrue(name instanceof SettingNameActivity);
        // The name field starts filled with the current name.
        assertEquals("小虎", ((TextView) name.findViewById(R.id.name_edit)).getText().toString());

        ((TextView) name.findViewById(R.id.name_edit)).setText("虎哥");
        ((CommTitleBarView) name.findViewById(R.id.comm_title_bar)).getMenuView().performClick();
        // Clicking the title bar's menu view saves the name; the wait lets the save finish, after
        // which the page must have closed.
        AppStart.waitFor(name, 3000);
        assertTrue(name.isFinishing());
        // Resuming the info page makes it show the saved name.
        info.pause().resume();
        assertTrue(AppStart.visibleTexts(info.get().getWindow().getDecorView(), new ArrayList<>()).contains("虎哥"));

        // A new main screen must get the name from the backend and not from the pages above it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(main, 3000);
        assertEquals("虎哥", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void theChosenPronunciationIsKeptForTheNextVisit() throws Exception {
        Activity reading = Robolectric.buildActivity(SettingReadingActivity.class).setup().get();
        reading.findViewById(R.id.pronunciation_set_bar).performClick();
        // Lets the click's posted work run, so that the dialog exists before it is read.
        AppStart.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.english_sv).performClick();
        // sure_tv confirms the English choice; the page is then closed and built again.
        dialog.findViewById(R.id.sure_tv).performClick();
        reading.finish();

        Activity again = Robolectric.buildActivity(SettingReadingActivity.class).setup().get();
        // For that choice the bar must show the string R.string.us.
        assertTrue(AppStart.visibleTexts(again.findViewById(R.id.pronunciation_set_bar), new ArrayList<>())
                .contains(again.getString(R.string.us)));
    }

    @Test
    public void theReadingLanguageDialogOffersChineseAndEnglish() throws Exception {
        Activity reading = Robolectric.buildActivity(SettingReadingActivity.class).setup().get();
        reading.findViewById(R.id.set_language_bar).performClick();
        AppStart.idle();
        // Compares the whole list in order: the title, both languages and the confirm button, with
        // nothing else.
        assertEquals(Arrays.asList("选择阅读语言", "简体中文", "英语", "确定"),
                AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()));
    }
}
