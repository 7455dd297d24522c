/*
 * Retrofit interface declaring the login, phone-account, domain and ad endpoints. Every endpoint
 * except getAdCheck POSTs a RequestBody, and each returns an RxJava Observable of a response bean.
 */
package com.news.tigerobo.login.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoginServices {
    /**
     * Interface fields are implicitly public static final, so these strings are shared constants
     * reachable as LoginServices.CODE and so on.
     */
    String CODE = "code";

    String OPENID = "openId";
    String PHONE_NO = "phoneNo";
    String COUNTRY_CODE = "countryCode";
    String PASSWORD = "password";
    String SIGN = "sign";
    String TIME = "time";
    String TYPE = "type";

    String ID_TOKEN = "idToken";

    String REFRESHTOKEN = "refreshToken";
    String CHANGETOKEN = "changeToken";


    /**
     * Paths that start with a slash resolve against the host root. Paths without one, such as
     * v1/user/phone/loginByPwd, resolve relative to the path of the Retrofit base URL.
     */
    @POST("/v1/user/login/wechat")
    Observable<BaseResponse<LoginNewBean>> getLoginData(@Body RequestBody body);

    @POST("/v1/user/phone/sendMsg")
    Observable<BaseBean> getPhoneSendMsg(@Body RequestBody body);

    @POST("/v1/user/phone/loginByCode")
    Observable<LoginBean> getLoginByCode(@Body RequestBody body);

    @POST("v1/user/phone/loginByPwd")
    Observable<LoginBean> getLoginByPwd(@Body RequestBody body);

    @POST("v1/user/phone/exists")
    Observable<PhoneExistsBean> getPhoneExists(@Body RequestBody body);

    @POST("v1/user/phone/resetPwd")
    Observable<BaseBean> getPhoneResetPwd(@Body RequestBody bodyg);

    @POST("v1/user/phone/signUpByPwd")
    Observable<BaseBean> getSignUpByPwd(@Body RequestBody bodyg);

    @POST("v1/user/phone/setPwd")
    Observable<BaseBean> getPhoneSetPwd(@Body RequestBody body);

    @POST("domain")
    Observable<ConfigDomainBean> getConfigDomain(@Body RequestBody body);

    @POST("ad/get")
    Observable<BaseResponse<AdBean.DataBean>> getAdGet(@Body RequestBody body);

    @POST("ad/action")
    Observable<BaseResponse<Long>> getAdAction(@Body RequestBody body);

    /**
     * The only GET here: the id goes into the URL path instead of a request body.
     */
    @GET("ad/check/{id}")
    Observable<BaseResponse<Long>> getAdCheck(@Path("id")long id);

    @POST("/v1/uverify/login")
    Observable<LoginBean> getUverifyLogin(@Body RequestBody body);
}
