package com.news.tigerobo.topic.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.news.tigerobo.home.view.fragment.TopicFragment;
import com.news.tigerobo.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertTrue;

/** Topics: the list of topics, and a topic opened from it with its articles. */
@RunWith(RobolectricTestRunner.class)
public class TopicListActivityTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void theTopicListOpensATopicWithItsArticles() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class)
                .putExtra("type", TopicFragment.HISTORY_TOPIC);
        Activity list = Robolectric.buildActivity(TopicListActivity.class, intent).setup().get();
        AppStart.waitFor(list, 3000);
        List<String> topics = AppStart.visibleTexts(list.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(topics.toString(), topics.contains("巴黎奥运会回顾"));

        RecyclerView rv = list.findViewById(R.id.comment_rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppStart.next(3000);
        AppStart.waitFor(detail, 3000);
        List<String> shown = AppStart.visibleTexts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("巴黎奥运会回顾") && shown.contains("巴黎奥运会留下的长久遗产"));
    }
}
