/*
 * Key names for values kept in the app's key-value store: word pronunciation settings, music MV
 * play type, paragraph position, guide-dialog flags, privacy version, ad-dialog time and show
 * counts, and red-dot markers.
 */
package com.news.tigerobo.utils.mmkv;

public interface Storekey {

    String WORD_PRONUNCIATION_AUTO = "word_pronunciation_auto";
    String PRONUNCIATION_EN = "pronunciation_en";

    String MUSIC_MV_PLAY_TYPE="music_mv_play_type";
    String PARAGRAPH_POSITION = "paragraph_position";

    //老用户添加书架引导弹窗
    String ADD_BOOKCASE_DIALOG = "add_bookcase_dialog";
    //段评引导弹窗
    String ARTICLE_GUIDE_DIALOG = "article_guide_dialog";

    String PRIVACY_VERSION = "privacy_version";

    //广告弹窗的时间、展示次数
    String  AD_DIALOG_TIME="ad_dialog_time";
    String AD_DAILY_DIALOG_COUNT="ad_daily_dialog_count";
    String AD_PERIOD_DIALOG_COUNT ="ad_period_dialog_count";
    //红点

    String FICTION_NEW="fiction_new";
    String MV_NEW="mv_new";
}
