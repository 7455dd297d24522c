/*
 * Backs an article detail screen by sending JSON requests for article content, comments, related
 * items, vocabulary words, translations, support votes, tip-offs and collections, and publishing
 * each outcome to an observable holder. Each method puts its parameters into a HashMap, turns that
 * into a JSON string in an OkHttp RequestBody, and calls one method on a service interface
 * obtained from NetWorkRequestClient. Most chains apply RxUtils.dataTransformer and subscribe with
 * a ResponseSubscriber whose onResult gets the typed payload. The translate-save, tip-off and
 * collect chains omit that transformer and check the BaseBean code themselves, treating 0 as
 * success. Apart from the output holders, the one piece of shared state is the nextId comment
 * cursor, which requestCommentsNetWork reads and advances.
 */
package com.news.tigerobo.detail.viewmodel;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import io.reactivex.functions.Consumer;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.detail.model.ArticleCommentListBean;
import com.news.tigerobo.detail.model.ArticlePgAttrBean;
import com.news.tigerobo.detail.model.ArticlesContentService;
import com.news.tigerobo.detail.model.CommArticleBean;
import com.news.tigerobo.detail.model.ReportListBen;
import com.news.tigerobo.detail.model.SupportBean;
import com.news.tigerobo.detail.model.TranslateWallbean;
import com.news.tigerobo.detail.model.WordBean;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.home.model.HomeService;
import com.news.tigerobo.my.model.BaseListBean;
import com.news.tigerobo.my.model.MyTranslateBean;
import com.news.tigerobo.my.model.TranslateDetailBean;
import com.news.tigerobo.search.model.CommArticleVideoListBean;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Extends CommViewModel, which supplies errorCode, getLifecycleProvider() and getActivityTasks(),
 * none of them declared here; every request method returns void, so a caller observes the matching
 * holder instead of reading a return value.
 */
public class DetailViewModel extends CommViewModel {

    /**
     * Set to true only when the article-content request fails with error code 100; nothing in this
     * class sets it back to false.
     */
    public MutableLiveData<Boolean> leaveFinishLiveData = new MutableLiveData<>();
    /**
     * Holds the last successfully loaded article for data binding; it is left unchanged on
     * failure, so it can still hold an older article after contentLiveData has been set to null.
     */
    public ObservableField<CommArticleBean> dataBeanObservableField = new ObservableField<>();
    /**
     * Receives each article-content result, or null on any failure, so observers must handle null.
     */
    public MutableLiveData<CommArticleBean> contentLiveData = new MutableLiveData<>();
    /**
     * Receives the comment page from requestCommentsNetWork, or null when that request fails.
     */
    private MutableLiveData<List<ArticleCommentListBean.DataBean.CommentListBean>> commentListLiveData = new MutableLiveData<>();
    /**
     * Overrides the superclass getter's holder; it is set to true only by the article-content
     * request when the error code is 1003.
     */
    private MutableLiveData<Boolean> noNetWork = new MutableLiveData<>();


    private MutableLiveData<Integer> commentCount = new MutableLiveData<>();
    private MutableLiveData<Boolean> collectAddLiveData = new MutableLiveData<>();

    /**
     * Cursor for comment paging: requestCommentsNetWork sends it as nextId and replaces it with
     * the server's nextId after each successful page; it starts at 0 and is not reset on failure,
     * so callers use setNextId to restart paging.
     */
    private int nextId = 0;

    public DetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public MutableLiveData<Boolean> getNoNetWork() {
        return noNetWork;
    }

    public MutableLiveData<Integer> getCommentCount() {
        return commentCount;
    }

    public MutableLiveData<Boolean> getCollectAddLiveData() {
        return collectAddLiveData;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public MutableLiveData<List<ArticleCommentListBean.DataBean.CommentListBean>> getCommentListLiveData() {
        return commentListLiveData;
    }

    public ObservableField<String> publishCommentContent = new ObservableField<>();

    /**
     * Related videos from requestVideoRelateNetWork, or null after a failure.
     */
    public MutableLiveData<List<HomeListBean.DataBean>> homeListBeanMutable = new MutableLiveData<>();

    /**
     * This field has the same name as the ReportListBen type; in an expression the bare name
     * resolves to this field, because Java prefers a variable over a type, while
     * ReportListBen.DataBean in a type position still means the nested class.
     */
    private MutableLiveData<List<ReportListBen.DataBean>> ReportListBen = new MutableLiveData<>();
    /**
     * Result of requestArticlePgAttr; a failure leaves it unchanged.
     */
    public MutableLiveData<List<ArticlePgAttrBean>> articlePgAttrBean = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<MyTranslateBean>> myTranslateListBean = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<TranslateWallbean>> translateWallbeanList = new MutableLiveData<>();
    /**
     * Result of the support request; on failure it keeps its previous value.
     */
    public MutableLiveData<SupportBean> supportBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<TranslateDetailBean> translateDetailBeanMutableLiveData = new MutableLiveData<>();
     public MutableLiveData<WordBean> wordBeanMutableLiveData = new MutableLiveData<>();
     /**
      * Receives the WordBean returned after a word is added, posted after the success toast.
      */
     public MutableLiveData<WordBean> wordAddBeanMutableLiveData = new MutableLiveData<>();
     /**
      * Only ever set to true, once per successful cancel; no code here sets it to false.
      */
     public MutableLiveData<Boolean> wordCancelMutableLiveData = new MutableLiveData<>();
     public MutableLiveData<List<WordBean>> myWordListMutableLiveData = new MutableLiveData<>();
     public MutableLiveData<List<WordBean>> articleWordListMutableLiveData = new MutableLiveData<>();

     /**
      * Related-items page for requestArticleRelate; set to null on failure, after errorCode has
      * been posted.
      */
     public MutableLiveData<CommArticleVideoListBean> homeListLiveData = new MutableLiveData<>();


     /*
         相关视频
     * */
    public void requestArticleRelate(long articleId, int  nextId) {

        // Sends articleId, the caller's nextId and a fixed limit of 20; the parameter shadows the
        // nextId field, which is neither read nor changed here.
        Map<String, Object> map = new HashMap<>();


        map.put("articleId", articleId);
        map.put("nextId", nextId);
        map.put("limit", 20);

        // org.json turns the map into a JSON object string, and a null MediaType gives OkHttp a
        // UTF-8 body with no Content-Type of its own; every method below builds its body the same
        // way.
        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        // Binds the request to the lifecycle provider, then applies the scheduler, exception and
        // data transformers in that order; with dataTransformer present, onResult receives the
        // typed payload rather than the BaseBean envelope.
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getArticleRelate(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<CommArticleVideoListBean>() {
                    @Override
                    public void onResult(CommArticleVideoListBean results) {
                        homeListLiveData.setValue(results);

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // Because errorCode is posted first, its observers run before
                        // homeListLiveData's observers see the null.
                        errorCode.setValue(throwable.code);
                        homeListLiveData.setValue(null);
                    }
                });
    }



    

    /*
          查询单词列表
      * */
    public void requestMyWords(long id, long articleId, String time) {

        // id and articleId are sent only when non-zero, so 0 drops that key entirely. With id 0,
        // articleId 42 and time "t", the body carries only articleId, time and limit 20. time is
        // always put in the map as given.
        Map<String, Object> map = new HashMap<>();
        if(id!=0){
            map.put("id", id);
        }
        if(articleId!=0) {
            map.put("articleId", articleId);
        }
        map.put("time", time);
        map.put("limit", 20);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getMyWords(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<WordBean>>() {
                    @Override
                    public void onResult(List<WordBean> results) {
                        // A failure does not touch this holder; only errorCode is posted.
                        myWordListMutableLiveData.setValue(results);

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        errorCode.setValue(throwable.code);
                    }
                });
    }

    /*
          查询单词列表
      * */
    public void requestArticleWord(long id, long articleId, String time) {

        // Builds the same optional-filter body as requestMyWords but calls getArticleWords and
        // posts to articleWordListMutableLiveData, so the two word lists are kept in separate
        // holders.
        Map<String, Object> map = new HashMap<>();
        if(id!=0){
            map.put("id", id);
        }
        if(articleId!=0) {
            map.put("articleId", articleId);
        }
        map.put("time", time);
        map.put("limit", 20);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getArticleWords(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<WordBean>>() {
                    @Override
                    public void onResult(List<WordBean> results) {
                        articleWordListMutableLiveData.setValue(results);

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        errorCode.setValue(throwable.code);
                    }
                });
    }

    /*
         单词取消
     * */
    public void requestWordCancel(long id) {

        // Sends only the word id; the response payload is ignored and success is reported as a
        // plain true.
        Map<String, Object> map = new HashMap<>();


        map.put("id", id);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getWordCancel(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onResult(Object results) {
                        wordCancelMutableLiveData.setValue(true);

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        errorCode.setValue(throwable.code);
                    }
                });
    }

    /*
         单词添加
     * */
    public void requestWordAdd(long articleId, String word, String explain,
                               String voice, String phonetic, String usVoice, String usPhonetic) {

        // All seven values go into the map as given, with no checks for null or empty strings.
        Map<String, Object> map = new HashMap<>();


        map.put("articleId", articleId);
        map.put("word", word);
        map.put("explain", explain);
        map.put("voice", voice);
        map.put("phonetic", phonetic);
        map.put("usVoice", usVoice);
        map.put("usPhonetic", usPhonetic);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        // This chain is composed without bindToLifecycle, unlike the other ResponseSubscriber
        // chains in this class.
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getWordAdd(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<WordBean>() {
                    @Override
                    public void onResult(WordBean results) {
                        // The success toast is shown before the new WordBean is posted.
                        ToastUtils.showLong(TigerApplication.getTigerApplication().getString(R.string.add_new_word_success));
                        wordAddBeanMutableLiveData.setValue(results);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        errorCode.setValue(throwable.code);
                    }
                });
    }

    /*
        查询单词
    * */
    public void requestWordExists(String word) {

        // Looks a word up by its text alone; the WordBean goes to wordBeanMutableLiveData, and a
        // failure only posts errorCode.
        Map<String, Object> map = new HashMap<>();


        map.put("word", word);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getWordExists(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<WordBean>() {
                    @Override
                    public void onResult(WordBean results) {
                        wordBeanMutableLiveData.setValue(results);

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        errorCode.setValue(throwable.code);
                    }
                });
    }

    /*
        翻译牌详情
    * */
    public void requestArticleTranslateDetail(long id) {

        // onError is empty, so on failure neither errorCode nor translateDetailBeanMutableLiveData
        // changes, and observers get no new value.
        Map<String, Object> map = new HashMap<>();


        map.put("id", id);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getArticleTranslateDetail(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<TranslateDetailBean>() {
                    @Override
                    public void onResult(TranslateDetailBean results) {
                        translateDetailBeanMutableLiveData.setValue(results);

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                    }
                });
    }

    /*
        我的翻译列表
     * */
    public void requestArticleMyTranslate(int nextId, int status) {

        // Paging here uses the caller's nextId and does not store any returned cursor; status is
        // passed through unchanged and the page size is fixed at 20. onError is empty, so a failed
        // page leaves myTranslateListBean unchanged.
        Map<String, Object> map = new HashMap<>();


        map.put("limit", 20);
        map.put("nextId", nextId);
        map.put("status", status);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getArticleMyTranslate(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BaseListBean<MyTranslateBean>>() {
                    @Override
                    public void onResult(BaseListBean<MyTranslateBean> results) {
myTranslateListBean.setValue(results);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                    }
                });
    }

    /*
    文章保存翻译接口
     * */
    public void requestArticleTranslate(long articleId, long paraphrase, String translate) {

        // Sends articleId, paraphrase and translate exactly as given; no holder carries the saved
        // result back, so callers see the outcome only through toasts and errorCode.
        Map<String, Object> map = new HashMap<>();


        map.put("articleId", articleId);
        map.put("paraphrase", paraphrase);
        map.put("translate", translate);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        // No dataTransformer is applied, so the subscriber receives the raw BaseBean and decides
        // success from its code.
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getArticleTranslate(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) bean -> {
                    // Code 0 shows the server message as a long toast; any other code shows it as
                    // a short toast and also posts the code to errorCode.
                    if (bean.getCode() == 0) {

                        ToastUtils.showLong(bean.getMsg());
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                        errorCode.setValue(bean.getCode());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // A ResponseThrowable from the chain is shown as a toast and logged with its
                    // code and message, but it is not posted to errorCode.
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    KLog.e("throwable " + throwable.code + " throwable.message " + throwable.message);
                });
    }

    /*
        文章的点赞或踩
     * */
    public void requestArticleSupportT(long id, int support) {

        // Sends the id and the support value exactly as given; the shown code does not limit
        // support to particular values.
        Map<String, Object> map = new HashMap<>();


        map.put("id", id);
        map.put("support", support);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getArticleSupportTl(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<SupportBean>() {
                    @Override
                    public void onResult(SupportBean results) {
                        supportBeanMutableLiveData.setValue(results);

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // The failure path shows a toast and posts errorCode, while
                        // supportBeanMutableLiveData keeps its previous value.
                        ToastUtils.showShort(throwable.getMessage());

                        errorCode.setValue(throwable.code);
                    }
                });
    }

    /*
        文章翻译段落属性列表接口
     * */
    public void requestArticlePgAttr(long articleId) {

        // Sends only articleId; onError is empty, so on failure articlePgAttrBean keeps whatever
        // it held.
        Map<String, Object> map = new HashMap<>();


        map.put("articleId", articleId);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getArticlePgAttr(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<ArticlePgAttrBean>>() {
                    @Override
                    public void onResult(List<ArticlePgAttrBean> results) {
                        articlePgAttrBean.setValue(results);

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                    }
                });
    }

    /*
        文章翻译属性列表接口
    * */
    public void requestArticleTlAttr(long articleId, long paraphrase) {

        // Always asks for the first page: nextId is fixed at 0 and the limit at 20, so this method
        // never requests entries beyond those 20.
        Map<String, Object> map = new HashMap<>();


        map.put("articleId", articleId);
        map.put("paraphrase", paraphrase);
        map.put("limit", 20);
        map.put("nextId", 0);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(map)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getArticleTlAttr(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BaseListBean<TranslateWallbean>>() {
                    @Override
                    public void onResult(BaseListBean<TranslateWallbean> results) {

                        translateWallbeanList.setValue(results);

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                    }
                });
    }

    /**
     * Fetches the tip-off list for a type; without dataTransformer the ReportListBen envelope
     * arrives whole and its code is checked here.
     */
    public void requestTipOffListNetWork(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        RequestBody requestBody = RequestBody.create(null, (new JSONObject(params)).toString());

        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getTipOffList(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<ReportListBen>) ben -> {
                    // On code 0 the data list goes to the ReportListBen field; on any other code
                    // only the server message is shown and the holder is not changed.
                    if (ben.getCode() == 0) {
                        ReportListBen.setValue(ben.getData());
                    } else {

                        ToastUtils.showShort(ben.getMsg());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                });
    }

    /**
     * All four values are sent as given, without checks; the result is reported through reportAdd.
     */
    public void requestTipOffAddNetWork(int type, String mobile, long articleIdOrCommentId, int tipoffId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("articleIdOrCommentId", articleIdOrCommentId);
        params.put("tipoffId", tipoffId);
        RequestBody requestBody = RequestBody.create(null, (new JSONObject(params)).toString());

        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getTipOffAdd(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) bean -> {
                    // reportAdd becomes true on code 0 and false on any other code, so observers
                    // get a value for both outcomes whenever a response arrives.
                    if (bean.getCode() == 0) {

                        reportAdd.setValue(true);
                    } else {
                        reportAdd.setValue(false);
                        ToastUtils.showShort(bean.getMsg());

                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // A thrown failure is shown as a toast and its stack trace printed, but
                    // reportAdd is not set, so its observers receive nothing in this case.
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                });
    }

    public MutableLiveData<List<ReportListBen.DataBean>> getReportListBen() {
        return ReportListBen;
    }

    private MutableLiveData<Boolean> reportAdd = new MutableLiveData<>();

    public MutableLiveData<Boolean> getReportAdd() {
        return reportAdd;
    }

    /**
     * Sets reportAdd to false outside any request; since LiveData keeps its last value, an
     * observer that attaches later sees false instead of an earlier true.
     */
    public void setReportAddValue() {
        reportAdd.setValue(false);
    }

    /**
     * Fetches related videos for an id, always with nextId 0 and limit 20; success posts the list,
     * and failure posts null without touching errorCode.
     */
    public void requestVideoRelateNetWork(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("nextId", 0);
        params.put("limit", 20);
        RequestBody requestBody = RequestBody.create(null, (new JSONObject(params)).toString());

        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getVideoRelate(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<HomeListBean.DataBean>>() {
                    @Override
                    public void onResult(List<HomeListBean.DataBean> results) {
                        homeListBeanMutable.setValue(results);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        homeListBeanMutable.setValue(null);
                    }
                });

    }


    /**
     * 获取文章内容
     */
    public void requestActicleContentNetWork(long id, long batchNumber) {
        // An id of 0 returns before any request, so no holder is updated and observers see nothing
        // for that call.
        if (id == 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("batchNumber", batchNumber);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(params)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getArticleContent(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<CommArticleBean>() {
                    @Override
                    public void onResult(CommArticleBean results) {

                        // The ObservableField is set before contentLiveData, so observers of
                        // contentLiveData can already read the same article through the binding
                        // field.
                        dataBeanObservableField.set(results);

                        contentLiveData.setValue(results);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // Every failure shows a toast and posts null first. Only then is the code
                        // checked: 100 also sets leaveFinishLiveData to true, 1003 sets noNetWork
                        // to true, and any other code stops after the null.
                        ToastUtils.showShort(throwable.message);
                        contentLiveData.setValue(null);

                        if (throwable.getCode() == 100) {
                            leaveFinishLiveData.setValue(true);
                        } else if (throwable.code == 1003) {
                            noNetWork.setValue(true);
                        }
                    }
                });

    }

    /**
     * 获取评论的数据
     */
    public void requestCommentsNetWork(long articleId, long commentId, int type) {
        // commentId is sent only when positive, so 0 or a negative value means no commentId key at
        // all; the page cursor comes from the nextId field, not from a parameter.
        Map<String, Object> params = new HashMap<>();

        params.put("articleId", articleId);

        if (commentId > 0) {
            params.put("commentId", commentId);
        }
        params.put("limit", 20);

        params.put("nextId", nextId);
        params.put("type", type);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(params)).toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class)
                .getComments(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<ArticleCommentListBean.DataBean>() {
                    @Override
                    public void onResult(ArticleCommentListBean.DataBean results) {
                        // The list is posted before nextId is updated, and setValue notifies
                        // active observers at once. An observer that calls getNextId() during this
                        // dispatch still reads the cursor that was just used.
                        commentListLiveData.setValue(results.getCommentList());
                        nextId = results.getNextId();
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // A failure posts null but keeps nextId, so calling again requests the
                        // same page.
                        commentListLiveData.setValue(null);
                    }
                });

    }

    /**
     * 添加到收藏列表
     *
     * @param articleId 文章id
     */
    public void requestCollectAddNetWork(String articleId, int type) {
        // articleId is a String here, unlike the long ids elsewhere, and the request goes to
        // HomeService rather than ArticlesContentService.
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("type", type);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(params)).toString());
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getCollectAdd(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) bean -> {
                    if (bean.getCode() == 0) {
                        // On success, getActivityTasks is called with 105 and the id. Then
                        // collectAddLiveData becomes true and the success toast from the string
                        // resource is shown.
                        getActivityTasks(105, String.valueOf(articleId));
                        collectAddLiveData.setValue(true);

                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.collection_success));
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                        errorCode.setValue(bean.getCode());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    KLog.e("throwable " + throwable.code);
                });
    }

    /**
     * Mirrors requestCollectAddNetWork through HomeService.getCollectDel. Success sets
     * collectAddLiveData to false, so that one holder reflects the latest collect or un-collect
     * outcome, with no getActivityTasks call and no toast.
     */
    public void requestCollectDelNetWork(String articleId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("type", type);

        RequestBody requestBody = RequestBody.create(null, (new JSONObject(params)).toString());
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getCollectDel(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) bean -> {
                    if (bean.getCode() == 0) {
                        collectAddLiveData.setValue(false);
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                        errorCode.setValue(bean.getCode());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    KLog.e("throwable " + throwable.code);
                });
    }

}
