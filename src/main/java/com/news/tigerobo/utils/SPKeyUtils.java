/*
 * String key names for the SPUtils key-value store, grouped by feature, with each field implicitly
 * public, static and final as an interface member. Stored values are found only by these exact,
 * case-sensitive strings, so changing a value leaves data saved under the old key unread. Every
 * value here is currently distinct, so no two settings share a storage slot.
 */
package com.news.tigerobo.utils;

public interface SPKeyUtils {
    String PrivacyAgreement = "privacy_agreement";
    String LOGIN_NOT_FIRST ="login_not_first";
    String NewUserGuide = "new_user_guide";
    String NewGuide = "new_guide";


    String AD_BEAN="ad_bean";
    String SPLASH_DAY_FIRST="splash_day_first";
    String LOGIN_PHONE_TYPE="login_phone_type";

    String TRANSLATE_WALL_FIRST="translate_wall_first";


    String deviceToken="deviceToken";

    String ARTICLE_GUIDE_SHOW="article_guide_show";

    /**
     * UserHelper.isLogin treats a non-empty value under this key as being signed in.
     */
    String Token= "token";
    /**
     * Read with getLong by UserHelper, so the stored value is a long rather than a string.
     */
    String UserId= "user_id";
    String UserName= "user_name";
    String UserPassword= "user_password";
    String UserAvatar= "user_avatar";

    String WECHAT = "wechat";
    String FACEBOOK="facebook";
    String GOOGLE="google";
    String MOBILE="mobile";
    String VIDEO_GUIDE="video_guide";
    String SchemePage="scheme_page";
    String APP_SHARE_CARD="app_share_card";

    //设置的缓存
    String DARK_MODE="dark_mode";
    String FONT_SIZE="font_size";
    String NotificationFlag="notification_flag";
    String RecommendFlag="recommend_flag";
    String ARTICLE_SHARE_DOMAIN = "articleShareDomain";
    String SHARE_DOMAIN = "shareDomain";
    String API_DOMAIN = "apiDomain";
    //搜索
    String ARTICLE_NEW_WORD ="article_new_word";
    //朗读
    String ARTICLE_READ_SOUND ="article_read_sound";
    String CHANNEL="channel";
    String CREATE_TIME="create_time";
    //用户看文章轨迹
    String ARTICLE_TRACK_BEAN="article_track_bean";
    //眼睛保护色标记
    String EYE_PROTECT_FLAG="eye_protect_flag";
    String VIDEO_SHOW="video_show";//视频展示宽窄屏

    String GUIDE_SAVE_CHANCEL_LIST="save_chancel_list";//保存取消过的频道

    String WECHAT_NICK_NAME="wechat_nick_name";//微信登录后的昵称


    //速递模式
    String VIDEO_CAPTION_TRANSLATE_MODE="video_caption_translate_mode";
    //单语字母详情
    String VIDEO_CAPTION_SINGLE_MODE="video_caption_single_mode";
    //文章详情播放器 翻译模式
    String DETAIL_TRANSLATE_MODE="detail_translate_mode";

}
