/*
 * Backs a search screen: it sends network requests and publishes each result through a LiveData
 * for the UI to observe. Four paged searches (MV, book, topic, and article/video content) build
 * the same JSON body of limit, nextId, keyword and types. They share one nextId cursor, which each
 * success overwrites and each pull resets to zero. The other requests fetch hot searches, search
 * history, history clearing, keyword autocomplete and getSiteSiteInfo data for a category; they
 * check for a response code of zero themselves and otherwise toast the server message. Paged
 * failures post null; autocomplete can be switched off with setAutoSearchComplete.
 */
package com.news.tigerobo.search.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.media.model.MediaService;
import com.news.tigerobo.search.model.HistorySearchBean;
import com.news.tigerobo.search.model.HotSearchbean;
import com.news.tigerobo.search.model.SearchAutoCompleteBean;
import com.news.tigerobo.search.model.SearchBean;
import com.news.tigerobo.search.model.SearchBookListBean;
import com.news.tigerobo.search.model.SearchMVListBean;
import com.news.tigerobo.search.model.SearchService;
import com.news.tigerobo.search.model.SearchTopicListBean;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class SearchViewModel extends CommViewModel {


    /**
     * Each LiveData is written by its request method below and is exposed by its getter as
     * MutableLiveData, so observers can also set it.
     */
    private MutableLiveData<List<HotSearchbean.DataBean>> hotSearchData = new MutableLiveData<>();
    private MutableLiveData<List<HomeListBean.DataBean>> searchArticleData = new MutableLiveData<>();
    private MutableLiveData<List<HomeListBean.DataBean>> searchVideoData = new MutableLiveData<>();
    private MutableLiveData<List<String>> autoSearch = new MutableLiveData<>();
    private MutableLiveData<Boolean> clearFlag = new MutableLiveData<>();
    /**
     * Starts true, so autocomplete requests go out until a caller turns them off.
     */
    private boolean autoSearchComplete = true;



    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * While false, requestSearchAutoComplete returns before building a request; set it true again
     * to resume suggestions.
     */
    public void setAutoSearchComplete(boolean autoSearchComplete) {
        this.autoSearchComplete = autoSearchComplete;
    }

    public MutableLiveData<Boolean> getClearFlag() {
        return clearFlag;
    }

    public MutableLiveData<List<HomeListBean.DataBean>> getSearchVideoData() {
        return searchVideoData;
    }

    public MutableLiveData<List<HotSearchbean.DataBean>> getHotSearchData() {
        return hotSearchData;
    }

    public MutableLiveData<List<HomeListBean.DataBean>> getSearchArticleData() {
        return searchArticleData;
    }

    public MutableLiveData<List<String>> getAutoSearch() {
        return autoSearch;
    }

    public MutableLiveData<String> searchContent = new MutableLiveData<>();
    public ObservableInt clearBtnVisibility = new ObservableInt();


    private MutableLiveData<List<String>> historySearchData = new MutableLiveData<>();
    private MutableLiveData<List<MediaContentBean.DataBean>> mediaContentBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<List<String>> getHistorySearchData() {
        return historySearchData;
    }


    private MutableLiveData<Boolean> historyClear = new MutableLiveData<>();

    public MutableLiveData<Boolean> getHistoryClear() {
        return historyClear;
    }

    public MutableLiveData<List<MediaContentBean.DataBean>> getMediaContentBeanLiveData() {
        return mediaContentBeanLiveData;
    }

    /**
     * These three receive the whole list bean rather than just its list, and are set to null when
     * the matching request fails.
     */
    public MutableLiveData<SearchTopicListBean > searchTopicListBeanMutableLiveData=new MutableLiveData<>();
    public  MutableLiveData<SearchBookListBean > searchBookListBeanMutableLiveData=new MutableLiveData<>();
    public  MutableLiveData<SearchMVListBean > searchMVListBeanMutableLiveData=new MutableLiveData<>();


    /**
     * Paging cursor shared by getSearchMVData, getSearchBookData, getSearchTopicData and
     * requestSearchContentNetWork. Each call sends the current value and replaces it with the
     * response's nextId on success, so a non-pull call continues from whichever of these responses
     * arrived last. Example: a pull sends 0, the reply carries nextId 10, and the next non-pull
     * call of any of the four sends 10. It is package-private, so code in the same package can
     * read or reset it.
     */
    int nextId=0;


    /**
     * Loads one page of up to 10 MV results for keyword and types. With isPull true the cursor
     * restarts at 0 for a fresh first page; with false it asks for the page after the last one
     * received. The whole bean goes to searchMVListBeanMutableLiveData, or null on error.
     */
    public void getSearchMVData(String keyword, int types, boolean isPull) {

        if(isPull){
            nextId=0;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("limit",10);
        map.put("nextId", nextId);
        map.put("keyword",keyword);
        map.put("types",types);
        // A null media type means the body sets no Content-Type of its own. The JSON text looks
        // like {"limit":10,"nextId":0,"keyword":"x","types":1}, and its key order is not fixed
        // because the map is a HashMap.
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());
        NetWorkRequestClient.getInstance()
                .create(SearchService.class)
                .getSearchMVData(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<SearchMVListBean>() {
                    @Override
                    public void onResult(SearchMVListBean bean) {
                        // The cursor is stored before setValue, so an observer that requests the
                        // next page from inside its callback already sends the new cursor.
                        nextId=bean.getNextId();
                        searchMVListBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // Null tells observers the request failed. nextId is left as it was, so a
                        // retry without a pull asks for the same page again.
                        searchMVListBeanMutableLiveData.setValue(null);

                    }
                });

    }
        /**
         * Fetches the saved search history and posts its list to historySearchData when the code
         * is 0. Any other code shows the server's msg and leaves the previous list in place.
         */
        public void requestSearchHistoryNetWork() {


        NetWorkRequestClient.getInstance()
                .create(SearchService.class)
                .getSearchHistory()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<HistorySearchBean>() {
                    @Override
                    public void accept(HistorySearchBean bean) throws Exception {
                        if (bean.getCode() == 0) {
                            historySearchData.setValue(bean.getData());
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors arrive here as a ResponseThrowable. The message is toasted and no
                        // LiveData changes, so observers get no update for this call.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Asks the server to clear search history. On code 0 it posts true to historyClear, and that
     * is the only success signal: historySearchData is not emptied here, so whoever observes
     * historyClear must clear or reload the shown list.
     */
    public void requestSearchClearNetWork() {


        NetWorkRequestClient.getInstance()
                .create(SearchService.class)
                .getSearchClear()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean.getCode() == 0) {
                            historyClear.setValue(true);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });

    }



    /**
     * Book counterpart of getSearchMVData, with the same 10-item limit, pull reset and shared
     * nextId cursor. Pages go to searchBookListBeanMutableLiveData, and failures post null there.
     */
    public void getSearchBookData(String keyword, int types, boolean isPull) {

        if(isPull){
            nextId=0;
        }

        Map<String,Object> map=new HashMap<>();
        map.put("limit",10);
        map.put("nextId", nextId);
        map.put("keyword",keyword);
        map.put("types",types);
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());



        NetWorkRequestClient.getInstance()
                .create(SearchService.class)
                .getSearchBookData(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<SearchBookListBean>() {
                    @Override
                    public void onResult(SearchBookListBean bean) {
                        nextId=bean.getNextId();
                        searchBookListBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        searchBookListBeanMutableLiveData.setValue(null);
                    }
                });

    }


    /**
     * Topic counterpart of getSearchBookData. It posts to searchTopicListBeanMutableLiveData and
     * pages with the same shared cursor.
     */
    public void getSearchTopicData(String keyword, int types, boolean isPull) {

        if(isPull){
            nextId=0;
        }

        Map<String,Object> map=new HashMap<>();
        map.put("limit",10);
        map.put("nextId", nextId);
        map.put("keyword",keyword);
        map.put("types",types);
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());



        NetWorkRequestClient.getInstance()
                .create(SearchService.class)
                .getSearchTopicData(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<SearchTopicListBean>() {
                    @Override
                    public void onResult(SearchTopicListBean bean) {
                        nextId=bean.getNextId();
                        searchTopicListBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        searchTopicListBeanMutableLiveData.setValue(null);
                    }
                });

    }



    /**
     * Article or video search. types is sent as the server filter and also picks which LiveData
     * receives the page. Only the list is published, not the bean, so observers cannot see nextId;
     * the cursor stays in this class for the next non-pull call. The callbacks capture types,
     * which works because it is never reassigned.
     */
    public void requestSearchContentNetWork(String keyword,int types,final boolean isPull) {

        if(isPull){
            nextId=0;
        }

        Map<String,Object> map=new HashMap<>();
        map.put("limit",10);
        map.put("nextId", nextId);
        map.put("keyword",keyword);
        map.put("types",types);
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());

        NetWorkRequestClient.getInstance()
                .create(SearchService.class)
                .getSearchData(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<SearchBean.DataBean>() {
                    @Override
                    public void onResult(SearchBean.DataBean bean) {
                        nextId=bean.getNextId();
                        // types 0 routes the list to searchArticleData; any other value, such as
                        // 1, routes it to searchVideoData.
                        if(types==0){
                            searchArticleData.setValue(bean.getLists());
                        }else{
                            searchVideoData.setValue(bean.getLists());
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // The error path routes the same way as success, so the observer for the
                        // requested kind receives the null.
                        if(types==0){
                            searchArticleData.setValue(null);
                        }else{
                            searchVideoData.setValue(null);
                        }
                    }
                });


    }


    /**
     * Fetches hot search terms and posts the list on code 0. Other codes and errors only show a
     * toast, and hotSearchData keeps its previous value.
     */
    public void requestHotSearchNetWork() {

        NetWorkRequestClient.getInstance()
                .create(SearchService.class)
                .getHotSearchData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<HotSearchbean>() {
                    @Override
                    public void accept(HotSearchbean searchbean) throws Exception {
                        if (searchbean.getCode() == 0) {
                            hotSearchData.setValue(searchbean.getData());
                        } else {
                            ToastUtils.showShort(searchbean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


    public void requestSearchAutoComplete(String keyword) {
        // Returns silently while suggestions are off: no request is made and autoSearch keeps its
        // last list.
        if (!autoSearchComplete) {
            return;
        }

        // Only the keyword is sent, with no paging fields. Each call issues its own request, and
        // each reply sets autoSearch when it arrives.
        Map<String,Object> map=new HashMap<>();
        map.put("keyword",keyword);
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());
        NetWorkRequestClient.getInstance()
                .create(SearchService.class)
                .getSearchAutoComplete(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<SearchAutoCompleteBean>() {
                    @Override
                    public void accept(SearchAutoCompleteBean bean) throws Exception {
                        // Code 0 replaces the suggestion list; any other code shows the server's
                        // msg and leaves the previous suggestions in place.
                        if (bean.getCode() == 0) {
                            autoSearch.setValue(bean.getData());
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        searchArticleData.setValue(null);
                    }
                });
    }



    /**
     * Loads content for a category through MediaService rather than SearchService. Unlike the
     * other code-checked requests, both a nonzero code and an error post null to
     * mediaContentBeanLiveData, so its observer is notified of failures as well as successes.
     */
    public void requestSiteSiteInfoNetWork(int categoryId) {
        Map<String,Object> map=new HashMap<>();
        map.put("categoryId",categoryId);
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());
        NetWorkRequestClient.getInstance()
                .create(MediaService.class)
                .getSiteSiteInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<MediaContentBean>() {
                    @Override
                    public void accept(MediaContentBean bean) throws Exception {
                        // On code 0 the data list is posted as is, which may be empty; an empty
                        // list still counts as success here.
                        if (bean.getCode() == 0) {
                            mediaContentBeanLiveData.setValue(bean.getData());
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                            mediaContentBeanLiveData.setValue(null);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        mediaContentBeanLiveData.setValue(null);
                    }
                });
    }


}
