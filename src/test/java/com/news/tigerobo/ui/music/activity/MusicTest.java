/*
 * Checks the music screens against the test backend: the list of all MVs, an MV's detail page, and
 * the liked-MV list before and after an MV is liked. item finds a laid-out row of the all-MV list
 * by its title view, and texts collects an activity's visible texts.
 */
package com.news.tigerobo.ui.music.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

/** Music: all MVs listed, one opened in its detail page, one liked then listed among the liked MVs. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    private static List<String> texts(Activity activity) {
        return AppStart.visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    private static View item(Activity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.comm_rv);
        // Only rows that are already laid out are children, so a title below the visible area is
        // not found and the helper throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.mv_name_tv);
            // The null check skips rows that have no title view.
            if (name != null && title.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no item " + title);
    }

    @Test
    public void allMusicListsTheMvsAndOpensOneInItsDetailPage() throws Exception {
        Activity all = Robolectric.buildActivity(MusicAllActivity.class, new Intent()).setup().get();
        AppStart.waitFor(all, 4000);
        assertTrue(texts(all).toString(), texts(all).contains("Someone Like You"));

        item(all, "Someone Like You").performClick();
        // AppStart.next gives the next activity that the click started, and it must be the detail
        // page.
        Activity detail = AppStart.next(3000);
        assertTrue(detail instanceof MusicDetailActivity);
        AppStart.waitFor(detail, 4000);
        assertTrue(texts(detail).toString(), texts(detail).contains("Someone Like You"));
    }

    @Test
    public void aLikedMvShowsAmongTheLikedMvs() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        Activity all = Robolectric.buildActivity(MusicAllActivity.class, new Intent()).setup().get();
        AppStart.waitFor(all, 4000);
        // The liked list is opened before the like, to show that Hello is absent at first.
        Activity before = Robolectric.buildActivity(MusicLikeActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        AppStart.waitFor(before, 3000);
        assertFalse(texts(before).toString(), texts(before).contains("Hello"));

        item(all, "Hello").findViewById(R.id.like_iv).performClick();
        AppStart.waitFor(all, 2000);
        // A new liked-list activity is built after the like, so the check does not rely on the
        // first one refreshing.
        Activity liked = Robolectric.buildActivity(MusicLikeActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        AppStart.waitFor(liked, 3000);
        assertTrue(texts(liked).toString(), texts(liked).contains("Hello"));
    }
}
