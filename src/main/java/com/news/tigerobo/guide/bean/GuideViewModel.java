/*
 * Sends the guide's three network requests and publishes their outcomes through public LiveData
 * fields that a screen observes. Every request follows the same chain: it creates GuideServices
 * from the shared NetWorkRequestClient, binds to the lifecycle provider, and applies the
 * scheduler, exception and data transformers from RxUtils in that order. Only success reaches the
 * LiveData, because each onError handler is empty.
 */
package com.news.tigerobo.guide.bean;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class GuideViewModel extends BaseViewModel {
    /**
     * Set to true after the interest upload succeeds and never set to false, so observers see only
     * success.
     */
    public MutableLiveData<Boolean> setUserInterestLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> setUserGenderLiveData = new MutableLiveData<>();
    /**
     * Holds the category list exactly as the server returned it, selection flags included.
     */
    public MutableLiveData<List<GuideCategoryBean>> guideCategoryBeanListLiveData = new MutableLiveData<>();

    public GuideViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Wraps the value in a one-key JSON object. For example, gender 1 becomes the body
     * {"gender":1}.
     */
    public void setUserGender(int gender) {
        Map<String, Object> map = new HashMap<>();
        map.put("gender", gender);
        JSONObject jsonObject = new JSONObject(map);
        // The body is built from the JSON string by hand because userGender takes a raw
        // RequestBody, unlike setUserInterest.
        RequestBody body = RequestBody.create(null, jsonObject.toString());
        NetWorkRequestClient.getInstance().create(GuideServices.class).userGender(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // The response payload is ignored. Only the fact that the call succeeded
                        // is passed on.
                        setUserGenderLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable ex) {

                    }
                });


    }

    /**
     * Each call starts a new request, and its result replaces the previous list held in
     * guideCategoryBeanListLiveData.
     */
    public void getUserInterest() {
        NetWorkRequestClient.getInstance().create(GuideServices.class).getUserInterest()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<GuideCategoryBean>>() {
                    @Override
                    public void onResult(List<GuideCategoryBean> data) {
                        guideCategoryBeanListLiveData.setValue(data);
                    }

                    @Override
                    public void onError(ResponseThrowable ex) {

                    }
                });

    }

    /**
     * The bean is passed straight to Retrofit with no JSON building here, unlike setUserGender.
     */
    public void setUserInterest(InterestBean interestBean) {
        NetWorkRequestClient.getInstance().create(GuideServices.class).setUserInterest(interestBean)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onResult(Object data) {
                        setUserInterestLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable ex) {

                    }
                });

    }

}
