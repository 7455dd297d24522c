/*
 * Walks the first-start guide: on the gender page, the women option and next step lead to the
 * category page, where 科技 is chosen and sent, after which both guide pages finish. Two helpers
 * read the category list: category finds a row by its label, and mark returns the drawable
 * resource that the row's selection icon was built from. A fresh category page built afterwards
 * shows 科技 with the selected icon, which shows the choice was kept.
 */
package com.news.tigerobo.guide;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide after the first start: a gender, then a category chosen; both sent, the guide leaves. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    /**
     * Only laid-out rows are searched. A missing label fails the test with an AssertionError that
     * names it.
     */
    private static View category(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.categery_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.category_tv)).getText().toString())) {
                return item;
            }
        }
        throw new AssertionError("no category " + name);
    }

    /**
     * Compares icons by the resource id Robolectric records when a drawable is created, not by
     * drawable instance.
     */
    private static int mark(View item) {
        return shadowOf(((ImageView) item.findViewById(R.id.sel_iv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chosenGenderAndCategoryAreSentAndTheGuideCloses() throws Exception {
        Activity sex = Robolectric.buildActivity(GuideSexActivity.class).setup().get();
        sex.findViewById(R.id.women_layout).performClick();
        sex.findViewById(R.id.next_step).performClick();
        Activity select = AppStart.next(3000);
        assertTrue(String.valueOf(select), select instanceof GuideSelectCategoryActivity);
        AppStart.waitFor(select, 3000);
        assertEquals(R.drawable.guide_category_icon, mark(category(select, "科技")));

        category(select, "科技").performClick();
        select.findViewById(R.id.next_step).performClick();
        AppStart.waitFor(select, 2000);
        assertTrue(select.isFinishing());
        assertTrue(sex.isFinishing());

        Activity again = Robolectric.buildActivity(GuideSelectCategoryActivity.class).setup().get();
        AppStart.waitFor(again, 3000);
        assertEquals(R.drawable.guide_category_sel_icon, mark(category(again, "科技")));
    }
}
