/*
 * Runs the main screen with the privacy agreement already accepted and checks four paths. These
 * are the video tab's channels and videos, the home pop-up and task float that open through the
 * router activity, a pull to refresh that puts a newly added backend article at the top of the
 * recommend list, and removing a channel in the channel editor. Many steps poll with AppStart.idle
 * for up to 100 rounds until a text or window appears, then assert.
 */
package com.news.tigerobo.home;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.daycard.view.DayCardListActivity;
import com.news.tigerobo.home.view.HomeFragment;
import com.news.tigerobo.home.view.VideoNewFragment;
import com.news.tigerobo.home.view.fragment.RecommendFragment;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.task.TaskInviteActivity;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: the home pop-up and float lead where their links go; a pull at the top of the recommend
 * list shows what the backend has added since; the video tab's music channel and the videos of a channel;
 * the home tab's channel editor.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Before
    public void setUp() throws Exception {
        // Stored before any activity is built, so each test starts with the agreement already
        // accepted.
        SPUtils.getInstance().put("privacy_agreement", true);
    }

    @Test
    public void videoTabShowsTheMusicChannelFirstThenAChannelListsItsVideos() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoNewFragment videoTab = null;
        // The video fragment may be added after setup, so the fragments are checked after each
        // idle round, for up to 100 rounds. videoTab stays null if the fragment never appears.
        for (int i = 0; i < 100 && videoTab == null; i++) {
            AppStart.idle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof VideoNewFragment) {
                    videoTab = (VideoNewFragment) fragment;
                }
            }
        }
        main.findViewById(R.id.bottom_control_layout).findViewById(R.id.video_layout).performClick();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Someone Like You"); i++) {
            AppStart.idle();
            texts = AppStart.visibleTexts(videoTab.getView(), new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("音乐") && texts.contains("Someone Like You"));

        ViewGroup tabs = videoTab.getView().findViewById(R.id.sliding_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        for (int i = 0; i < 100 && !texts.contains("如何让英语听起来更自然"); i++) {
            AppStart.idle();
            texts = AppStart.visibleTexts(videoTab.getView(), new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("英语学习"));
        assertTrue(texts.toString(), texts.contains("纪录片"));
        assertTrue(texts.toString(), texts.contains("如何让英语听起来更自然"));
    }

    /**
     * Searches the child fragments of each added top-level fragment and returns the last
     * RecommendFragment found, or null. Fragments that are not added are skipped rather than asked
     * for their child manager.
     */
    private static Fragment recommend(MainActivity main) {
        Fragment recommend = null;
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : home.isAdded() ? home.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                recommend = fragment instanceof RecommendFragment ? fragment : recommend;
            }
        }
        return recommend;
    }

    @Test
    public void theHomePopUpAndFloatOfTheOperationsLeadThroughTheRouter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(main, 5000);
        Fragment recommend = recommend(main);
        // The home pop-up is a CommonDialog among the recommend fragment's child fragments.
        // Clicking its picture starts the router, which then starts the day card list.
        for (Fragment shown : recommend.getChildFragmentManager().getFragments()) {
            if (shown instanceof CommonDialog) {
                ((CommonDialog) shown).getDialog().findViewById(R.id.pic_bg).performClick();
            }
        }
        assertEquals(CommRouterActivity.class, AppStart.next(3000).getClass());
        assertEquals(DayCardListActivity.class, AppStart.next(3000).getClass());

        // For the float, the router is built and checked, but the activity it starts is only read
        // as the next started intent, so just its class name is compared.
        recommend.getView().findViewById(R.id.task_invite_iv).performClick();
        assertEquals(CommRouterActivity.class, AppStart.next(3000).getClass());
        assertEquals(TaskInviteActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPullAtTheTopOfTheRecommendListShowsTheArticleAddedSince() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(main, 5000);
        View recommend = recommend(main).getView();
        // The article is added after the list has loaded, so only a refresh can bring it into the
        // list.
        backend.add("articles", "{\"id\":1011,\"type\":0,\"categoryId\":11,\"siteId\":103,\"publishTime\":\"2025-05-21 08:00:00\","
                + "\"title\":\"Tides rise faster\",\"translatedTitle\":\"潮水上涨得更快了\",\"summary\":\"\",\"translatedSummary\":\"\"}");

        View refresh = recommend.findViewById(R.id.refreshLayout);
        // Coordinates are dp times density, so the drag covers the same physical distance on any
        // screen. At density 2, for example, the finger goes from 40 px to 1200 px.
        float dp = main.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        float[] ys = {20 * dp, 40 * dp, 600 * dp, 600 * dp};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // All events share one down time and are spaced 50 ms apart, at x 100 dp: down at 20
            // dp, moves to 40 dp and 600 dp, and up at 600 dp. Together they make a long downward
            // drag from near the top of the list.
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, actions[i], 100 * dp, ys[i], 0));
        }
        RecyclerView list = recommend.findViewById(R.id.home_rv);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("潮水上涨得更快了"); i++) {
            AppStart.idle();
            texts = AppStart.visibleTexts(list, new ArrayList<>());
        }
        // Index 0 means the new title is the first visible text in the list, above the articles
        // that loaded earlier.
        assertEquals(texts.toString(), 0, texts.indexOf("潮水上涨得更快了"));
    }

    /** Opens the channel editor of the home tab, as its more button does. */
    private static View channelEditor(MainActivity main) throws Exception {
        // The popup that was showing before the click is remembered, so the loop can tell a newly
        // opened popup from an older one. If no new popup opens within 100 rounds, the old popup
        // is returned, or null if there was none.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                fragment.getView().findViewById(R.id.more_iv).performClick();
            }
        }
        PopupWindow pop = before;
        for (int i = 0; i < 100 && pop == before; i++) {
            AppStart.idle();
            pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        return pop.getContentView();
    }

    private static List<String> names(View editor, int list) {
        return AppStart.visibleTexts(editor.findViewById(list), new ArrayList<>());
    }

    @Test
    public void theChannelEditorKeepsALifeChannelAndOffersARemovedOneBack() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(main, 3000);
        View editor = channelEditor(main);
        assertTrue(names(editor, R.id.channel_rv).toString(), names(editor, R.id.channel_rv).contains("健康"));

        // The first modify click enters edit mode, where clicking 科技 in channel_rv removes it. The
        // second click leaves edit mode.
        editor.findViewById(R.id.modify_tv).performClick();
        AppStart.idle();
        RecyclerView mine = editor.findViewById(R.id.channel_rv);
        for (int i = 0; i < mine.getChildCount(); i++) {
            if ("科技".equals(((TextView) mine.getChildAt(i).findViewById(R.id.name)).getText().toString())) {
                mine.getChildAt(i).performClick();
            }
        }
        editor.findViewById(R.id.modify_tv).performClick();
        AppStart.waitFor(main, 3000);

        // Reopening the editor reads both lists afresh: 健康 stays among the user's channels, and 科技
        // moves to the more-channels list.
        editor = channelEditor(main);
        assertTrue(names(editor, R.id.channel_rv).toString(), names(editor, R.id.channel_rv).contains("健康"));
        assertFalse(names(editor, R.id.channel_rv).toString(), names(editor, R.id.channel_rv).contains("科技"));
        assertTrue(names(editor, R.id.more_channel_rv).toString(), names(editor, R.id.more_channel_rv).contains("科技"));
    }
}
