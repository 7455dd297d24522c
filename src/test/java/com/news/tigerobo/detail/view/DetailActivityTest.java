package com.news.tigerobo.detail.view;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.news.tigerobo.R;
import com.news.tigerobo.my.view.CollectActivity;
import com.news.tigerobo.start.AppStart;
import com.news.tigerobo.utils.web.WebHelper;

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

/** Reading an article as the feed opens it, commenting on it, liking and collecting it. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    /** Opens an article as the home feed does. */
    static Activity open(long articleId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DetailActivity.goAcitivty(app, 0, articleId, false);
        Activity detail = AppStart.next(3000);
        AppStart.waitFor(detail, 4000);
        return detail;
    }

    private static List<String> texts(Activity activity) {
        return AppStart.visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void readingAnArticleLoadsItsPageAndShowsItsSourceAndComments() throws Exception {
        Activity detail = open(1001);

        assertTrue(shadowOf(WebHelper.getWebView()).getLastLoadedUrl().contains("article_id=1001"));
        assertEquals("TechCrunch", ((TextView) detail.findViewById(R.id.top_media_name)).getText().toString());
        assertTrue(texts(detail).contains("写得很清楚，火箭能回收确实是个大进步。"));
    }

    @Test
    public void aPostedCommentIsListedUnderTheArticle() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        Activity detail = open(1003);
        detail.findViewById(R.id.publish_comment_et).performClick();
        AppStart.idle();
        Fragment comments = ((DetailActivity) detail).getSupportFragmentManager().findFragmentById(R.id.fl_container);
        DialogFragment input = (DialogFragment) comments.getChildFragmentManager().getFragments().get(0);
        ((EditText) input.getDialog().findViewById(R.id.publish_comment_et)).setText("数据中心用上绿电是好事");
        input.getDialog().findViewById(R.id.publish_comment_tv).performClick();
        AppStart.waitFor(detail, 3000);

        assertTrue(texts(detail).contains("数据中心用上绿电是好事"));
    }

    @Test
    public void aLikedAndCollectedArticleCountsTheLikeAndIsInTheCollectList() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
        Activity detail = open(1001);
        detail.findViewById(R.id.like_iv).performClick();
        detail.findViewById(R.id.collect_iv).performClick();
        AppStart.waitFor(detail, 3000);
        assertEquals("129", ((TextView) detail.findViewById(R.id.like_count)).getText().toString());

        Activity collects = Robolectric.buildActivity(CollectActivity.class).setup().get();
        AppStart.waitFor(collects, 3000);
        assertTrue(texts(collects).contains("可回收火箭正在降低太空探索的成本"));
    }
}
