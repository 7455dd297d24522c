package com.news.tigerobo.daycard.view;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;

/** Day cards: the list of the data file's cards, and one opened in the card pager. */
@RunWith(RobolectricTestRunner.class)
public class DayCardListActivityTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void theCardListOpensTheTappedCard() throws Exception {
        Activity list = Robolectric.buildActivity(DayCardListActivity.class).setup().get();
        AppStart.waitFor(list, 3000);
        RecyclerView cards = list.findViewById(R.id.comm_rv);
        assertEquals(3, cards.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition gives null for an item that is not laid out, so the
        // list must have been laid out by now.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = AppStart.next(3000);
        AppStart.waitFor(detail, 2000);
        ViewPager pager = detail.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 1, the tapped position, carries over to the pager.
        assertEquals(1, pager.getCurrentItem());
    }
}
