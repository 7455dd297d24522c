/*
 * Shared Android ViewModel that sends POST requests through Retrofit services and puts each reply
 * into a LiveData field that screens observe. Most request methods build a HashMap, turn it into a
 * JSON RequestBody with no media type, and run the call through the RxUtils scheduler, exception
 * and data transformers. On result or error, each callback sets one LiveData, shows a toast, posts
 * an RxBus event or writes SPUtils preferences. The methods can be called in any order and do not
 * depend on each other, except that a like in requestArticleLikeOrNot also calls getActivityTasks.
 * The getTranckEvent overloads send analytics events through a separate client and ignore the
 * reply.
 */
package com.news.tigerobo.comm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.comm.bean.ConfigBean;
import com.news.tigerobo.comm.bean.GradeBean;
import com.news.tigerobo.comm.bean.OperationConfigBean;
import com.news.tigerobo.comm.bean.TrackRequest;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.utils.MD5Utils;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.detail.model.ArticlesContentService;
import com.news.tigerobo.detail.model.LikeBean;
import com.news.tigerobo.my.model.ChannelAddBean;
import com.news.tigerobo.my.model.MyServices;
import com.news.tigerobo.task.bean.NewYearCardGetBean;
import com.news.tigerobo.task.bean.SignInCalendarListBean;
import com.news.tigerobo.task.bean.SignInCompleteBean;
import com.news.tigerobo.task.bean.TaskCardBean;
import com.news.tigerobo.task.bean.TaskConfigBean;
import com.news.tigerobo.task.bean.TaskGetPointBean;
import com.news.tigerobo.task.viewmodel.TaskService;
import com.news.tigerobo.ui.fiction.model.BannerBean;
import com.news.tigerobo.ui.fiction.model.BannerListBean;
import com.news.tigerobo.ui.fiction.viewmodel.FictionService;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.news.tigerobo.utils.client.RetrofitTrackClient;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Keeps no request state beyond its LiveData fields; each new reply replaces the previous value,
 * so observers only ever see the latest result for a field.
 */
public class CommViewModel extends BaseViewModel {
    /**
     * Private so that only requestUserTrackNetWork writes it, while screens read it through
     * getUserTrackFlag; it becomes true after a successful user-track post and false after a
     * failed one.
     */
    private MutableLiveData<Boolean> userTrackFlag=new MutableLiveData<>();
    /**
     * Set by requestGetConfig from the show_video key and mirrored into the video_show preference;
     * any config failure sets it to false.
     */
    public MutableLiveData<Boolean> videoShow=new MutableLiveData<>();
    /**
     * Receives the like result from requestArticleLikeOrNot, or null when that request fails.
     */
    public MutableLiveData<LikeBean> likeBeanMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<TaskConfigBean> taskConfigBeanMutableLiveData=new MutableLiveData<>();

    public MutableLiveData<NewYearCardGetBean> newYearCardGetBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Filled by getPropCards; null marks a failure, so observers must handle null as well as an
     * empty list.
     */
    public MutableLiveData<List<TaskCardBean>> taskCenterBeanListMutableLiveData=new MutableLiveData<>();
    /**
     * Updated only on success; a failed calendar request leaves the previous value in place.
     */
    public MutableLiveData<SignInCalendarListBean> signinCalendarBeanListMutableLiveData=new MutableLiveData<>();
    /**
     * Null here means the sign-in failed, after a long toast with the server message has been
     * shown.
     */
    public MutableLiveData<SignInCompleteBean> cardSignInMutableLiveData=new MutableLiveData<>();
    /**
     * Set only when a card is used successfully; failures just show a toast.
     */
    public MutableLiveData<TaskCardBean> taskCardBeanMutableLiveData=new MutableLiveData<>();
    /**
     * True after a successful follow and false after a successful unfollow; failures leave it
     * unchanged and report through errorCode instead.
     */
    public MutableLiveData<Boolean> channelAdd=new MutableLiveData<>();

    /**
     * Holds only the inner banner list from getBookLibraryBanner; a null wrapper and a failed
     * request both publish null.
     */
    public MutableLiveData<List<BannerBean>> bannerListBeanLiveData=new MutableLiveData<>();

    /**
     * Carries the privacy_version config value, or an empty string when the config request fails.
     */
    public MutableLiveData<String> privacyVersionLiveData=new MutableLiveData<>();
    /**
     * Null is published both for a null reply and for a failed request.
     */
    public MutableLiveData<List<OperationConfigBean>> operationConfigBeanListLiveData=new MutableLiveData<>();


    public CommViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getUserTrackFlag() {
        return userTrackFlag;
    }

    /**
     * The scene types are sent as the scene_types entry of a JSON object; an empty list is still
     * sent.
     */
    public void getOperationConfig(List<Integer> list){
        HashMap hashMap=new HashMap();
        hashMap.put("scene_types",list);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance().create(CommService.class)
                .getOperationConfig(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<OperationConfigBean>>() {
                    @Override
                    public void onResult(List<OperationConfigBean> operationConfigBeans) {
                        // Both branches publish the reply as it is, so a null list and a failure
                        // look the same to observers.
                        if(operationConfigBeans!=null){
                            operationConfigBeanListLiveData.setValue(operationConfigBeans);
                        }else {
                            operationConfigBeanListLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        operationConfigBeanListLiveData.setValue(null);
                    }
                });
    }

    /**
     * The page string is sent under the key page, unchanged.
     */
    public void getBookLibraryBanner(String page){
        HashMap hashMap=new HashMap();
        hashMap.put("page",page);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance().create(FictionService.class).getBookLibraryBanner(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BannerListBean>() {

                    @Override
                    public void onResult(BannerListBean banners) {
                        // Publishes only the banners inside the wrapper, not the wrapper itself.
                        if(banners!=null){
                            bannerListBeanLiveData.setValue(banners.getBanners());
                        }else {
                            bannerListBeanLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        bannerListBeanLiveData.setValue(null);
                    }
                });
    }

    public void requestChannelAddNetWork(List<Integer> list){
        HashMap hashMap=new HashMap();
        hashMap.put("ids",list);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        // This request and requestChannelCancelNetWork are the only two in this class bound
        // through RxUtils.bindToLifecycle to the view model's lifecycle provider.
        NetWorkRequestClient.getInstance().create(MyServices.class).getChannelAdd(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<ChannelAddBean>() {

                    @Override
                    public void onResult(ChannelAddBean channelAddBean) {
                        // The flag is set before the toast is chosen, so observers learn of the
                        // success even when no points were awarded.
                        channelAdd.setValue(true);
                        if(channelAddBean!=null&&channelAddBean.getPoints()>0){
                            // The prefix before the '+' is five characters long, so the colored
                            // range starts at index 5, the '+'. For 10 points the text has 10
                            // characters, which gives the range 5 to 10 and colors the '+10' and
                            // the unit.
                            String toString= "关注成功，+"+channelAddBean.getPoints()+"梅子";
                            ToastUtils.showCustom(FontUtils.setStringColor(5,toString.length(),toString,TigerApplication.getInstance().getResources().getColor(R.color.toast_task_color)));
                        }else {
                            ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.attention_success));
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // Reports the failure through the inherited errorCode LiveData and shows
                        // the server message as a toast.
                        errorCode.setValue(throwable.getCode());
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    public void requestChannelCancelNetWork(List<Integer> list){
        HashMap hashMap=new HashMap();
        hashMap.put("ids",list);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance().create(MyServices.class).getChannelCancel(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {

                    @Override
                    public void onResult(Object o) {
                        // A successful unfollow sets the shared channelAdd flag to false, so one
                        // observer can track both follow and unfollow.
                        channelAdd.setValue(false);
                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.attention_success));
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        errorCode.setValue(throwable.getCode());
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    public void getPropCardSignIn(int cardId){
        HashMap hashMap=new HashMap();
        // The card id is sent under props_card_id, the same key the calendar and card-use requests
        // use.
        hashMap.put("props_card_id",cardId);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance().create(TaskService.class).getPropCardSignIn(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<SignInCompleteBean>() {

                    @Override
                    public void onResult(SignInCompleteBean signInCompleteBean) {
                        cardSignInMutableLiveData.setValue(signInCompleteBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // Null is published after the toast so that observers can reset their
                        // sign-in state.
                        cardSignInMutableLiveData.setValue(null);
                        ToastUtils.showLong(throwable.getMessage());
                    }
                });
    }

    public void getPropCardSignInCalendar(int cardId){
        HashMap hashMap=new HashMap();
        hashMap.put("props_card_id",cardId);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance().create(TaskService.class).getPropCardSignInCalendar(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<SignInCalendarListBean>() {

                    @Override
                    public void onResult(SignInCalendarListBean signInCalendarBeans) {
                        signinCalendarBeanListMutableLiveData.setValue(signInCalendarBeans);
                    }

                    // Errors are ignored: the calendar LiveData keeps its last value and no
                    // message is shown.
                    @Override
                    public void onError(ResponseThrowable throwable) {
                    }
                });
    }

    public void getPropCards(){
        NetWorkRequestClient.getInstance().create(TaskService.class).getPropCards()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<TaskCardBean>>() {

                    @Override
                    public void onResult(List<TaskCardBean> taskCardBeans) {
                        // The list is published as received, which may be empty; null is used for
                        // failures.
                        taskCenterBeanListMutableLiveData.setValue(taskCardBeans);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        taskCenterBeanListMutableLiveData.setValue(null);
                    }
                });
    }


    public void getPropCardUse(int cardId){
        HashMap hashMap=new HashMap();
        hashMap.put("props_card_id",cardId);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance().create(TaskService.class).getPropCardUse(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<TaskCardBean>() {

                    @Override
                    public void onResult(TaskCardBean taskCardBean) {
                        // Bus event 45 is posted before the LiveData update, so bus subscribers
                        // hear about the used card first.
                        RxBus.getDefault().post(new CommRxBusBean(45));
                        taskCardBeanMutableLiveData.setValue(taskCardBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // The card LiveData is not touched on failure; only the server message is
                        // shown.
                        ToastUtils.showLong(throwable.getMessage());
                    }
                });
    }

    public void getPropCardGet(){
        NetWorkRequestClient.getInstance().create(TaskService.class).getPropCardGet()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<NewYearCardGetBean>() {

                    @Override
                    public void onResult(NewYearCardGetBean newYearCardGetBean) {
                        newYearCardGetBeanMutableLiveData.setValue(newYearCardGetBean);
                    }

                    // A failure is silent and leaves newYearCardGetBeanMutableLiveData unchanged.
                    @Override
                    public void onError(ResponseThrowable throwable) {

                    }
                });
    }

    public void getActivityConfig(){
        NetWorkRequestClient.getInstance().create(TaskService.class).getActivityConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<TaskConfigBean>() {

                    @Override
                    public void onResult(TaskConfigBean taskConfigBean) {
                        taskConfigBeanMutableLiveData.setValue(taskConfigBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // Null tells observers that the activity config could not be loaded.
                        taskConfigBeanMutableLiveData.setValue(null);
                    }
                });
    }


    ///   活动任务积分上报（签名校验），获得积分时弹出带高亮积分的提示
    public void getActivityTasks(final int action, String id){
        // Points are reported only for logged-in users; otherwise nothing is sent and no toast
        // appears.
        if(!UserHelper.isLogin()){
            return;
        }
        // One timestamp read feeds both the action_time field and the signature, so the two always
        // match.
        long time=System.currentTimeMillis();
        HashMap hashMap=new HashMap();
        hashMap.put("action_type",action);
        hashMap.put("action_time",time);
        hashMap.put("business_id",id);
        // The signature is the MD5, over UTF-8, of the three fields in key order followed by the
        // shared secret. For action 101, time 1000 and id 42, the input is
        // action_time=1000&action_type=101&business_id=42&secret= followed by
        // Constants.TASK_SECRET. This string must stay in step with the values put into the map
        // above.
        hashMap.put("sign", MD5Utils.MD5Encode("action_time="+time+"&action_type="+action+
                "&business_id="+id+"&secret="+ Constants.TASK_SECRET,"utf-8"));
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance().create(TaskService.class).getActivityPointsUpdate(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<TaskGetPointBean>() {
                    @Override
                    public void onResult(TaskGetPointBean taskGetPointBean) {
                        if(null!=taskGetPointBean){
                            // A null body or zero or negative points end the callback with no bus
                            // event and no toast.
                            if(taskGetPointBean.getPoint()<=0){
                                return;
                            }
                            // Event 43 is posted only when points were actually awarded.
                            RxBus.getDefault().post(new CommRxBusBean(43));
                            String actionString="";
                            String startString="";
                            // Each known action code picks a prefix ending in '+', then the point
                            // count and the unit are appended to it.
                            switch (action){
                                case 105:
                                    startString="点赞/收藏内容成功，+";
                                    actionString=startString+taskGetPointBean.getPoint()+"梅子";
                                    break;
                                case 101:
                                    startString="阅读文章成功，+";
                                    actionString= startString+taskGetPointBean.getPoint()+"梅子";
                                    break;
                                case 102:
                                    startString="观看视频成功，+";
                                    actionString= startString+taskGetPointBean.getPoint()+"梅子";
                                    break;
                                case 103:
                                    startString="分享内容成功，+";
                                    actionString= startString+taskGetPointBean.getPoint()+"梅子";
                                    break;
                                case 104:
                                    startString="发表评论成功，+";
                                    actionString= startString+taskGetPointBean.getPoint()+"梅子";
                                    break;
                                case 100:
                                    startString="邀请好友成功，+";
                                    actionString= startString+taskGetPointBean.getPoint()+"梅子";
                                    break;
                                // An unknown action code leaves both strings empty.
                                default:
                                    actionString="";
                                    startString="";
                                    break;
                            }
                            // startString.length()-1 is the index of the trailing '+', so the
                            // highlight runs from the '+' to the end of the text. For code 101
                            // with 3 points, the prefix has 8 characters and the full text has 11,
                            // giving the range 7 to 11.
                            ToastUtils.showCustom(FontUtils.setStringColor(startString.length()-1,actionString.length(),actionString, TigerApplication.getInstance().getResources().getColor(R.color.toast_task_color)));
                            KLog.e("actionString "+actionString+" startString "+startString);
                        }
                    }

                    // Failures are silent: no toast, no bus event and no LiveData change.
                    @Override
                    public void onError(ResponseThrowable throwable) {
                    }
                });
    }


    /**
     * Builds one event whose props hold the action under event plus two key/value pairs from the
     * caller. A later put with an equal key replaces the earlier one, so a props2 equal to props1
     * keeps only vafakue2, and either key equal to event replaces the action.
     */
    public void getTranckEvent(String debugChannel,String action,int actionName,String props1,String vafakue,
                               String props2,String vafakue2){
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("event",action);
        hashMap.put(props1,vafakue);
        hashMap.put(props2,vafakue2);
        TrackRequest trackRequest=new TrackRequest();
        trackRequest.setAction(actionName);
        // Only this overload sets the platform field, to 0; the others leave it at the
        // TrackRequest default.
        trackRequest.setPlatform(0);
        trackRequest.setProps(hashMap);
        List<TrackRequest> list=new ArrayList<>();
        list.add(trackRequest);
        // Goes through RetrofitTrackClient rather than NetWorkRequestClient and skips
        // dataTransformer, so the subscriber gets the whole BaseResponse. emit_time is the current
        // time in milliseconds as a string.
        RetrofitTrackClient.getInstance().create(TrackService.class).tranckEvent( 
                String.valueOf(System.currentTimeMillis()),debugChannel,list)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ResponseSubscriber<BaseResponse<Object>>() {
                    // The reply and any error are both ignored, so a failed tracking call has no
                    // visible effect.
                    @Override
                    public void onResult(BaseResponse<Object> t) {
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                    }
                });
    }

    /**
     * Same as the seven-argument overload, but with one custom prop and no platform value.
     */
    public void getTranckEvent(String debugChannel,String action,int actionName,String props1,String vafakue){
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("event",action);
        hashMap.put(props1,vafakue);
        TrackRequest trackRequest=new TrackRequest();
        trackRequest.setAction(actionName);
        trackRequest.setProps(hashMap);
        List<TrackRequest> list=new ArrayList<>();
        list.add(trackRequest);
        RetrofitTrackClient.getInstance().create(TrackService.class).tranckEvent( String.valueOf(System.currentTimeMillis()),
                debugChannel,list)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ResponseSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> t) {
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                    }
                });
    }

    /**
     * The extra value is stored under the fixed key event_action rather than under a key chosen by
     * the caller.
     */
    public void getTranckEvent(String debugChannel,String action,int actionName,String props1){
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("event",action);
        hashMap.put("event_action",props1);
        TrackRequest trackRequest=new TrackRequest();
        trackRequest.setAction(actionName);
        trackRequest.setProps(hashMap);
        List<TrackRequest> list=new ArrayList<>();
        list.add(trackRequest);
        RetrofitTrackClient.getInstance().create(TrackService.class).tranckEvent( String.valueOf(System.currentTimeMillis()),
                debugChannel,list)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ResponseSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> t) {
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                    }
                });
    }

    /**
     * Sends only the event name in props.
     */
    public void getTranckEvent(String debugChannel,String action,int actionName){
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("event",action);
        TrackRequest trackRequest=new TrackRequest();
        trackRequest.setAction(actionName);
        trackRequest.setProps(hashMap);
        List<TrackRequest> list=new ArrayList<>();
        list.add(trackRequest);
        RetrofitTrackClient.getInstance().create(TrackService.class).tranckEvent( String.valueOf(System.currentTimeMillis()),
                debugChannel,list)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ResponseSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> t) {
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                    }
                });
    }

    /**
     * Adds the event entry to the caller's own map, so the caller sees the map changed after the
     * call, and any event entry already there is replaced.
     */
    public void getTranckEvent(String debugChannel,String action,int actionName,HashMap<String,Object> hashMap){
        hashMap.put("event",action);
        TrackRequest trackRequest=new TrackRequest();
        trackRequest.setAction(actionName);
        trackRequest.setProps(hashMap);
        List<TrackRequest> list=new ArrayList<>();
        list.add(trackRequest);
        RetrofitTrackClient.getInstance().create(TrackService.class).tranckEvent( String.valueOf(System.currentTimeMillis()),
                debugChannel,list)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ResponseSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> t) {
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                    }
                });
    }

    public void requestGetConfig(){
        // The config request sends an empty JSON object as its body.
        HashMap hashMap=new HashMap();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance().create(CommService.class)
                .getConfig(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<ConfigBean>>() {
                    @Override
                    public void onResult(List<ConfigBean> configBeans) {
                        // A null list changes nothing, and only the three keys below are acted on;
                        // all other keys are ignored.
                        if(configBeans!=null){
                            for(ConfigBean configBean:configBeans){
                                if(configBean.getKey().equals("app_share_card")){
                                    KLog.e("configBean.getValue() "+configBean.getValue());
                                    // The share-card value is stored as it is in preferences under
                                    // app_share_card, with no LiveData update.
                                    SPUtils.getInstance().put("app_share_card",configBean.getValue());
                                }else if(configBean.getKey().equals("show_video")){
                                    // Only the exact string false turns video off; any other
                                    // value, including null, turns it on.
                                    if("false".equals(configBean.getValue())){
                                        videoShow.setValue(false);
                                        SPUtils.getInstance().put("video_show",false);
                                    }else {
                                        SPUtils.getInstance().put("video_show",true);
                                        videoShow.setValue(true);
                                    }
                                }else if(configBean.getKey().equals("privacy_version")){
                                    // The privacy version is published only if the key is present,
                                    // so a reply without it leaves privacyVersionLiveData
                                    // unchanged.
                                    privacyVersionLiveData.setValue(configBean.getValue());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // On failure, video is turned off in both the LiveData and the
                        // preferences, and an empty privacy version is published so observers
                        // still get a value.
                        KLog.e("gradeBean onError");
                        videoShow.setValue(false);
                        SPUtils.getInstance().put("video_show",false);
                        privacyVersionLiveData.setValue("");
                    }
                });
    }

    public void requestGradeList(){
        RequestBody requestBody = RequestBody.create(null, new JSONObject(new HashMap()).toString());
        NetWorkRequestClient.getInstance().create(CommService.class)
                .getGradeList(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<GradeBean>>() {
                    @Override
                    public void onResult(List<GradeBean> gradeBeans) {
                        // Stores the list in a static field of TigerApplication for reads across
                        // the app; an error leaves the previous list in place.
                        TigerApplication.gradeBeanList = gradeBeans;
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        KLog.e("gradeBean onError");
                    }
                });
    }

    /**
     * Sends type and the search text as type and actionDetail; the reply body is ignored, and only
     * success or failure reaches userTrackFlag.
     */
    public void requestUserTrackNetWork(int type,String searchText){
        KLog.e("actionDetail "+searchText);
        HashMap hashMap=new HashMap();
        hashMap.put("type",type);
        hashMap.put("actionDetail",searchText);
        KLog.e("hashMap "+hashMap.toString());
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance().create(CommService.class)
                .getUserTrack(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onResult(Object o) {
                        userTrackFlag.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        userTrackFlag.setValue(false);
                    }
                });
    }

    /**
     * The article id and like value are sent under articleId and type.
     */
    public void requestArticleLikeOrNot(long articleId,int like){
        HashMap hashMap=new HashMap();
        hashMap.put("articleId",articleId);
        hashMap.put("type",like);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getArticleLikeOrNot(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<LikeBean>() {
                    @Override
                    public void onResult(LikeBean likeBean) {
                        // A liked result also reports action 105 through getActivityTasks, which
                        // returns at once for users who are not logged in.
                        if(likeBean.isLike()){
                            getActivityTasks(105,String.valueOf(articleId));
                        }
                        // Event 41 carries the LikeBean to bus subscribers before the LiveData
                        // update.
                        RxBus.getDefault().post(new CommRxBusBean(41,likeBean));
                        likeBeanMutableLiveData.setValue(likeBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // A failure publishes null for the like and passes the throwable's code to
                        // the inherited errorCode.
                        likeBeanMutableLiveData.setValue(null);
                        errorCode.setValue(throwable.code);
                    }
                });
    }

}
