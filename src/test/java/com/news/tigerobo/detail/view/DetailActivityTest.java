/*
 * Runs the article screen end to end under Robolectric against the AppBackend rule. open starts an
 * article the way the feed does and waits for it, and texts reads what is on screen. The pop-up
 * helpers play the touch SDK pop-up's page through its shadowed web view and its JavaScript
 * bridge. The tests cover the article page and its outside links, the pop-up's showing limit and
 * click-through, comments and a reply, and liking, collecting and deleting collects.
 * MainActivity's static login flag is shared state, which the pop-up test sets and then resets.
 */
package com.news.tigerobo.detail.view;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.gtouch.widget.EventPopupDialog;
import com.growingio.android.sdk.gtouch.widget.webview.PopupWindowInjectedJs;
import com.growingio.android.sdk.gtouch.widget.webview.TouchWebView;
import com.growingio.android.sdk.gtouch.widget.webview.WebViewPool;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.my.view.CollectActivity;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.web.WebHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.news.tigerobo.AppBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading an article as the feed opens it, commenting on it and replying, liking and collecting it, deleting collects. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    /** Opens an article as the home feed does, a second after the last opening, as goAcitivty drops closer ones. */
    static Activity open(long articleId) throws Exception {
        Thread.sleep(1000);
        Application app = RuntimeEnvironment.getApplication();
        DetailActivity.goAcitivty(app, 0, articleId, false);
        Activity detail = AppStart.next(3000);
        AppStart.waitFor(detail, 4000);
        return detail;
    }

    private static List<String> texts(Activity activity) {
        // Fills a new list on each call, so results from earlier calls are never mixed in.
        return AppStart.visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    private static final String POPUP_PAGE = "growingTouchPopupWindow.html";

    /** The pop-up's page loads in its web view as the browser would load it; the pop-up then shows a second. */
    private static EventPopupDialog popUpShows(Activity activity, WebView page) throws Exception {
        String url = "file:///android_asset/" + POPUP_PAGE;
        // The loop idles at most 60 times, stopping as soon as the shadow's last load is the asset
        // url.
        for (int i = 0; i < 60 && !url.equals(shadowOf(page).getLastLoadedUrl()); i++) {
            AppStart.idle();
        }
        // If the page never loaded, this fails and shows the url that was loaded instead.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Opening the asset throws if the page file is missing from the app's assets, so the test
        // fails here rather than on a blank pop-up.
        activity.getAssets().open(POPUP_PAGE).close();
        // The shadowed web view does not finish loads by itself, so the test signals the end of
        // the load and then advances the main looper by one second.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pop-up is found by its tag in the platform fragment manager; if it never showed,
        // this returns null and the caller's isShowing throws.
        return (EventPopupDialog) activity.getFragmentManager().findFragmentByTag("EventPopupDialog1");
    }

    /** A call of the pop-up's page to the bridge that the SDK adds to its web view. */
    private static void pageCalls(WebView page, String method, String... args) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("_gtouch_bridge");
        // One String parameter per argument lets getMethod find the bridge method with that many
        // String parameters; with no arguments the array is empty and matches a method without
        // parameters, such as closeSelf.
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method call = bridge.getClass().getMethod(method, types);
        call.setAccessible(true);
        call.invoke(bridge, (Object[]) args);
        AppStart.idle();
    }


    @Test
    public void readingAnArticleLoadsItsPageAndShowsItsSourceAndComments() throws Exception {
        // the page's web view, as the main screen makes it at the start
        WebHelper.instanceView(RuntimeEnvironment.getApplication());
        Activity detail = open(1001);

        // The article's page is loaded into the shared WebHelper view, with the article id in its
        // url.
        assertTrue(shadowOf(WebHelper.getWebView()).getLastLoadedUrl().contains("article_id=1001"));
        assertEquals("TechCrunch", ((TextView) detail.findViewById(R.id.top_media_name)).getText().toString());
        assertTrue(texts(detail).contains("写得很清楚，火箭能回收确实是个大进步。"));
        // a link of the page to another site opens outside the app, not in the page with its bridge
        WebView page = WebHelper.getWebView();
        // true means the app handles the link itself: the next started activity carries the
        // outside url as its data, and the page's last load is still the article.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://outside.example/story"));
        assertEquals("https://outside.example/story", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("article_id=1001"));
    }

    @Test
    public void openingAnArticleShowsTheTouchPopUpOfTheRulesUpToItsLimitAndItsClickFollowsItsTarget() throws Exception {
        MainActivity.setLoginFlag(true); // opened from the home feed: the main screen is up
        // the pop-up takes its web view from the SDK's pool: this one, whose page the test plays
        TouchWebView page = WebViewPool.getWebView();
        WebViewPool.recycleWebView(page);

        Activity first = open(1001);
        EventPopupDialog popUp = popUpShows(first, page);
        assertTrue(popUp.isShowing());
        // Exactly one pop-up fragment is attached to the first article screen, so a single showing
        // is not stacked twice.
        assertEquals(1, first.getFragmentManager().getFragments().stream().filter(f -> f instanceof EventPopupDialog).count());
        // The page's closeSelf call through the bridge closes the pop-up.
        pageCalls(page, "closeSelf");
        assertFalse(popUp.isShowing());

        Activity second = open(1002);
        popUp = popUpShows(second, page);
        assertTrue(popUp.isShowing());
        // The object the SDK injects into the page holds the pop-up's target, which the page hands
        // back through openUrl, as a tap would.
        PopupWindowInjectedJs popUpWindow = (PopupWindowInjectedJs) shadowOf(page).getJavascriptInterface(
                PopupWindowInjectedJs.getJsObjectName());
        Thread.sleep(1000); // the reader taps the pop-up a second after the article opened
        pageCalls(page, "openUrl", popUpWindow.getTarget());
        assertFalse(popUp.isShowing());
        // The target opens through the router activity first, then through the article screen it
        // starts, whose articleId extra is the target's article.
        assertEquals(CommRouterActivity.class, AppStart.next(3000).getClass());
        Activity target = AppStart.next(3000);
        assertEquals(1004L, target.getIntent().getLongExtra("articleId", 0));

        // the rule's limit is two showings: the target article's event shows none
        AppStart.waitFor(target, 2000);
        // With both showings used, the pooled view ends on about:blank instead of the pop-up page.
        assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());
        // Resets the static flag so that later tests in this JVM do not start with it set.
        MainActivity.setLoginFlag(false);
    }


    /** Writes into the comment input that the comment page shows last, and posts it. */
    private static void post(Activity detail, Fragment comments, String text) throws Exception {
        AppStart.idle();
        // Each input shown adds a child fragment, and the last one is the dialog opened by the
        // preceding tap, so callers tap an opener before every post.
        List<Fragment> shown = comments.getChildFragmentManager().getFragments();
        DialogFragment input = (DialogFragment) shown.get(shown.size() - 1);
        ((EditText) input.getDialog().findViewById(R.id.publish_comment_et)).setText(text);
        input.getDialog().findViewById(R.id.publish_comment_tv).performClick();
        AppStart.waitFor(detail, 3000);
    }

    @Test
    public void postedCommentsAndAReplyAreListedUnderTheArticleOnce() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        Activity detail = open(1003);
        Fragment comments = ((DetailActivity) detail).getSupportFragmentManager().findFragmentById(R.id.fl_container);
        detail.findViewById(R.id.publish_comment_et).performClick();
        post(detail, comments, "数据中心用上绿电是好事");
        detail.findViewById(R.id.publish_comment_et).performClick();
        post(detail, comments, "液冷技术值得推广");
        RecyclerView list = comments.getView().findViewById(R.id.comment_rv);
        // The reply button of the first listed comment opens an input that post can fill like the
        // others.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.replay).performClick();
        post(detail, comments, "同意，省电又环保");

        List<String> texts = texts(detail);
        // Each comment appears exactly once, so a post is neither missing nor listed twice.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "数据中心用上绿电是好事"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "液冷技术值得推广"));
        assertFalse(texts.toString(), texts.contains("同意，省电又环保"));
        // The reply never shows on its own: it appears only at the end of a longer text, after a
        // space.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(" 同意，省电又环保")));
    }

    @Test
    public void aLikedAndCollectedArticleCountsTheLikeAndIsInTheCollectListWhereTwoAreDeletedAtOnce() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        Activity detail = open(1001);
        detail.findViewById(R.id.like_iv).performClick();
        detail.findViewById(R.id.collect_iv).performClick();
        AppStart.waitFor(detail, 3000);
        assertEquals("129", ((TextView) detail.findViewById(R.id.like_count)).getText().toString());

        // The collect list is a new CollectActivity built directly, not one opened from the
        // article.
        Activity collects = Robolectric.buildActivity(CollectActivity.class).setup().get();
        AppStart.waitFor(collects, 3000);
        assertTrue(texts(collects).contains("可回收火箭正在降低太空探索的成本"));

        // The title-bar menu is tapped before the rows' delete_sel_iv marks, which the delete
        // button then acts on.
        collects.findViewById(R.id.comm_collect_titlebar_menu_tv).performClick();
        AppStart.idle();
        RecyclerView list = collects.findViewById(R.id.collect_rv);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_sel_iv).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_sel_iv).performClick();
        collects.findViewById(R.id.delete_tv).performClick();
        AppStart.waitFor(collects, 3000);
        // A new CollectActivity loads the list again, so the checks see what the backend kept
        // rather than what the old screen removed from its adapter.
        Activity again = Robolectric.buildActivity(CollectActivity.class).setup().get();
        AppStart.waitFor(again, 3000);
        assertFalse(texts(again).toString(), texts(again).contains("可回收火箭正在降低太空探索的成本"));
        assertFalse(texts(again).toString(), texts(again).contains("通胀连续第三个月降温"));
    }
}
