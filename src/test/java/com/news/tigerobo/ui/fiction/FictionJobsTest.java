/*
 * Checks the fiction features: the library page, a book's detail, adding a book to the shelf,
 * opening a chapter from the directory and creating a book list. Activities the app starts are
 * taken from the application's started-activity queue by open and then built from their intent.
 * fictionTab reaches the fiction fragment of the main screen, page picks the view of one of its
 * child fragments, and texts, row and find read what is shown. The class-wide h2000dp qualifier
 * gives a tall screen, so lists lay out more rows.
 */
package com.news.tigerobo.ui.fiction;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.R;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.home.view.fragment.FictionFragment;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.ui.fiction.activity.BookListAddBookActivity;
import com.news.tigerobo.ui.fiction.activity.BookListCreateActivity;
import com.news.tigerobo.ui.fiction.activity.BookListDetailActivity;
import com.news.tigerobo.ui.fiction.activity.FictionBookChapterActivity;
import com.news.tigerobo.ui.fiction.activity.FictionBookDetailActivity;
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity;
import com.news.tigerobo.ui.fiction.fragment.BookListFragment;
import com.news.tigerobo.ui.fiction.fragment.BookShelfFragment;
import com.news.tigerobo.ui.fiction.fragment.LibraryFragment;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fiction jobs: library, book detail, bookshelf, reading a chapter, book lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FictionJobsTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void fictionTabShowsTheLibraryBooks() throws Exception {
        List<String> texts = AppStart.visibleTexts(page(fictionTab(), LibraryFragment.class), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("傲慢与偏见") && texts.contains("老人与海") && texts.contains("小王子"));
    }

    @Test
    public void bookDetailShowsTitleAuthorAndIntro() throws Exception {
        Activity detail = bookDetail(402);
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.contains("老人与海"));
        assertTrue(texts.toString(), texts.contains("欧内斯特·海明威"));
        assertTrue(texts.toString(), texts.contains("古巴老渔夫圣地亚哥与一条巨大的马林鱼搏斗的故事。"));
    }

    @Test
    public void bookAddedToTheShelfIsShownOnTheShelf() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        // The fiction tab is built before the detail, so the second click on the shelf button has
        // a fiction pager it can move.
        Fragment fiction = fictionTab();
        Activity detail = bookDetail(402);
        TextView add = detail.findViewById(R.id.add_bookcase_tv);
        // After the first click the label reads 已在书架; the second click, on the book that is now
        // added, moves the fiction pager to index 1, the shelf page read below.
        add.performClick();
        AppStart.waitFor(detail, 3000);
        assertEquals("已在书架", add.getText().toString());
        add.performClick();
        AppStart.waitFor(detail, 3000);
        assertEquals(1, ((ViewPager) fiction.getView().findViewById(R.id.viewPager)).getCurrentItem());
        List<String> shelf = AppStart.visibleTexts(page(fiction, BookShelfFragment.class), new ArrayList<>());
        assertTrue(shelf.toString(), shelf.contains("老人与海"));
    }

    @Test
    public void chapterChosenInTheDirectoryOpensForReading() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FictionBookChapterActivity.class).putExtra("id", 401L);
        Activity chapters = Robolectric.buildActivity(FictionBookChapterActivity.class, intent).setup().get();
        WebView web = chapters.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("401"));
        // Takes the object registered under the name android, the one the page's script calls, and
        // invokes its goChapterDetail with a JSON argument, as the page would.
        Object page = shadowOf(web).getJavascriptInterface("android");
        Method choose = page.getClass().getMethod("goChapterDetail", String.class);
        // getMethod finds only public methods, but invoking one can still fail when its declaring
        // class is not public; setAccessible lifts that check.
        choose.setAccessible(true);
        choose.invoke(page, "{\"chapterId\":5002}");
        // Runs the main looper so that the activity start made by the call is queued before open
        // looks for it.
        AppStart.idle();
        Activity chapter = open(FictionChapterDetailActivity.class);
        AppStart.waitFor(chapter, 3000);
        List<String> texts = texts(chapter);
        assertTrue(texts.toString(), texts.contains("Pride and Prejudice") && texts.contains("上一章") && texts.contains("下一章"));
        // The book detail is opened only after the chapter, so it can show the reading progress
        // and the continue-reading label.
        List<String> book = texts(bookDetail(401));
        assertTrue(book.toString(), book.contains("33%") && book.contains("继续阅读"));
    }

    @Test
    public void bookListCreatedWithABookIsListedAndShown() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        Fragment fiction = fictionTab();
        ((ViewPager) fiction.getView().findViewById(R.id.viewPager)).setCurrentItem(2);
        // Moving the pager to index 2 first makes the book-list page's fragment exist and load
        // before page looks it up.
        AppStart.waitFor(fiction.getActivity(), 3000);
        View lists = page(fiction, BookListFragment.class);
        assertTrue(AppStart.visibleTexts(lists, new ArrayList<>()).toString(),
                AppStart.visibleTexts(lists, new ArrayList<>()).contains("经典英文小说"));

        RecyclerView rv = lists.findViewById(R.id.comm_rv);
        // The add button sits in the last row of the list.
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.add_btn).performClick();
        Activity create = open(BookListCreateActivity.class);
        ((EditText) create.findViewById(R.id.name_edit)).setText("海上故事");
        create.findViewById(R.id.add_sv).performClick();
        // The pick screen's intent is taken from the create activity's own queue, because that
        // activity started it.
        Intent pick = shadowOf(create).getNextStartedActivity();
        Activity add = Robolectric.buildActivity(BookListAddBookActivity.class, pick).setup().get();
        AppStart.waitFor(add, 3000);
        row(add, "老人与海").findViewById(R.id.select_iv).performClick();
        ((CommTitleBarView) add.findViewById(R.id.comm_title_bar)).getMenuView().performClick();
        // Robolectric does not pass results between activities built separately, so the add
        // screen's result code and intent are handed to the create screen by hand.
        shadowOf(create).receiveResult(pick, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        ((CommTitleBarView) create.findViewById(R.id.comm_title_bar)).getMenuView().performClick();
        AppStart.waitFor(create, 3000);
        assertTrue(create.isFinishing());

        // The lists view is the same one read earlier, so the new list must appear in it without
        // the tab being rebuilt.
        row(lists, "海上故事").performClick();
        Activity detail = open(BookListDetailActivity.class);
        AppStart.waitFor(detail, 3000);
        assertTrue(texts(detail).toString(), texts(detail).contains("海上故事") && texts(detail).contains("老人与海"));
    }

    /** The 小说 tab of the main screen, opened by its button. */
    private Fragment fictionTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the fiction button is what adds the FictionFragment to the fragment manager
        // searched below.
        main.findViewById(R.id.fiction_rl).performClick();
        AppStart.waitFor(main, 3000);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FictionFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no fiction tab");
    }

    /** The view of the fiction tab's page of this class. */
    private static View page(Fragment fiction, Class<?> type) {
        // Only the fiction fragment's child fragments are searched, so the pager's pages must
        // already exist; the first instance of the type wins.
        for (Fragment fragment : fiction.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Starts the book detail through the activity's own launcher with the given id, builds it from
     * the intent that was queued and waits for it to load.
     */
    private Activity bookDetail(long id) throws Exception {
        FictionBookDetailActivity.goAcitivty(RuntimeEnvironment.getApplication(), id, false);
        Activity detail = open(FictionBookDetailActivity.class);
        AppStart.waitFor(detail, 3000);
        return detail;
    }

    /** The activity of this class that the app starts, created as Android would. */
    private static <T extends Activity> T open(Class<T> type) {
        Intent intent;
        // Started intents of other classes are discarded; with a MainActivity intent queued before
        // a FictionBookDetailActivity one, open(FictionBookDetailActivity.class) drops the first
        // and builds the second. An empty queue fails the assertion.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("not started: " + type.getSimpleName(), intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> texts(Activity activity) {
        return AppStart.visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The shown list row holding this text. */
    private static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    private static View row(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Climbs from the matched text up to the view whose parent is the RecyclerView, which is
        // the row itself.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so nothing under it is matched.
        if (!view.isShown()) {
            return null;
        }
        // The whole text must match, not just part of it; the search is depth first in child order
        // and returns the first match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
