/*
 * Routes links through CommRouterActivity and checks which screen it starts and with which extras.
 * Each call of route creates the router on a link and takes the next intent started from the
 * application. With MainActivity's static login flag off, a push link goes to the main screen and
 * is kept under "scheme_page"; with the flag on, each kind of link goes straight to its screen.
 * The flag is static, so tearDown turns it off again for later tests.
 */
package com.news.tigerobo.comm.base;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.news.tigerobo.AppBackend;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.topic.view.activity.TopicDetailActivity;
import com.news.tigerobo.ui.fiction.activity.FictionBookDetailActivity;
import com.news.tigerobo.video.VideoActivity;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Links of push messages, banners and web pages open the screen of their kind with their id. */
@RunWith(RobolectricTestRunner.class)
public class CommRouterActivityTest {

    private static final String BASE = CommRouterActivity.BASE_SCHEME;

    @Rule
    public final AppBackend backend = new AppBackend();

    @After
    public void tearDown() {
        MainActivity.setLoginFlag(false);
    }

    @Test
    public void eachKindOfLinkOpensItsScreen() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(BASE + "/topic_details?topicId=1219"));
        // The manifest's filters must hand a plain VIEW of such a link to the router.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(CommRouterActivity.class.getName(), info.activityInfo.name);

        // the app not running yet: the main screen starts first and opens the link later
        MainActivity.setLoginFlag(false);
        Intent first = route(BASE + "/topic_details?topicId=1219", true);
        assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
        // The link is saved for the main screen to open once it is up.
        assertEquals(BASE + "/topic_details?topicId=1219", SPUtils.getInstance().getString("scheme_page"));

        MainActivity.setLoginFlag(true);
        Intent article = route(BASE + "/article_details?article_id=7", true);
        assertEquals(DetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(7L, article.getLongExtra("articleId", 0));
        // type=1 turns an article link into the video screen; the id is still read from
        // article_id.
        Intent video = route(BASE + "/article_details?type=1&article_id=8", false);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(8L, video.getLongExtra("articleId", 0));
        Intent topic = route(BASE + "/topic_details?topicId=1219", false);
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(1219L, topic.getLongExtra("topicId", 0));
        Intent book = route(BASE + "/book_details?id=5", false);
        assertEquals(FictionBookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(5L, book.getLongExtra("id", 0));
        // A plain web address opens the in-app web page with the address unchanged.
        Intent web = route("https://www.tigerobo.com/activity", false);
        assertEquals(CommWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.tigerobo.com/activity", web.getStringExtra("web_url"));
        // the login token goes only to the app's own pages
        Intent outside = route(BASE + "/activity_web_view?web_url=" + Uri.encode("https://news.example/page"), false);
        // The target address arrives decoded from the link's web_url parameter.
        assertEquals(CommWebActivity.class.getName(), outside.getComponent().getClassName());
        assertEquals("https://news.example/page", outside.getStringExtra("web_url"));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what this
     * routing started after the earlier ones; it gives null if nothing was started.
     */
    private Intent route(String link, boolean push) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommRouterActivity.class)
                .setData(Uri.parse(link)).putExtra(CommRouterActivity.PushFlag, push);
        // setup runs create, start and resume, and the next screen must be started by then.
        Robolectric.buildActivity(CommRouterActivity.class, intent).setup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
