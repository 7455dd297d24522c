/*
 * Holds the two numeric ID mappings read from the JSON keys bu and bcs: one for the device and one
 * for the logged-in user.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import com.growingio.android.sdk.common.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户ID映射
 */
public class IdMappings {

    private static final String TAG = "IdMappings";

    // 设备ID映射
    private long mappingDeviceId;
    // 登录用户ID映射
    private long mappingAppUserId;

    public IdMappings() {
    }

    public long getMappingDeviceId() {
        return mappingDeviceId;
    }

    public void setMappingDeviceId(long mappingDeviceId) {
        this.mappingDeviceId = mappingDeviceId;
    }

    public long getMappingAppUserId() {
        return mappingAppUserId;
    }

    public void setMappingAppUserId(long mappingAppUserId) {
        this.mappingAppUserId = mappingAppUserId;
    }


    /**
     * Both keys are required. A missing or non-numeric value logs the JSONException and returns
     * null rather than a half-filled object. Android's getLong also accepts numeric strings, so
     * "42" gives 42.
     */
    public static IdMappings fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            IdMappings idMappings = new IdMappings();
            idMappings.mappingDeviceId = jsonObject.getLong("bu");
            idMappings.mappingAppUserId = jsonObject.getLong("bcs");
            return idMappings;
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    /**
     * Prints the JSON key names bu and bcs instead of the field names, to match the input.
     */
    @Override
    public String toString() {
        return "IdMappings{"
                + "bu=" + mappingDeviceId
                + ", bcs=" + mappingAppUserId
                + '}';
    }
}
