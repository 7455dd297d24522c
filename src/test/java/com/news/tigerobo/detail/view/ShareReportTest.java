/*
 * Drives the page of article 1001, opened through DetailActivityTest.open, as the account logged
 * in before each test. It shares the article through the share dialog, reports the article from
 * the more menu and reports a comment from its operation dialog. The two report tests share the
 * report helper, which picks a reason and sends it, and find(FragmentManager), which picks the
 * report dialog out of whichever fragment manager holds it. The find overload that takes a View
 * locates a comment by its exact text.
 */
package com.news.tigerobo.detail.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.AppBackend;
import com.news.tigerobo.R;
import com.news.tigerobo.detail.view.dialog.ReportArticleDialogFragment;
import com.news.tigerobo.start.AppStart;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing an article from its page and reporting an article or a comment. */
@RunWith(RobolectricTestRunner.class)
public class ShareReportTest {

    @Rule
    public final AppBackend backend = new AppBackend();

    /**
     * Runs before each test, so every test acts as this account rather than as a guest.
     */
    @Before
    public void setUp() throws Exception {
        AppBackend.logIn("13800000000", "tiger123");
    }

    /**
     * Collects into a fresh list each time, so one call's result never carries texts from an
     * earlier call.
     */
    private static List<String> texts(View view) {
        return AppStart.visibleTexts(view, new ArrayList<>());
    }

    /** Picks a reason in the report dialog and sends it. */
    private static void report(DialogFragment report, String reason, Activity detail) throws Exception {
        // Only rows that are laid out are children of the RecyclerView, so a reason outside them
        // is never clicked. Every row whose texts include the reason is clicked.
        RecyclerView reasons = report.getDialog().findViewById(R.id.report_rv);
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if (texts(reasons.getChildAt(i)).contains(reason)) {
                reasons.getChildAt(i).performClick();
            }
        }
        // After the reason is picked, the click on cancel_tv sends the report. The wait gives the
        // request time to finish and the toast time to appear before the caller asserts it.
        report.getDialog().findViewById(R.id.cancel_tv).performClick();
        AppStart.waitFor(detail, 3000);
    }

    @Test
    public void sharingAnArticleToWechatEarnsTheSharePoints() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package manager only knows packages installed through its shadow, so the
        // storage permissions and a package named com.tencent.mm are set up on the simulated
        // device before the article opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        Activity detail = DetailActivityTest.open(1001);

        detail.findViewById(R.id.share_iv).performClick();
        AppStart.waitFor(detail, 1000);
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView targets = share.findViewById(R.id.comm_recycler_view_dialog);
        assertTrue(texts(targets).containsAll(Arrays.asList("卡片分享", "微信", "朋友圈")));
        // Clicks the second laid-out target row by its position, not by its text.
        targets.getChildAt(1).performClick();
        AppStart.waitFor(detail, 3000);

        // Every shown toast is collected, so the points message is found wherever it falls among
        // them. Toasts whose view is not a TextView are skipped.
        List<String> toasts = new ArrayList<>();
        for (Toast toast : shadowOf(app).getShownToasts()) {
            if (toast.getView() instanceof TextView) {
                toasts.add(((TextView) toast.getView()).getText().toString());
            }
        }
        assertTrue(toasts.toString(), toasts.contains("分享内容成功，+20梅子"));
    }

    @Test
    public void anArticleReportListsTheArticleReasonsAndIsSent() throws Exception {
        DetailActivity detail = (DetailActivity) DetailActivityTest.open(1001);
        // The more button opens a popup window. Its report entry opens the report dialog in the
        // activity's own fragment manager, where find looks for it.
        detail.findViewById(R.id.more_iv).performClick();
        shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.report_article_tv).performClick();
        AppStart.waitFor(detail, 2000);
        DialogFragment report = find(detail.getSupportFragmentManager());

        assertTrue(texts(report.getDialog().getWindow().getDecorView()).containsAll(Arrays.asList("内容不实", "低俗色情", "标题党")));
        report(report, "标题党", detail);
        assertEquals(detail.getString(R.string.report_article_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentReportListsTheCommentReasonsAndIsSent() throws Exception {
        DetailActivity detail = (DetailActivity) DetailActivityTest.open(1001);
        // Climbs from the comment's text view to the RecyclerView row that holds it, because the
        // row takes the click. If the text is not shown, find returns null and the test fails on
        // the first getParent call.
        View comment = find(detail.getWindow().getDecorView(), "写得很清楚，火箭能回收确实是个大进步。");
        while (!(comment.getParent() instanceof RecyclerView)) {
            comment = (View) comment.getParent();
        }
        comment.performClick();
        AppStart.idle();
        // The comment list lives in the fragment at fl_container. The click opens an operation
        // dialog in that fragment's child manager, taken here as its first fragment, and the
        // report dialog that this dialog opens appears in the same child manager.
        Fragment comments = detail.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        DialogFragment operate = (DialogFragment) comments.getChildFragmentManager().getFragments().get(0);
        operate.getDialog().findViewById(R.id.report_tv).performClick();
        AppStart.waitFor(detail, 2000);
        DialogFragment report = find(comments.getChildFragmentManager());

        assertTrue(texts(report.getDialog().getWindow().getDecorView()).containsAll(Arrays.asList("人身攻击", "垃圾广告", "其他")));
        report(report, "垃圾广告", detail);
        assertEquals(detail.getString(R.string.report_comment_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the first ReportArticleDialogFragment in the given manager, for article and comment
     * reports alike. When there is none, it fails the test with an AssertionError.
     */
    private static DialogFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ReportArticleDialogFragment) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no report dialog");
    }

    /**
     * Searches depth first, checking a view before its children, and returns the first TextView
     * whose whole text equals the given string. Returns null when no view matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
