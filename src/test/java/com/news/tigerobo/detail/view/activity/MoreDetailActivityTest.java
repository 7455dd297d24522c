/*
 * Opens the more-articles page for article 1001 through its own start method. Once the page has
 * loaded, it checks the texts on screen: one related article must be listed and one other title
 * must be absent.
 */
package com.news.tigerobo.detail.view.activity;

import android.app.Activity;
import android.app.Application;

import com.news.tigerobo.AppBackend;
import com.news.tigerobo.start.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The "more articles" page listing the articles related to one. */
@RunWith(RobolectricTestRunner.class)
public class MoreDetailActivityTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    @Test
    public void listsTheArticlesRelatedToTheOneRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MoreDetailActivity.goActivity(app, 1001);
        // AppStart.next returns the activity the start call launched, and waitFor gives its list
        // time to load before the texts are read.
        Activity more = AppStart.next(3000);
        AppStart.waitFor(more, 3000);
        List<String> texts = AppStart.visibleTexts(more.getWindow().getDecorView(), new ArrayList<>());

        assertTrue(texts.toString(), texts.contains("芯片厂商竞相打造更环保的数据中心"));
        assertFalse(texts.contains("可回收火箭正在降低太空探索的成本"));
    }
}
