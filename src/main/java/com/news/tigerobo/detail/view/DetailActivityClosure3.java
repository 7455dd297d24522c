/*
 * Handles the web page callbacks from WebHelper for DetailActivity and turns them into native UI:
 * the selection toolbar, annotation popups, full-screen video, web view height and image preview.
 * JSON payloads are parsed into beans with JSONToBeanHandler, and a parse failure is printed and
 * the event dropped. Most handlers post their work to the web view so the UI changes run on its UI
 * thread whatever thread called them. The handlers read and write shared activity fields:
 * articleToolsPopWindow, popLocationX/Y, scrollY and backFlag. Popup y positions follow one
 * formula: the page coordinate plus 48 dp, converted with ScreenUtils.dip2px, plus the status bar
 * height, minus the activity's scrollY.
 */
package com.news.tigerobo.detail.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.databinding.ActivityDetailNewBinding;
import com.news.tigerobo.detail.model.AnnotationContentBean;
import com.news.tigerobo.detail.model.ContentSizeBean;
import com.news.tigerobo.detail.model.ImgPreviewBean;
import com.news.tigerobo.detail.view.dialog.ArticleToolsAnnotationPopWindow;
import com.news.tigerobo.detail.view.dialog.ArticleToolsPopWindow;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.ui.fiction.model.ToolMenuList;
import com.news.tigerobo.utils.web.WebHelper;
import com.news.tigerobo.view.webview.CustomNestedScrollWebView;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONFormatExcetion;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONToBeanHandler;

class DetailActivityClosure3 implements WebHelper.onWebViewListener {
    final DetailActivity activity;

    DetailActivityClosure3(final DetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives the current text selection as a ToolMenuList JSON payload and shows or refreshes
     * the selection toolbar.
     */
    @Override
    public void sendSelectInfo(final String s) {
        this.activity.commWebview.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final ToolMenuList toolMenuList = JSONToBeanHandler.fromJsonString(s, ToolMenuList.class);
                    // A null parse result ends the call with no popup change.
                    if (toolMenuList == null) {
                        return;
                    }
                    // At most one toolbar is held in articleToolsPopWindow: if none is held, a new
                    // one is built and shown; otherwise the existing one only gets the new menu
                    // list and keeps its position.
                    if (DetailActivityClosure3.this.activity.articleToolsPopWindow == null) {
                        DetailActivityClosure3.this.activity.articleToolsPopWindow = new ArticleToolsPopWindow((CommViewModel)DetailActivityClosure3.this.activity.viewModel, DetailActivityClosure3.this.activity.articleId, DetailActivityClosure3.this.activity, toolMenuList, new ArticleToolsPopWindow.ArticleToolsListener() {
                            public void onTranslate(final String s) {
                                // The translate popup is anchored at the selection centre. For y,
                                // if dip2px(centerY + 48) gives 296 px and the status bar is 50
                                // px, popLocationY is 346; with scrollY 100 it becomes 246.
                                DetailActivityClosure3.this.activity.popLocationX = ScreenUtils.dip2px((float) toolMenuList.getPosition().getCenterX());
                                DetailActivityClosure3.this.activity.popLocationY = ScreenUtils.dip2px((float) toolMenuList.getPosition().getCenterY() + 48) + ScreenUtils.getStatusHeight();
                                DetailActivityClosure3.this.activity.popLocationY -= DetailActivityClosure3.this.activity.scrollY;
                                DetailActivityClosure3.this.activity.youDaoSearchWord(false, 0L, s, DetailActivityClosure3.this.activity.popLocationX, DetailActivityClosure3.this.activity.popLocationY);
                            }

                            @Override
                            public void onShare(final String s) {
                                // Sharing goes ahead only when both write and read external
                                // storage permissions are granted; if either is missing,
                                // requestPermisson is called instead and nothing is shared in this
                                // call.
                                if (ContextCompat.checkSelfPermission(DetailActivityClosure3.this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(DetailActivityClosure3.this.activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    DetailActivityClosure3.this.activity.requestPermisson();
                                } else {
                                    DetailActivityClosure3.this.activity.shareToolsClick(s);
                                }
                            }

                            public void onDismiss() {
                                // Clearing the field lets the next selection reach the creation
                                // branch above instead of updating a dismissed window.
                                DetailActivityClosure3.this.activity.articleToolsPopWindow = null;
                            }
                        });
                        // Unlike onTranslate, the centre Y is truncated to int before the 48 dp
                        // offset is added.
                        final int n = (int) (ScreenUtils.dip2px((int) toolMenuList.getPosition().getCenterY() + 48) + ScreenUtils.getStatusHeight());
                        final int n2 = n - DetailActivityClosure3.this.activity.scrollY;
                        ArticleToolsPopWindow popWindow = DetailActivityClosure3.this.activity.articleToolsPopWindow;
                        CustomNestedScrollWebView webView = DetailActivityClosure3.this.activity.commWebview;
                        int x = (int) ScreenUtils.dip2px(15.0f);
                        // Subtracting 48 dp again puts the toolbar's top edge near the selection
                        // centre line, at a fixed 15 dp from the left edge.
                        int y = n2 - (int) ScreenUtils.dip2px(48.0f);
                        popWindow.showAtLocation(webView, Gravity.NO_GRAVITY, x, y);
                        // The VdsAgent report must use the same anchor, gravity and offsets as the
                        // showAtLocation call above.
                        VdsAgent.showAtLocation((PopupWindow) popWindow, webView, Gravity.NO_GRAVITY, x, y);
                    } else {
                        DetailActivityClosure3.this.activity.articleToolsPopWindow.setToolMenuList(toolMenuList);
                    }
                } catch (JSONFormatExcetion byPassExceptionNew) {
                    byPassExceptionNew.printStackTrace();
                }
            }
        });
    }

    /**
     * Records the vocabulary action twice, once with GrowingIO and once through the view model,
     * and then passes the selected word to DetailActivity.notebook. This runs on the calling
     * thread because nothing here is posted.
     */
    @Override
    public void onNotebook(String s) {
        GrowingIOTrack.track("news_vocabulary_action");
        ((DetailViewModel)this.activity.viewModel).getTranckEvent("test", "news_vocabulary_action", 2);
        this.activity.notebook(s);

    }

    @Override
    public void onPageFinish() {
        // Hides the skeleton placeholder once the page has loaded; contentSize can also hide it,
        // whichever runs first.
        KLog.e("onPageFinish");
        this.activity.skeletonScreen.hide();
    }

    @Override
    public void saveMarkSuccess() {
        // A successful save closes the activity only while backFlag is set. The flag is cleared at
        // once, before the posted close runs, so a second save callback cannot queue another
        // close.
        if (this.activity.backFlag) {
            this.activity.commWebview.post(new Runnable() {
                @Override
                public void run() {
                    DetailActivityClosure3.this.activity.close();
                }
            });
            this.activity.backFlag = false;
        }
    }

    /**
     * Shows an annotation popup for the tapped note. A new ArticleToolsAnnotationPopWindow is
     * built on every call rather than reused, and a mask view is shown behind it while it is open.
     */
    @Override
    public void showCurrentCommentDialog(final String s) {
        this.activity.commWebview.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final AnnotationContentBean annotationContentBean = JSONToBeanHandler.fromJsonString(s, AnnotationContentBean.class);
                    if (annotationContentBean != null) {
                        final ArticleToolsAnnotationPopWindow articleToolsAnnotationPopWindow = new ArticleToolsAnnotationPopWindow((CommViewModel) DetailActivityClosure3.this.activity.viewModel, DetailActivityClosure3.this.activity.articleId, DetailActivityClosure3.this.activity, annotationContentBean, new ArticleToolsAnnotationPopWindow.ArticleToolsListener(){
                            @Override
                            public void onTranslate(final String s) {
                                // The translate popup anchors on the word's own X/Y rather than a
                                // selection centre, with the same 48 dp, status bar and scroll
                                // adjustment as the selection toolbar.
                                DetailActivityClosure3.this.activity.popLocationX = ScreenUtils.dip2px(annotationContentBean.getPosition().getWordX());
                                DetailActivityClosure3.this.activity.popLocationY = ScreenUtils.dip2px(annotationContentBean.getPosition().getWordY() + 48.0f) + ScreenUtils.getStatusHeight();
                                KLog.e("scrollY " + DetailActivityClosure3.this.activity.scrollY + " popLocationY " + DetailActivityClosure3.this.activity.popLocationY);
                                DetailActivityClosure3.this.activity.popLocationY -= DetailActivityClosure3.this.activity.scrollY;
                                DetailActivityClosure3.this.activity.youDaoSearchWord(false, 0L, s, DetailActivityClosure3.this.activity.popLocationX, DetailActivityClosure3.this.activity.popLocationY);
                            }

                            @Override
                            public void onShare(final String s) {
                                KLog.e("onShare " + s);
                                if (ContextCompat.checkSelfPermission(DetailActivityClosure3.this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(DetailActivityClosure3.this.activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    DetailActivityClosure3.this.activity.requestPermisson();
                                }
                                else {
                                    DetailActivityClosure3.this.activity.shareToolsClick(s);
                                }
                            }

                            @Override
                            public void onDismiss() {
                                DetailActivityClosure3.this.activity.articleToolsPopWindow = null;
                            }
                        });
                        CustomNestedScrollWebView webView = DetailActivityClosure3.this.activity.commWebview;
                        // Placement depends on where the word sits on screen. If its screen y is
                        // in the top half, the popup opens just below the last annotated word
                        // (lastWordY) at x 0; otherwise it is pinned 90 dp from the top. For
                        // example, on a 2000 px screen a y of 700 is under 1000, so the first
                        // branch is used.
                        if (((int)(ScreenUtils.dip2px(annotationContentBean.getPosition().getWordY() + 48) + ScreenUtils.getStatusHeight()) - DetailActivityClosure3.this.activity.scrollY < ScreenUtils.getScreenHeight() / 2)) {
                            int y = (int) (ScreenUtils.dip2px(annotationContentBean.getPosition().getLastWordY() + 48) + ScreenUtils.getStatusHeight()) - DetailActivityClosure3.this.activity.scrollY;
                            articleToolsAnnotationPopWindow.showAtLocation(webView, Gravity.NO_GRAVITY, 0, y);
                            VdsAgent.showAtLocation((PopupWindow) articleToolsAnnotationPopWindow, webView, Gravity.NO_GRAVITY, 0, y);
                        } else {
                            int y = (int) ScreenUtils.dip2px(90.0f);
                            articleToolsAnnotationPopWindow.showAtLocation(webView, Gravity.TOP, 0, y);
                            VdsAgent.showAtLocation((PopupWindow) articleToolsAnnotationPopWindow, webView, Gravity.TOP, 0, y);
                        }
                        // The mask is made visible only after the popup is shown, and the dismiss
                        // listener below hides it again however the popup closes.
                        View maskView = ((ActivityDetailNewBinding)DetailActivityClosure3.this.activity.binding).maskView;
                        maskView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(maskView, View.VISIBLE);
                        articleToolsAnnotationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            public void onDismiss() {
                                View maskView = ((ActivityDetailNewBinding)DetailActivityClosure3.this.activity.binding).maskView;
                                maskView.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(maskView, View.GONE);
                            }
                        });
                    }
                }
                catch (JSONFormatExcetion jsonFormatExcetion) {
                    jsonFormatExcetion.printStackTrace();
                }
            }
        });
    }

    /**
     * The payload is ignored.
     */
    @Override
    public void onChapterDetailScrollTop(final String s) {
    }

    /**
     * The string argument is ignored; the tap reuses whatever click listener topMediaIv has,
     * through performClick posted to that view.
     */
    @Override
    public void linkToSource(final String s) {
        ((ActivityDetailNewBinding)this.activity.binding).topMediaIv.post(new Runnable() {
            @Override
            public void run() {
                ((ActivityDetailNewBinding)DetailActivityClosure3.this.activity.binding).topMediaIv.performClick();
            }
        });
    }

    /**
     * The payload is ignored.
     */
    @Override
    public void onPositioning(final String s) {
    }

    /**
     * Full-screen video: the container is made visible and the web view's custom view is added on
     * top of any existing children.
     */
    @Override
    public void onShowCustomView(final View view) {
        FrameLayout fullVideoLayout = ((ActivityDetailNewBinding)this.activity.binding).fullVideoLayout;
        fullVideoLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(fullVideoLayout, View.VISIBLE);
        ((ActivityDetailNewBinding)this.activity.binding).fullVideoLayout.addView(view);
    }

    @Override
    public void onHideCustomView() {
        ((ActivityDetailNewBinding)this.activity.binding).fullVideoLayout.removeAllViews();
        FrameLayout fullVideoLayout = ((ActivityDetailNewBinding)this.activity.binding).fullVideoLayout;
        fullVideoLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(fullVideoLayout, View.GONE);
    }

    /**
     * Resizes the web view to the page's reported content height so the outer scrolling container,
     * not the web view, scrolls the article.
     */
    @Override
    public void contentSize(final String json) {
        this.activity.commWebview.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final ContentSizeBean contentSizeBean = JSONToBeanHandler.fromJsonString(json, ContentSizeBean.class);
                    if (contentSizeBean == null) {
                        return;
                    }
                    // Sizes wider than they are tall are ignored: with width 360 and height 200
                    // nothing changes and the skeleton stays; with height 1500 the view height
                    // becomes dip2px(1500).
                    if (contentSizeBean.getHeight() < contentSizeBean.getWidth()) {
                        return;
                    }
                    DetailActivityClosure3.this.activity.skeletonScreen.hide();
                    final int n = (int)ScreenUtils.dip2px(contentSizeBean.getHeight());
                    KLog.e("height " + n);
                    // The cast requires the web view's parent to be a FrameLayout; any other
                    // parent throws ClassCastException inside the posted runnable.
                    final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)DetailActivityClosure3.this.activity.commWebview.getLayoutParams();
                    layoutParams.height = n;
                    DetailActivityClosure3.this.activity.commWebview.setLayoutParams(layoutParams);
                }
                catch (JSONFormatExcetion jsonFormatExcetion) {
                    jsonFormatExcetion.printStackTrace();
                }
            }
        });
    }

    @Override
    public void imgPreview(String json) {
        // Rapid repeat taps are dropped by ViewUtil.isFastDoubleClick, so only one PhotoActivity
        // is launched.
        if (!ViewUtil.isFastDoubleClick()) {
            try {
                final ImgPreviewBean imgPreviewBean = JSONToBeanHandler.fromJsonString(json, ImgPreviewBean.class);
                if (imgPreviewBean != null) {
                    final Intent intent = new Intent(this.activity, PhotoActivity.class);
                    // The keys "url" and "position" match PhotoActivity.URL and
                    // PhotoActivity.POSITION, which that activity reads in initData.
                    intent.putStringArrayListExtra("url", imgPreviewBean.getImgSrcList());
                    intent.putExtra("position", imgPreviewBean.getIndex());
                    this.activity.startActivity(intent);
                }
            } catch (JSONFormatExcetion byPassExceptionNew) {
                byPassExceptionNew.printStackTrace();
            }
        }
    }
}
