/*
 * Covers two behaviours of the my page inside MainActivity. The dark mode switch is checked
 * through TigerApplication, through the switch's own label and through shared preferences. The
 * level-up dialog must show for the logged-in account on the first start and not on the next.
 * levelUpDialog finds that dialog among the shown ones by its level_value_tv view.
 */
package com.news.tigerobo.home.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.SPKeyUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The "my" page's switch between day and night mode, and its level-up dialog. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void theDarkModeSwitchTurnsNightModeOnAndOffAndKeepsIt() throws Exception {
        // Starting from light mode means the first click turns night mode on, whatever an earlier
        // test left behind.
        TigerApplication.setDarkMode(false);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(main, 3000);
        TextView darkMode = main.findViewById(R.id.dark_mode);

        darkMode.performClick();
        AppStart.idle();

        assertTrue(TigerApplication.isDarkMode());
        // While night mode is on, the switch shows the light mode label; after the second click it
        // shows the dark mode label again.
        assertEquals(main.getString(R.string.light_mode), darkMode.getText().toString());
        assertTrue(SPUtils.getInstance().getBoolean(SPKeyUtils.DARK_MODE));

        darkMode.performClick();
        AppStart.idle();
        assertFalse(SPUtils.getInstance().getBoolean(SPKeyUtils.DARK_MODE));
        assertEquals(main.getString(R.string.dark_mode), darkMode.getText().toString());
    }

    @Test
    public void aUserWhoseGradeWentUpSeesTheLevelUpDialogOnce() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        AppStart.waitFor(Robolectric.buildActivity(MainActivity.class).setup().get(), 3000);
        Dialog levelUp = levelUpDialog();
        assertEquals("2025.04.02", ((TextView) levelUp.findViewById(R.id.time_tv)).getText().toString());
        assertEquals("译文开始得到读者的认可", ((TextView) levelUp.findViewById(R.id.level_desc_tv)).getText().toString());
        levelUp.findViewById(R.id.close_iv).performClick();
        AppStart.idle();

        // A second MainActivity is built after the dialog was closed. If no dialog with a level
        // value is showing now, the dialog appeared only once.
        AppStart.waitFor(Robolectric.buildActivity(MainActivity.class).setup().get(), 3000);
        assertNull(levelUpDialog());
    }

    /** The level-up dialog on screen, or null. */
    private static Dialog levelUpDialog() {
        Dialog levelUp = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Keeps the last dialog that is showing and contains level_value_tv, so closed dialogs
            // and dialogs of other kinds are ignored. Returns null when no dialog matches.
            levelUp = dialog.isShowing() && dialog.findViewById(R.id.level_value_tv) != null ? dialog : levelUp;
        }
        return levelUp;
    }
}
