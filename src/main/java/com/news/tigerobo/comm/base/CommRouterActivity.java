/*
 * Routes incoming deep-link URIs to app screens. onCreate reads the Intent's data URI and a push
 * flag. When MainActivity reports a logged-in state, it optionally records a push click and passes
 * the URI string to handleScheme. Otherwise it stores the URI in SPUtils under "scheme_page" and
 * opens MainActivity. handleScheme compares the string with the SCHEME_* constants by substring,
 * parses query parameters, and then starts the matching activity or posts an RxBus event. Every
 * path in onCreate ends with finish(), so this activity shows nothing itself and only hands
 * control on.
 */
package com.news.tigerobo.comm.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.daycard.view.DayCardDetailActivity;
import com.news.tigerobo.daycard.view.DayCardListActivity;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.detail.view.activity.MoreDetailActivity;
import com.news.tigerobo.history.view.activity.LikeHistoryActivity;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.media.view.activity.MediaAllActivity;
import com.news.tigerobo.message.ui.activity.MsgNotifyActivity;
import com.news.tigerobo.my.view.activity.MyNewWordNoteBookActivity;
import com.news.tigerobo.task.TaskCenterActivity;
import com.news.tigerobo.task.TaskInviteActivity;
import com.news.tigerobo.task.TaskPointDetailActivity;
import com.news.tigerobo.task.TaskSignInActivity;
import com.news.tigerobo.topic.view.activity.TopicDetailActivity;
import com.news.tigerobo.topic.view.activity.TopicListActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.ui.fiction.activity.FictionBookChapterActivity;
import com.news.tigerobo.ui.fiction.activity.FictionBookDetailActivity;
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity;
import com.news.tigerobo.ui.music.activity.MusicAllActivity;
import com.news.tigerobo.ui.music.activity.MusicDetailActivity;
import com.news.tigerobo.ui.music.activity.MusicLikeActivity;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.video.VideoActivity;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

public class CommRouterActivity extends AppCompatActivity {


    /**
     * Intent extra key for a boolean that marks a launch from a push notification; onCreate reads
     * it into isPush.
     */
    public static final String  PushFlag ="PushFlag";

    /**
     * Prefix of every in-app route. handleScheme matches routes with contains, so a route is found
     * anywhere in the string, including inside the query.
     */
    public static final String  BASE_SCHEME            = "meldanex://summary.translate.com";
    //文章详情
    public static final String SCHEME_ARTICLE_DETAILS     =BASE_SCHEME+"/article_details";
    //金句列表下一篇
    public static final String SCHEME_ARTICLE_MORE     =BASE_SCHEME+"/article_more";
    //小说章节目录
    public static final String SCHEME_BOOK_CHAPER_List     =BASE_SCHEME+"/book_chapter_lit";
    //小说详情
    public static final String SCHEME_BOOK_DETAILS     =BASE_SCHEME+"/book_details";
    //小说章节
    public static final String SCHEME_BOOK_CHAPER_DETAILS     =BASE_SCHEME+"/book_chapter_details";
    //话题详情
    public static final String SCHEME_TOPIC_DETAILS     =BASE_SCHEME+"/topic_details";
    //话题列表
    public static final String SCHEME_TOPIC_TYPE     =BASE_SCHEME+"/topics";
    //每日读报
    public static final String SCHEME_DAYCARD_LIST     =BASE_SCHEME+"/daily_card_list";
    //每日读报详情
    public static final String SCHEME_DAYCARD_DETAILS     =BASE_SCHEME+"/daily_card_detail";
    /**
     * handleScheme checks these only after the article, web-view, login, music, book and topic
     * routes. A link for one of those routes whose query carries an http address therefore still
     * reaches its own branch first.
     */
    public static final String SCHEME_WEB_HTTT     ="http://";
    public static final String SCHEME_WEB_HTTTS     ="https://";

    //消息
    public static final String SCHEME_MSG_NOTIFY     =BASE_SCHEME+"/msg_notify";
    //生词本
    public static final String SCHEME_WORD_NOTEBOOK     =BASE_SCHEME+"/word_notebook";
    public static final String SCHEME_MY_WORD_NOTEBOOK     =BASE_SCHEME+"/my_word_notebook";

    //click_history
    public static final String SCHEME_LIKE_HISTORY     =BASE_SCHEME+"/like_history";

    //出入口Schem
    public static final String SCHEME_MAIN_TAB     =BASE_SCHEME+"/main_tab";
    //视频播放
    public static final String SCHEME_VIDEO_DETAILS     =BASE_SCHEME+"/video_details";
    public static final String SCHEME_TASK_INVITE     =BASE_SCHEME+"/task_invite";
    public static final String SCHEME_TASK_CENTER     =BASE_SCHEME+"/task_center";
    public static final String SCHEME_TASK_POINTS_DETAIL     =BASE_SCHEME+"/task_points_detail";
    public static final String SCHEME_TASK_SIGN_IN     =BASE_SCHEME+"/task_sign_in";
    public static final String SCHEME_LOGIN_IN     =BASE_SCHEME+"/login_in";

    public static final String SCHEME_MV_COLLECT_DETAIL     =BASE_SCHEME+"/mv_collect_detail";
    public static final String SCHEME_MV_DETAIL     =BASE_SCHEME+"/mv_detail";
    public static final String SCHEME_MY_LIKE_COLLECT     =BASE_SCHEME+"/my_like_collect";
    public static final String SCHEME_MY_LIKE_MV     =BASE_SCHEME+"/my_like_mv";
    public static final String SCHEME_MV_RECOMMEND_DAILY     =BASE_SCHEME+"/mv_recommend_daily";
    public static final String SCHEME_MV_ALL     =BASE_SCHEME+"/mv_all";
    public static final String SCHEME_MEDIA_ALL     =BASE_SCHEME+"/media_all";

    public static final String SCHEME_MV_ACTIVITY     =BASE_SCHEME+"/mv_activity";


    //通用web
    public static final String SCHEME_COMM_WEB     =BASE_SCHEME+"/activity_web_view";










    /**
     * Names of query parameters read from the URI, except SHORT_MESSAGE, which is compared with
     * the value of the source parameter.
     */
    private String         TYPE            ="type";
    private String         SOURCE            ="source";
    private String         SHORT_MESSAGE            ="shortMessage";

    private String         WEB_URL            ="web_url";
    private String         ARTICLE_ID            ="article_id";
    private String         ID            ="id";
    /**
     * Set from the PushFlag extra in onCreate; the push click is tracked only when it is true.
     */
    private  boolean isPush =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = getIntent();
        // With no intent or no data URI there is nothing to route, so the activity closes at once.
        if(intent ==null){
            finish();
            return;
        }
        isPush = intent.getBooleanExtra(PushFlag, false);


        Uri data = intent.getData();
        if(data ==null){
            finish();
            return;
        }

        KLog.e("uri.toString() "+data.toString());


        // Routing runs only when MainActivity reports the login flag. The push click is recorded
        // before any navigation starts.
        if(MainActivity.isLoginFlag()){
            if(isPush){
                this.trackClick(data.toString());
            }
            handleScheme(data.toString());
        }else{
            // 未登录时先保存scheme，交给MainActivity处理
            KLog.e("uri.toString() "+data.toString());
            SPUtils.getInstance().put("scheme_page",data.toString());
            startActivity(new Intent(this,MainActivity.class));
        }
        // Reached on every path after the null checks, so this activity never stays on screen;
        // only the activity it started remains.
        finish();
    }




    /**
     * Tests schemeUrl against each route in order and acts on the first contains match; a string
     * that matches no route does nothing. Any exception is caught and logged, so a bad link opens
     * nothing instead of crashing. An example is the NumberFormatException that Long.valueOf
     * throws on a missing or non-numeric id.
     */
    public void handleScheme(String  schemeUrl){
        try {
            if(schemeUrl.contains(SCHEME_ARTICLE_DETAILS)){

                Uri uri = Uri.parse(schemeUrl);
                int type =0;
                String typeStr =  uri.getQueryParameter(TYPE);
                if(StringUtils.isNotBlank(typeStr)){
                    // type defaults to 0 when absent or blank. For example, ?type=1&article_id=42
                    // opens VideoActivity for 42, type 0 opens DetailActivity, and any other type
                    // opens nothing.
                    type =Integer.valueOf(typeStr);
                }
                String article_id=uri.getQueryParameter(ARTICLE_ID);
                if(type==0){
                    DetailActivity.goAcitivty(this,0, Long.valueOf(article_id),false);
                }else if(type==1){
                    VideoActivity.goAcitivty(this,0,Long.valueOf(article_id),false);
                }
            }else if(schemeUrl.contains(SCHEME_ARTICLE_MORE)){

                Uri uri = Uri.parse(schemeUrl);

                String article_id=uri.getQueryParameter(ARTICLE_ID);

                // A missing article_id makes Long.valueOf throw, so control goes to the catch and
                // no screen opens.
                MoreDetailActivity.goActivity(this,Long.valueOf(article_id));

            } else if(schemeUrl.contains(SCHEME_COMM_WEB)){

                Uri uri = Uri.parse(schemeUrl);
                String webUrl = uri.getQueryParameter(WEB_URL);
                KLog.e("webUrl "+webUrl);
                // The token query is appended only when web_url's host equals, ignoring case, the
                // host of Constants.MY_ACTIVITY_URL. Any other address, including a null web_url,
                // is passed on unchanged.
                String trustedHost = Uri.parse(Constants.MY_ACTIVITY_URL).getHost();
                if(webUrl != null && trustedHost != null && trustedHost.equalsIgnoreCase(Uri.parse(webUrl).getHost())){
                    CommWebActivity.goAcitivty(this,webUrl+"?token="+UserHelper.getToken());
                }else{
                    CommWebActivity.goAcitivty(this,webUrl);
                }

            }else if(schemeUrl.contains(SCHEME_LOGIN_IN)){
                Intent intent = new Intent(this, LoginInputPhoneActivity.class);
                startActivity(intent);
            }else if(schemeUrl.contains(SCHEME_TASK_SIGN_IN)){
                Intent intent = new Intent(this, TaskSignInActivity.class);
                startActivity(intent);
            }else if(schemeUrl.contains(SCHEME_MV_ACTIVITY)){

                // The page opens only for a logged-in user, with the token formatted into
                // Constants.MY_ACTIVITY_URL as its argument. When no user is logged in, the link
                // is dropped.
                if (UserHelper.isLogin()) {
                    Intent intent = new Intent(this, CommWebActivity.class);
                    intent.putExtra("web_url", String.format(Constants.MY_ACTIVITY_URL,UserHelper.getToken()));
                    startActivity(intent);
                }

            }else if(schemeUrl.contains(SCHEME_MV_COLLECT_DETAIL)){
                Uri uri = Uri.parse(schemeUrl);

                String ids=uri.getQueryParameter("id");

                // Passes mode 3 plus the collection id. The other MusicLikeActivity routes below
                // pass modes 2, 1 and 0 without an id.
                MusicLikeActivity.Companion.goActivity(this,3,Long.valueOf(ids));

            }


            else if(schemeUrl.contains(SCHEME_MV_DETAIL)){

                Uri uri = Uri.parse(schemeUrl);

                String typeStr =  uri.getQueryParameter(ID);

                // Reads the id parameter, not article_id, and opens the music detail with fixed
                // arguments 0 and false.
                MusicDetailActivity.goActivity(this,0, Long.valueOf(typeStr),false);

            }else if(schemeUrl.contains(SCHEME_MY_LIKE_COLLECT)){

                MusicLikeActivity.Companion.goActivity(this,2);

            }else if(schemeUrl.contains(SCHEME_MY_LIKE_MV)){

                MusicLikeActivity.Companion.goActivity(this,1);

            }else if(schemeUrl.contains(SCHEME_MV_RECOMMEND_DAILY)){

                MusicLikeActivity.Companion.goActivity(this,0);

            }else if(schemeUrl.contains(SCHEME_MV_ALL)){

                MusicAllActivity.Companion.goActivity(this,0);

            }else if(schemeUrl.contains(SCHEME_MEDIA_ALL)){
                Intent intent = new Intent(this, MediaAllActivity.class);
                startActivity(intent);

            }

            else if(schemeUrl.contains(SCHEME_BOOK_CHAPER_List)){

               Uri uri = Uri.parse(schemeUrl);

               String typeStr =  uri.getQueryParameter(ID);

               // Chapter list, book detail and chapter detail all parse their id with
               // Long.valueOf, so a missing id ends in the catch.
               FictionBookChapterActivity.goAcitivty(this, Long.valueOf(typeStr));

           }else if(schemeUrl.contains(SCHEME_BOOK_DETAILS)){//小说类型和详情

               Uri uri = Uri.parse(schemeUrl);

               String fictionBookId  =  uri.getQueryParameter(ID);

               FictionBookDetailActivity.goAcitivty(this,Long.valueOf(fictionBookId),false);


           }else if(schemeUrl.contains(SCHEME_BOOK_CHAPER_DETAILS)){//小说章节详情
               Uri uri = Uri.parse(schemeUrl);


                   // Holds the same key text as the ARTICLE_ID field.
                   String  ARTICLE_ID1="article_id";
                   String articleId  =  uri.getQueryParameter(ARTICLE_ID1);


               FictionChapterDetailActivity.goActivity(this,Long.valueOf(articleId),false);

           }else if(schemeUrl.contains(SCHEME_TOPIC_DETAILS)){
            Uri uri = Uri.parse(schemeUrl);


            String topicId = uri.getQueryParameter("topicId");

            Intent intent = new Intent(this, TopicDetailActivity.class);

            // topicId is put into the intent as a Long extra, so a missing value ends in the catch
            // and no screen opens.
            intent.putExtra("topicId",Long.valueOf(topicId));
            startActivity(intent);

        }else if(schemeUrl.contains(SCHEME_TOPIC_TYPE)){

            Uri uri = Uri.parse(schemeUrl);
            String type = uri.getQueryParameter(TYPE);


            // Only types "30" and "20" are handled, each forwarded as the same string; any other
            // or missing type opens nothing.
            if("30".equals(type)){
                Intent intent = new Intent(this, TopicListActivity.class);
                intent.putExtra("type","30");
                startActivity(intent);

            }else if("20".equals(type)){
                Intent intent = new Intent(this, TopicListActivity.class);
                intent.putExtra("type","20");
                startActivity(intent);

            }
        }else if(schemeUrl.contains(SCHEME_WEB_HTTTS)||schemeUrl.contains(SCHEME_WEB_HTTT)){
                Intent intent = new Intent(this, CommWebActivity.class);

                // The whole link, not one of its parameters, becomes the page address.
                intent.putExtra("web_url",schemeUrl);
                startActivity(intent);

            }else if(schemeUrl.contains(SCHEME_DAYCARD_LIST)){
            Intent intent = new Intent(this, DayCardListActivity.class);
            startActivity(intent);

        }else if(schemeUrl.contains(SCHEME_DAYCARD_DETAILS)){
            // Opens the day card detail with no extras; nothing is read from the link.
            Intent intent = new Intent(this, DayCardDetailActivity.class);
            startActivity(intent);
        }else if(schemeUrl.contains(SCHEME_MSG_NOTIFY)){
            Intent intent = new Intent(this, MsgNotifyActivity.class);
            startActivity(intent);

        }else if(schemeUrl.contains(SCHEME_WORD_NOTEBOOK)||schemeUrl.contains(SCHEME_MY_WORD_NOTEBOOK)){

            // Both notebook routes open the same screen with fixed arguments.
            MyNewWordNoteBookActivity.Companion.goActivity(this, "MyNewWordNoteBookType",0,0);

        }else if(schemeUrl.contains(SCHEME_LIKE_HISTORY)){
            Intent intent = new Intent(this, LikeHistoryActivity.class);
            startActivity(intent);
        }else if(schemeUrl.contains(SCHEME_MAIN_TAB)){


            Uri uri = Uri.parse(schemeUrl);

            String index  =  uri.getQueryParameter("index");
            String source=uri.getQueryParameter(SOURCE);
            // A source equal to the text "shortMessage" records a recall-message click before the
            // tab switch.
            if(!TextUtils.isEmpty(source) &&source.equals(SHORT_MESSAGE)){
                this.trackClick();
            }

            int indexVal =0;
            if(StringUtils.isNotBlank(index)){
                // index defaults to 0 when absent or blank. For example, ?index=2 posts an event
                // carrying 2, while a non-numeric index throws into the catch and no event is
                // posted.
                indexVal =Integer.valueOf(index);
            }
            // 31: 切换主页tab
            RxBus.getDefault().post(new CommRxBusBean(31,indexVal));

        }else if(schemeUrl.contains(SCHEME_VIDEO_DETAILS)){


            Uri uri = Uri.parse(schemeUrl);

            // The video route reads video_id, unlike the article route, which reads article_id for
            // the same VideoActivity call.
            String video_id =  uri.getQueryParameter("video_id");
            VideoActivity.goAcitivty(this,0, Long.valueOf(video_id),false);

        }else if(schemeUrl.contains(SCHEME_TASK_INVITE)){
            // The task invite, task center and points detail routes open their screens with no
            // extras.
            Intent intent = new Intent(this, TaskInviteActivity.class);
            startActivity(intent);
        }else if(schemeUrl.contains(SCHEME_TASK_CENTER)){
            Intent intent = new Intent(this, TaskCenterActivity.class);
            startActivity(intent);
        }else if(schemeUrl.contains(SCHEME_TASK_POINTS_DETAIL)){
            Intent intent = new Intent(this, TaskPointDetailActivity.class);
            startActivity(intent);
        }

        }catch (Exception e){
            KLog.e("e "+e.toString());
        }
    }



    /**
     * Records a push click twice: once as a GrowingIO event with the URL, and once through a
     * CommViewModel that is created on the application object for this one call.
     */
    private void trackClick(String url){
        GrowingIOTrack.track("push_action", "go_url",url );
        CommViewModel mainViewModel = new CommViewModel(TigerApplication.getTigerApplication());
        mainViewModel.getTranckEvent("test","push_action", 2, "go_url", url);
    }
    /**
     * Records a short-message click the same two ways, without a URL.
     */
    private void trackClick(){

        GrowingIOTrack.track("recallmessage_action");
        CommViewModel mainViewModel = new CommViewModel(TigerApplication.getTigerApplication());
        mainViewModel.getTranckEvent("test","recallmessage_action", 2);
    }





}
