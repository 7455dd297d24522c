/*
 * Stores data for the touch feature. Small values and serialized objects go into one private
 * SharedPreferences file, while popup show and click state and tracked events go into
 * TouchDatabase. init must run before any other method, because every method reads
 * sSharedPreferences or sTouchDatabase. Outside preview mode, popup writes and history cleanup are
 * queued on one background thread and run in submission order, while queries and saveTrackEvent
 * run on the caller's thread, so a query made just after a queued write may not see it yet. In
 * preview mode popup state lives only in memory, for one popup id at a time, and never reaches the
 * database.
 */
package com.growingio.android.sdk.gtouch.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.growingio.android.sdk.gtouch.data.entity.IdMappings;
import com.growingio.android.sdk.gtouch.data.entity.PopupEventState;
import com.growingio.android.sdk.gtouch.event.TrackEvent;
import com.growingio.android.sdk.gtouch.utils.CertificationUtil;
import com.growingio.android.sdk.gtouch.utils.StringUtil;
import com.growingio.android.sdk.gtouch.utils.TimeUtil;
import com.growingio.android.sdk.gtouch.widget.banner.BannerData;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataHelper {
    private static final String TAG = "DataHelper";
    private static final String SP_NAME = "growing_touch_data";
    /**
     * Fifty days in milliseconds (4,320,000,000), which is above int range; the int factors give
     * 4,320,000 and the long literal at the end makes the last multiplication use long.
     */
    private static final long MAPPINGS_EXPIRY = 50 * 24 * 60 * 60 * 1000L;
    private static final String MAPPING_APP_USER_ID = "mapping_app_user_id";
    private static final String MAPPING_DEVICE_ID = "mapping_device_id";
    private static final String OLD_APP_USER_ID = "old_app_user_id";
    private static final String ID_MAPPINGS_EXPIRY = "id_mappings_expiry";
    private static final String TOUCH_EVENT_CONFIG = "touch_event_config";
    private static final String GROWING_PEOPLE_VARIABLE = "growing_people_variable";
    /**
     * One worker thread, so queued database writes never run concurrently and keep their
     * submission order.
     */
    private static final ExecutorService SINGLE_THREAD_EXECUTOR = Executors.newSingleThreadExecutor();
    private static SharedPreferences sSharedPreferences;

    private static TouchDatabase sTouchDatabase;
    /**
     * No method here sets this back to false, so after setPreviewMode the process stays in preview
     * mode.
     */
    private static boolean sIsPreviewMode = false;
    /**
     * Holds a single popup id; touching another id replaces it and drops the earlier counts.
     */
    private static PopupEventState sPreviewPopupEventState;

    public static void init(Context context) {
        sSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sTouchDatabase = new TouchDatabase(context);
    }

    public static void setPreviewMode() {
        sIsPreviewMode = true;
    }

    /**
     * The next preview query then starts again from zero counts.
     */
    public static void clearPreviewCache() {
        sPreviewPopupEventState = null;
    }

    private static String getOldAppUserId() {
        return sSharedPreferences.getString(OLD_APP_USER_ID, null);
    }

    private static void saveCurrentAppUserId(String appUserId) {
        sSharedPreferences.edit().putString(OLD_APP_USER_ID, appUserId).apply();
    }

    private static long getMappingDeviceId() {
        return sSharedPreferences.getLong(MAPPING_DEVICE_ID, 0);
    }

    private static long getMappingAppUserId() {
        return sSharedPreferences.getLong(MAPPING_APP_USER_ID, 0);
    }

    /**
     * Stored under the banner's own key in the shared file; if serialization yields nothing, any
     * earlier value for that key is left in place.
     */
    public static void saveBannerData(BannerData bannerData) {
        String serializableString = StringUtil.objectSerialize(bannerData);
        if (TextUtils.isEmpty(serializableString)) {
            return;
        }
        sSharedPreferences.edit().putString(bannerData.getBannerKey(), serializableString).apply();
    }

    public static BannerData findBannerData(String bannerKey) {
        if (TextUtils.isEmpty(bannerKey)) {
            return null;
        }
        String serializableString = sSharedPreferences.getString(bannerKey, null);
        return StringUtil.objectDeserialization(serializableString);
    }

    /**
     * Keyed by the class's fully qualified name, so each class has one slot and a later save
     * replaces the earlier one.
     */
    public static void saveSerializableObject(Class<?> clazz, Serializable object) {
        String serializableString = StringUtil.objectSerialize(object);
        if (TextUtils.isEmpty(serializableString)) {
            return;
        }
        sSharedPreferences.edit().putString(clazz.getName(), serializableString).apply();
    }

    public static <T> T findSerializableObject(Class<T> clazz) {
        String serializableString = sSharedPreferences.getString(clazz.getName(), null);
        return StringUtil.objectDeserialization(serializableString);
    }

    /**
     * In preview the show count is kept only when the id matches the cached one. Example: cached
     * (5, count 2) and a click on 5 gives (5, 2, now, clicked); a click on 7 gives (7, 0, now,
     * clicked).
     */
    public static void saveClickedEvent(final int id) {
        if (sIsPreviewMode) {
            int count = sPreviewPopupEventState != null && id == sPreviewPopupEventState.getId() ? sPreviewPopupEventState.getShowCount() : 0;
            sPreviewPopupEventState = new PopupEventState(id, count, TimeUtil.getServerCurrentTime(), true);
            return;
        }
        SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                sTouchDatabase.saveClickedEvent(id);
            }
        });
    }

    /**
     * In preview the count is incremented for the same id, or restarts at 1 for a new id, and the
     * clicked flag is set to false. Example: cached (5, count 2) and a show of 5 gives (5, 3, now,
     * false).
     */
    public static void addShowedEvent(final int id) {
        if (sIsPreviewMode) {
            int count = sPreviewPopupEventState != null && id == sPreviewPopupEventState.getId() ? sPreviewPopupEventState.getShowCount() + 1 : 1;
            sPreviewPopupEventState = new PopupEventState(id, count, TimeUtil.getServerCurrentTime(), false);
            return;
        }
        SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                sTouchDatabase.addShowedEvent(id);
            }
        });
    }

    /**
     * In preview a query for a different id replaces the cache with a zero state, so it never
     * returns null.
     */
    public static PopupEventState queryPopupEventState(int id) {
        if (sIsPreviewMode) {
            if (sPreviewPopupEventState != null && id == sPreviewPopupEventState.getId()) {
                return sPreviewPopupEventState;
            }
            sPreviewPopupEventState = new PopupEventState(id, 0, 0, false);
            return sPreviewPopupEventState;
        }
        return sTouchDatabase.queryPopupEventState(id);
    }

    /**
     * Runs synchronously on the caller's thread, unlike the popup writes.
     */
    public static void saveTrackEvent(TrackEvent trackEvent) {
        sTouchDatabase.saveTrackEvent(trackEvent);
    }

    public static List<TrackEvent> queryTodayTrackEvent(String eventName, String condition) {
        return sTouchDatabase.queryTodayTrackEvent(eventName, condition);
    }

    /**
     * Queued; TouchDatabase itself skips every call after the first one on the same instance.
     */
    public static void cleanHistoryTrackEvent() {
        SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                sTouchDatabase.cleanHistoryTrackEvent();
            }
        });
    }

    /**
     * Compares the current app user id with the one getIdMappings last recorded. Example: old "a"
     * and current empty gives true; old absent and current "b" gives true; both empty or absent
     * gives false.
     */
    public static boolean isNewUser() {
        String appUserId = CertificationUtil.getAppUserId();
        String oldAppUserId = getOldAppUserId();
        if (TextUtils.isEmpty(appUserId) && !TextUtils.isEmpty(oldAppUserId)) {
            return true;
        }
        return !TextUtils.isEmpty(appUserId) && !appUserId.equals(oldAppUserId);
    }

    /**
     * Writes only when either id differs from the stored one, so saving the same mappings again
     * does not extend the expiry.
     */
    public static void saveIdMappings(IdMappings mappings) {
        long appUserId = mappings.getMappingAppUserId();
        long deviceId = mappings.getMappingDeviceId();
        if (appUserId != getMappingAppUserId() || deviceId != getMappingDeviceId()) {
            SharedPreferences.Editor editor = sSharedPreferences.edit();
            editor.putLong(MAPPING_APP_USER_ID, appUserId);
            editor.putLong(MAPPING_DEVICE_ID, deviceId);
            editor.putLong(ID_MAPPINGS_EXPIRY, TimeUtil.getServerCurrentTime() + MAPPINGS_EXPIRY);
            editor.apply();
        }
    }

    /**
     * On a user change this records the current id and returns null without clearing the stored
     * mappings, so a later call for the same user can still return them until they expire.
     */
    public static IdMappings getIdMappings() {
        if (isNewUser()) {
            String appUserId = CertificationUtil.getAppUserId();
            if (TextUtils.isEmpty(appUserId)) {
                saveCurrentAppUserId("");
            } else {
                saveCurrentAppUserId(appUserId);
            }
            return null;
        }
        // A missing expiry reads as 0, so nothing is returned until saveIdMappings has run.
        long expiryTimestamp = sSharedPreferences.getLong(ID_MAPPINGS_EXPIRY, 0);
        if (expiryTimestamp < TimeUtil.getServerCurrentTime()) {
            return null;
        }
        // Without a logged-in user only the device mapping is reported. Example: stored user 7 and
        // device 42 with no user gives (0, 42).
        long appUserId = TextUtils.isEmpty(CertificationUtil.getAppUserId()) ? 0 : getMappingAppUserId();
        long deviceId = getMappingDeviceId();
        if (appUserId == 0 && deviceId == 0) {
            return null;
        }
        IdMappings mappings = new IdMappings();
        mappings.setMappingAppUserId(appUserId);
        mappings.setMappingDeviceId(deviceId);
        return mappings;
    }

    /**
     * Android treats putString with a null value like remove, so a null object deletes the key.
     */
    public static void savePeopleVariable(JSONObject object) {
        sSharedPreferences.edit().putString(GROWING_PEOPLE_VARIABLE, object == null ? null : object.toString()).apply();
    }

    public static void removePeopleVariable() {
        if (sSharedPreferences.contains(GROWING_PEOPLE_VARIABLE)) {
            sSharedPreferences.edit().remove(GROWING_PEOPLE_VARIABLE).apply();
        }
    }

    /**
     * Text that no longer parses as JSON also yields null.
     */
    public static JSONObject getPeopleVariable() {
        try {
            String peopleVariableStr = sSharedPreferences.getString(GROWING_PEOPLE_VARIABLE, null);
            return peopleVariableStr == null ? null : new JSONObject(peopleVariableStr);
        } catch (JSONException e) {
            return null;
        }
    }

}
