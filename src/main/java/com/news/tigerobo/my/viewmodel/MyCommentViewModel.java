/*
 * Loads two lists for the user's comments screen: a notation list keyed by a latest-time value,
 * and a comment list paged by a server-supplied next id. Both post a JSON body with a limit of 20
 * through NetWorkRequestClient and MyServices, and each publishes its result through its own
 * LiveData. The comment pager keeps nextId between calls. A pull resets it to 0, and each
 * successful page moves it to the value the server returned.
 */
package com.news.tigerobo.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.history.model.NotationListBean;
import com.news.tigerobo.my.model.BaseListBean;
import com.news.tigerobo.my.model.CommentBean;
import com.news.tigerobo.my.model.MyServices;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class MyCommentViewModel extends CommViewModel {
    private MutableLiveData<BaseListBean<CommentBean>> mCommentData = new MutableLiveData<>();
    /**
     * Paging cursor for requestMyComment: 0 asks for the first page, and after each reply with
     * data it holds that reply's next id.
     */
    private int nextId;
    /**
     * Receives the notation list, or null when the request fails, so observers must handle null as
     * the error case.
     */
    public MutableLiveData<NotationListBean> notationListBeanLiveData = new MutableLiveData<>();

    public MyCommentViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BaseListBean<CommentBean>> getMyCommentData() {
        return mCommentData;
    }


    /**
     * Sends limit 20, asset_type -1 and the caller's latestTime. dataTransformer hands the
     * unwrapped NotationListBean to onResult. This chain has no bindToLifecycle step.
     */
    public void getReviewList( String latestTime) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("limit", 20);
        paramsMap.put("asset_type", -1);
        paramsMap.put("latest_time", latestTime);
        RequestBody body = RequestBody.create(null, new JSONObject(paramsMap).toString());

        NetWorkRequestClient.getInstance().create(MyServices.class)
                .getReviewList(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())

                .subscribe(new ResponseSubscriber<NotationListBean>() {
                    @Override
                    public void onResult(NotationListBean baseResponse) {

                        notationListBeanLiveData.setValue(baseResponse);

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // Any error, whether from the network or from the data transform,
                        // publishes null instead of leaving the old list in place.
                        notationListBeanLiveData.setValue(null);
                    }
                });


    }

    /**
     * isPull true restarts from nextId 0; false continues from the cursor left by the last reply.
     * For example, a pull sends 0; if the reply carries nextId 40, the next load-more sends 40.
     */
    public void requestMyComment(final boolean isPull) {

        Map<String, Object> map = new HashMap<>();
        map.put("limit", 20);
        if (isPull) {
            nextId = 0;
        }
        map.put("nextId", nextId);
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());

        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getMyComment(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<BaseListBean<CommentBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListBean<CommentBean>> resultResponse) {
                        if (resultResponse.getCode() == 0) {
                            // When data is null the cursor is left unchanged, but null is still
                            // posted to mCommentData below.
                            if (resultResponse.getData() != null) {
                                nextId = resultResponse.getData().getNextId();
                            }
                            mCommentData.setValue(resultResponse.getData());
                        } else {
                            ToastUtils.showShort(resultResponse.getMessage());
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


}
