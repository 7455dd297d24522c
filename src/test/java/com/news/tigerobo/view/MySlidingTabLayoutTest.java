/*
 * Checks, inside a Robolectric activity, that a MySlidingTabLayout bound to a ViewPager follows
 * the pager in both directions. The pager's page titles become the tab texts. Moving the pager
 * restyles the tabs: the selected tab is red and bold, the others gray. Clicking a tab moves the
 * pager to that page.
 */
package com.news.tigerobo.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MySlidingTabLayoutTest {

    /**
     * Three titles give the adapter three pages, so indexes 0 to 2 are valid tab positions below.
     */
    private static final String[] TITLES = {"推荐", "视频", "科技"};

    @Test
    public void tabsFollowThePagerAndClickingATabTurnsThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager viewPager = new ViewPager(activity);
        // A minimal adapter: the layout reads only getCount and getPageTitle, and the remaining
        // overrides just satisfy ViewPager's page bookkeeping.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are empty Views because only the titles matter here; each one is added to
                // and removed from the container so that isViewFromObject can match it by
                // identity.
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        MySlidingTabLayout tabLayout = new MySlidingTabLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        root.addView(tabLayout);
        root.addView(viewPager);
        // Both views go under one root set as the content view, so they are attached to the
        // activity's window before binding.
        activity.setContentView(root);

        tabLayout.setTextSelectColor(Color.RED);
        tabLayout.setTextUnselectColor(Color.GRAY);
        tabLayout.setTextBold(MySlidingTabLayout.TEXT_BOLD_WHEN_SELECT);
        tabLayout.setViewPager(viewPager);

        // Passing false jumps straight to page 2 without a smooth-scroll animation, so the
        // assertions can run at once with no looper idling.
        viewPager.setCurrentItem(2, false);
        assertEquals("科技", tab(tabLayout, 2).getText().toString());
        assertEquals(Color.RED, tab(tabLayout, 2).getCurrentTextColor());
        assertEquals(Color.GRAY, tab(tabLayout, 0).getCurrentTextColor());
        assertEquals(Typeface.BOLD, tab(tabLayout, 2).getTypeface().getStyle());

        // After the click, page 1 is expected to be current with tab 1 red, and the previously
        // selected tab 2 back to gray.
        tab(tabLayout, 1).performClick();
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(Color.RED, tab(tabLayout, 1).getCurrentTextColor());
        assertEquals(Color.GRAY, tab(tabLayout, 2).getCurrentTextColor());
    }

    private static TextView tab(MySlidingTabLayout tabLayout, int index) {
        // Relies on the layout keeping its tabs as TextViews, in page order, inside its first
        // child.
        return (TextView) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(index);
    }
}
