/*
 * Checks the "my" page lists of a logged-in user under Robolectric. setUp logs in through
 * AppBackend before each test. shown builds a list activity, waits for it and joins every visible
 * text into one string, which each test then searches for titles or comment texts. The notes test
 * adds notes to the backend before the screen is built and then loads a second page.
 */
package com.news.tigerobo.history.view.activity;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

/** The "my" page's lists of the user of the data file: history, likes, comments and notes. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Before
    public void setUp() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
    }

    private static String shown(Class<? extends Activity> type) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        AppStart.waitFor(activity, 3000);
        // Joined with line breaks, the whole screen also serves as the failure message of the
        // checks.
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
        // An article that is in the read history but was not liked must be absent here.
        assertFalse(texts, texts.contains("可回收火箭正在降低太空探索的成本"));
    }

    @Test
    public void myCommentsListTheUsersComment() throws Exception {
        String texts = shown(CommentNotationActivity.class);
        assertTrue(texts, texts.contains("同意，期待下一次发射。"));
    }

    @Test
    public void myNotesLoadTheOlderPageAfterTheFirst() throws Exception {
        for (int i = 10; i < 31; i++) {
            // The loop adds 21 notes, for i from 10 through 30, each with its own id and with i as
            // the minute of its create_time, so the two-digit minute stays valid.
            backend.add("reviews", "{\"review_id\":\"r-" + i + "\",\"user_id\":10001,\"asset_type\":0,\"lag\":0,\"create_time\":\"2025-05-01 10:" + i
                    + ":00\",\"abstract\":\"a\",\"content\":\"n" + i + "\",\"article_info\":{\"article_id\":1001,\"site_logo\":\"\",\"site_name\":\"s\",\"title\":\"t\"},"
                    + "\"book_info\":{\"book_cover\":\"\",\"book_id\":0,\"book_name\":\"\",\"chapter_id\":0,\"chapter_title\":\"\"}}");
        }
        FragmentActivity activity = Robolectric.buildActivity(CommentNotationActivity.class).setup().get();
        AppStart.waitFor(activity, 3000);
        // The second fragment of the screen is the notes page; the refresh layout and the list are
        // looked up inside its view.
        View notes = activity.getSupportFragmentManager().getFragments().get(1).getView();
        ((SmartRefreshLayout) notes.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppStart.waitFor(activity, 3000);
        RecyclerView list = notes.findViewById(R.id.comm_rv);
        // 20 newest, then the 3 older ones, each once
        assertEquals(23, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
