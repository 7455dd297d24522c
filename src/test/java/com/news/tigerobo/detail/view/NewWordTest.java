package com.news.tigerobo.detail.view;

import android.app.Activity;

import com.news.tigerobo.R;
import com.news.tigerobo.detail.view.dialog.TranslateNewWordPopupWindow;
import com.news.tigerobo.my.view.activity.MyNewWordNoteBookActivity;
import com.news.tigerobo.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertTrue;

/**
 * A word looked up on the article page goes into the new-word notebook: the word card the page opens
 * for it, its notebook button pressed, then pressed again to open the notebook that lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewWordTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void aWordAddedFromTheArticleIsListedInTheNotebook() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        DetailActivity.goAcitivty(RuntimeEnvironment.getApplication(), 0, 1001, false);
        Activity article = AppStart.next(3000);
        AppStart.waitFor(article, 3000);

        TranslateNewWordPopupWindow card = new TranslateNewWordPopupWindow(1001, article, "satellite", "n. 卫星；人造卫星",
                "", "ˈsætəlaɪt", "", "ˈsætəlaɪt", 0, 0, 0);
        card.getContentView().findViewById(R.id.new_word_sv).performClick();
        AppStart.waitFor(article, 2000);
        card.getContentView().findViewById(R.id.new_word_sv).performClick();
        Activity notebook = AppStart.next(3000);
        assertTrue(String.valueOf(notebook), notebook instanceof MyNewWordNoteBookActivity);
        AppStart.waitFor(notebook, 3000);

        List<String> texts = AppStart.visibleTexts(notebook.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("satellite"));
        assertTrue(texts.toString(), texts.contains("orbit"));
    }
}
