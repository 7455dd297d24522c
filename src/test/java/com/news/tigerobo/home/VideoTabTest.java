package com.news.tigerobo.home;

import androidx.fragment.app.Fragment;

import com.news.tigerobo.R;
import com.news.tigerobo.home.view.VideoNewFragment;
import com.news.tigerobo.start.AppStart;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertTrue;

/** The video tab of the main screen: its first channel lists the videos of the data file. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Before
    public void setUp() throws Exception {
        SPUtils.getInstance().put("privacy_agreement", true);
    }

    @Test
    public void videoTabListsTheVideosOfItsFirstChannel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoNewFragment videoTab = null;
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
        for (int i = 0; i < 100 && !texts.contains("如何让英语听起来更自然"); i++) {
            AppStart.idle();
            texts = AppStart.visibleTexts(videoTab.getView(), new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("英语学习"));
        assertTrue(texts.toString(), texts.contains("纪录片"));
        assertTrue(texts.toString(), texts.contains("如何让英语听起来更自然"));
    }
}
