/*
 * Copies selected fields of any user object into shared preferences. It converts the object to a
 * Gson JSON tree and reads the fields by name. A field that is missing or null leaves the value
 * already stored for it untouched.
 */
package com.news.tigerobo.comm.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.news.tigerobo.utils.SPKeyUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

/**
 * 登录后保存用户信息：id、昵称、头像、手机号
 */
public class UserManager {

    public static void saveUserInfo(Object user) {
        if (user == null) {
            return;
        }
        // getAsJsonObject throws if the object doesn't serialize to a JSON object.
        JsonObject json = new Gson().toJsonTree(user).getAsJsonObject();
        // Reads id when it is present, otherwise userId; getAsLong accepts numbers and numeric
        // strings.
        JsonElement id = json.has("id") ? json.get("id") : json.get("userId");
        if (id != null && !id.isJsonNull()) {
            SPUtils.getInstance().put(SPKeyUtils.UserId, id.getAsLong());
        }
        putString(json, "nickname", SPKeyUtils.UserName);
        putString(json, "avatar", SPKeyUtils.UserAvatar);
        putString(json, "mobile", SPKeyUtils.MOBILE);
    }

    private static void putString(JsonObject json, String field, String key) {
        JsonElement value = json.get(field);
        if (value != null && !value.isJsonNull()) {
            SPUtils.getInstance().put(key, value.getAsString());
        }
    }
}
