/*
 * Drives the search page against the backend data. The page opens on the hot searches, and a
 * search action on the input lists the articles found. Typing shows suggestions in
 * search_auto_complete_rv; choosing one fills the input and runs the search without raising the
 * suggestions again, and the clean button brings the hot searches back. The first hot search opens
 * a topic page.
 */
package com.news.tigerobo.search.view;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search: the hot searches, then the articles a keyword finds; suggestions for what is typed, gone with it; a hot search of a topic opens the topic. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void hotSearchesShowAndAKeywordFindsItsArticles() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppStart.waitFor(search, 3000);
        List<String> hot = AppStart.visibleTexts(search.getWindow().getDecorView(), new ArrayList<>());
        // Two of the hot searches in the data must show before anything is typed.
        assertTrue(hot.toString(), hot.contains("火箭") && hot.contains("通胀"));

        EditText input = search.findViewById(R.id.search_et);
        input.setText("通胀");
        // onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.waitFor(search, 3000);
        List<String> found = AppStart.visibleTexts(search.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(found.toString(), found.contains("通胀连续第三个月降温"));
    }

    @Test
    public void typedTextShowsSuggestionsButAChosenOneDoesNotAskAgain() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppStart.waitFor(search, 3000);
        EditText input = search.findViewById(R.id.search_et);
        RecyclerView suggestions = search.findViewById(R.id.search_auto_complete_rv);

        // A single character is enough to ask for suggestions.
        input.setText("火");
        AppStart.waitFor(search, 3000);
        List<String> shown = AppStart.visibleTexts(suggestions, new ArrayList<>());
        // The suggestions mix a keyword with an article title.
        assertTrue(shown.toString(), shown.contains("火箭") && shown.contains("可回收火箭正在降低太空探索的成本"));

        // Choosing the first suggestion writes it into the input, and that write must not bring
        // the suggestion list back.
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.waitFor(search, 3000);
        assertEquals("火箭", input.getText().toString());
        // The list is hidden rather than emptied, and the search for the chosen word has run.
        assertEquals(View.GONE, suggestions.getVisibility());
        shown = AppStart.visibleTexts(search.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("可回收火箭正在降低太空探索的成本"));

        // Typing again after a choice must bring the suggestions back.
        input.setText("卫星");
        AppStart.waitFor(search, 3000);
        shown = AppStart.visibleTexts(suggestions, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("卫星如何观测我们的星球"));

        // The clean button empties the input, hides the suggestions and shows the hot searches
        // again.
        search.findViewById(R.id.clean_edit).performClick();
        AppStart.waitFor(search, 3000);
        assertEquals(View.GONE, suggestions.getVisibility());
        shown = AppStart.visibleTexts(search.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("火箭") && shown.contains("通胀"));
    }

    @Test
    public void aHotSearchOfATopicOpensTheTopicWithItsVideoAndItsDuration() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppStart.waitFor(search, 3000);
        RecyclerView hot = search.findViewById(R.id.hot_search_rv);
        // The first hot search in the data is a topic, so clicking it opens a topic page instead
        // of running a search.
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity topic = AppStart.next(3000);
        AppStart.waitFor(topic, 3000);
        List<String> shown = AppStart.visibleTexts(topic.getWindow().getDecorView(), new ArrayList<>());
        // The topic page must show its title, a video's title and that video's duration, 12:05.
        assertTrue(shown.toString(), shown.contains("太空探索新时代") && shown.contains("卫星如何观测我们的星球") && shown.contains("12:05"));
    }
}
