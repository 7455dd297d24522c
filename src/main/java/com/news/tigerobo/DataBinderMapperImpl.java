/*
 * Maps the app's data-binding layouts to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP turns a
 * layout resource id into a dense local id from 1 to 105. Then (id - 1) / 50 picks one of three
 * lookup methods, and that method checks the root view's tag before constructing the binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names the seven
 * bindable ids. Unknown layouts give null or 0, and collectDependencies lists two further mappers.
 */
package com.news.tigerobo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.databinding.ActivityAccountManagerBindingImpl;
import com.news.tigerobo.databinding.ActivityAttentionMediaManagerBindingImpl;
import com.news.tigerobo.databinding.ActivityBindingPhoneBindingImpl;
import com.news.tigerobo.databinding.ActivityBindingWechatBindingImpl;
import com.news.tigerobo.databinding.ActivityBookListAddBookBindingImpl;
import com.news.tigerobo.databinding.ActivityBookListCreateBindingImpl;
import com.news.tigerobo.databinding.ActivityBookListDetailBindingImpl;
import com.news.tigerobo.databinding.ActivityCollectBindingImpl;
import com.news.tigerobo.databinding.ActivityCommBindingImpl;
import com.news.tigerobo.databinding.ActivityDayCardDetailBindingImpl;
import com.news.tigerobo.databinding.ActivityDetailNewBindingImpl;
import com.news.tigerobo.databinding.ActivityExchangePhoneBindingImpl;
import com.news.tigerobo.databinding.ActivityFictionBookChapterBindingImpl;
import com.news.tigerobo.databinding.ActivityFictionBookDetailBindingImpl;
import com.news.tigerobo.databinding.ActivityFictionChapterDetailBindingImpl;
import com.news.tigerobo.databinding.ActivityFindPasswordBindingImpl;
import com.news.tigerobo.databinding.ActivityGuideBindingImpl;
import com.news.tigerobo.databinding.ActivityGuideSelectCategoryBindingImpl;
import com.news.tigerobo.databinding.ActivityGuideSexBindingImpl;
import com.news.tigerobo.databinding.ActivityHistoryBindingImpl;
import com.news.tigerobo.databinding.ActivityLoginInputPhoneBindingImpl;
import com.news.tigerobo.databinding.ActivityLoginNewBindingImpl;
import com.news.tigerobo.databinding.ActivityLoginPasswordBindingImpl;
import com.news.tigerobo.databinding.ActivityMainBindingImpl;
import com.news.tigerobo.databinding.ActivityMediaDetailBindingImpl;
import com.news.tigerobo.databinding.ActivityMessageBindingImpl;
import com.news.tigerobo.databinding.ActivityMessageSettingBindingImpl;
import com.news.tigerobo.databinding.ActivityMessageSystemBindingImpl;
import com.news.tigerobo.databinding.ActivityMsgNotifyBindingImpl;
import com.news.tigerobo.databinding.ActivityMusicAllBindingImpl;
import com.news.tigerobo.databinding.ActivityMusicDetailBindingImpl;
import com.news.tigerobo.databinding.ActivityMusicLikeBindingImpl;
import com.news.tigerobo.databinding.ActivityMyLevelBindingImpl;
import com.news.tigerobo.databinding.ActivityNewWordNotebookBindingImpl;
import com.news.tigerobo.databinding.ActivityPhotoBindingImpl;
import com.news.tigerobo.databinding.ActivityPrivacyAgreementBindingImpl;
import com.news.tigerobo.databinding.ActivityResetPasswordInputPhoneBindingImpl;
import com.news.tigerobo.databinding.ActivitySearchBindingImpl;
import com.news.tigerobo.databinding.ActivitySetLanguageBindingImpl;
import com.news.tigerobo.databinding.ActivitySetPasswordBindingImpl;
import com.news.tigerobo.databinding.ActivitySettingBindingImpl;
import com.news.tigerobo.databinding.ActivitySettingNameBindingImpl;
import com.news.tigerobo.databinding.ActivitySettingPhotoBindingImpl;
import com.news.tigerobo.databinding.ActivitySettingReadingBindingImpl;
import com.news.tigerobo.databinding.ActivitySignInBindingImpl;
import com.news.tigerobo.databinding.ActivitySplashBindingImpl;
import com.news.tigerobo.databinding.ActivitySubscribeManagerBindingImpl;
import com.news.tigerobo.databinding.ActivityTaskCenterBindingImpl;
import com.news.tigerobo.databinding.ActivityTaskInviteBindingImpl;
import com.news.tigerobo.databinding.ActivityTaskPointDetailBindingImpl;
import com.news.tigerobo.databinding.ActivityTopicDetailBindingImpl;
import com.news.tigerobo.databinding.ActivityTopicListBindingImpl;
import com.news.tigerobo.databinding.ActivityTranlateWallSelectBindingImpl;
import com.news.tigerobo.databinding.ActivityTranslateDetailBindingImpl;
import com.news.tigerobo.databinding.ActivityUserInfoEditBindingImpl;
import com.news.tigerobo.databinding.ActivityVideoBindingImpl;
import com.news.tigerobo.databinding.ActivityVideoPlayBindingImpl;
import com.news.tigerobo.databinding.ActivityWechatLoginBindingPhoneBindingImpl;
import com.news.tigerobo.databinding.AdapterHomeItemBindingImpl;
import com.news.tigerobo.databinding.AdapterMusicCommItemBindingImpl;
import com.news.tigerobo.databinding.AdapterNewWordBindingImpl;
import com.news.tigerobo.databinding.AdapterRecommendVideoItemBindingImpl;
import com.news.tigerobo.databinding.AdapterSearchAutoCompleteItemBindingImpl;
import com.news.tigerobo.databinding.CommEmptyLayoutBindingImpl;
import com.news.tigerobo.databinding.DialogArticleTranslateSendBindingImpl;
import com.news.tigerobo.databinding.DialogArtileEditRuleBindingImpl;
import com.news.tigerobo.databinding.DialogFragmentLoginInputPhoneBindingImpl;
import com.news.tigerobo.databinding.DialogLanguageTypeBindingImpl;
import com.news.tigerobo.databinding.DialogLevelUpgradeBindingImpl;
import com.news.tigerobo.databinding.DialogReadTypeBindingImpl;
import com.news.tigerobo.databinding.DialogTaskInviteBindingImpl;
import com.news.tigerobo.databinding.DialogTranslatePraiseBindingImpl;
import com.news.tigerobo.databinding.DialogTranslateUploadBindingImpl;
import com.news.tigerobo.databinding.FragmentAttentionContentBindingImpl;
import com.news.tigerobo.databinding.FragmentAttentionNewContentBindingImpl;
import com.news.tigerobo.databinding.FragmentCommBindingImpl;
import com.news.tigerobo.databinding.FragmentCommentBindingImpl;
import com.news.tigerobo.databinding.FragmentHomeBindingImpl;
import com.news.tigerobo.databinding.FragmentHomeFictionBindingImpl;
import com.news.tigerobo.databinding.FragmentHomeTopicBindingImpl;
import com.news.tigerobo.databinding.FragmentMessageBindingImpl;
import com.news.tigerobo.databinding.FragmentMsgContentBindingImpl;
import com.news.tigerobo.databinding.FragmentMusicBindingImpl;
import com.news.tigerobo.databinding.FragmentMusicQuickControlBindingImpl;
import com.news.tigerobo.databinding.FragmentMyBindingImpl;
import com.news.tigerobo.databinding.FragmentPointMallBindingImpl;
import com.news.tigerobo.databinding.FragmentRecommendBindingImpl;
import com.news.tigerobo.databinding.FragmentRelativeArticleBindingImpl;
import com.news.tigerobo.databinding.FragmentSearchAllBindingImpl;
import com.news.tigerobo.databinding.FragmentTabFictionBindingImpl;
import com.news.tigerobo.databinding.FragmentTabVideoBindingImpl;
import com.news.tigerobo.databinding.FragmentTranslateWallBindingImpl;
import com.news.tigerobo.databinding.FragmentVideoBindingImpl;
import com.news.tigerobo.databinding.ItemMsgSystemBindingImpl;
import com.news.tigerobo.databinding.ItemMyCommentBindingImpl;
import com.news.tigerobo.databinding.ItemMyNotationBindingImpl;
import com.news.tigerobo.databinding.ItemTaskPointDetailBindingImpl;
import com.news.tigerobo.databinding.PopupArticleToolsAnnotationBindingImpl;
import com.news.tigerobo.databinding.PopupArticleToolsBindingImpl;
import com.news.tigerobo.databinding.PopupArticleToolsTranslateBindingImpl;
import com.news.tigerobo.databinding.PopupArticleTranslateBindingImpl;
import com.news.tigerobo.databinding.ShareArticleToolsBindingImpl;
import com.news.tigerobo.databinding.VideoMusicBottomLayoutBindingImpl;
import com.news.tigerobo.databinding.VideoMusicLayoutBindingImpl;
import com.news.tigerobo.databinding.WebContainerFragmentNestWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for a missing key, and getDataBinder
   * treats anything not above 0 as unknown; the ids follow the alphabetical order of the layout
   * names.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  private static final int LAYOUT_ACTIVITYATTENTIONMEDIAMANAGER = 2;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 3;

  private static final int LAYOUT_ACTIVITYBINDINGWECHAT = 4;

  private static final int LAYOUT_ACTIVITYBOOKLISTADDBOOK = 5;

  private static final int LAYOUT_ACTIVITYBOOKLISTCREATE = 6;

  private static final int LAYOUT_ACTIVITYBOOKLISTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCOLLECT = 8;

  private static final int LAYOUT_ACTIVITYCOMM = 9;

  private static final int LAYOUT_ACTIVITYDAYCARDDETAIL = 10;

  private static final int LAYOUT_ACTIVITYDETAILNEW = 11;

  private static final int LAYOUT_ACTIVITYEXCHANGEPHONE = 12;

  private static final int LAYOUT_ACTIVITYFICTIONBOOKCHAPTER = 13;

  private static final int LAYOUT_ACTIVITYFICTIONBOOKDETAIL = 14;

  private static final int LAYOUT_ACTIVITYFICTIONCHAPTERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYGUIDE = 17;

  private static final int LAYOUT_ACTIVITYGUIDESELECTCATEGORY = 18;

  private static final int LAYOUT_ACTIVITYGUIDESEX = 19;

  private static final int LAYOUT_ACTIVITYHISTORY = 20;

  private static final int LAYOUT_ACTIVITYLOGININPUTPHONE = 21;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 22;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMEDIADETAIL = 25;

  private static final int LAYOUT_ACTIVITYMESSAGE = 26;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 27;

  private static final int LAYOUT_ACTIVITYMESSAGESYSTEM = 28;

  private static final int LAYOUT_ACTIVITYMSGNOTIFY = 29;

  private static final int LAYOUT_ACTIVITYMUSICALL = 30;

  private static final int LAYOUT_ACTIVITYMUSICDETAIL = 31;

  private static final int LAYOUT_ACTIVITYMUSICLIKE = 32;

  private static final int LAYOUT_ACTIVITYMYLEVEL = 33;

  private static final int LAYOUT_ACTIVITYNEWWORDNOTEBOOK = 34;

  private static final int LAYOUT_ACTIVITYPHOTO = 35;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 36;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDINPUTPHONE = 37;

  private static final int LAYOUT_ACTIVITYSEARCH = 38;

  private static final int LAYOUT_ACTIVITYSETLANGUAGE = 39;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYSETTING = 41;

  private static final int LAYOUT_ACTIVITYSETTINGNAME = 42;

  private static final int LAYOUT_ACTIVITYSETTINGPHOTO = 43;

  private static final int LAYOUT_ACTIVITYSETTINGREADING = 44;

  private static final int LAYOUT_ACTIVITYSIGNIN = 45;

  private static final int LAYOUT_ACTIVITYSPLASH = 46;

  private static final int LAYOUT_ACTIVITYSUBSCRIBEMANAGER = 47;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 48;

  private static final int LAYOUT_ACTIVITYTASKINVITE = 49;

  /**
   * 50 closes block 0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYTASKPOINTDETAIL = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 51;

  private static final int LAYOUT_ACTIVITYTOPICLIST = 52;

  private static final int LAYOUT_ACTIVITYTRANLATEWALLSELECT = 53;

  private static final int LAYOUT_ACTIVITYTRANSLATEDETAIL = 54;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 55;

  private static final int LAYOUT_ACTIVITYVIDEO = 56;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 57;

  private static final int LAYOUT_ACTIVITYWECHATLOGINBINDINGPHONE = 58;

  private static final int LAYOUT_ADAPTERHOMEITEM = 59;

  private static final int LAYOUT_ADAPTERMUSICCOMMITEM = 60;

  private static final int LAYOUT_ADAPTERNEWWORD = 61;

  private static final int LAYOUT_ADAPTERRECOMMENDVIDEOITEM = 62;

  private static final int LAYOUT_ADAPTERSEARCHAUTOCOMPLETEITEM = 63;

  private static final int LAYOUT_COMMEMPTYLAYOUT = 64;

  private static final int LAYOUT_DIALOGARTICLETRANSLATESEND = 65;

  private static final int LAYOUT_DIALOGARTILEEDITRULE = 66;

  private static final int LAYOUT_DIALOGFRAGMENTLOGININPUTPHONE = 67;

  private static final int LAYOUT_DIALOGLANGUAGETYPE = 68;

  private static final int LAYOUT_DIALOGLEVELUPGRADE = 69;

  private static final int LAYOUT_DIALOGREADTYPE = 70;

  private static final int LAYOUT_DIALOGTASKINVITE = 71;

  private static final int LAYOUT_DIALOGTRANSLATEPRAISE = 72;

  private static final int LAYOUT_DIALOGTRANSLATEUPLOAD = 73;

  private static final int LAYOUT_FRAGMENTATTENTIONCONTENT = 74;

  private static final int LAYOUT_FRAGMENTATTENTIONNEWCONTENT = 75;

  private static final int LAYOUT_FRAGMENTCOMM = 76;

  private static final int LAYOUT_FRAGMENTCOMMENT = 77;

  private static final int LAYOUT_FRAGMENTHOME = 78;

  private static final int LAYOUT_FRAGMENTHOMEFICTION = 79;

  private static final int LAYOUT_FRAGMENTHOMETOPIC = 80;

  private static final int LAYOUT_FRAGMENTMESSAGE = 81;

  private static final int LAYOUT_FRAGMENTMSGCONTENT = 82;

  private static final int LAYOUT_FRAGMENTMUSIC = 83;

  private static final int LAYOUT_FRAGMENTMUSICQUICKCONTROL = 84;

  private static final int LAYOUT_FRAGMENTMY = 85;

  private static final int LAYOUT_FRAGMENTPOINTMALL = 86;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 87;

  private static final int LAYOUT_FRAGMENTRELATIVEARTICLE = 88;

  private static final int LAYOUT_FRAGMENTSEARCHALL = 89;

  private static final int LAYOUT_FRAGMENTTABFICTION = 90;

  private static final int LAYOUT_FRAGMENTTABVIDEO = 91;

  private static final int LAYOUT_FRAGMENTTRANSLATEWALL = 92;

  private static final int LAYOUT_FRAGMENTVIDEO = 93;

  private static final int LAYOUT_ITEMMSGSYSTEM = 94;

  private static final int LAYOUT_ITEMMYCOMMENT = 95;

  private static final int LAYOUT_ITEMMYNOTATION = 96;

  private static final int LAYOUT_ITEMTASKPOINTDETAIL = 97;

  private static final int LAYOUT_POPUPARTICLETOOLS = 98;

  private static final int LAYOUT_POPUPARTICLETOOLSANNOTATION = 99;

  /**
   * 100 closes block 1: 99 / 50 = 1.
   */
  private static final int LAYOUT_POPUPARTICLETOOLSTRANSLATE = 100;

  /**
   * 101 opens block 2: 100 / 50 = 2.
   */
  private static final int LAYOUT_POPUPARTICLETRANSLATE = 101;

  private static final int LAYOUT_SHAREARTICLETOOLS = 102;

  private static final int LAYOUT_VIDEOMUSICBOTTOMLAYOUT = 103;

  private static final int LAYOUT_VIDEOMUSICLAYOUT = 104;

  /**
   * Highest id; a further layout numbered 106 would still land in block 2, since 105 / 50 = 2.
   */
  private static final int LAYOUT_WEBCONTAINERFRAGMENTNESTWEBVIEW = 105;

  /**
   * The capacity matches the 105 entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Keys are sparse R.layout resource ids and values are the dense local ids, so the block
    // arithmetic works whatever the resource values are.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_media_manager, LAYOUT_ACTIVITYATTENTIONMEDIAMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_wechat, LAYOUT_ACTIVITYBINDINGWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list_add_book, LAYOUT_ACTIVITYBOOKLISTADDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list_create, LAYOUT_ACTIVITYBOOKLISTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list_detail, LAYOUT_ACTIVITYBOOKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comm, LAYOUT_ACTIVITYCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_card_detail, LAYOUT_ACTIVITYDAYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_new, LAYOUT_ACTIVITYDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_phone, LAYOUT_ACTIVITYEXCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fiction_book_chapter, LAYOUT_ACTIVITYFICTIONBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fiction_book_detail, LAYOUT_ACTIVITYFICTIONBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fiction_chapter_detail, LAYOUT_ACTIVITYFICTIONCHAPTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_select_category, LAYOUT_ACTIVITYGUIDESELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_sex, LAYOUT_ACTIVITYGUIDESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_input_phone, LAYOUT_ACTIVITYLOGININPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_detail, LAYOUT_ACTIVITYMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_system, LAYOUT_ACTIVITYMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_notify, LAYOUT_ACTIVITYMSGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_all, LAYOUT_ACTIVITYMUSICALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_detail, LAYOUT_ACTIVITYMUSICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_like, LAYOUT_ACTIVITYMUSICLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_level, LAYOUT_ACTIVITYMYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_word_notebook, LAYOUT_ACTIVITYNEWWORDNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_input_phone, LAYOUT_ACTIVITYRESETPASSWORDINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_language, LAYOUT_ACTIVITYSETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_name, LAYOUT_ACTIVITYSETTINGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_photo, LAYOUT_ACTIVITYSETTINGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_reading, LAYOUT_ACTIVITYSETTINGREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_manager, LAYOUT_ACTIVITYSUBSCRIBEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_invite, LAYOUT_ACTIVITYTASKINVITE);
    // activity_task_point_detail is 50, the last id handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_point_detail, LAYOUT_ACTIVITYTASKPOINTDETAIL);
    // activity_topic_detail is 51, the first id routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_list, LAYOUT_ACTIVITYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tranlate_wall_select, LAYOUT_ACTIVITYTRANLATEWALLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate_detail, LAYOUT_ACTIVITYTRANSLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_login_binding_phone, LAYOUT_ACTIVITYWECHATLOGINBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_item, LAYOUT_ADAPTERHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_music_comm_item, LAYOUT_ADAPTERMUSICCOMMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_word, LAYOUT_ADAPTERNEWWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommend_video_item, LAYOUT_ADAPTERRECOMMENDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_auto_complete_item, LAYOUT_ADAPTERSEARCHAUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_empty_layout, LAYOUT_COMMEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_translate_send, LAYOUT_DIALOGARTICLETRANSLATESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_artile_edit_rule, LAYOUT_DIALOGARTILEEDITRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_login_input_phone, LAYOUT_DIALOGFRAGMENTLOGININPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_type, LAYOUT_DIALOGLANGUAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_upgrade, LAYOUT_DIALOGLEVELUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_type, LAYOUT_DIALOGREADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_invite, LAYOUT_DIALOGTASKINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_translate_praise, LAYOUT_DIALOGTRANSLATEPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_translate_upload, LAYOUT_DIALOGTRANSLATEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_content, LAYOUT_FRAGMENTATTENTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_new_content, LAYOUT_FRAGMENTATTENTIONNEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comm, LAYOUT_FRAGMENTCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_fiction, LAYOUT_FRAGMENTHOMEFICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_topic, LAYOUT_FRAGMENTHOMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_content, LAYOUT_FRAGMENTMSGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_quick_control, LAYOUT_FRAGMENTMUSICQUICKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_mall, LAYOUT_FRAGMENTPOINTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relative_article, LAYOUT_FRAGMENTRELATIVEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_all, LAYOUT_FRAGMENTSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_fiction, LAYOUT_FRAGMENTTABFICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_video, LAYOUT_FRAGMENTTABVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translate_wall, LAYOUT_FRAGMENTTRANSLATEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_system, LAYOUT_ITEMMSGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_comment, LAYOUT_ITEMMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_notation, LAYOUT_ITEMMYNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_point_detail, LAYOUT_ITEMTASKPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_article_tools, LAYOUT_POPUPARTICLETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_article_tools_annotation, LAYOUT_POPUPARTICLETOOLSANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_article_tools_translate, LAYOUT_POPUPARTICLETOOLSTRANSLATE);
    // popup_article_translate is 101, the first id routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_article_translate, LAYOUT_POPUPARTICLETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_article_tools, LAYOUT_SHAREARTICLETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_music_bottom_layout, LAYOUT_VIDEOMUSICBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_music_layout, LAYOUT_VIDEOMUSICLAYOUT);
    // Last of 105 entries; each layout appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_container_fragment_nest_webview, LAYOUT_WEBCONTAINERFRAGMENTNESTWEBVIEW);
  }

  /**
   * Serves local ids 1 to 50; each case compares the tag with the layout's _0 form and either
   * builds the binding or throws.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Local id 1 gives (1 - 1) / 50 = 0; any other tag, including another layout's, throws
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        // Local id 2 gives 1 / 50 = 0; a mismatched tag throws, and the message names this layout
        // and the tag received.
        case  LAYOUT_ACTIVITYATTENTIONMEDIAMANAGER: {
          if ("layout/activity_attention_media_manager_0".equals(tag)) {
            return new ActivityAttentionMediaManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention_media_manager is invalid. Received: " + tag);
        }
        // Local id 3 gives 2 / 50 = 0; a tag that is not a String fails equals and throws as well.
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        // Local id 4 gives 3 / 50 = 0; a null tag never gets this far because getDataBinder throws
        // first.
        case  LAYOUT_ACTIVITYBINDINGWECHAT: {
          if ("layout/activity_binding_wechat_0".equals(tag)) {
            return new ActivityBindingWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_wechat is invalid. Received: " + tag);
        }
        // Local id 5 gives 4 / 50 = 0; a match builds the binding from the shared component and
        // this root view.
        case  LAYOUT_ACTIVITYBOOKLISTADDBOOK: {
          if ("layout/activity_book_list_add_book_0".equals(tag)) {
            return new ActivityBookListAddBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_list_add_book is invalid. Received: " + tag);
        }
        // Local id 6 gives 5 / 50 = 0; the expected tag doubles as this layout's key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYBOOKLISTCREATE: {
          if ("layout/activity_book_list_create_0".equals(tag)) {
            return new ActivityBookListCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_list_create is invalid. Received: " + tag);
        }
        // Local id 7 gives 6 / 50 = 0; any other tag, including another layout's, throws
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYBOOKLISTDETAIL: {
          if ("layout/activity_book_list_detail_0".equals(tag)) {
            return new ActivityBookListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_list_detail is invalid. Received: " + tag);
        }
        // Local id 8 gives 7 / 50 = 0; a mismatched tag throws, and the message names this layout
        // and the tag received.
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        // Local id 9 gives 8 / 50 = 0; a tag that is not a String fails equals and throws as well.
        case  LAYOUT_ACTIVITYCOMM: {
          if ("layout/activity_comm_0".equals(tag)) {
            return new ActivityCommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comm is invalid. Received: " + tag);
        }
        // Local id 10 gives 9 / 50 = 0; a null tag never gets this far because getDataBinder
        // throws first.
        case  LAYOUT_ACTIVITYDAYCARDDETAIL: {
          if ("layout/activity_day_card_detail_0".equals(tag)) {
            return new ActivityDayCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_card_detail is invalid. Received: " + tag);
        }
        // Local id 11 gives 10 / 50 = 0; a match builds the binding from the shared component and
        // this root view.
        case  LAYOUT_ACTIVITYDETAILNEW: {
          if ("layout/activity_detail_new_0".equals(tag)) {
            return new ActivityDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_new is invalid. Received: " + tag);
        }
        // Local id 12 gives 11 / 50 = 0; the expected tag doubles as this layout's key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYEXCHANGEPHONE: {
          if ("layout/activity_exchange_phone_0".equals(tag)) {
            return new ActivityExchangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_phone is invalid. Received: " + tag);
        }
        // Local id 13 gives 12 / 50 = 0; any other tag, including another layout's, throws
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYFICTIONBOOKCHAPTER: {
          if ("layout/activity_fiction_book_chapter_0".equals(tag)) {
            return new ActivityFictionBookChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fiction_book_chapter is invalid. Received: " + tag);
        }
        // Local id 14 gives 13 / 50 = 0; a mismatched tag throws, and the message names this
        // layout and the tag received.
        case  LAYOUT_ACTIVITYFICTIONBOOKDETAIL: {
          if ("layout/activity_fiction_book_detail_0".equals(tag)) {
            return new ActivityFictionBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fiction_book_detail is invalid. Received: " + tag);
        }
        // Local id 15 gives 14 / 50 = 0; a tag that is not a String fails equals and throws as
        // well.
        case  LAYOUT_ACTIVITYFICTIONCHAPTERDETAIL: {
          if ("layout/activity_fiction_chapter_detail_0".equals(tag)) {
            return new ActivityFictionChapterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fiction_chapter_detail is invalid. Received: " + tag);
        }
        // Local id 16 gives 15 / 50 = 0; a null tag never gets this far because getDataBinder
        // throws first.
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if ("layout/activity_find_password_0".equals(tag)) {
            return new ActivityFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        // Local id 17 gives 16 / 50 = 0; a match builds the binding from the shared component and
        // this root view.
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // Local id 18 gives 17 / 50 = 0; the expected tag doubles as this layout's key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYGUIDESELECTCATEGORY: {
          if ("layout/activity_guide_select_category_0".equals(tag)) {
            return new ActivityGuideSelectCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_select_category is invalid. Received: " + tag);
        }
        // Local id 19 gives 18 / 50 = 0; any other tag, including another layout's, throws
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYGUIDESEX: {
          if ("layout/activity_guide_sex_0".equals(tag)) {
            return new ActivityGuideSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_sex is invalid. Received: " + tag);
        }
        // Local id 20 gives 19 / 50 = 0; a mismatched tag throws, and the message names this
        // layout and the tag received.
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        // Local id 21 gives 20 / 50 = 0; a tag that is not a String fails equals and throws as
        // well.
        case  LAYOUT_ACTIVITYLOGININPUTPHONE: {
          if ("layout/activity_login_input_phone_0".equals(tag)) {
            return new ActivityLoginInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_input_phone is invalid. Received: " + tag);
        }
        // Local id 22 gives 21 / 50 = 0; a null tag never gets this far because getDataBinder
        // throws first.
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        // Local id 23 gives 22 / 50 = 0; a match builds the binding from the shared component and
        // this root view.
        case  LAYOUT_ACTIVITYLOGINPASSWORD: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        // Local id 24 gives 23 / 50 = 0; the expected tag doubles as this layout's key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local id 25 gives 24 / 50 = 0; any other tag, including another layout's, throws
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYMEDIADETAIL: {
          if ("layout/activity_media_detail_0".equals(tag)) {
            return new ActivityMediaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_detail is invalid. Received: " + tag);
        }
        // Local id 26 gives 25 / 50 = 0; a mismatched tag throws, and the message names this
        // layout and the tag received.
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        // Local id 27 gives 26 / 50 = 0; a tag that is not a String fails equals and throws as
        // well.
        case  LAYOUT_ACTIVITYMESSAGESETTING: {
          if ("layout/activity_message_setting_0".equals(tag)) {
            return new ActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        }
        // Local id 28 gives 27 / 50 = 0; a null tag never gets this far because getDataBinder
        // throws first.
        case  LAYOUT_ACTIVITYMESSAGESYSTEM: {
          if ("layout/activity_message_system_0".equals(tag)) {
            return new ActivityMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_system is invalid. Received: " + tag);
        }
        // Local id 29 gives 28 / 50 = 0; a match builds the binding from the shared component and
        // this root view.
        case  LAYOUT_ACTIVITYMSGNOTIFY: {
          if ("layout/activity_msg_notify_0".equals(tag)) {
            return new ActivityMsgNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_notify is invalid. Received: " + tag);
        }
        // Local id 30 gives 29 / 50 = 0; the expected tag doubles as this layout's key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYMUSICALL: {
          if ("layout/activity_music_all_0".equals(tag)) {
            return new ActivityMusicAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_all is invalid. Received: " + tag);
        }
        // Local id 31 gives 30 / 50 = 0; any other tag, including another layout's, throws
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYMUSICDETAIL: {
          if ("layout/activity_music_detail_0".equals(tag)) {
            return new ActivityMusicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_detail is invalid. Received: " + tag);
        }
        // Local id 32 gives 31 / 50 = 0; a mismatched tag throws, and the message names this
        // layout and the tag received.
        case  LAYOUT_ACTIVITYMUSICLIKE: {
          if ("layout/activity_music_like_0".equals(tag)) {
            return new ActivityMusicLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_like is invalid. Received: " + tag);
        }
        // Local id 33 gives 32 / 50 = 0; a tag that is not a String fails equals and throws as
        // well.
        case  LAYOUT_ACTIVITYMYLEVEL: {
          if ("layout/activity_my_level_0".equals(tag)) {
            return new ActivityMyLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_level is invalid. Received: " + tag);
        }
        // Local id 34 gives 33 / 50 = 0; a null tag never gets this far because getDataBinder
        // throws first.
        case  LAYOUT_ACTIVITYNEWWORDNOTEBOOK: {
          if ("layout/activity_new_word_notebook_0".equals(tag)) {
            return new ActivityNewWordNotebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_word_notebook is invalid. Received: " + tag);
        }
        // Local id 35 gives 34 / 50 = 0; a match builds the binding from the shared component and
        // this root view.
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        // Local id 36 gives 35 / 50 = 0; the expected tag doubles as this layout's key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
          if ("layout/activity_privacy_agreement_0".equals(tag)) {
            return new ActivityPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
        }
        // Local id 37 gives 36 / 50 = 0; any other tag, including another layout's, throws
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYRESETPASSWORDINPUTPHONE: {
          if ("layout/activity_reset_password_input_phone_0".equals(tag)) {
            return new ActivityResetPasswordInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_input_phone is invalid. Received: " + tag);
        }
        // Local id 38 gives 37 / 50 = 0; a mismatched tag throws, and the message names this
        // layout and the tag received.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Local id 39 gives 38 / 50 = 0; a tag that is not a String fails equals and throws as
        // well.
        case  LAYOUT_ACTIVITYSETLANGUAGE: {
          if ("layout/activity_set_language_0".equals(tag)) {
            return new ActivitySetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
        }
        // Local id 40 gives 39 / 50 = 0; a null tag never gets this far because getDataBinder
        // throws first.
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        // Local id 41 gives 40 / 50 = 0; a match builds the binding from the shared component and
        // this root view.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Local id 42 gives 41 / 50 = 0; the expected tag doubles as this layout's key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYSETTINGNAME: {
          if ("layout/activity_setting_name_0".equals(tag)) {
            return new ActivitySettingNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_name is invalid. Received: " + tag);
        }
        // Local id 43 gives 42 / 50 = 0; any other tag, including another layout's, throws
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYSETTINGPHOTO: {
          if ("layout/activity_setting_photo_0".equals(tag)) {
            return new ActivitySettingPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_photo is invalid. Received: " + tag);
        }
        // Local id 44 gives 43 / 50 = 0; a mismatched tag throws, and the message names this
        // layout and the tag received.
        case  LAYOUT_ACTIVITYSETTINGREADING: {
          if ("layout/activity_setting_reading_0".equals(tag)) {
            return new ActivitySettingReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_reading is invalid. Received: " + tag);
        }
        // Local id 45 gives 44 / 50 = 0; a tag that is not a String fails equals and throws as
        // well.
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        // Local id 46 gives 45 / 50 = 0; a null tag never gets this far because getDataBinder
        // throws first.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Local id 47 gives 46 / 50 = 0; a match builds the binding from the shared component and
        // this root view.
        case  LAYOUT_ACTIVITYSUBSCRIBEMANAGER: {
          if ("layout/activity_subscribe_manager_0".equals(tag)) {
            return new ActivitySubscribeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_manager is invalid. Received: " + tag);
        }
        // Local id 48 gives 47 / 50 = 0; the expected tag doubles as this layout's key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYTASKCENTER: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        // Local id 49 gives 48 / 50 = 0; any other tag, including another layout's, throws
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYTASKINVITE: {
          if ("layout/activity_task_invite_0".equals(tag)) {
            return new ActivityTaskInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_invite is invalid. Received: " + tag);
        }
        // Local id 50 gives 49 / 50 = 0, the last case of this block; a mismatched tag throws with
        // this layout's name.
        case  LAYOUT_ACTIVITYTASKPOINTDETAIL: {
          if ("layout/activity_task_point_detail_0".equals(tag)) {
            return new ActivityTaskPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_point_detail is invalid. Received: " + tag);
        }
      }
    // Only reached for an id outside 1 to 50, which getDataBinder never routes here.
    return null;
  }

  /**
   * Serves local ids 51 to 100, with the same tag check and throw as the first block.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // Local id 51 gives 50 / 50 = 1, the first case of this block; a tag that is not a
          // String fails equals and throws.
          case  LAYOUT_ACTIVITYTOPICDETAIL: {
            if ("layout/activity_topic_detail_0".equals(tag)) {
              return new ActivityTopicDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
          }
          // Local id 52 gives 51 / 50 = 1; a null tag never gets this far because getDataBinder
          // throws first.
          case  LAYOUT_ACTIVITYTOPICLIST: {
            if ("layout/activity_topic_list_0".equals(tag)) {
              return new ActivityTopicListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
          }
          // Local id 53 gives 52 / 50 = 1; a match builds the binding from the shared component
          // and this root view.
          case  LAYOUT_ACTIVITYTRANLATEWALLSELECT: {
            if ("layout/activity_tranlate_wall_select_0".equals(tag)) {
              return new ActivityTranlateWallSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tranlate_wall_select is invalid. Received: " + tag);
          }
          // Local id 54 gives 53 / 50 = 1; the expected tag doubles as this layout's key in
          // InnerLayoutIdLookup.
          case  LAYOUT_ACTIVITYTRANSLATEDETAIL: {
            if ("layout/activity_translate_detail_0".equals(tag)) {
              return new ActivityTranslateDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_translate_detail is invalid. Received: " + tag);
          }
          // Local id 55 gives 54 / 50 = 1; any other tag, including another layout's, throws
          // IllegalArgumentException rather than returning null.
          case  LAYOUT_ACTIVITYUSERINFOEDIT: {
            if ("layout/activity_user_info_edit_0".equals(tag)) {
              return new ActivityUserInfoEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
          }
          // Local id 56 gives 55 / 50 = 1; a mismatched tag throws, and the message names this
          // layout and the tag received.
          case  LAYOUT_ACTIVITYVIDEO: {
            if ("layout/activity_video_0".equals(tag)) {
              return new ActivityVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
          }
          // Local id 57 gives 56 / 50 = 1; a tag that is not a String fails equals and throws as
          // well.
          case  LAYOUT_ACTIVITYVIDEOPLAY: {
            if ("layout/activity_video_play_0".equals(tag)) {
              return new ActivityVideoPlayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
          }
          // Local id 58 gives 57 / 50 = 1; a null tag never gets this far because getDataBinder
          // throws first.
          case  LAYOUT_ACTIVITYWECHATLOGINBINDINGPHONE: {
            if ("layout/activity_wechat_login_binding_phone_0".equals(tag)) {
              return new ActivityWechatLoginBindingPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wechat_login_binding_phone is invalid. Received: " + tag);
          }
          // Local id 59 gives 58 / 50 = 1; a match builds the binding from the shared component
          // and this root view.
          case  LAYOUT_ADAPTERHOMEITEM: {
            if ("layout/adapter_home_item_0".equals(tag)) {
              return new AdapterHomeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_home_item is invalid. Received: " + tag);
          }
          // Local id 60 gives 59 / 50 = 1; the expected tag doubles as this layout's key in
          // InnerLayoutIdLookup.
          case  LAYOUT_ADAPTERMUSICCOMMITEM: {
            if ("layout/adapter_music_comm_item_0".equals(tag)) {
              return new AdapterMusicCommItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_music_comm_item is invalid. Received: " + tag);
          }
          // Local id 61 gives 60 / 50 = 1; any other tag, including another layout's, throws
          // IllegalArgumentException rather than returning null.
          case  LAYOUT_ADAPTERNEWWORD: {
            if ("layout/adapter_new_word_0".equals(tag)) {
              return new AdapterNewWordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_new_word is invalid. Received: " + tag);
          }
          // Local id 62 gives 61 / 50 = 1; a mismatched tag throws, and the message names this
          // layout and the tag received.
          case  LAYOUT_ADAPTERRECOMMENDVIDEOITEM: {
            if ("layout/adapter_recommend_video_item_0".equals(tag)) {
              return new AdapterRecommendVideoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_recommend_video_item is invalid. Received: " + tag);
          }
          // Local id 63 gives 62 / 50 = 1; a tag that is not a String fails equals and throws as
          // well.
          case  LAYOUT_ADAPTERSEARCHAUTOCOMPLETEITEM: {
            if ("layout/adapter_search_auto_complete_item_0".equals(tag)) {
              return new AdapterSearchAutoCompleteItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_search_auto_complete_item is invalid. Received: " + tag);
          }
          // Local id 64 gives 63 / 50 = 1; a null tag never gets this far because getDataBinder
          // throws first.
          case  LAYOUT_COMMEMPTYLAYOUT: {
            if ("layout/comm_empty_layout_0".equals(tag)) {
              return new CommEmptyLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for comm_empty_layout is invalid. Received: " + tag);
          }
          // Local id 65 gives 64 / 50 = 1; a match builds the binding from the shared component
          // and this root view.
          case  LAYOUT_DIALOGARTICLETRANSLATESEND: {
            if ("layout/dialog_article_translate_send_0".equals(tag)) {
              return new DialogArticleTranslateSendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_article_translate_send is invalid. Received: " + tag);
          }
          // Local id 66 gives 65 / 50 = 1; the expected tag doubles as this layout's key in
          // InnerLayoutIdLookup.
          case  LAYOUT_DIALOGARTILEEDITRULE: {
            if ("layout/dialog_artile_edit_rule_0".equals(tag)) {
              return new DialogArtileEditRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_artile_edit_rule is invalid. Received: " + tag);
          }
          // Local id 67 gives 66 / 50 = 1; any other tag, including another layout's, throws
          // IllegalArgumentException rather than returning null.
          case  LAYOUT_DIALOGFRAGMENTLOGININPUTPHONE: {
            if ("layout/dialog_fragment_login_input_phone_0".equals(tag)) {
              return new DialogFragmentLoginInputPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_login_input_phone is invalid. Received: " + tag);
          }
          // Local id 68 gives 67 / 50 = 1; a mismatched tag throws, and the message names this
          // layout and the tag received.
          case  LAYOUT_DIALOGLANGUAGETYPE: {
            if ("layout/dialog_language_type_0".equals(tag)) {
              return new DialogLanguageTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_language_type is invalid. Received: " + tag);
          }
          // Local id 69 gives 68 / 50 = 1; a tag that is not a String fails equals and throws as
          // well.
          case  LAYOUT_DIALOGLEVELUPGRADE: {
            if ("layout/dialog_level_upgrade_0".equals(tag)) {
              return new DialogLevelUpgradeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_level_upgrade is invalid. Received: " + tag);
          }
          // Local id 70 gives 69 / 50 = 1; a null tag never gets this far because getDataBinder
          // throws first.
          case  LAYOUT_DIALOGREADTYPE: {
            if ("layout/dialog_read_type_0".equals(tag)) {
              return new DialogReadTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_read_type is invalid. Received: " + tag);
          }
          // Local id 71 gives 70 / 50 = 1; a match builds the binding from the shared component
          // and this root view.
          case  LAYOUT_DIALOGTASKINVITE: {
            if ("layout/dialog_task_invite_0".equals(tag)) {
              return new DialogTaskInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_task_invite is invalid. Received: " + tag);
          }
          // Local id 72 gives 71 / 50 = 1; the expected tag doubles as this layout's key in
          // InnerLayoutIdLookup.
          case  LAYOUT_DIALOGTRANSLATEPRAISE: {
            if ("layout/dialog_translate_praise_0".equals(tag)) {
              return new DialogTranslatePraiseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_translate_praise is invalid. Received: " + tag);
          }
          // Local id 73 gives 72 / 50 = 1; any other tag, including another layout's, throws
          // IllegalArgumentException rather than returning null.
          case  LAYOUT_DIALOGTRANSLATEUPLOAD: {
            if ("layout/dialog_translate_upload_0".equals(tag)) {
              return new DialogTranslateUploadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_translate_upload is invalid. Received: " + tag);
          }
          // Local id 74 gives 73 / 50 = 1; a mismatched tag throws, and the message names this
          // layout and the tag received.
          case  LAYOUT_FRAGMENTATTENTIONCONTENT: {
            if ("layout/fragment_attention_content_0".equals(tag)) {
              return new FragmentAttentionContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_attention_content is invalid. Received: " + tag);
          }
          // Local id 75 gives 74 / 50 = 1; a tag that is not a String fails equals and throws as
          // well.
          case  LAYOUT_FRAGMENTATTENTIONNEWCONTENT: {
            if ("layout/fragment_attention_new_content_0".equals(tag)) {
              return new FragmentAttentionNewContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_attention_new_content is invalid. Received: " + tag);
          }
          // Local id 76 gives 75 / 50 = 1; a null tag never gets this far because getDataBinder
          // throws first.
          case  LAYOUT_FRAGMENTCOMM: {
            if ("layout/fragment_comm_0".equals(tag)) {
              return new FragmentCommBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_comm is invalid. Received: " + tag);
          }
          // Local id 77 gives 76 / 50 = 1; a match builds the binding from the shared component
          // and this root view.
          case  LAYOUT_FRAGMENTCOMMENT: {
            if ("layout/fragment_comment_0".equals(tag)) {
              return new FragmentCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
          }
          // Local id 78 gives 77 / 50 = 1; the expected tag doubles as this layout's key in
          // InnerLayoutIdLookup.
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          // Local id 79 gives 78 / 50 = 1; any other tag, including another layout's, throws
          // IllegalArgumentException rather than returning null.
          case  LAYOUT_FRAGMENTHOMEFICTION: {
            if ("layout/fragment_home_fiction_0".equals(tag)) {
              return new FragmentHomeFictionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_fiction is invalid. Received: " + tag);
          }
          // Local id 80 gives 79 / 50 = 1; a mismatched tag throws, and the message names this
          // layout and the tag received.
          case  LAYOUT_FRAGMENTHOMETOPIC: {
            if ("layout/fragment_home_topic_0".equals(tag)) {
              return new FragmentHomeTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_topic is invalid. Received: " + tag);
          }
          // Local id 81 gives 80 / 50 = 1; a tag that is not a String fails equals and throws as
          // well.
          case  LAYOUT_FRAGMENTMESSAGE: {
            if ("layout/fragment_message_0".equals(tag)) {
              return new FragmentMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
          }
          // Local id 82 gives 81 / 50 = 1; a null tag never gets this far because getDataBinder
          // throws first.
          case  LAYOUT_FRAGMENTMSGCONTENT: {
            if ("layout/fragment_msg_content_0".equals(tag)) {
              return new FragmentMsgContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_msg_content is invalid. Received: " + tag);
          }
          // Local id 83 gives 82 / 50 = 1; a match builds the binding from the shared component
          // and this root view.
          case  LAYOUT_FRAGMENTMUSIC: {
            if ("layout/fragment_music_0".equals(tag)) {
              return new FragmentMusicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
          }
          // Local id 84 gives 83 / 50 = 1; the expected tag doubles as this layout's key in
          // InnerLayoutIdLookup.
          case  LAYOUT_FRAGMENTMUSICQUICKCONTROL: {
            if ("layout/fragment_music_quick_control_0".equals(tag)) {
              return new FragmentMusicQuickControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_quick_control is invalid. Received: " + tag);
          }
          // Local id 85 gives 84 / 50 = 1; any other tag, including another layout's, throws
          // IllegalArgumentException rather than returning null.
          case  LAYOUT_FRAGMENTMY: {
            if ("layout/fragment_my_0".equals(tag)) {
              return new FragmentMyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
          }
          // Local id 86 gives 85 / 50 = 1; a mismatched tag throws, and the message names this
          // layout and the tag received.
          case  LAYOUT_FRAGMENTPOINTMALL: {
            if ("layout/fragment_point_mall_0".equals(tag)) {
              return new FragmentPointMallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_mall is invalid. Received: " + tag);
          }
          // Local id 87 gives 86 / 50 = 1; a tag that is not a String fails equals and throws as
          // well.
          case  LAYOUT_FRAGMENTRECOMMEND: {
            if ("layout/fragment_recommend_0".equals(tag)) {
              return new FragmentRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
          }
          // Local id 88 gives 87 / 50 = 1; a null tag never gets this far because getDataBinder
          // throws first.
          case  LAYOUT_FRAGMENTRELATIVEARTICLE: {
            if ("layout/fragment_relative_article_0".equals(tag)) {
              return new FragmentRelativeArticleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_relative_article is invalid. Received: " + tag);
          }
          // Local id 89 gives 88 / 50 = 1; a match builds the binding from the shared component
          // and this root view.
          case  LAYOUT_FRAGMENTSEARCHALL: {
            if ("layout/fragment_search_all_0".equals(tag)) {
              return new FragmentSearchAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_all is invalid. Received: " + tag);
          }
          // Local id 90 gives 89 / 50 = 1; the expected tag doubles as this layout's key in
          // InnerLayoutIdLookup.
          case  LAYOUT_FRAGMENTTABFICTION: {
            if ("layout/fragment_tab_fiction_0".equals(tag)) {
              return new FragmentTabFictionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_fiction is invalid. Received: " + tag);
          }
          // Local id 91 gives 90 / 50 = 1; any other tag, including another layout's, throws
          // IllegalArgumentException rather than returning null.
          case  LAYOUT_FRAGMENTTABVIDEO: {
            if ("layout/fragment_tab_video_0".equals(tag)) {
              return new FragmentTabVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_video is invalid. Received: " + tag);
          }
          // Local id 92 gives 91 / 50 = 1; a mismatched tag throws, and the message names this
          // layout and the tag received.
          case  LAYOUT_FRAGMENTTRANSLATEWALL: {
            if ("layout/fragment_translate_wall_0".equals(tag)) {
              return new FragmentTranslateWallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_translate_wall is invalid. Received: " + tag);
          }
          // Local id 93 gives 92 / 50 = 1; a tag that is not a String fails equals and throws as
          // well.
          case  LAYOUT_FRAGMENTVIDEO: {
            if ("layout/fragment_video_0".equals(tag)) {
              return new FragmentVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
          }
          // Local id 94 gives 93 / 50 = 1; a null tag never gets this far because getDataBinder
          // throws first.
          case  LAYOUT_ITEMMSGSYSTEM: {
            if ("layout/item_msg_system_0".equals(tag)) {
              return new ItemMsgSystemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_system is invalid. Received: " + tag);
          }
          // Local id 95 gives 94 / 50 = 1; a match builds the binding from the shared component
          // and this root view.
          case  LAYOUT_ITEMMYCOMMENT: {
            if ("layout/item_my_comment_0".equals(tag)) {
              return new ItemMyCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + tag);
          }
          // Local id 96 gives 95 / 50 = 1; the expected tag doubles as this layout's key in
          // InnerLayoutIdLookup.
          case  LAYOUT_ITEMMYNOTATION: {
            if ("layout/item_my_notation_0".equals(tag)) {
              return new ItemMyNotationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_notation is invalid. Received: " + tag);
          }
          // Local id 97 gives 96 / 50 = 1; any other tag, including another layout's, throws
          // IllegalArgumentException rather than returning null.
          case  LAYOUT_ITEMTASKPOINTDETAIL: {
            if ("layout/item_task_point_detail_0".equals(tag)) {
              return new ItemTaskPointDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_task_point_detail is invalid. Received: " + tag);
          }
          // Local id 98 gives 97 / 50 = 1; a mismatched tag throws, and the message names this
          // layout and the tag received.
          case  LAYOUT_POPUPARTICLETOOLS: {
            if ("layout/popup_article_tools_0".equals(tag)) {
              return new PopupArticleToolsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_article_tools is invalid. Received: " + tag);
          }
          // Local id 99 gives 98 / 50 = 1; a tag that is not a String fails equals and throws as
          // well.
          case  LAYOUT_POPUPARTICLETOOLSANNOTATION: {
            if ("layout/popup_article_tools_annotation_0".equals(tag)) {
              return new PopupArticleToolsAnnotationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_article_tools_annotation is invalid. Received: " + tag);
          }
          // Local id 100 gives 99 / 50 = 1, the last case of this block; a null tag never gets
          // here because getDataBinder throws first.
          case  LAYOUT_POPUPARTICLETOOLSTRANSLATE: {
            if ("layout/popup_article_tools_translate_0".equals(tag)) {
              return new PopupArticleToolsTranslateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_article_tools_translate is invalid. Received: " + tag);
          }
        }
    // Reached only for ids outside 51 to 100.
    return null;
  }

  /**
   * Serves the last five local ids, 101 to 105, in the same way.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // Local id 101 gives 100 / 50 = 2, the first case of this block; a match builds the
          // binding from the shared component and this root view.
          case  LAYOUT_POPUPARTICLETRANSLATE: {
            if ("layout/popup_article_translate_0".equals(tag)) {
              return new PopupArticleTranslateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_article_translate is invalid. Received: " + tag);
          }
          // Local id 102 gives 101 / 50 = 2; the expected tag doubles as this layout's key in
          // InnerLayoutIdLookup.
          case  LAYOUT_SHAREARTICLETOOLS: {
            if ("layout/share_article_tools_0".equals(tag)) {
              return new ShareArticleToolsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for share_article_tools is invalid. Received: " + tag);
          }
          // Local id 103 gives 102 / 50 = 2; any other tag, including another layout's, throws
          // IllegalArgumentException rather than returning null.
          case  LAYOUT_VIDEOMUSICBOTTOMLAYOUT: {
            if ("layout/video_music_bottom_layout_0".equals(tag)) {
              return new VideoMusicBottomLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_music_bottom_layout is invalid. Received: " + tag);
          }
          // Local id 104 gives 103 / 50 = 2; a mismatched tag throws, and the message names this
          // layout and the tag received.
          case  LAYOUT_VIDEOMUSICLAYOUT: {
            if ("layout/video_music_layout_0".equals(tag)) {
              return new VideoMusicLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_music_layout is invalid. Received: " + tag);
          }
          // Local id 105 gives 104 / 50 = 2, the highest id in the table; a tag that is not a
          // String fails equals and throws.
          case  LAYOUT_WEBCONTAINERFRAGMENTNESTWEBVIEW: {
            if ("layout/web_container_fragment_nest_webview_0".equals(tag)) {
              return new WebContainerFragmentNestWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for web_container_fragment_nest_webview is invalid. Received: " + tag);
          }
        }
    // Reached only for ids outside 101 to 105.
    return null;
  }

  /**
   * Resolves a single-root layout: unknown layouts return null, a known layout with an untagged
   * root throws, and otherwise the block's method builds or rejects the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, which fails the check below and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each case compares it with its own expected
      // string.
      final Object tag = view.getTag();
      // Untagged roots of known layouts are rejected before any block is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Example: local id 30 gives 29 / 50 = 0, id 75 gives 74 / 50 = 1, and id 103 gives 102 /
        // 50 = 2.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also returned for a local id whose block has no case, which the 1 to 105 range rules out.
    return null;
  }

  /**
   * Multi-root variant: every path returns null, and a known layout only has the tag of its first
   * view checked, throwing when that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local mapping as the single-view method; unknown ids skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id, with 0 for null or unknown tags:
   * "layout/fragment_my_0" gives R.layout.fragment_my.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary guards the unboxing, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 6 resolve to names; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the androidx base adapters mapper first, then the
    // one in the tigerobobaselib package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zallevik.meldanex.tigerobobaselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built on the first use of convertBrIdToString, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches ids 0 to 6 below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is _all, the data-binding id that stands for every property at once; the others
      // follow the variable names alphabetically.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dataBean");
      sKeys.put(3, "isDark");
      sKeys.put(4, "isMyComment");
      sKeys.put(5, "isTranslate");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Built on the first getLayoutId call, in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 105 in all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Keys are the same _0 tag strings the lookup methods compare against, so getLayoutId on a
      // root's tag returns the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps back to that
      // layout's local id.
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_attention_media_manager_0", R.layout.activity_attention_media_manager);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_binding_wechat_0", R.layout.activity_binding_wechat);
      sKeys.put("layout/activity_book_list_add_book_0", R.layout.activity_book_list_add_book);
      sKeys.put("layout/activity_book_list_create_0", R.layout.activity_book_list_create);
      sKeys.put("layout/activity_book_list_detail_0", R.layout.activity_book_list_detail);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_comm_0", R.layout.activity_comm);
      sKeys.put("layout/activity_day_card_detail_0", R.layout.activity_day_card_detail);
      sKeys.put("layout/activity_detail_new_0", R.layout.activity_detail_new);
      sKeys.put("layout/activity_exchange_phone_0", R.layout.activity_exchange_phone);
      sKeys.put("layout/activity_fiction_book_chapter_0", R.layout.activity_fiction_book_chapter);
      sKeys.put("layout/activity_fiction_book_detail_0", R.layout.activity_fiction_book_detail);
      sKeys.put("layout/activity_fiction_chapter_detail_0", R.layout.activity_fiction_chapter_detail);
      sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_guide_select_category_0", R.layout.activity_guide_select_category);
      sKeys.put("layout/activity_guide_sex_0", R.layout.activity_guide_sex);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_login_input_phone_0", R.layout.activity_login_input_phone);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_detail_0", R.layout.activity_media_detail);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      sKeys.put("layout/activity_message_system_0", R.layout.activity_message_system);
      sKeys.put("layout/activity_msg_notify_0", R.layout.activity_msg_notify);
      sKeys.put("layout/activity_music_all_0", R.layout.activity_music_all);
      sKeys.put("layout/activity_music_detail_0", R.layout.activity_music_detail);
      sKeys.put("layout/activity_music_like_0", R.layout.activity_music_like);
      sKeys.put("layout/activity_my_level_0", R.layout.activity_my_level);
      sKeys.put("layout/activity_new_word_notebook_0", R.layout.activity_new_word_notebook);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_privacy_agreement_0", R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_reset_password_input_phone_0", R.layout.activity_reset_password_input_phone);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_language_0", R.layout.activity_set_language);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_name_0", R.layout.activity_setting_name);
      sKeys.put("layout/activity_setting_photo_0", R.layout.activity_setting_photo);
      sKeys.put("layout/activity_setting_reading_0", R.layout.activity_setting_reading);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscribe_manager_0", R.layout.activity_subscribe_manager);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_task_invite_0", R.layout.activity_task_invite);
      sKeys.put("layout/activity_task_point_detail_0", R.layout.activity_task_point_detail);
      // This map stores resource ids directly and ignores the block split; the entries from here
      // match local ids 51 and up.
      sKeys.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
      sKeys.put("layout/activity_topic_list_0", R.layout.activity_topic_list);
      sKeys.put("layout/activity_tranlate_wall_select_0", R.layout.activity_tranlate_wall_select);
      sKeys.put("layout/activity_translate_detail_0", R.layout.activity_translate_detail);
      sKeys.put("layout/activity_user_info_edit_0", R.layout.activity_user_info_edit);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_wechat_login_binding_phone_0", R.layout.activity_wechat_login_binding_phone);
      sKeys.put("layout/adapter_home_item_0", R.layout.adapter_home_item);
      sKeys.put("layout/adapter_music_comm_item_0", R.layout.adapter_music_comm_item);
      sKeys.put("layout/adapter_new_word_0", R.layout.adapter_new_word);
      sKeys.put("layout/adapter_recommend_video_item_0", R.layout.adapter_recommend_video_item);
      sKeys.put("layout/adapter_search_auto_complete_item_0", R.layout.adapter_search_auto_complete_item);
      sKeys.put("layout/comm_empty_layout_0", R.layout.comm_empty_layout);
      sKeys.put("layout/dialog_article_translate_send_0", R.layout.dialog_article_translate_send);
      sKeys.put("layout/dialog_artile_edit_rule_0", R.layout.dialog_artile_edit_rule);
      sKeys.put("layout/dialog_fragment_login_input_phone_0", R.layout.dialog_fragment_login_input_phone);
      sKeys.put("layout/dialog_language_type_0", R.layout.dialog_language_type);
      sKeys.put("layout/dialog_level_upgrade_0", R.layout.dialog_level_upgrade);
      sKeys.put("layout/dialog_read_type_0", R.layout.dialog_read_type);
      sKeys.put("layout/dialog_task_invite_0", R.layout.dialog_task_invite);
      sKeys.put("layout/dialog_translate_praise_0", R.layout.dialog_translate_praise);
      sKeys.put("layout/dialog_translate_upload_0", R.layout.dialog_translate_upload);
      sKeys.put("layout/fragment_attention_content_0", R.layout.fragment_attention_content);
      sKeys.put("layout/fragment_attention_new_content_0", R.layout.fragment_attention_new_content);
      sKeys.put("layout/fragment_comm_0", R.layout.fragment_comm);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_fiction_0", R.layout.fragment_home_fiction);
      sKeys.put("layout/fragment_home_topic_0", R.layout.fragment_home_topic);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_msg_content_0", R.layout.fragment_msg_content);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_music_quick_control_0", R.layout.fragment_music_quick_control);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_point_mall_0", R.layout.fragment_point_mall);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_relative_article_0", R.layout.fragment_relative_article);
      sKeys.put("layout/fragment_search_all_0", R.layout.fragment_search_all);
      sKeys.put("layout/fragment_tab_fiction_0", R.layout.fragment_tab_fiction);
      sKeys.put("layout/fragment_tab_video_0", R.layout.fragment_tab_video);
      sKeys.put("layout/fragment_translate_wall_0", R.layout.fragment_translate_wall);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/item_msg_system_0", R.layout.item_msg_system);
      sKeys.put("layout/item_my_comment_0", R.layout.item_my_comment);
      sKeys.put("layout/item_my_notation_0", R.layout.item_my_notation);
      sKeys.put("layout/item_task_point_detail_0", R.layout.item_task_point_detail);
      sKeys.put("layout/popup_article_tools_0", R.layout.popup_article_tools);
      sKeys.put("layout/popup_article_tools_annotation_0", R.layout.popup_article_tools_annotation);
      sKeys.put("layout/popup_article_tools_translate_0", R.layout.popup_article_tools_translate);
      // The remaining entries are the five layouts with local ids 101 to 105.
      sKeys.put("layout/popup_article_translate_0", R.layout.popup_article_translate);
      sKeys.put("layout/share_article_tools_0", R.layout.share_article_tools);
      sKeys.put("layout/video_music_bottom_layout_0", R.layout.video_music_bottom_layout);
      sKeys.put("layout/video_music_layout_0", R.layout.video_music_layout);
      // Last entry; every key of INTERNAL_LAYOUT_ID_LOOKUP has a tag here.
      sKeys.put("layout/web_container_fragment_nest_webview_0", R.layout.web_container_fragment_nest_webview);
    }
  }
}
