/*
 * Runs one third-party share through the UMeng social SDK and reports how it ended. A constructor
 * stores the share URL plus optional overrides (replacement link or file path, title, description,
 * thumbnail URL, thumbnail kind); startShare reads target and content from the URL's query, checks
 * that the target app is installed, builds a web-link or image share and launches it on the
 * context, which must be an Activity. The listener's result, error and cancel callbacks send a
 * UMeng event and, through trackShare, a user-track request. startShare sets the shareTo, eventId,
 * type, isCard and commViewModel state that trackShare later reads.
 */
package com.news.tigerobo.utils.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.track.YouMengUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShareManager {

    /**
     * Values of shareType that pick the topic or video icon as default thumbnail; 0, left by
     * constructors without a shareType argument, falls to the launcher icon.
     */
    public static int SHARE_TOPIC_CODE = 1;//分享专题
    public static int SHARE_VIDEO_CODE = 2;//分享视频

    private ProgressDialog dialog;
    private Context context;
    //分享的网址
    private String shareUrl;
    /**
     * Overrides the query url for web-link shares; for SHARE_IMAGE it is instead the local file
     * path of the image.
     */
    private String replaceUrl;
    /**
     * Constructor title; when not blank it takes priority over the title from the query.
     */
    private String title;
    /**
     * Constructor description; when non-empty it takes priority over the query desc.
     */
    private String desc;
    /**
     * Thumbnail for web-link shares; when blank, a bundled icon chosen by shareType is used.
     */
    private String sharePictureUrl;
    /**
     * The query's to value, set in startShare and read again by trackShare to pick the channel
     * number.
     */
    private String shareTo;
    private String type;
    private String eventId;
    /**
     * Starts at 0 and is set to 1 by both image branches; sent as isCard in the track request.
     */
    private int isCard;
    private CommViewModel commViewModel;
    private int shareType;


    /**
     * Every constructor creates the progress dialog with the same message; fields a constructor
     * does not take stay null, or 0 for shareType.
     */
    public ShareManager(Context context, String shareUrl) {
        this.context = context;
        this.shareUrl = shareUrl;
        dialog = new ProgressDialog(context);
        dialog.setMessage("正在分享");
    }

    public ShareManager(Context context, String shareUrl, String replaceUrl) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.replaceUrl = replaceUrl;
        dialog = new ProgressDialog(context);
        dialog.setMessage("正在分享");
    }
    public ShareManager(String title, String desc,Context context, String shareUrl, String replaceUrl, String sharePictureUrl) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.replaceUrl = replaceUrl;
        this.title = title;
        this.desc = desc;
        this.sharePictureUrl = sharePictureUrl;
        dialog = new ProgressDialog(context);
        dialog.setMessage("正在分享");
    }

    //带分享标题的分享
    public ShareManager(Context context, String shareUrl, String replaceUrl, String title) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.replaceUrl = replaceUrl;
        this.title = title;
        dialog = new ProgressDialog(context);
        dialog.setMessage("正在分享");
    }

    public ShareManager(Context context, String shareUrl, String replaceUrl, String title,int shareType) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.replaceUrl = replaceUrl;
        this.title = title;
        this.shareType = shareType;
        dialog = new ProgressDialog(context);
        dialog.setMessage("正在分享");
    }


    public ShareManager(Context context, String shareUrl, String replaceUrl, String title, String sharePictureUrl) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.replaceUrl = replaceUrl;
        this.title = title;
        this.sharePictureUrl = sharePictureUrl;
        dialog = new ProgressDialog(context);
        dialog.setMessage("正在分享");
    }

    /**
     * 开始分享
     */
    public void startShare() {

        // A new view model is created on each call; trackShare uses it from the share callbacks,
        // so startShare must have run before any callback arrives.
        commViewModel=new CommViewModel(TigerApplication.getTigerApplication());
        //分享参数取自URL的query：to、url、title、desc、eventid、type
        Uri parse = Uri.parse(shareUrl);
        // Example: a shareUrl ending in ?to=qq_space&url=...&eventid=42 gives shareTo qq_space, so
        // the QZONE branch below is taken; absent parameters come back null.
        this.shareTo = parse.getQueryParameter("to");

        final String url = parse.getQueryParameter("url");
        final String title = parse.getQueryParameter("title");
        final String desc = parse.getQueryParameter("desc");
        eventId = parse.getQueryParameter("eventid");
        type = parse.getQueryParameter("type");
        //得到分享平台对应的分享类型
        final SHARE_MEDIA platform;
        // Each known target first checks that its app package is installed; if not, a toast is
        // shown and nothing is shared or tracked.
        if (ShareConstants.WEIXIN_FRIEND.equals(shareTo)) {
            platform = SHARE_MEDIA.WEIXIN;
            if (!ShareUtils.isAppInstalled(TigerApplication.getTigerApplication(), "com.tencent.mm")) {
                ToastUtils.showShort("您还未安装微信客户端");
                return;
            }
        } else if (ShareConstants.WEIXIN_TIMELINE.equals(shareTo)) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            if (!ShareUtils.isAppInstalled(TigerApplication.getTigerApplication(), "com.tencent.mm")) {
                ToastUtils.showShort("您还未安装微信客户端");
                return;
            }
        } else if (ShareConstants.SINA_WEIBO.equals(shareTo)) {
            platform = SHARE_MEDIA.SINA;
            if (!ShareUtils.isAppInstalled(TigerApplication.getTigerApplication(), "com.sina.weibo")) {
                ToastUtils.showShort("请先安装微博");
                return;
            }
        } else if (ShareConstants.QQ.equals(shareTo)) {
            platform = SHARE_MEDIA.QQ;
            if (!ShareUtils.isAppInstalled(TigerApplication.getTigerApplication(), "com.tencent.mobileqq")) {
                ToastUtils.showShort("请先安装QQ");
                return;
            }
        } else if (ShareConstants.QQ_SPACE.equals(shareTo)) {
            platform = SHARE_MEDIA.QZONE;
            if (!ShareUtils.isAppInstalled(TigerApplication.getTigerApplication(), "com.tencent.mobileqq")) {
                ToastUtils.showShort("请先安装QQ");
                return;
            }
        } else {
            // Any other to value, including null or user_copy, returns silently without sharing.
            return;
        }
        // The share kind is chosen by substring search over the whole shareUrl, tried in order web
        // link, local image, image by URL; a URL containing none of them shares nothing.
        if (shareUrl.contains(ShareConstants.SHARE_WEB_LINK)) {
            // Title priority: constructor title if not blank, otherwise the query title, which may
            // be null.
            String shareTitle = title;
            if (StringUtils.isNotBlank(this.title)) {
                shareTitle = this.title;
            }
            UMWeb web;
            // Link priority works the same way: replaceUrl when not blank, otherwise the query
            // url.
            if (StringUtils.isNotBlank(replaceUrl)) {
                web = new UMWeb(replaceUrl);
            } else {
                web = new UMWeb(url);
            }
            web.setTitle(shareTitle);
            if (StringUtils.isNotBlank(this.sharePictureUrl)) {
                web.setThumb(new UMImage(TigerApplication.getTigerApplication(), this.sharePictureUrl));
            } else {
                // Example: with no sharePictureUrl, shareType 2 gives the video icon and shareType
                // 0 gives the launcher icon.
                if (shareType ==SHARE_TOPIC_CODE) {
                    web.setThumb(new UMImage(TigerApplication.getTigerApplication(), R.mipmap.topic_share_um_icon));
                }else if (shareType ==SHARE_VIDEO_CODE){
                    web.setThumb(new UMImage(TigerApplication.getTigerApplication(), R.mipmap.video_share_um_icon));
                }else {
                    web.setThumb(new UMImage(TigerApplication.getTigerApplication(), R.mipmap.ic_launcher));
                }

            }

            // Description priority: constructor desc, then query desc, then the app name, so one
            // of the three is always set.
            if (!TextUtils.isEmpty(this.desc)) {
                web.setDescription(this.desc);
            } else if (StringUtils.isNotBlank(desc)) {
                web.setDescription(desc);
            } else {
                web.setDescription(TigerApplication.getTigerApplication().getString(R.string.app_name));
            }
            // The cast requires context to be an Activity; any other Context throws
            // ClassCastException here.
            new ShareAction((Activity) context)
                    .withText(shareTitle)
                    .withMedia(web)
                    .setPlatform(platform)
                    .setCallback(shareListener).share();
        } else if (shareUrl.contains(ShareConstants.SHARE_IMAGE)) {
            isCard = 1;
            // Here replaceUrl is a file path, and the same file serves as both image and
            // thumbnail; a blank path only shows a toast.
            if (StringUtils.isNotBlank(replaceUrl)) {
                UMImage umImage = new UMImage(TigerApplication.getTigerApplication(), new File(replaceUrl));
                umImage.setThumb(new UMImage(TigerApplication.getTigerApplication(), new File(replaceUrl)));
                new ShareAction((Activity) context).withMedia(umImage).setPlatform(platform).setCallback(shareListener).share();
            } else {
                ToastUtils.showShort("图片路径不对");
            }
        } else if (shareUrl.contains(ShareConstants.SHARE_URL_IMAGE)) {
            isCard = 1;
            // Both the image and its thumbnail load from the query url parameter.
            UMImage umImage = new UMImage(TigerApplication.getTigerApplication(), url);
            umImage.setThumb(new UMImage(TigerApplication.getTigerApplication(), url));
            new ShareAction((Activity) context).withMedia(umImage).setPlatform(platform).setCallback(shareListener).share();
        }

    }


    /**
     * Shared by every ShareAction this instance starts. Result, error and cancel each send the
     * same UMeng event, with status 1 only on success, then call trackShare with 1 for success, 3
     * for error or 2 for cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Map<String, String> params = new HashMap<>();
            params.put("share_platform", platform.toString());
            params.put("status", "1");
            YouMengUtils.YouMengOnEventParams("UMArticleShareResult", params);
            trackShare(1);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败了：" + t.getMessage());
            Map<String, String> params = new HashMap<>();
            params.put("share_platform", platform.toString());
            params.put("status", "0");
            YouMengUtils.YouMengOnEventParams("UMArticleShareResult", params);
            trackShare(3);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消了");
            Map<String, String> params = new HashMap<>();
            params.put("share_platform", platform.toString());
            params.put("status", "0");
            YouMengUtils.YouMengOnEventParams("UMArticleShareResult", params);
            trackShare(2);
        }
    };

    private void trackShare(int category) {
        // Channel numbers: weixin_friend 0, weixin_timeline 1, qq 2, qq_space 3, sina_weibo 4,
        // anything else stays 5.
        int channel = 5;
        if (ShareConstants.WEIXIN_FRIEND.equals(shareTo)) {//微信
            channel = 0;
        } else if (ShareConstants.WEIXIN_TIMELINE.equals(shareTo)) {//朋友圈
            channel = 1;
        } else if (ShareConstants.SINA_WEIBO.equals(shareTo)) {//微博
            channel = 4;
        } else if (ShareConstants.QQ.equals(shareTo)) {//QQ
            channel = 2;
        } else if (ShareConstants.QQ_SPACE.equals(shareTo)) {//QQ空间
            channel = 3;
        }
        KLog.e("eventId " + eventId);
        // No request is sent without an eventId. eventId must parse as a long and type, when
        // present, as an int, otherwise valueOf throws NumberFormatException inside the callback.
        if (!TextUtils.isEmpty(eventId)) {
            Map<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(type)) {
                params.put("type", Integer.valueOf(type));
            }
            params.put("articleId", Long.valueOf(eventId));
            params.put("channel", channel);
            params.put("isCard", isCard);
            params.put("category", category);
            // Example: a successful web-link share to qq_space with eventid=42 and no type yields
            // articleId 42, channel 3, isCard 0, category 1.
            JSONObject jsonObject = new JSONObject(params);
            // Sends the JSON as a user-track request with code 15, then requests activity tasks
            // with code 103 and the event id.
            commViewModel.requestUserTrackNetWork(15,jsonObject.toString());
            commViewModel.getActivityTasks(103,eventId);
        }
    }


}
