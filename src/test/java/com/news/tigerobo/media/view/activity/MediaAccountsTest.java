/*
 * Checks the media account pages against the backend data. The all-media page must list a category
 * and its accounts. An account unfollowed on the manager page must be gone from the
 * followed-accounts page built afterwards. Each page is built fresh and waited on, so that its
 * requests finish before its texts are read.
 */
package com.news.tigerobo.media.view.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.AppBackend;
import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The media accounts pages: all accounts by category, and the followed ones managed. */
@RunWith(RobolectricTestRunner.class)
public class MediaAccountsTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void allMediaListsTheAccountsOfTheData() throws Exception {
        Activity all = Robolectric.buildActivity(MediaAllActivity.class).setup().get();
        AppStart.waitFor(all, 3000);
        List<String> shown = AppStart.visibleTexts(all.getWindow().getDecorView(), new ArrayList<>());
        // The page title comes from the app's string resources, so the expected text is taken from
        // there rather than written out.
        assertTrue(shown.toString(), shown.contains(all.getString(R.string.all_media)));
        assertTrue(shown.toString(), shown.contains("科技媒体"));
        assertTrue(shown.toString(), shown.contains("BBC News"));
        assertTrue(shown.toString(), shown.contains("Wired"));
    }

    @Test
    public void unfollowingAnAccountTakesItOffTheFollowedList() throws Exception {
        // Following belongs to a user, so the test logs in before any page is built.
        AppBackend.logIn("13800000000", "tiger123");
        Activity manager = Robolectric.buildActivity(MediaManagerActivity.class).setup().get();
        AppStart.waitFor(manager, 3000);
        RecyclerView list = manager.findViewById(R.id.comm_rv);
        // getChildAt gives the first row that was laid out, and the assertion checks that it is
        // the account unfollowed next.
        View first = list.getChildAt(0);
        assertTrue(AppStart.visibleTexts(first, new ArrayList<>()).contains("BBC News"));
        first.findViewById(R.id.attention_tv).performClick();
        // Waits for the unfollow request to finish before the followed-accounts page asks the
        // backend.
        AppStart.waitFor(manager, 3000);

        Activity followed = Robolectric.buildActivity(MediaAttentionManagerActivity.class).setup().get();
        AppStart.waitFor(followed, 3000);
        List<String> shown = AppStart.visibleTexts(followed.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("TechCrunch"));
        // Another followed account is still listed, which shows the list loaded and that only the
        // unfollowed account left it.
        assertFalse(shown.toString(), shown.contains("BBC News"));
    }
}
