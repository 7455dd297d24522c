/*
 * Holds the signed-in user's id, name, avatar and token in static fields that act as a lazy cache
 * over the SPUtils store. Each getter reads storage only while its cached value is empty, or for
 * the id not positive, and keeps what it reads. Login state is read straight from the stored
 * token, not from this cache.
 */
package com.news.tigerobo.utils;

import android.text.TextUtils;

import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

public class UserHelper {

    private static String userName;
    private static String userAvatar;
    private static long userId;
    private static String token;

    public static boolean isLogin() {

        return !TextUtils.isEmpty(SPUtils.getInstance().getString(SPKeyUtils.Token));
    }

    public static String getUserId() {
        if (userId<=0){
            userId=  SPUtils.getInstance().getLong(SPKeyUtils.UserId);
        }
        return String.valueOf(userId);
    }
    public static String getUserName() {
        if (TextUtils.isEmpty(userName)){
            userName = SPUtils.getInstance().getString(SPKeyUtils.UserName);
        }
        return userName;
    }
    public static String getUserAvatar() {
        if (TextUtils.isEmpty(userAvatar)){
            userAvatar = SPUtils.getInstance().getString(SPKeyUtils.UserAvatar);
        }
        return userAvatar;
    }


    /**
     * A value of 0 or less makes the next getUserId call reload from storage.
     */
    public static void setUserId(long id){
        userId = id;
    }
    public static void setToken(String token){
        UserHelper.token = token;
    }
    public static String getToken(){
        if (TextUtils.isEmpty(token)){
            token = String.valueOf(SPUtils.getInstance().getString(SPKeyUtils.Token));
        }
        return token;
    }

    /**
     * Resets only the in-memory id, token and avatar; userName and the stored values stay as they
     * are, so the next getter calls reload whatever storage still holds.
     */
    public static void loginOut(){
        userId=0;
        token = "";
        userAvatar="";
    }

}
