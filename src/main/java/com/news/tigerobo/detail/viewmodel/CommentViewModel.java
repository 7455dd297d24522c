/*
 * Sends comment actions for an article to the server and publishes the outcomes to observers. Each
 * request method builds a JSON body from a map and runs the ArticlesContentService call through
 * the shared scheduler and exception transformers. Results go into LiveData fields or the
 * inherited errorCode, and server messages are shown as toasts. Posting refreshes the comment list
 * and count, deleting signals success and broadcasts an RxBus event, and liking records an
 * analytics event on success.
 */
package com.news.tigerobo.detail.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.detail.model.ArticleCommentListBean;
import com.news.tigerobo.detail.model.ArticlesContentService;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class CommentViewModel extends DetailViewModel {
    /**
     * Holds the comment list returned after posting; set to an empty list when the post request
     * fails.
     */
    private MutableLiveData<List<ArticleCommentListBean.DataBean.CommentListBean>> replyListLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> commentCount = new MutableLiveData<>();
    private MutableLiveData<Boolean> deleteCommentSuccess = new MutableLiveData<>();
    /**
     * Bound to the comment input; cleared only after a successful post.
     */
    public ObservableField<String> publishCommentContent = new ObservableField<>();

    public CommentViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<ArticleCommentListBean.DataBean.CommentListBean>> getReplyListLiveData() {
        return replyListLiveData;
    }

    public MutableLiveData<Boolean> getDeleteCommentSuccess() {
        return deleteCommentSuccess;
    }

    /**
     * limit and nextId are fixed at 20 and 0 for every post, and the data in the response carries
     * the comment count and list used below.
     */
    public void requestPushCommentNetWork(int type, long articleId, long replyCommentId, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("articleId", articleId);
        map.put("replyCommentId", replyCommentId);
        map.put("content", content);
        map.put("limit", 20);
        map.put("nextId", 0);
        KLog.e("requestPushCommentNetWork " + new JSONObject(map).toString());
        // The body is created with a null media type, so the body itself sets no content type.
        RequestBody body =
                RequestBody.create(null,
                        new JSONObject(map)
                                .toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class).createByArticleid(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<ArticleCommentListBean>() {
                    @Override
                    public void accept(ArticleCommentListBean articleCommentListBean) throws Exception {
                        KLog.e("esponse.getCode() " + articleCommentListBean.getCode());
                        // Code 0 is treated as success; any other code shows the server message
                        // and is forwarded through errorCode for observers to handle.
                        if (articleCommentListBean.getCode() == 0) {
                            publishCommentContent.set("");
                            // Calls the inherited getActivityTasks with task code 104 and the
                            // article id as text.
                            getActivityTasks(104,String.valueOf(articleId));
                            commentCount.setValue(articleCommentListBean.getData().getCommentNum());
                            replyListLiveData.setValue(articleCommentListBean.getData().getCommentList());
                        } else {
                            ToastUtils.showShort(articleCommentListBean.getMsg());
                            errorCode.setValue(articleCommentListBean.getCode());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        // An empty list still notifies list observers when the request fails.
                        replyListLiveData.setValue(new ArrayList<>());
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });
    }

    /**
     * Unlike posting, this chain adds dataTransformer, so onResult receives a String rather than
     * the whole bean, and failures arrive through onError.
     */
    public void deleteByCommentId(long articleId, long commentId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("commentId", commentId);
        map.put("limit", 20);
        map.put("nextId", 0);
        KLog.e("requestPushCommentNetWork " + new JSONObject(map).toString());
        RequestBody body =
                RequestBody.create(null,
                        new JSONObject(map)
                                .toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class).deleteByCommentid(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<String>() {
                    @Override
                    public void onResult(String s) {
                        ToastUtils.showShort(s);
                        deleteCommentSuccess.setValue(true);
                        // Broadcasts event 39 with the article id so other subscribers on the
                        // default RxBus learn of the deletion.
                        RxBus.getDefault().post(new CommRxBusBean(39, true, articleId));
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // Errors carry their own code into errorCode, unlike the post request's
                        // throwable handler, which leaves errorCode untouched.
                        ToastUtils.showShort(throwable.getMessage());
                        errorCode.setValue(throwable.getCode());
                    }
                });
    }

    /**
     * haveSupport is not sent to the server; it only decides the comment_like value in the
     * analytics event: 0 logs "1", any other value logs "0".
     */
    public void requestSupportNetWork(long articleId, long commentId, int haveSupport, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("commentId", commentId);
        map.put("type", type);
        RequestBody body =
                RequestBody.create(null,
                        new JSONObject(map)
                                .toString());
        NetWorkRequestClient.getInstance().create(ArticlesContentService.class).supportByCommentid(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Only a code of 0 records the UMArticleDetailCommentItemLikeClicked event
                        // with the article id, comment id and comment_like flag.
                        if (baseBean.getCode() == 0) {
                            HashMap<String, String> likeParams = new HashMap<>();
                            likeParams.put("article_id", String.valueOf(articleId));
                            likeParams.put("comment_id", String.valueOf(commentId));
                            if (haveSupport == 0) {
                                likeParams.put("comment_like", "1");
                            } else {
                                likeParams.put("comment_like", "0");
                            }
                            YouMengUtils.YouMengOnEventParams("UMArticleDetailCommentItemLikeClicked", likeParams);
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                            // Every non-zero code shows the message, but only code 99 is passed on
                            // through errorCode.
                            if (baseBean.getCode() == 99) {
                                errorCode.setValue(baseBean.getCode());
                            }

                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        // Failures delivered as ResponseThrowable only show a toast and print the
                        // trace; no LiveData or errorCode is changed.
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });
    }
}
