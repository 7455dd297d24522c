/*
 * Gathers the string constants passed to analytics calls as event names, property keys and
 * property values, plus nested groups of allowed values and integer action codes. Interface fields
 * are implicitly public, static and final, and the nested interfaces are implicitly public and
 * static, so callers read TrackKey.news or TrackKey.ShareType.qq with no instance. Only the string
 * values reach the SDK, so changing a value renames the event or key in collected data, while
 * renaming a field changes only source references.
 */
package com.news.tigerobo.track;

public interface TrackKey {
    /**
     * Fields from here through systemlan are property keys that fit the key arguments of
     * GrowingIOTrack.track. Since only the value is sent, chapterId is recorded as chapterid and
     * shareType as share_type, and a search of collected data must use the value.
     */
    String debugChannel = "test";
    String news = "news";
    String video = "video";
    String channel = "channel";
    String id = "id";
    String lastchapter = "lastchapter";
    String nextchapter = "nextchapter";
    String chapterId = "chapterid";
    String directory = "directory";
    String url = "url";
    String newstype = "newstype";
    String shareType = "share_type";
    String comment = "comment";
    String share = "share";
    String thumbsup = "thumbsup";
    /**
     * subdisplay, sublanguage, mood, sound and newstype match the nested SubdisplayType,
     * SublanguageType, MoodType, SoundType and NewsType groups by name, but the compiler links
     * none of them. Any string can be sent under these keys, and keeping each value inside its
     * group is left to the caller.
     */
    String subdisplay = "subdisplay";
    String sublanguage = "sublanguage";
    String mood = "mood";
    String sound = "sound";
    String type = "type";
    String content = "content";
    String recommendId = "recommendId";
    String time = "time";
    /**
     * user_id and platform equal the keys that GrowingIOTrack.track(event, key, value) adds after
     * its own pair. If either is passed there as key, the caller's value is replaced: key user_id
     * with value 42 is sent with UserHelper.getUserId() instead.
     */
    String user_id = "user_id";
    String platform = "platform";
    String ids = "ids";
    String remove = "remove";
    String translatelan = "translatelan";
    String systemlan = "systemlan";

    /**
     * Event names begin here. Each value becomes the name of an event in collected data, so
     * editing a value starts a new event and leaves earlier records under the old name.
     */
    String splash = "splash";   //闪屏页
    String home_news_channel = "home_news_channel";  //新闻频道
    String home_video_channel = "home_video_channel";    //视频频道
    String home_channel_video_push = "home_channel_video_push";
    String home_card_action = "home_card_action";
    String search_action = "search_action";  //搜索
    String search_history = "search_history";    //搜索
    String search_recommend_action = "search_recommend_action";  //搜索
    String my_recommend_action = "my_recommend_action"; //我的推荐 点击
    String my_follow_action = "my_follow_action";   //我的关注模块  点击
    String follow_add_action = "follow_add_action";  //新闻关注  点击
    String follow_channel_action = "follow_channel_action";
    String card_share_action = "card_share_action";  //新闻分享点击
    String my_favorite_action = "my_favorite_action";  //我的收藏 点击
    String my_history_action = "my_history_action";  //我的历史 点击
    String my_wordbank_action = "my_wordbank_action";    //我的词库 点击
    String my_thought_action = "my_thought_action";     // 我的观点 点击
    String my_comment_action = "my_comment_action";  //个人中心
    String my_mood_action = "my_mood_action";    //真夜间模式
    String my_language_action = "my_language_action";    //语言选择
    String my_newstype_action = "my_newstype_action";    //新闻类型
    String my_mission_action = "my_mission_action";     //我的任务
    String laxin_invite_button_click = "laxin_invite_button_click";    //拉新邀请
    String signin_signnow_action = "signin_signnow_action";    //签到
    String news_detail_action = "news_detail_action";    //新闻详情页面
    String news_back_pop = "news_back_pop";
    String news_favorite_action = "news_favorite_action";    //新闻收藏
    String news_voice_action = "news_voice_action";  //新闻朗读
    String news_thumbsup_action = "news_thumbsup_action";  //新闻点赞
    String news_share_action = "news_share_action";  //分享
    String news_comment_action = "news_comment_action";  //查看评论
    String news_writecomment_action = "news_writecomment_action";  //写评论
    String news_others_action = "news_others_action";  //其它按钮（字体大小、字幕语言、举报、词库）
    String news_others_frontsize_action = "news_others_frontsize_action";  //字体大小
    String news_others_wordbank_action = "news_others_wordbank_action";  //词库
    String news_others_share_action = "news_others_share_action";
    String news_others_report_action = "news_others_report_action";
    String news_language_action = "news_language_action";  //语言
    String news_language_chinese_action = "news_language_chinese_action";  //中文
    String news_language_english_action = "news_language_english_action";  //英文
    String news_language_bilingual_action = "news_language_bilingual_action";  //双语
    String news_vocabulary_action = "news_vocabulary_action";  //词汇
    String news_vocabulary_sound_action = "news_vocabulary_sound_action";  //词汇发音
    String news_vocabulary_wordbank_action = "news_vocabulary_wordbank_action";  //加词汇
    String news_recommend_action = "news_recommend_action";  //推荐
    String news_recommend_more_action = "news_recommend_more_action";  //更多推荐
    /**
     * The value spells morearticle as one word although the field name splits it, so data lists
     * this event as news_recommend_morearticle_action.
     */
    String news_recommend_more_article_action = "news_recommend_morearticle_action";  //推荐文章
    String video_detail_action = "video_detail_action";    //视频详情页面
    String video_horizon_back_action = "video_horizon_back_action";  //全屏固定
    String video_horizon_favorite_action = "video_horizon_favorite_action";  //收藏
    String video_share_action = "video_share_action";  //分享
    String video_horizon_share_action = "video_horizon_share_action";  //全屏固定
    String video_horizon_others_action = "video_horizon_others_action";  //其它按钮（字体大小、字幕语言、举报、词库）
    /**
     * The subdisplay and sublanguage entries under video_horizon_others and video_others differ
     * only by the horizon part of the prefix. They are separate events, so a total for one choice
     * needs both names added.
     */
    String video_horizon_others_subdisplay_action = "video_horizon_others_subdisplay_action";
    String video_horizon_others_sublanguage_action = "video_horizon_others_sublanguage_action";
    String video_thumbsup_action = "video_thumbsup_action";  //点赞
    String video_filp_action = "video_filp_action";  //手势翻转全屏
    String video_comment_action = "video_comment_action";  //查看评论
    String video_writecomment_action = "video_writecomment_action";  //发言
    String video_others_action = "video_others_action";  //其它按钮（订阅模式、字幕语言、举报）
    String video_others_subdisplay_action = "video_others_subdisplay_action";
    String video_others_sublanguage_action = "video_others_sublanguage_action";
    String video_recommend_action = "video_recommend_action";  //推荐视频
    String video_close_action = "video_close_action";    //关闭视频
    String video_close_drag = "video_close_drag";  //滑动关闭
    String my_thought_comment_action = "my_thought_comment_action";    //观点   点击
    String my_thought_comment_detail_action = "my_thought_comment_detail_action";    //观点评论   点击
    String my_thought_notation_action = "my_thought_notation_action";    //观点笔记   点击
    String my_thought_notation_detail_action = "my_thought_notation_detail_action";    //观点评论和笔记详情   点击
    String my_thumsup_action = "my_thumsup_action";    //个人中心
    String wordbank_sound_action = "wordbank_sound_action";  //词汇发音
    String wordbank_add_action = "wordbank_add_action";  //词汇加入词库
    String wordbank_recall_action = "wordbank_recall_action";  //词汇删除词库
    String novel_detail_back = "novel_detail_back";    //小说详情   点击
    String novel_detail_push = "novel_detail_push";
    String novel_detail_button_action = "novel_detail_button_action";    //小说按钮
    String novel_introduction_button_action = "novel_introduction_button_action";    //小说简介按钮
    String novel_introduction_directory_action = "novel_introduction_directory_action";    //小说目录按钮
    String novel_directory_chapter_action = "novel_directory_chapter_action";    //小说目录章节选择
    String home_novel_tab_push = "home_novel_tab_push";    //首页小说tab资源位点击
    String home_novel_tab_back = "home_novel_tab_back";
    String home_recommend_banner_action = "home_recommend_banner_action";    //推荐banner点击
    String home_recommend_entry_button_action = "home_recommend_entry_button_action";    //推荐入口icon点击
    String home_recommend_inserttopic_action = "home_recommend_inserttopic_action";    //今日话题-点击任务跳转
    String home_recommend_insertvideo_action = "home_recommend_insertvideo_action";    //视频播放点击
    String home_recommend_insertvideo_button_action = "home_recommend_insertvideo_button_action";    //各种视频按钮点击
    String home_topic_detail_action = "home_topic_detail_action";
    String home_topic_more_action = "home_topic_more_action";
    String home_shiting_music_seemoredaily_action = "home_shiting_music_seemoredaily_action";    //每日推荐更多（实际每日推荐专辑页）
    String home_shiting_music_allmusic_action = "home_shiting_music_allmusic_action";    //全部专辑
    String home_shiting_music_likedalbums_action = "home_shiting_music_likedalbums_action";    //喜欢的专辑
    String home_shiting_music_likedsongs_action = "home_shiting_music_likedsongs_action";    //喜欢的歌曲
    String home_shiting_music_recentlyplayed_mv_action = "home_shiting_music_recentlyplayed_mv_action";    //最近播放MV
    String home_shiting_music_youmaylike_action = "home_shiting_music_youmaylike_action";    //你可能也喜欢
    String bottomplay_page = "bottomplay_page";
    String content_longpress_action = "content_longpress_action";    //长按正文
    String content_longpress_notation_action = "content_longpress_notation_action";    //长按正文笔记
    String content_longpress_notation_done_action = "content_longpress_notation_done_action";
    String content_longpress_share_action = "content_longpress_share_action";    //长按正文分享
    String content_longpress_copy_action = "content_longpress_copy_action";    //长按正文复制
    String content_longpress_translate_action = "content_longpress_translate_action";
    String content_longpress_underline_action = "content_longpress_underline_action";
    String content_notation_edit_action = "content_notation_edit_action";
    String content_notation_edit_cancel_action = "content_notation_edit_cancel_action";
    String content_notation_edit_done_action = "content_notation_edit_done_action";
    String content_underline_cancel_action = "content_underline_cancel_action";
    /**
     * The allmusic_, likedalbum_, likedmv_, album_, mv_ and seemore_ prefixes group the music
     * events by the page named in each line's comment.
     */
    String allmusic_filter_action = "allmusic_filter_action";    //菜单按钮
    String allmusic_allmv_mv_action = "allmusic_allmv_mv_action	";    //全部MV---MV点击
    String allmusic_allalbums_album_action = "allmusic_allalbums_album_action";    //全部专辑---专辑点击
    String likedalbum_addalbum_action = "likedalbum_addalbum_action";    //喜欢的专辑---添加按钮
    String likedalbum_album_action = "likedalbum_album_action";    //喜欢的专辑---专辑点击
    String likedalbum_youmaylike_action = "likedalbum_youmaylike_action";    //喜欢的专辑---你可能也在听
    String likedalbum_search_action = "likedalbum_search_action";    //喜欢的专辑---搜索
    String likedalbum_share_action = "likedalbum_share_action";    //喜欢的专辑---分享
    String likedalbum_album_delete = "likedalbum_album_delete";    //喜欢的专辑---专辑取消
    String likedmv_share_action = "likedmv_share_action";    //喜欢的MV---分享
    String likedmv_addmusicvideo_action = "likedmv_addmusicvideo_action";    //喜欢的MV---添加MV
    String likedmv_mv_action = "likedmv_mv_action";    //喜欢的MV---MV点击
    String likedmv_mv_delete = "likedmv_mv_delete";    //喜欢的MV---MV取消
    String likedmv_youmaylike_mv_action = "likedmv_youmaylike_mv_action";    //喜欢的MV---你可能也在听
    String likedmv_search_action = "likedmv_search_action";    //喜欢的MV---搜索
    String album_mv_action = "likedmv_mv_action";    //MV播放---MV点击
    String album_search_action = "album_search_action";    //MV播放---搜索
    String album_share_action = "album_share_action";    //MV播放---分享
    String mv_share_action = "mv_share_action";    //正在播放列表---分享点击
    String mv_writecomment_action = "mv_writecomment_action";    //正在播放列表---写评论
    String mv_commenticon_action = "mv_commenticon_action";    //正在播放列表---评论
    String mv_like_action = "mv_like_action";    //正在播放列表---播放切换 点赞
    String mv_next_action = "mv_next_action";    //MV播放界面---切歌
    String mv_last_action = "mv_last_action";    //MV播放界面---切歌
    String mv_playswitch_action = "mv_playswitch_action";    //MV播放界面---MV播放/暂停
    String mv_smallwindow_action = "mv_smallwindow_action";    //MV播放界面---小窗口
    String mv_smallwindow_time = "mv_smallwindow_time";
    /**
     * These values drop the underscore inside seemore_daily, giving seemoredaily_share,
     * seemoredaily_search and seemoredaily_mv_action in collected data, while the field names keep
     * it.
     */
    String seemore_daily_share = "seemoredaily_share";    //---分享
    String seemore_daily_search = "seemoredaily_search";    //---搜索
    String seemore_daily_mv_action = "seemoredaily_mv_action";    //---MV点击
    String cardcollection_list_action = "cardcollection_list_action";    //卡片收藏点击
    String favorite_edit_action = "favorite_edit_action";    //收藏编辑
    String favorite_delete_action = "favorite_delete_action";    //收藏删除
    String go_url = "go_url";    //点击跳转
    /**
     * start_read, continue_read and write_comment send the shorter strings start, continue and
     * writecomment. Unlike the names around them, these values have no _action suffix.
     */
    String start_read = "start";
    String continue_read = "continue";
    String write_comment = "writecomment";
    /**
     * userOpType is a property key placed among the event names, and it is sent as user_op_type.
     */
    String userOpType = "user_op_type";
    /**
     * topic_follwup through topic_today hold single words such as fiction and today rather than
     * event names. topic_type below is a property key, while topic_share_action and
     * topic_newslist_action are event names.
     */
    String topic_follwup = "follwup";
    String topic_fiction = "fiction";
    String topic_review = "review";
    String topic_today = "today";
    String topic_share_action = "topic_share_action";   // 分享
    String topic_newslist_action = "topic_newslist_action"; // 新闻列表点击
    String topic_type = "topic_type";   //话题类型
    String home_popup_action = "home_popup_action"; // 弹窗

    //视频悬浮窗
    String home_float_action = "home_float_action"; // 悬浮

    String push_action = "push_action"; // 推送卡片

    /**
     * add_to_bookcase, go_to_bookcase and eye_protect_mode drop their underscores in the value,
     * and are sent as addtobookcase, gotobookcase and eyeprotectmode.
     */
    String add_to_bookcase = "addtobookcase";
    String go_to_bookcase = "gotobookcase";

    String eye_protect_mode = "eyeprotectmode"; // 护眼模式

    String video_favorite_action = "video_favorite_action";
    /**
     * These two contain the systemlan and translatelan key strings inside their names, but as
     * whole values they are distinct event names.
     */
    String language_systemlan_action = "language_systemlan_action";
    String language_translatelan_action = "language_translatelan_action";


    // 阅读小说
    String home_novel_bookcase_push = "home_novel_bookcase_push";
    /**
     * From here to home_novel_library_book_exposuretime, each value equals its field name. The
     * word after home_novel_ (bookcase, booklist, booklistedit, library) groups events, so
     * filtering collected data on that prefix gathers one group.
     */
    String home_novel_bookcase_action = "home_novel_bookcase_action";
    String home_novel_bookcase_add_action = "home_novel_bookcase_add_action";
    String home_novel_bookcase_edit_addtobooklist_action = "home_novel_bookcase_edit_addtobooklist_action";
    String home_novel_bookcase_addbooklist_list_action = "home_novel_bookcase_addbooklist_list_action";
    String home_novel_bookcase_addbooklist_create_action = "home_novel_bookcase_addbooklist_create_action";
    String home_novel_bookcase_edit_remove_action = "home_novel_bookcase_edit_remove_action";
    String home_novel_bookcase_edit_action = "home_novel_bookcase_edit_action";
    String home_novel_bookcase_recommendbook_action = "home_novel_bookcase_recommendbook_action";
    String home_novel_bookcase_recommendbook_thumbsup_action = "home_novel_bookcase_recommendbook_thumbsup_action";
    String home_novel_bookcase_back = "home_novel_bookcase_back";
    String home_novel_bookcase_book_longpress = "home_novel_bookcase_book_longpress";

    String home_novel_booklist_push = "home_novel_booklist_push";
    String home_novel_booklist_list_action = "home_novel_booklist_list_action";
    String home_novel_booklist_create_action = "home_novel_booklist_create_action";
    String home_novel_booklist_back = "home_novel_booklist_back";

    String home_novel_booklistedit_addbooks_search_action = "home_novel_booklistedit_addbooks_search_action";
    String home_novel_booklistedit_addbooks_books_action = "home_novel_booklistedit_addbooks_books_action";
    String home_novel_booklistedit_action = "home_novel_booklistedit_action";

    String home_video_button_action = "home_video_button_action";
    String home_video_push = "home_video_push";

    String home_news_articleid_push = "home_news_articleid_push";
    String home_news_button_action = "home_news_button_action";
    String home_news_recommend_videorecommend_action = "home_news_recommend_videorecommend_action";

    String home_novel_library_banner_action = "home_novel_library_banner_action";
    String home_novel_library_book_action = "home_novel_library_book_action";
    String home_novel_library_thunbsup_action = "home_novel_library_thunbsup_action";
    String home_novel_library_book_exposuretime = "home_novel_library_book_exposuretime";
    /**
     * recall_message_action is sent as recallmessage_action, with no underscore between recall and
     * message.
     */
    String recall_message_action = "recallmessage_action";

    // 视频播放 用户行为类型
    interface Action {
        int IMPRESSION = 1;
        int CLICK = 2;
        int LIKE = 3;
        int UNLIKE = 4;
        int SHARE = 5;
        /**
         * Each action with an opposite sits next to it (LIKE 3 and UNLIKE 4, SUBSCRIBE 6 and
         * UNSUBSCRIBE 7, FOLLOW 8 and UNFOLLOW 9). Values are explicit, so a new code takes 13 or
         * higher, because reusing a number would make two actions indistinguishable.
         */
        int SUBSCRIBE = 6;
        int UNSUBSCRIBE = 7;
        int FOLLOW = 8;
        int UNFOLLOW = 9;
        int APP_LAUNCH = 10;
        int APP_ENTER_BG = 11;
        int APP_ENTER_FG = 12;
        int UNKNOWN = 0;   //未知
    }

    /**
     * MoodType gives the day and night strings that match the mood key by name; they are
     * case-sensitive lowercase values.
     */
    interface MoodType {
        String day = "day";
        String night = "night";
    }

    /**
     * ShareType's qq_zone field sends qqzone without the underscore, and all seven values are
     * exact lowercase strings.
     */
    interface ShareType {
        String qq = "qq";
        String qq_zone = "qqzone";
        String wechat = "wechat";
        String moment = "moment";
        String weibo = "weibo";
        String card = "card";
        String others = "others";
    }

    /**
     * English is capitalised in both field and value while chinese and bilingual are lowercase.
     * Comparing this value with equals against a lowercase english fails; equalsIgnoreCase would
     * be needed.
     */
    interface SublanguageType {
        String chinese = "chinese";
        String English = "English";
        String bilingual = "bilingual";
    }

    /**
     * SubdisplayType.all and NewsType.all are both the string all, so a stored all cannot be
     * traced to one group without the key sent next to it.
     */
    interface SubdisplayType {
        String all = "all";
        String single = "single";
    }


    interface SoundType {
        String ensound = "ensound";
        String ussound = "ussound";
    }

    interface NewsType {
        String englishonly = "englishonly";
        String all = "all";
    }
}
