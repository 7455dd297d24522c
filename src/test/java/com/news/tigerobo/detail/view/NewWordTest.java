package com.news.tigerobo.detail.view;

import android.app.Activity;
import android.widget.PopupWindow;

import com.news.tigerobo.R;
import com.news.tigerobo.detail.view.dialog.TranslateNewWordPopupWindow;
import com.news.tigerobo.my.view.activity.MyNewWordNoteBookActivity;
import com.news.tigerobo.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A word tapped in an article goes into the new-word notebook: the page's bridge call looks it up, the
 * word card opens with its explanation and phonetics, its notebook button is pressed, then pressed again
 * to open the notebook that lists it. A word that isn't in the word list has no translation, for a guest and for a user.
 */
@RunWith(RobolectricTestRunner.class)
public class NewWordTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void aWordAddedFromTheArticleIsListedInTheNotebook() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        // the card pronounces the word on opening: its speech plays as a clip of one second
        ShadowMediaPlayer.setMediaInfoProvider(speech -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity article = openArticle();
        tap(article, "satellite");

        // The word card is the latest pop-up window the app showed.
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(card), card instanceof TranslateNewWordPopupWindow && card.isShowing());
        List<String> shown = AppStart.visibleTexts(card.getContentView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("n. 卫星；人造卫星") && shown.contains("英[ˈsætəlaɪt]"));
        card.getContentView().findViewById(R.id.new_word_sv).performClick();
        // The first press must be done before the second one opens the notebook.
        AppStart.waitFor(article, 2000);
        card.getContentView().findViewById(R.id.new_word_sv).performClick();
        Activity notebook = AppStart.next(3000);
        assertTrue(String.valueOf(notebook), notebook instanceof MyNewWordNoteBookActivity);
        AppStart.waitFor(notebook, 3000);

        List<String> texts = AppStart.visibleTexts(notebook.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("satellite"));
        // "orbit" was in the notebook before, so the list shows the earlier words as well as the
        // added one.
        assertTrue(texts.toString(), texts.contains("orbit") && texts.contains("美[ˈɔːrbɪt]"));
    }

    @Test
    public void aWordNotInTheWordListHasNoTranslation() throws Exception {
        Activity article = openArticle();
        tap(article, "zyzzyva");

        assertEquals(article.getString(R.string.no_translate), ShadowToast.getTextOfLatestToast());

        // Cleared so the user's case can't pass on the guest's toast.
        ShadowToast.reset();
        AppBackend.logIn("13800000000", "tiger123");
        tap(article, "zyzzyva");
        assertEquals(article.getString(R.string.no_translate), ShadowToast.getTextOfLatestToast());
    }

    private static Activity openArticle() throws InterruptedException {
        // There is no pause before opening, since each test here opens only one article.
        DetailActivity.goAcitivty(RuntimeEnvironment.getApplication(), 0, 1001, false);
        Activity article = AppStart.next(3000);
        AppStart.waitFor(article, 3000);
        return article;
    }

    /** The page's bridge call for a word tapped in it. */
    private static void tap(Activity article, String word) throws Exception {
        Object page = shadowOf(((DetailActivity) article).commWebview).getJavascriptInterface("android");
        Method notebook = page.getClass().getMethod("notebook", String.class);
        notebook.setAccessible(true);
        // The word goes into the JSON as it stands, so it must need no escaping. wordX and wordY
        // are where the page reports the tap.
        notebook.invoke(page, "{\"word\":\"" + word + "\",\"wordX\":20,\"wordY\":120}");
        AppStart.waitFor(article, 2000);
    }
}
