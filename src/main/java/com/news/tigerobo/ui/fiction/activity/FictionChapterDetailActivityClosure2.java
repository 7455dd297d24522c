/*
 * Receives callbacks from the chapter web page through WebHelper.onWebViewListener and turns them
 * into native actions on the owning FictionChapterDetailActivity. Most callbacks carry a JSON
 * string that JSONToBeanHandler parses into a bean; a parse failure is printed and the callback
 * ends, and a null bean also ends it or skips its main step. Handlers that show pop-ups, resize or
 * scroll post that work to commWebview or scrollView, which runs it on the main thread. They share
 * activity state: articleToolsPopWindow, popLocationX/Y, scrollY and backFlag, plus a per-article
 * paragraph position in Store that onPositioning writes and contentSize reads back.
 */
package com.news.tigerobo.ui.fiction.activity;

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
import com.news.tigerobo.databinding.ActivityFictionChapterDetailBinding;
import com.news.tigerobo.detail.model.AnnotationContentBean;
import com.news.tigerobo.detail.model.ChapterDetailScrollTopBean;
import com.news.tigerobo.detail.model.ContentSizeBean;
import com.news.tigerobo.detail.model.ImgPreviewBean;
import com.news.tigerobo.detail.model.ParagraphBean;
import com.news.tigerobo.detail.view.PhotoActivity;
import com.news.tigerobo.detail.view.dialog.ArticleToolsAnnotationPopWindow;
import com.news.tigerobo.detail.view.dialog.ArticleToolsPopWindow;
import com.news.tigerobo.ui.fiction.model.ToolMenuList;
import com.news.tigerobo.utils.web.WebHelper;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONFormatExcetion;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONToBeanHandler;
import com.meldanex.base.config.kv.Store;

class FictionChapterDetailActivityClosure2 implements WebHelper.onWebViewListener {
    final FictionChapterDetailActivity activity;

    FictionChapterDetailActivityClosure2(FictionChapterDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the activity only when a back press has set backFlag. The close is posted, but the
     * flag is cleared at once, so a repeated save callback does not queue a second close.
     */
    @Override
    public void saveMarkSuccess() {
        if (this.activity.backFlag) {
            this.activity.commWebview.post(() -> {
                this.activity.close();
            });
            this.activity.backFlag = false;
        }
    }


    /**
     * Shows an ArticleToolsAnnotationPopWindow for an annotation described by jsonStr. Unlike
     * sendSelectInfo, it builds a new window on every call and never stores it in
     * articleToolsPopWindow, though its onDismiss still clears that field.
     */
    @Override
    public void showCurrentCommentDialog(String jsonStr) {
        this.activity.commWebview.post(() -> {
            try {
                AnnotationContentBean bean = JSONToBeanHandler.fromJsonString(jsonStr, AnnotationContentBean.class);
                if (bean == null) return;
                ArticleToolsAnnotationPopWindow popWindow = new ArticleToolsAnnotationPopWindow((CommViewModel) this.activity.viewModel, this.activity.articleId, this.activity, bean, new ArticleToolsAnnotationPopWindow.ArticleToolsListener() {
                    @Override
                    public void onTranslate(String str) {
                        // Positions come from the page in dp. 48 dp is added to the word's Y
                        // before conversion, then the status bar height, then scrollY is
                        // subtracted to get a screen Y. Example: wordY 100, scale 2, status bar
                        // 50, scrollY 120 gives 148*2+50=346, then 226.
                        activity.popLocationX = ScreenUtils.dip2px(bean.getPosition().getWordX());
                        activity.popLocationY = ScreenUtils.dip2px(bean.getPosition().getWordY() + 48.0F) + ScreenUtils.getStatusHeight();
                        KLog.e("scrollY " + activity.scrollY + " popLocationY " + activity.popLocationY);
                        activity.popLocationY = activity.popLocationY - activity.scrollY;
                        activity.youDaoSearchWord(false, 0L, str, activity.popLocationX, activity.popLocationY);
                    }

                    @Override
                    public void onShare(String url) {
                        KLog.e("onShare " + url);
                        // Both storage read and write permissions must be granted to share. If
                        // either one is missing, requestPermisson is called and this call shares
                        // nothing.
                        if(ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED){
                            activity.shareToolsClick(url);
                        }else {
                            activity.requestPermisson();
                        }

                    }

                    @Override
                    public void onDismiss() {
                        // Clearing the field lets the next sendSelectInfo build and show a fresh
                        // window.
                        activity.articleToolsPopWindow = null;
                    }
                });
                // If the first word's screen Y lies in the upper half of the screen, the window is
                // shown at the last word's Y, using the same +48 dp, status bar and scrollY math.
                // Otherwise it is pinned 90 dp from the top. Example: screen 2000, y−scrollY 600 <
                // 1000 picks lastWordY.
                int y = (int) (ScreenUtils.dip2px(bean.getPosition().getWordY() + 48) + ScreenUtils.getStatusHeight());
                int lastY = y - this.activity.scrollY;
                if (lastY < ScreenUtils.getScreenHeight() / 2) {
                    int ly = (int) (ScreenUtils.dip2px(bean.getPosition().getLastWordY() + 48) + ScreenUtils.getStatusHeight());
                    lastY = ly - this.activity.scrollY;
                    popWindow.showAtLocation(this.activity.commWebview, Gravity.NO_GRAVITY, 0, lastY);
                    // Each showAtLocation is mirrored to VdsAgent with identical arguments.
                    VdsAgent.showAtLocation((PopupWindow) popWindow, this.activity.commWebview, Gravity.NO_GRAVITY, 0, lastY);
                } else {
                    int top = (int) ScreenUtils.dip2px(90.0F);
                    popWindow.showAtLocation(this.activity.commWebview, Gravity.TOP, 0, top);
                    VdsAgent.showAtLocation((PopupWindow) popWindow, this.activity.commWebview, Gravity.TOP, 0, top);
                }
            } catch (JSONFormatExcetion jsonFormatExcetion) {
                jsonFormatExcetion.printStackTrace();
            }
        });
    }

    /**
     * Handles a text selection. The first call creates, shows and stores articleToolsPopWindow.
     * While that window exists, later calls only hand it the new ToolMenuList.
     */
    @Override
    public void sendSelectInfo(String jsonStr) {
        this.activity.commWebview.post(() -> {
            try {
                ToolMenuList list = JSONToBeanHandler.fromJsonString(jsonStr, ToolMenuList.class);
                if (list == null) return;
                if (this.activity.articleToolsPopWindow == null) {
                    this.activity.articleToolsPopWindow = new ArticleToolsPopWindow((CommViewModel) this.activity.viewModel, this.activity.articleId, this.activity, list, new ArticleToolsPopWindow.ArticleToolsListener() {
                        @Override
                        public void onTranslate(String analyzeData) {
                            // Uses the selection's centre in dp, with the same +48 dp, status bar
                            // and scrollY conversion as the annotation window.
                            activity.popLocationX = ScreenUtils.dip2px((float) list.getPosition().getCenterX());
                            activity.popLocationY = ScreenUtils.dip2px((float) list.getPosition().getCenterY() + 48.0F) + ScreenUtils.getStatusHeight();
                            KLog.e("scrollY " + activity.scrollY + " popLocationY " + activity.popLocationY);
                            activity.popLocationY = activity.popLocationY - activity.scrollY;
                            activity.youDaoSearchWord(false, 0L, analyzeData, activity.popLocationX, activity.popLocationY);
                        }

                        @Override
                        public void onShare(String url) {
                            if(ContextCompat.checkSelfPermission(activity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED){
                                activity.shareToolsClick(url);
                            }else {
                                activity.requestPermisson();
                            }
                        }

                        @Override
                        public void onDismiss() {
                            activity.articleToolsPopWindow = null;
                        }
                    });
                    // centerY is cast to int before conversion, so fractional dp are dropped. The
                    // window is then raised 48 dp and inset 15 dp from the left. Example: centerY
                    // 300.7 becomes 300; with scale 2, status bar 50 and scrollY 200, that gives
                    // 348*2+50=746, lastY 546, showY 546−96=450.
                    int y = (int) (ScreenUtils.dip2px((int) list.getPosition().getCenterY() + 48) + ScreenUtils.getStatusHeight());
                    KLog.e("scrollY " + this.activity.scrollY + " popLocationY " + y);
                    int lastY = y - this.activity.scrollY;
                    KLog.e("lastY " + lastY);
                    ArticleToolsPopWindow popWindow = this.activity.articleToolsPopWindow;
                    int x = (int) ScreenUtils.dip2px(15.0F);
                    int showY = lastY - (int) ScreenUtils.dip2px(48.0F);
                    popWindow.showAtLocation(this.activity.commWebview, Gravity.NO_GRAVITY, x, showY);
                    VdsAgent.showAtLocation((PopupWindow) popWindow, this.activity.commWebview, Gravity.NO_GRAVITY, x, showY);
                } else {
                    // An existing window is neither moved nor reshown; only its menu list is
                    // replaced.
                    this.activity.articleToolsPopWindow.setToolMenuList(list);
                }

            } catch (JSONFormatExcetion jsonFormatExcetion) {
                jsonFormatExcetion.printStackTrace();
            }
        });
    }

    @Override
    public void linkToSource(String webUrl) {

    }

    /**
     * Hides the loading skeleton. contentSize also hides it, so whichever callback arrives first
     * removes it.
     */
    @Override
    public void onPageFinish() {
        this.activity.skeletonScreen.hide();
        KLog.e("onPageFinish");
    }

    /**
     * Passes the raw JSON to the activity without parsing it here.
     */
    @Override
    public void onNotebook(String json) {
        this.activity.notebook(json);
    }

    /**
     * Sizes commWebview to the page's reported content height, then restores the saved reading
     * position.
     */
    @Override
    public void contentSize(String json) {
        this.activity.commWebview.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentSizeBean contentSizeBean = JSONToBeanHandler.fromJsonString(json, ContentSizeBean.class);
                    if (contentSizeBean != null) {
                        // A report wider than it is tall returns from the runnable, which skips
                        // both the resize and the position restore. Example: width 360, height 200
                        // returns; width 360, height 5000 continues.
                        if (contentSizeBean.getHeight() < contentSizeBean.getWidth()) return;
                        activity.skeletonScreen.hide();
                        // Height arrives in dp and is converted to px; the int cast truncates.
                        int height = (int) ScreenUtils.dip2px(contentSizeBean.getHeight());
                        KLog.e("height " + height);
                        // Assumes commWebview sits in a FrameLayout. setLayoutParams must be
                        // called again for the new height to take effect.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.commWebview.getLayoutParams();
                        layoutParams.height = height;
                        activity.commWebview.setLayoutParams(layoutParams);
                    }
                    // Also runs when the bean is null. It sends back to the page the paragraph
                    // onPositioning saved under "paragraph_position"+articleId, or the empty
                    // default if none was saved. It then sets isReturnPosition and resets
                    // currentPosition to -1.
                    String position = Store.INSTANCE.getString("paragraph_position" + activity.articleId, "");
                    KLog.e("paragraph " + position);
                    WebHelper.setChapterDetailPositioning(position);
                    activity.isReturnPosition = true;
                    activity.currentPosition = -1;
                } catch (JSONFormatExcetion jsonFormatExcetion) {
                    jsonFormatExcetion.printStackTrace();
                }

            }
        });
    }

    @Override
    public void imgPreview( String json) {
        // Calls are ignored while ViewUtil.isFastDoubleClick() returns true. Unlike most other
        // handlers, this one runs directly rather than being posted.
        if(!ViewUtil.isFastDoubleClick()) {
            try {
                ImgPreviewBean imgPreviewBean = JSONToBeanHandler.fromJsonString(json, ImgPreviewBean.class);
                if (imgPreviewBean != null) {
                    // PhotoActivity receives the image URL list under "url" and the tapped index
                    // under "position".
                    Intent intent = new Intent(this.activity, PhotoActivity.class);
                    intent.putStringArrayListExtra("url", imgPreviewBean.getImgSrcList());
                    intent.putExtra("position", imgPreviewBean.getIndex());
                    this.activity.startActivity(intent);
                }
            } catch (JSONFormatExcetion jsonFormatExcetion) {
                jsonFormatExcetion.printStackTrace();
            }
        }
    }

    @Override
    public void onShowCustomView(View view) {
        // Makes fullVideoLayout visible and adds the page's custom view to it; onHideCustomView
        // undoes both steps.
        FrameLayout fullVideoLayout = ((ActivityFictionChapterDetailBinding)this.activity.binding).fullVideoLayout;
        fullVideoLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) fullVideoLayout, View.VISIBLE);
        ((ActivityFictionChapterDetailBinding)this.activity.binding).fullVideoLayout.addView(view);
    }

    @Override
    public void onHideCustomView() {
        ((ActivityFictionChapterDetailBinding)this.activity.binding).fullVideoLayout.removeAllViews();
        // Children are removed before the layout is hidden, so it holds no leftover view the next
        // time it is shown.
        FrameLayout fullVideoLayout = ((ActivityFictionChapterDetailBinding)this.activity.binding).fullVideoLayout;
        fullVideoLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) fullVideoLayout, View.GONE);
    }


    @Override
    public void onPositioning(String json) {
        try {
            // Not posted. It overwrites the stored paragraph for this articleId each time the page
            // reports one, and contentSize reads it on the next load.
            ParagraphBean paragraphBean = JSONToBeanHandler.fromJsonString(json,ParagraphBean.class);
            if (paragraphBean != null) {
                Store.INSTANCE.save("paragraph_position" + this.activity.articleId,paragraphBean.getParagraph());

                // Reads the value back from Store only to log it.
                KLog.e("onPositioning " + Store.INSTANCE.getString("paragraph_position" + this.activity.articleId,""));
            }
        } catch (JSONFormatExcetion jsonFormatExcetion) {
            jsonFormatExcetion.printStackTrace();
        }
    }

    @Override
    public void onChapterDetailScrollTop(String json) {
        try {
            // Scrolls the native scrollView to the page's requested offset, posted to the
            // scrollView's queue.
            ChapterDetailScrollTopBean chapterDetailScrollTopBean = JSONToBeanHandler.fromJsonString(json,ChapterDetailScrollTopBean.class);
            if (chapterDetailScrollTopBean != null) {
                ((ActivityFictionChapterDetailBinding)this.activity.binding).scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Converts dp to px, then truncates to int. Example: scrollTop 250 at
                        // scale 3 gives 750 px.
                        float scrollTop = ScreenUtils.dip2px(chapterDetailScrollTopBean.getScrollTop());
                        ((ActivityFictionChapterDetailBinding)activity.binding).scrollView.scrollTo(0, (int) (scrollTop));
                    }
                });
            }
        } catch (JSONFormatExcetion jsonFormatExcetion) {
            jsonFormatExcetion.printStackTrace();
        }
    }
}
