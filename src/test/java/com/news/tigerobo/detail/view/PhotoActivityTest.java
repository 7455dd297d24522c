/*
 * Checks that the photo viewer, started with a list of three picture addresses and a start
 * position of 1, builds one page per address and opens on the second picture. It also checks that
 * its index label follows the pager when it moves to the third picture. The activity is built
 * directly through Robolectric, so no article page or backend is involved.
 */
package com.news.tigerobo.detail.view;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The photo viewer the article page opens on a picture. */
@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    @Test
    public void theViewerOpensOnTheTappedPictureAndPagesThroughTheOthers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class);
        intent.putStringArrayListExtra(PhotoActivity.URL, new ArrayList<>(Arrays.asList(
                "https://news-app.example/img/a.png", "https://news-app.example/img/b.png", "https://news-app.example/img/c.png")));
        // The position is zero-based: 1 selects the second of the three addresses, and the label
        // shows it as 2/3.
        intent.putExtra(PhotoActivity.POSITION, 1);
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        ViewPager pager = photos.findViewById(R.id.view_pager);
        TextView index = photos.findViewById(R.id.index);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", index.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
    }
}
