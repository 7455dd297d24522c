/*
 * Holds the Umeng event IDs, named with a UM prefix, and the parameter keys and values sent with
 * them through YouMengUtils. As interface fields they are implicitly public static final, and each
 * event ID string equals its field name, so the name in code matches the one in collected data.
 */
package com.news.tigerobo.track;

public interface YouMengEvent {
    String ARTICLE_ID = "article_id";
    String TYPE       = "type";
    String FROM       = "from";
    String ID         = "id";
    String EXPANDED   = "expanded";
    String URL        = "url";
    String CONTENT    = "content";
    String COMMENT_ID = "comment_id";
    String COMMENT_LIKE = "comment_like";
    String SHARE_PLATFORM = "share_platform";
    String STATUS = "status";
    /**
     * JOIN and LEAVE are the strings 1 and 0 rather than ints, so they fit directly into the
     * Map<String,String> that YouMengOnEventParams takes, where they are compared as text.
     */
    String JOIN = "1";
    String LEAVE = "0";
    String INDEX = "index";

    //首页点击事件
    String UMHomeItemClicked = "UMHomeItemClicked"; //首页列表卡片item
    String UMHomeItemExpandClicked = "UMHomeItemExpandClicked"; //首页列表卡片更多按钮
    String UMHomeItemShareClicked = "UMHomeItemShareClicked"; //首页列表卡片分享按钮
    String UMHomeBannerClicked = "UMHomeBannerClicked"; //首页轮播banner
    String UMHomeSearchClicked = "UMHomeSearchClicked"; //首页搜索按钮
    String UMHomeBackTopClicked = "UMHomeBackTopClicked"; //首页回到顶部按钮

    //分享相关
    String UMArticleDetailShareClicked = "UMArticleDetailShareClicked"; //详情页分享
    String UMArticleShareResult = "UMArticleShareResult"; //文章分享结果

    //评论相关
    String UMArticleDetailWordTranslateClicked = "UMArticleDetailWordTranslateClicked"; //详情页划词翻译
    String UMArticleDetailCommentSendClicked = "UMArticleDetailCommentSendClicked"; //详情页发送评论
    String UMArticleDetailCommentClicked = "UMArticleDetailCommentClicked"; //详情页评论按钮
    String UMArticleDetailCommentEmptyClicked = "UMArticleDetailCommentEmptyClicked"; //详情页空评论
    String UMArticleDetailCommentItemLikeClicked = "UMArticleDetailCommentItemLikeClicked"; //评论列表点赞
    String UMArticleDetailCommentItemClicked = "UMArticleDetailCommentItemClicked"; //评论列表

    //搜索
    String UMSearchItemClicked = "UMSearchItemClicked";   //搜索页列表item
    String UMSearchHotItemClicked = "UMSearchHotItemClicked"; //搜索页热点item
    String UMSearchCancelClicked = "UMSearchCancelClicked";   //搜索页取消按钮
    String UMSearchDeleteClicked = "UMSearchDeleteClicked";  //搜索页删除操作

}
