/*
 * Checks that the user's translations page lists the user's own translation and not another
 * user's. It also checks that clicking the first row opens that translation in
 * TranslateDetailActivity, which shows the same text.
 */
package com.news.tigerobo.my.view;

import android.app.Activity;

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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user's translations: listed on "my translations", one opened in its detail page. */
@RunWith(RobolectricTestRunner.class)
public class MyTranslateTest {

    /**
     * Text of the logged-in user's translation in the data; the list and the detail page must both
     * show it.
     */
    private static final String MINE = "经济学家预计，央行目前会保持利率不变。";

    @Rule
    public final AppBackend backend = new AppBackend();

    private static List<String> texts(Activity activity) {
        return AppStart.visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void myTranslationsListOnlyMineAndOpenInTheirDetail() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        Activity mine = Robolectric.buildActivity(MyTranslateActivity.class).setup().get();
        AppStart.waitFor(mine, 4000);
        assertTrue(texts(mine).toString(), texts(mine).contains(MINE));
        // A translation made by someone else must not be listed.
        assertFalse(texts(mine).toString(), texts(mine).contains("工程师称，安全着陆的火箭数周内可以再次发射。"));

        ((RecyclerView) mine.findViewById(R.id.comm_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click on the first row's item view starts the detail page.
        Activity detail = AppStart.next(3000);
        // String.valueOf shows which activity was taken, or null, when the check fails.
        assertTrue(String.valueOf(detail), detail instanceof TranslateDetailActivity);
        AppStart.waitFor(detail, 3000);
        assertTrue(texts(detail).toString(), texts(detail).contains(MINE));
    }
}
