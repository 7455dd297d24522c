/*
 * Builds H5 page addresses by prefixing paths with the share domain stored in shared preferences.
 * The page constants are fixed once. getShareBaseUrl and getShareArticleUrl read the stored value
 * again on every call. trimSlash strips one trailing slash, so joining a domain with a path gives
 * a single slash.
 */
package com.news.tigerobo.config;

import com.news.tigerobo.utils.SPKeyUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

/**
 * H5 页面与分享地址。域名来自启动时取到的域名配置（shareDomain / articleShareDomain），
 * 下列页面地址在本类首次使用时按当时的 shareDomain 生成。
 */
public class Constants {

    /** 活动任务积分上报签名用的密钥 */
    public static final String TASK_SECRET = "tigerobo_task";

    /**
     * If no domain is stored yet, trimSlash yields an empty string, so the constant is just the
     * path, such as /task/invite, and it keeps that value for the life of the process.
     */
    public static final String TASK_INVITE_URL = getShareBaseUrl() + "/task/invite";
    public static final String TASK_SIGN_IN_RULE = getShareBaseUrl() + "/task/sign_in_rule";
    public static final String TASK_RULE = getShareBaseUrl() + "/task/rule";
    public static final String TASK_QA = getShareBaseUrl() + "/task/qa";
    /**
     * Each %s is a String.format slot, filled in order by the caller.
     */
    public static final String MY_ACTIVITY_URL = getShareBaseUrl() + "/activity?token=%s";

    public static final String FICTION_BOOK_URL = getShareBaseUrl() + "/share_book?bookId=%s";
    public static final String FICTION_BOOK_CHAPTER_URL = getShareBaseUrl() + "/book_chapter?bookId=%s&dark=%s&token=%s&language=%s";
    public static final String SHARE_FICTION_BOOK_CHAPTER_URL = getShareBaseUrl() + "/share_chapter?chapterId=%s&translate_type=%s";
    public static final String BOOK_LIST_URL = getShareBaseUrl() + "/share_book_list?bookListId=%s&token=%s";

    public static final String MV_DETAIL_URL = getShareBaseUrl() + "/share_mv?mvId=%s";
    public static final String MV_ALBUM_URL = getShareBaseUrl() + "/share_mv_album?albumId=%s";
    public static final String MY_RECOMMEND_DAILY_URL = getShareBaseUrl() + "/share_recommend_daily?userId=%s";
    public static final String MY_LIKE_MV_URL = getShareBaseUrl() + "/share_like_mv?userId=%s";
    public static final String MY_LIKE_ALBUM_URL = getShareBaseUrl() + "/share_like_album?userId=%s";

    /**
     * 分享页的域名
     */
    public static String getShareBaseUrl() {
        return trimSlash(SPUtils.getInstance().getString(SPKeyUtils.SHARE_DOMAIN));
    }

    /**
     * 文章分享页的地址
     */
    public static String getShareArticleUrl() {
        return trimSlash(SPUtils.getInstance().getString(SPKeyUtils.ARTICLE_SHARE_DOMAIN));
    }

    private static String trimSlash(String url) {
        // Only one trailing slash is removed, so a value ending in // keeps one; null becomes an
        // empty string.
        return url != null && url.endsWith("/") ? url.substring(0, url.length() - 1) : (url == null ? "" : url);
    }
}
