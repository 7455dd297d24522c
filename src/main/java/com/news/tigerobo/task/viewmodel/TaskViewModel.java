/*
 * Runs the task-center network requests and publishes each successful result in its own
 * MutableLiveData for screens to observe. Every request follows the same chain: create
 * TaskService, switch threads, convert errors, unwrap the BaseResponse data, then subscribe. Only
 * the sign-in and task-center calls report failures, through showNoNetWork. The record and points
 * calls drop their errors, so their LiveData keeps its last value.
 */
package com.news.tigerobo.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.my.viewmodel.AccountManagerViewModel;
import com.news.tigerobo.task.bean.SignInRecordBean;
import com.news.tigerobo.task.bean.SignInSuccessBean;
import com.news.tigerobo.task.bean.TaskCenterBean;
import com.news.tigerobo.task.bean.TaskPointsBean;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Extends AccountManagerViewModel to reuse its noNetWork LiveData, which showNoNetWork sets.
 */
public class TaskViewModel extends AccountManagerViewModel {
    /**
     * Each field holds the latest result of one request, and observers see a new value only on
     * success.
     */
    public MutableLiveData<TaskCenterBean> taskCenterBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<TaskPointsBean> taskPointsBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<SignInRecordBean> signInRecordBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<SignInSuccessBean> signInSuccessBeanMutableLiveData = new MutableLiveData<>();

    public TaskViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 签到记录
     * @param month
     */
    public void getActivitySignInRecord(String month) {
        // Logs the month at error level; the month string is passed unchanged as the month query
        // parameter.
        KLog.e("month " +month);
        NetWorkRequestClient.getInstance()
                .create(TaskService.class)
                .getActivitySignInRecord(month)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<SignInRecordBean>() {
                    // setValue dispatches at once to active observers and must be called on the
                    // main thread.
                    @Override public void onResult(SignInRecordBean signInRecordBean) {
                        signInRecordBeanMutableLiveData.setValue(signInRecordBean);
                    }

                    @Override public void onError(ResponseThrowable responseThrowable) {

                    }
                });
    }

    /**
     *
     * 签到
     */
    public void getActivitySignIn() {
        Map<String,Object> map = new HashMap<>();
        // An empty map serializes to "{}", so the sign-in POST carries an empty JSON object. The
        // null media type sends it without a Content-Type.
        RequestBody body = RequestBody.create(null,new JSONObject(map).toString());
        NetWorkRequestClient.getInstance()
                .create(TaskService.class)
                .getActivitySignIn(body)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<SignInSuccessBean>() {
                    @Override public void onResult(SignInSuccessBean signInSuccessBean) {
                        signInSuccessBeanMutableLiveData.setValue(signInSuccessBean);
                    }

                    // Only codes 1000 and 1003 set noNetWork; other sign-in failures change
                    // nothing.
                    @Override public void onError(ResponseThrowable responseThrowable) {
                        showNoNetWork(responseThrowable.code);
                    }
                });
    }

    /**
     * 分页获取积分记录
     * @param maxId
     */
    public void getActivityPoints(long maxId) {
        // Each page request sends the caller's maxId cursor and a fixed count of 15. For example,
        // maxId 0 gives {"max_id":0,"count":15}, in an order HashMap does not fix.
        Map<String,Object> map = new HashMap<>();
        map.put("max_id",maxId);
        map.put("count",15);
        RequestBody body = RequestBody.create(null,new JSONObject(map).toString());
        NetWorkRequestClient.getInstance()
                .create(TaskService.class)
                .getActivityPoints(body)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<TaskPointsBean>() {
                    @Override public void onResult(TaskPointsBean taskPointsBean) {
                        // Unlike the other callbacks, this uses postValue, which hands the value
                        // to the main thread. If two posts arrive before that runs, only the later
                        // page is kept.
                        taskPointsBeanMutableLiveData.postValue(taskPointsBean);
                    }

                    // Errors are swallowed here, so a failed page leaves the list as it was and
                    // nothing retries.
                    @Override public void onError(ResponseThrowable responseThrowable) {

                    }
                });
    }

    /**
     *
     * 任务中心
     */
    public void getActivityTasks() {
        NetWorkRequestClient.getInstance()
                .create(TaskService.class)
                .getActivityTasks()
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<TaskCenterBean>() {
                    @Override public void onResult(TaskCenterBean taskCenterBean) {
                        taskCenterBeanMutableLiveData.setValue(taskCenterBean);
                    }

                    @Override public void onError(ResponseThrowable responseThrowable) {
                        showNoNetWork(responseThrowable.code);
                    }
                });
    }

    /**
     * Maps the response codes 1000 and 1003 to the no-network state. Any other code is ignored,
     * and nothing here resets the flag to false.
     */
    private void showNoNetWork(int option) {
        if (option == 1003 || option == 1000) {
            noNetWork.setValue(true);
        }
    }
}
