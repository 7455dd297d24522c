/*
 * Sends profile edits for the signed-in user to the server and copies accepted values into local
 * preferences. Each request is built, passed through the lifecycle, scheduler and exception
 * transformers, then subscribed. A response code of 0 stores the new value and posts true to the
 * inherited finishLiveData. Any other code, or a ResponseThrowable, only shows a toast. The avatar
 * upload also posts to the inherited dialogDismissLiveData on every outcome, so a waiting dialog
 * can close.
 */
package com.news.tigerobo.my.viewmodel;

import android.app.Application;

import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.my.model.MyServices;
import com.news.tigerobo.my.model.UploadData;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserInfoViewModel extends BaseViewModel {
    public UserInfoViewModel(Application application) {
        super(application);
    }


    /**
     * Changes the nickname; the overload that takes a File uploads the avatar instead.
     */
    public void requestSetUserProfileNetWork(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", name);
        // A null media type makes OkHttp encode the JSON as UTF-8 and set no content type on the
        // body; for the name "Ann" the payload is {"nickname":"Ann"}.
        RequestBody body = RequestBody.create(null, (new JSONObject(map)).toString());
        KLog.e(map.toString());
        NetWorkRequestClient.getInstance().create(MyServices.class)
                .getModifyNickName(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())

                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) {
                        // The preference is written only after the server reports code 0, so a
                        // rejected nickname never replaces the stored one.
                        if (bean.getCode() == 0) {
                            SPUtils.getInstance().put("user_name", name);

                            finishLiveData.setValue(true);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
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

    /**
     * Sends the image as a multipart form field named "file", using the file's own name and an
     * image/jpg type.
     */
    public void requestSetUserProfileNetWork(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        NetWorkRequestClient.getInstance().create(MyServices.class)
                .getModifyAvatar(part)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())

                .subscribe(new Consumer<UploadData>() {
                    @Override
                    public void accept(UploadData data) {
                        if (data.getCode() == 0) {
                            // The stored avatar value is the server's data field, not the local
                            // file path.
                            SPUtils.getInstance().put("user_avatar", data.getData());
                            finishLiveData.setValue(true);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                        // This is posted after both branches, and again in the error consumer, so
                        // the dialog closes whether the upload succeeded, was rejected or failed.
                        dialogDismissLiveData.setValue(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dialogDismissLiveData.setValue(true);
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
