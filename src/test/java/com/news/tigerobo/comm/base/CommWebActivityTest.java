/*
 * Drives the in-app web activity under Robolectric. It starts the activity with a url and a title
 * in its intent, then plays the page's side through the ShadowWebView: titles, history and the
 * JavaScript bridge named android. It checks what the title bar and the back button do. The second
 * test posts a bus event after startup and checks that the loaded url is left as it was.
 */
package com.news.tigerobo.comm.base;

import android.content.Intent;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.start.AppStart;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web page: loads its url under its title bar; the page's backAction sets where back goes; the login token goes only to the app's own pages. */
@RunWith(RobolectricTestRunner.class)
public class CommWebActivityTest {

    @Test
    public void loadsThePageAndGoesBackAsThePageAsks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommWebActivity.class)
                .putExtra(CommWebActivity.COMM_WEB_URL, "https://www.tigerobo.com/a")
                .putExtra(CommWebActivity.COMM_WEB_TITLE, "活动");
        CommWebActivity web = Robolectric.buildActivity(CommWebActivity.class, intent).setup().get();
        // The shadow records loads and reloads and exposes the web view's clients and bridges,
        // which the checks below read.
        ShadowWebView page = shadowOf(web.webView);
        assertEquals("https://www.tigerobo.com/a", page.getLastLoadedUrl());
        TextView title = web.findViewById(R.id.comm_titlebar_title);
        assertTrue(title.isShown());
        assertEquals("活动", title.getText().toString());
        // The page's own title, reported through the chrome client, replaces the title given in
        // the intent.
        page.getWebChromeClient().onReceivedTitle(web.webView, "Page A");
        assertEquals("Page A", title.getText().toString());

        // the page history: a, then two more pages
        page.pushEntryToHistory("https://www.tigerobo.com/a");
        page.pushEntryToHistory("https://www.tigerobo.com/b");
        page.pushEntryToHistory("https://www.tigerobo.com/c");
        Object bridge = page.getJavascriptInterface("android");
        Method backAction = bridge.getClass().getMethod("backAction", String.class);
        // setAccessible lets invoke reach the method even if the bridge's class is not public.
        backAction.setAccessible(true);
        // With history a, b, c and the page at c, a step of -2 lands on a: index 2 minus 2 is 0.
        backAction.invoke(bridge, "{\"backOrForwardSteps\":\"-2\"}");
        AppStart.idle();
        web.findViewById(R.id.comm_titlebar_back).performClick();
        AppStart.waitFor(web, 500);
        assertEquals("https://www.tigerobo.com/a", web.webView.getUrl());
        // Going back must also reload the page once, and the activity stays open while the page
        // still has history to go back through.
        assertEquals(1, page.getReloadInvocations());
        assertFalse(web.isFinishing());

        // With the page back at a, the next back tap closes the activity.
        web.findViewById(R.id.comm_titlebar_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPageOfAnotherSiteIsNotHandedTheLoginToken() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommWebActivity.class)
                .putExtra(CommWebActivity.COMM_WEB_URL, "https://news.example/page");
        CommWebActivity web = Robolectric.buildActivity(CommWebActivity.class, intent).setup().get();
        // After the other site's page has loaded, this bus event must not change the loaded url,
        // so nothing from the login is added to it.
        RxBus.getDefault().post(new CommRxBusBean(22));
        AppStart.idle();
        assertEquals("https://news.example/page", shadowOf(web.webView).getLastLoadedUrl());
    }
}
