/*
 * Builds and shows the app's share sheets. Each public method assembles a list of OptionsBean
 * targets in a fixed order: WeChat friend, Moments, QQ, QQ space and Weibo, with an extra card
 * entry first for news. Each entry holds a label, an icon and a share_web_link or share_image URL
 * whose "to" parameter names the target. Most methods wrap the list in a ShareBean and show it as
 * a CommBottomShareDialog or CommSharePicDialog. A tapped row's position picks the matching option
 * URL, which goes with the content link, title and image to a new ShareManager whose startShare is
 * then called, and some methods also report the choice through trackShare. Two methods,
 * showShareVideoUtils and shareSingle, show no sheet and share directly with a caller-given index.
 */
package com.news.tigerobo.utils.share;

import android.app.Dialog;
import android.content.Context;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.utils.FileUtils;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.home.model.OptionsBean;
import com.news.tigerobo.home.model.ShareBean;
import com.news.tigerobo.track.GrowingIOTrack;

import com.news.tigerobo.view.dialog.CommBottomShareDialog;
import com.news.tigerobo.view.dialog.CommSharePicDialog;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers and two constants. No instance or mutable state is kept between calls,
 * so every method rebuilds its option list, icons and URLs from scratch each time it runs.
 */
public class ShowShareDetailDialogUtils {

    /**
     * Passed as the int argument of CommBottomShareDialog by showShareWebPicDialog; the shown code
     * uses it nowhere else.
     */
    public static final int SHARE_WECHAT = 1;
    /**
     * Passed as the int argument of CommBottomShareDialog by showShareMvActivityPicDialog; the
     * shown code uses it nowhere else.
     */
    public static final int SHARE_FRIENT = 2;

    //定制化分享
    public static void showShareWebLinkDialog(Context context, String title, String desc, String shareUrl, String imgUrl) {
        KLog.e(" shareUrl " + shareUrl + " title " + title + " desc " + desc);
        // Custom web-link share. The position the dialog reports is used directly as the index
        // into this list, so entry order decides the target: 0 WeChat friend, 1 Moments, 2 QQ, 3
        // QQ space, 4 Weibo. Reordering these adds would change which target each row shares to.
        List<OptionsBean> options = new ArrayList<>();
        // Dark mode is read once, when the sheet is built, so the icons do not change if the mode
        // flips while the sheet is open.
        boolean isDark = TigerApplication.isDarkMode();
        // Each entry is a label, an icon (night drawable in dark mode, otherwise the mipmap) and a
        // target URL tagged type=6. Title, desc and shareUrl are appended as given, and only the
        // "to" value differs between the five entries.
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, "http://tiger.news.com/share_web_link?type=6&to=weixin_friend&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, "http://tiger.news.com/share_web_link?type=6&to=weixin_timeline&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, "http://tiger.news.com/share_web_link?type=6&to=qq&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, "http://tiger.news.com/share_web_link?type=6&to=qq_space&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, "http://tiger.news.com/share_web_link?type=6&to=sina_weibo&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        // The option list reaches the dialog only through this ShareBean, whose first argument is
        // an empty string in every method here.
        ShareBean shareBean = new ShareBean("", options);
        // The listener reads options at click time. Nothing modifies the list after this point, so
        // position p always resolves to the p-th entry added above.
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, new CommBottomShareDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position, CommBottomShareDialog shareDialog) {
                // Five-argument ShareManager: the per-target URL carries the destination, while
                // shareUrl, title and imgUrl are passed separately as the content.
                new ShareManager(context, options.get(position).getUrl(), shareUrl, title, imgUrl).startShare();
            }
        }, false, "");
        // The dialog is shown first and the same instance is then handed to VdsAgent.showDialog.
        // Every CommBottomShareDialog method in this class follows this show-then-report order.
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);
    }


    //加载h5页面分享(show share web pic)
    public static void showShareWebPicDialog(Context context, String shareUrl) {
        // Shares an image of a page. Each target is a share_url_image URL with the page address as
        // its only content parameter. No title, description or image is added, because the click
        // passes only the chosen URL to the two-argument ShareManager.
        List<OptionsBean> options = new ArrayList<>();
        boolean isDark = TigerApplication.isDarkMode();
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, "http://tiger.news.com/share_url_image?to=weixin_friend&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, "http://tiger.news.com/share_url_image?to=weixin_timeline&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, "http://tiger.news.com/share_url_image?to=qq&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, "http://tiger.news.com/share_url_image?to=qq_space&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, "http://tiger.news.com/share_url_image?to=sina_weibo&url=" + shareUrl));
        ShareBean shareBean = new ShareBean("", options);
        // Unlike the link sheets, this dialog is constructed with SHARE_WECHAT and the page's
        // shareUrl as its last two arguments.
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, new CommBottomShareDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position, CommBottomShareDialog shareDialog) {
                // Two-argument ShareManager: the chosen target URL, which already embeds shareUrl,
                // is all that is passed.
                new ShareManager(context, options.get(position).getUrl()).startShare();
            }
        }, SHARE_WECHAT, shareUrl);
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);
    }

    //加载短视频
    public static void showShareMvActivityPicDialog(Context context, String shareUrl) {
        // Short-video image share. The five share_image URLs carry only the target. The video's
        // shareUrl is not embedded and instead becomes the third ShareManager argument when a row
        // is tapped.
        List<OptionsBean> options = new ArrayList<>();
        boolean isDark = TigerApplication.isDarkMode();
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, "http://tiger.news.com/share_image" + "?to=weixin_friend"));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, "http://tiger.news.com/share_image" + "?to=weixin_timeline"));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, "http://tiger.news.com/share_image" + "?to=qq"));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, "http://tiger.news.com/share_image" + "?to=qq_space"));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, "http://tiger.news.com/share_image" + "?to=sina_weibo"));
        ShareBean shareBean = new ShareBean("", options);
        // Constructed with SHARE_FRIENT and shareUrl, the counterpart of showShareWebPicDialog's
        // SHARE_WECHAT.
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, new CommBottomShareDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position, CommBottomShareDialog shareDialog) {
                new ShareManager(context, options.get(position).getUrl(), shareUrl).startShare();
            }
        }, SHARE_FRIENT, shareUrl);
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);
    }

    /**
     * Music share. It uses the same five targets and click handling as showShareWebLinkDialog, but
     * the target URLs are tagged type=1 and the caller supplies a ready-made shareUrl.
     */
    public static void showShareMusicDialog(Context context, String shareUrl, String title, String desc, CommViewModel commViewModel, String imgUrl) {
        KLog.e(" title " + title + " desc " + desc);
        KLog.e("shareUrl " + shareUrl);
        List<OptionsBean> options = new ArrayList<>();

        boolean isDark = TigerApplication.isDarkMode();
        // Title, desc and shareUrl are concatenated into the query exactly as passed, after the
        // type=1 and target parameters.
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, "http://tiger.news.com/share_web_link?type=1&to=weixin_friend&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, "http://tiger.news.com/share_web_link?type=1&to=weixin_timeline&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, "http://tiger.news.com/share_web_link?type=1&to=qq&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, "http://tiger.news.com/share_web_link?type=1&to=qq_space&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, "http://tiger.news.com/share_web_link?type=1&to=sina_weibo&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        ShareBean shareBean = new ShareBean("", options);
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, new CommBottomShareDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position, CommBottomShareDialog shareDialog) {
                new ShareManager(context, options.get(position).getUrl(), shareUrl, title, imgUrl).startShare();
            }
        }, false, "");
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);
    }

    /**
     * Music-detail share. shareUrl is derived by substituting articleId into the
     * Constants.MV_DETAIL_URL template. Every target then starts from articleUrl, so for articleId
     * 42 the WeChat entry begins share_web_link?type=1&eventid=42&to=weixin_friend&title=…
     */
    public static void showShareMusicDetailDialog(Context context, String title, String desc, long articleId, CommViewModel commViewModel, String imgUrl) {
        KLog.e(" articleId " + articleId + " title " + title + " desc " + desc);
        String shareUrl = String.format(Constants.MV_DETAIL_URL, articleId);
        KLog.e("shareUrl " + shareUrl);
        List<OptionsBean> options = new ArrayList<>();
        // articleUrl already contains the first query parameters, so each entry appends its own
        // with '&' rather than '?'.
        String articleUrl = "http://tiger.news.com/share_web_link?type=1&eventid=" + articleId;
        boolean isDark = TigerApplication.isDarkMode();
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, articleUrl + "&to=weixin_friend&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, articleUrl + "&to=weixin_timeline&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, articleUrl + "&to=qq&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, articleUrl + "&to=qq_space&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, articleUrl + "&to=sina_weibo&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        ShareBean shareBean = new ShareBean("", options);
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, new CommBottomShareDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position, CommBottomShareDialog shareDialog) {
                // The same shareUrl derived from articleId is passed to ShareManager alongside the
                // target URL that embeds it.
                new ShareManager(context, options.get(position).getUrl(), shareUrl, title, imgUrl).startShare();
            }
        }, false, "");
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);

    }

    /**
     * Book-list share, tagged type=5. It follows the music-detail pattern with a different
     * template and type.
     */
    public static void showShareBookListDialog(Context context, String title, String desc, long articleId, CommViewModel commViewModel, String imgUrl) {
        // Constants.BOOK_LIST_URL receives two format arguments: articleId and an empty string.
        String shareUrl = String.format(Constants.BOOK_LIST_URL, articleId, "");
        List<OptionsBean> options = new ArrayList<>();
        String articleUrl = "http://tiger.news.com/share_web_link?type=5&eventid=" + articleId;
        boolean isDark = TigerApplication.isDarkMode();
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, articleUrl + "&to=weixin_friend&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, articleUrl + "&to=weixin_timeline&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, articleUrl + "&to=qq&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, articleUrl + "&to=qq_space&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, articleUrl + "&to=sina_weibo&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        ShareBean shareBean = new ShareBean("", options);
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, new CommBottomShareDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position, CommBottomShareDialog shareDialog) {
                new ShareManager(context, options.get(position).getUrl(), shareUrl, title, imgUrl).startShare();
            }
        }, false, "");
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);
    }

    /**
     * Share-the-app sheet. Title and description come from string resources rather than
     * parameters, so they follow the device language.
     */
    public static void showShareAppDialog(Context context) {
        String title = context.getResources().getString(R.string.share_app_title);
        String desc = context.getResources().getString(R.string.share_app_desc);
        // shareUrl is the share base URL plus an applink path that carries a fixed scheme. Unlike
        // the other link shares, the target URLs below carry no type parameter.
        String shareUrl = Constants.getShareBaseUrl() + "/applink?scheme=meldanex://summary.translate.com";
        List<OptionsBean> options = new ArrayList<>();
        boolean isDark = TigerApplication.isDarkMode();
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, "http://tiger.news.com/share_web_link?to=weixin_friend&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, "http://tiger.news.com/share_web_link?to=weixin_timeline&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, "http://tiger.news.com/share_web_link?to=qq&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, "http://tiger.news.com/share_web_link?to=qq_space&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, "http://tiger.news.com/share_web_link?to=sina_weibo&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        ShareBean shareBean = new ShareBean("", options);
        // The dialog's last argument is the share_app string here; the other link sheets pass an
        // empty string.
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, new CommBottomShareDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position, CommBottomShareDialog shareDialog) {
                // Four-argument ShareManager: no image URL is available or passed for the app
                // share.
                new ShareManager(context, options.get(position).getUrl(), shareUrl, title).startShare();
            }
        }, false, context.getResources().getString(R.string.share_app));
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);
    }


    //加载短视频
    public static void showShareVideoDialog(Context context, String title, String desc, long articleId, int no, CommViewModel commViewModel, String imgUrl) {
        KLog.e("translate_type " + no + " articleId " + articleId + " title " + title + " desc " + desc);
        // For articleId 42 and no 3, the formatted query is
        // ?article_id=42&translate_type=3&type=1&language=…&translate_language=…, appended to
        // Constants.getShareArticleUrl(). The last two values are TigerApplication's reading and
        // translation languages at call time. type is fixed at 1 here; shareSingle uses 0.
        String shareUrl = Constants.getShareArticleUrl() + String.format("?article_id=%s&translate_type=%s&type=%s&language=%s&translate_language=%s", String.valueOf(articleId), String.valueOf(no), String.valueOf(1), TigerApplication.readingLanguage, TigerApplication.translationLanguage);
        KLog.e("shareUrl " + shareUrl);
        List<OptionsBean> options = new ArrayList<>();
        // The target URLs are also tagged type=1, and eventid carries articleId.
        String articleUrl = "http://tiger.news.com/share_web_link?type=1&eventid=" + articleId;
        boolean isDark = TigerApplication.isDarkMode();
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, articleUrl + "&to=weixin_friend&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, articleUrl + "&to=weixin_timeline&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, articleUrl + "&to=qq&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, articleUrl + "&to=qq_space&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, articleUrl + "&to=sina_weibo&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        ShareBean shareBean = new ShareBean("", options);
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, new CommBottomShareDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position, CommBottomShareDialog shareDialog) {
                // Sharing starts before tracking. The switch maps the same positions to labels: 0
                // wechat, 1 moment, 2 qq, 3 qqzone, 4 weibo.
                new ShareManager(context, options.get(position).getUrl(), shareUrl, title, imgUrl).startShare();
                // Positions outside 0–4 match no case, though options.get above would already have
                // thrown for them.
                switch (position) {
                    case 0:
                        trackShare(commViewModel, "video_share_action", "wechat");
                        break;
                    case 1:
                        trackShare(commViewModel, "video_share_action", "moment");
                        break;
                    case 2:
                        trackShare(commViewModel, "video_share_action", "qq");
                        break;
                    case 3:
                        trackShare(commViewModel, "video_share_action", "qqzone");
                        break;
                    case 4:
                        trackShare(commViewModel, "video_share_action", "weibo");
                        break;
                }
            }
        }, false, "");
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);
    }

    //加载短视频
    public static void showShareVideoUtils(Context context, String title, String desc, long articleId, int no, int position, CommViewModel commViewModel, String imgUrl) {
        KLog.e("translate_type " + no + " articleId " + articleId);
        // Builds the same shareUrl and target list as showShareVideoDialog, but shows no sheet;
        // the caller chooses the target through position.
        String shareUrl = Constants.getShareArticleUrl() + String.format("?article_id=%s&translate_type=%s&type=%s&language=%s&translate_language=%s", String.valueOf(articleId), String.valueOf(no), String.valueOf(1), TigerApplication.readingLanguage, TigerApplication.translationLanguage);
        List<OptionsBean> options = new ArrayList<>();
        String articleUrl = "http://tiger.news.com/share_web_link?type=1&eventid=" + articleId;
        boolean isDark = TigerApplication.isDarkMode();
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, articleUrl + "&to=weixin_friend&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, articleUrl + "&to=weixin_timeline&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, articleUrl + "&to=qq&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, articleUrl + "&to=qq_space&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, articleUrl + "&to=sina_weibo&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        // position must be 0–4. For any other value ArrayList.get throws IndexOutOfBoundsException
        // before anything is shared or tracked.
        new ShareManager(context, options.get(position).getUrl(), shareUrl, title, imgUrl).startShare();
        // Reports under video_horizon_share_action rather than the sheet's video_share_action, so
        // the two entry points produce distinct events.
        switch (position) {
            case 0:
                trackShare(commViewModel, "video_horizon_share_action","wechat");
                break;
            case 1:
                trackShare(commViewModel, "video_horizon_share_action","moment");
                break;
            case 2:
                trackShare(commViewModel, "video_horizon_share_action","qq");
                break;
            case 3:
                trackShare(commViewModel, "video_horizon_share_action","qqzone");
                break;
            case 4:
                trackShare(commViewModel, "video_horizon_share_action","weibo");
                break;
        }
    }

    /**
     * 分享埋点
     * @param commViewModel
     * @param action
     * @param shareType
     */
    private static void trackShare(CommViewModel commViewModel, String action, String shareType){
        // Sends the same action and label to two sinks: GrowingIO first, then the view model with
        // a fixed "test" argument and the number 2. The labels used in this class are card,
        // wechat, moment, qq, qqzone and weibo. If commViewModel is null, the GrowingIO event is
        // still sent before the second call throws NullPointerException.
        GrowingIOTrack.track(action, "share_type", shareType);
        commViewModel.getTranckEvent("test", action, 2, "share_type", shareType);
    }

    //话题分享
    public static void showShareTopicDialog(Context context, String title, String desc, long articleId, String shareImg, CommViewModel commViewModel) {
        // Topic share, where articleId holds the topic id. For id 42 the path is
        // /share_topic_details?topicId=42&includeDesc=true, appended to the share base URL.
        String shareUrl = Constants.getShareBaseUrl() + String.format("/share_topic_details?topicId=%s&includeDesc=true", String.valueOf(articleId));
        List<OptionsBean> options = new ArrayList<>();
        boolean isDark = TigerApplication.isDarkMode();
        // Every topic target is tagged type=4 with a literal eventid=0, whatever the topic id.
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, "http://tiger.news.com/share_web_link?type=4&eventid=0&to=weixin_friend&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, "http://tiger.news.com/share_web_link?type=4&eventid=0&to=weixin_timeline&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, "http://tiger.news.com/share_web_link?type=4&eventid=0&to=qq&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, "http://tiger.news.com/share_web_link?type=4&eventid=0&to=qq_space&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, "http://tiger.news.com/share_web_link?type=4&eventid=0&to=sina_weibo&title=" + title + "&desc=" + desc + "&url=" + shareUrl));
        ShareBean shareBean = new ShareBean("", options);
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, new CommBottomShareDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position, CommBottomShareDialog shareDialog) {
                // Here tracking runs before ShareManager, the reverse of showShareVideoDialog.
                // shareImg serves as the image argument.
                switch (position) {
                    case 0:
                        trackShare(commViewModel, "topic_share_action", "wechat");
                        break;
                    case 1:
                        trackShare(commViewModel, "topic_share_action", "moment");
                        break;
                    case 2:
                        trackShare(commViewModel, "topic_share_action", "qq");
                        break;
                    case 3:
                        trackShare(commViewModel, "topic_share_action", "qqzone");
                        break;
                    case 4:
                        trackShare(commViewModel, "topic_share_action", "weibo");
                        break;
                }
                new ShareManager(context, options.get(position).getUrl(), shareUrl, title, shareImg).startShare();
            }
        }, false, "");
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);
    }

    //加载h5页面分享
    public static void showShareBottomDialog(Context context, String title, String desc, long articleId, CommViewModel commViewModel, String imgUrl, String shareUrl) {
        // News share with an extra first entry. Position 0 is card sharing, which shifts the five
        // network targets to positions 1–5. The tracking switch below uses these shifted numbers.
        String titleS = title;
        List<OptionsBean> options = new ArrayList<>();
        String articleUrl = "http://tiger.news.com/share_web_link?type=0&eventid=" + articleId;
        boolean isDark = TigerApplication.isDarkMode();
        // The card entry uses a rounded background drawable instead of an icon, red in dark mode.
        // Its URL names WeChat friend, but the click handler never passes it to ShareManager.
        options.add(new OptionsBean(context.getResources().getString(R.string.card_sharing), isDark ? R.drawable.bg_share_red_radius_25dp : R.drawable.bg_share_242a32_radius_25dp, articleUrl + "&to=weixin_friend&url=" + shareUrl));
        // These target URLs carry no title or description; those travel as separate ShareManager
        // arguments instead.
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, articleUrl + "&to=weixin_friend&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, articleUrl + "&to=weixin_timeline&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, articleUrl + "&to=qq&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, articleUrl + "&to=qq_space&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, articleUrl + "&to=sina_weibo&url=" + shareUrl));
        ShareBean shareBean = new ShareBean("", options);
        // The dialog gets true, an empty string and articleId, a constructor form used only here.
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, (position, shareDialog) -> {
            // Card sharing closes this sheet and opens the picture sheet for the same article
            // instead of sharing.
            if (position == 0) {
                shareDialog.dismiss();
                showSharePicDialog(context, articleId);
            } else {
                // Six-argument ShareManager: title and desc come first, then context, the target
                // URL, shareUrl and imgUrl.
                new ShareManager(titleS, desc, context, options.get(position).getUrl(), shareUrl, imgUrl).startShare();
            }
            // Tracking runs for every position, including the card branch after the picture sheet
            // has been opened.
            switch (position) {
                case 0:
                    trackShare(commViewModel, "news_share_action", "card");
                    break;
                case 1:
                    trackShare(commViewModel, "news_share_action", "wechat");
                    break;
                case 2:
                    trackShare(commViewModel, "news_share_action", "moment");
                    break;
                case 3:
                    trackShare(commViewModel, "news_share_action", "qq");
                    break;
                case 4:
                    trackShare(commViewModel, "news_share_action", "qqzone");
                    break;
                case 5:
                    trackShare(commViewModel, "news_share_action", "weibo");
                    break;
            }
        }, true, "", articleId);
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);
    }


    //新闻top的分享
    public static void shareSingle(Context context, String title, String desc, long articleId, int no, int which) {
        // Direct news-top share: shareUrl is formatted like the video one but with type=0, and
        // there is no sheet and no dark-mode icon choice.
        String shareUrl = Constants.getShareArticleUrl() + String.format("?article_id=%s&translate_type=%s&type=%s&language=%s&translate_language=%s", String.valueOf(articleId), String.valueOf(no), String.valueOf(0), TigerApplication.readingLanguage, TigerApplication.translationLanguage);
        // Every '&' is removed from the title because the title is pasted into a query string,
        // where '&' separates parameters.
        String titleS = title.replaceAll("&", "");
        // When StringUtils.isNotBlank accepts desc and it is longer than 20 characters, only the
        // first 20 are kept; a 35-character desc keeps characters 0–19. Shorter or blank values
        // pass unchanged.
        if(StringUtils.isNotBlank(desc)&&desc.length()>20){
            desc = desc.substring(0,20);
        }
        List<OptionsBean> options = new ArrayList<>();
        String articleUrl = "http://tiger.news.com/share_web_link?type=0&eventid=" + articleId;
        // There are only three entries: 0 card, 1 WeChat friend, 2 Moments. Entries 0 and 1 hold
        // identical URLs, so which=0 and which=1 share to the same target.
        options.add(new OptionsBean(context.getResources().getString(R.string.card_sharing), R.drawable.bg_share_red_radius_25dp, articleUrl + "&to=weixin_friend&title=" + titleS + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), R.mipmap.general_weixin_share_icon, articleUrl + "&to=weixin_friend&title=" + titleS + "&desc=" + desc + "&url=" + shareUrl));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), R.mipmap.general_pengyouquan_share_icon, articleUrl + "&to=weixin_timeline&title=" + titleS + "&desc=" + desc + "&url=" + shareUrl));
        // which must be 0–2, or options.get throws IndexOutOfBoundsException. Title and desc reach
        // ShareManager only inside the target URL.
        new ShareManager(context, options.get(which).getUrl(), shareUrl).startShare();
    }


    //加载短视频点击分享之后出现的dialog
    public static void showSharePicDialog(Context context, long articleId) {
        // Picture sheet opened by card sharing. Targets use share_image tagged type=0 with eventid
        // set to articleId.
        List<OptionsBean> options = new ArrayList<>();
        String articleUrl = "http://tiger.news.com/share_image" + "?type=0&eventid=" + articleId;
        boolean isDark = TigerApplication.isDarkMode();
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, articleUrl + "&to=weixin_friend"));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, articleUrl + "&to=weixin_timeline"));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, articleUrl + "&to=qq"));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, articleUrl + "&to=qq_space"));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, articleUrl + "&to=sina_weibo"));
        ShareBean shareBean = new ShareBean("", options);
        // CommSharePicDialog also receives articleId. It is shown directly, without the
        // VdsAgent.showDialog call the bottom sheets make.
        new CommSharePicDialog(context, shareBean, new CommSharePicDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The third ShareManager argument is whatever FileUtils.getSaveVideoDirectory
                // returns for this article, evaluated at click time.
                new ShareManager(context, options.get(position).getUrl(), FileUtils.getSaveVideoDirectory(articleId)).startShare();
            }
        }, articleId).show();
    }


    //加载翻译图片分享
    public static void showShareTranslatePicDialog(Context context, String root) {
        // Translated-picture share. The five share_image targets match
        // showShareMvActivityPicDialog's, but the dialog is built with false and an empty string.
        List<OptionsBean> options = new ArrayList<>();
        boolean isDark = TigerApplication.isDarkMode();
        options.add(new OptionsBean(context.getResources().getString(R.string.wechat), isDark ? R.drawable.general_weixin_share_icon_night : R.mipmap.general_weixin_share_icon, "http://tiger.news.com/share_image" + "?to=weixin_friend"));
        options.add(new OptionsBean(context.getResources().getString(R.string.moments), isDark ? R.drawable.general_pengyouquan_share_icon_night : R.mipmap.general_pengyouquan_share_icon, "http://tiger.news.com/share_image" + "?to=weixin_timeline"));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq), isDark ? R.drawable.general_qq_share_icon_night : R.mipmap.general_qq_share_icon, "http://tiger.news.com/share_image" + "?to=qq"));
        options.add(new OptionsBean(context.getResources().getString(R.string.qq_space), isDark ? R.drawable.general_qq_space_share_icon_night : R.mipmap.general_qq_space_share_iocn, "http://tiger.news.com/share_image" + "?to=qq_space"));
        options.add(new OptionsBean(context.getResources().getString(R.string.weibo), isDark ? R.drawable.general_weibo_share_icon_night : R.mipmap.general_weibo_share_iocn, "http://tiger.news.com/share_image" + "?to=sina_weibo"));
        ShareBean shareBean = new ShareBean("", options);
        CommBottomShareDialog commBottomShareDialog = new CommBottomShareDialog(context, shareBean, new CommBottomShareDialog.OnListDialogItemClickListener() {
            @Override
            public void onItemClick(int position, CommBottomShareDialog shareDialog) {
                // root is passed unchanged as the third ShareManager argument; the target URL
                // carries only the destination.
                new ShareManager(context, options.get(position).getUrl(), root).startShare();
            }
        }, false, "");
        commBottomShareDialog.show();
        VdsAgent.showDialog((Dialog) commBottomShareDialog);
    }

}
