/*
 * Checks that the video page opened through VideoActivity.goAcitivty shows its title and that its
 * player is playing. The intent the launcher queued is taken from the application's queue and the
 * activity is built from it.
 */
package com.news.tigerobo.video;

import android.content.Intent;

import com.news.tigerobo.R;
import com.news.tigerobo.start.AppStart;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Playing a video: the video page opened for an item shows its title and its player plays. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void videoOpenedForAnItemShowsItsTitleAndPlays() throws Exception {
        VideoActivity.goAcitivty(RuntimeEnvironment.getApplication(), 0, 2004, false);
        // The launcher only queues an intent, so the activity is built here from that intent, as
        // Android would.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        AppStart.waitFor(video, 4000);

        List<String> texts = AppStart.visibleTexts(video.getWindow().getDecorView(), new ArrayList<>());
        // The title may be shown in English or in Chinese, so either text passes.
        assertTrue(texts.toString(), texts.contains("Ten phrases for job interviews") || texts.contains("求职面试的十个常用表达"));
        GSYVideoPlayer player = video.findViewById(R.id.cover_video);
        // The cover_video player must have reached the playing state after the wait.
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }
}
