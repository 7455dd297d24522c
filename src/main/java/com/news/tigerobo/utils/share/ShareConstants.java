/*
 * String values naming share targets and share kinds. Target values are compared with the to query
 * parameter of a share URL, while kind values are searched for as substrings of that URL to pick
 * web link, local image or image-from-URL sharing.
 */
package com.news.tigerobo.utils.share;

public class ShareConstants {

    public static final String USER_COPY = "user_copy";//文章复制
    /**
     * 微信好友
     */
    public static final String WEIXIN_FRIEND = "weixin_friend";
    /**
     * 朋友圈
     */
    public static final String WEIXIN_TIMELINE = "weixin_timeline";

    /**
     * 新浪微博的分享
     */
    public static final String SINA_WEIBO = "sina_weibo";
    public static final String QQ = "qq";
    public static final String QQ_SPACE = "qq_space";

    public static final String SHARE_WEB_LINK = "share_web_link";//分享网络连接

    public static final String SHARE_IMAGE = "share_image";//分享本地图片
    public static final String SHARE_URL_IMAGE = "share_url_image";//分享url图片

}
