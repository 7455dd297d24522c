/*
 * Checks the topic tab of the main screen and the topic list screen against the test backend. The
 * first test finds the home fragment, clicks the tab whose text matches the special string
 * resource and reads the follow list. The second opens the list of history topics, clicks its
 * first row and reads the topic that opens. Both tests read texts through AppStart.visibleTexts
 * after AppStart.waitFor.
 */
package com.news.tigerobo.topic.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.home.view.HomeFragment;
import com.news.tigerobo.home.view.fragment.TopicFragment;
import com.news.tigerobo.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertTrue;

/** Topics: the 专题 tab, the list of topics, and a topic opened from it with its articles. */
@RunWith(RobolectricTestRunner.class)
public class TopicListActivityTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    /**
     * The h2000dp qualifier makes the screen 2000 dp tall, so more rows are laid out and can be
     * read, because a RecyclerView only creates rows for the space it has.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theTopicTabOfAUserWhoFollowsNoTopicShowsTodaysAndPastTopics() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(main, 3000);
        View home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last HomeFragment found; if there is none, home stays null and the next
            // line throws.
            home = fragment instanceof HomeFragment ? fragment.getView() : home;
        }
        // The first child of the sliding tab layout holds one TextView per tab, and matching
        // against the string resource keeps the lookup independent of tab order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.sliding_tab_layout)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (main.getString(R.string.special).equals(((TextView) tabs.getChildAt(i)).getText().toString())) {
                tabs.getChildAt(i).performClick();
            }
        }
        AppStart.waitFor(main, 3000);
        List<String> shown = AppStart.visibleTexts(home.findViewById(R.id.follow_rv), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("今日更新") && shown.contains("太空探索新时代")
                && shown.contains("历史专题") && shown.contains("巴黎奥运会回顾"));
    }

    @Test
    public void theTopicListOpensATopicWithItsArticles() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class)
                .putExtra("type", TopicFragment.HISTORY_TOPIC);
        Activity list = Robolectric.buildActivity(TopicListActivity.class, intent).setup().get();
        AppStart.waitFor(list, 3000);
        List<String> topics = AppStart.visibleTexts(list.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(topics.toString(), topics.contains("巴黎奥运会回顾"));

        RecyclerView rv = list.findViewById(R.id.comment_rv);
        // Adapter position 0 must already be bound, so the list has to be loaded by the wait
        // above.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppStart.next(3000);
        AppStart.waitFor(detail, 3000);
        List<String> shown = AppStart.visibleTexts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("巴黎奥运会回顾") && shown.contains("巴黎奥运会留下的长久遗产"));
    }
}
