/*
 * Checks the my page's history, likes and comments lists for the account logged in before each
 * test. Each list goes through shown, which builds the activity directly, waits for its data and
 * joins its visible texts into one string. That string is both searched and used as the failure
 * message.
 */
package com.news.tigerobo.history.view.activity;

import android.app.Activity;

import com.news.tigerobo.start.AppStart;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The "my" page's lists of the user of the data file: history, likes and comments. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Before
    public void setUp() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
    }

    /**
     * Joining with newlines lets one contains call search the whole screen at once. On failure,
     * the message shows everything that was visible.
     */
    private static String shown(Class<? extends Activity> type) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        AppStart.waitFor(activity, 3000);
        return String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>()));
    }

    @Test
    public void theHistoryListsTheArticlesRead() throws Exception {
        String texts = shown(HistoryActivity.class);
        assertTrue(texts, texts.contains("可回收火箭正在降低太空探索的成本"));
        assertTrue(texts, texts.contains("多国就新的气候目标达成一致"));
    }

    @Test
    public void myLikesListOnlyTheArticlesLiked() throws Exception {
        String texts = shown(LikeHistoryActivity.class);
        assertTrue(texts, texts.contains("多国就新的气候目标达成一致"));
        // The rocket article appears in the history but must be absent here, which separates
        // liking an article from reading it.
        assertFalse(texts, texts.contains("可回收火箭正在降低太空探索的成本"));
    }

    @Test
    public void myCommentsListTheUsersComment() throws Exception {
        String texts = shown(CommentNotationActivity.class);
        assertTrue(texts, texts.contains("同意，期待下一次发射。"));
    }
}
