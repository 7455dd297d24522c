/*
 * SQLite store with two tables: gtouch keeps a show count, last show time and clicked flag for
 * each popup id and user, and track_event keeps one row per tracked event with its name, type,
 * variables text and server time. Every row is scoped to the current app user id, with an empty
 * string standing for no user, so reads and writes for a user match the same rows. Each operation
 * catches and logs its exceptions, so a failure gives a default state, an empty list or no write
 * rather than an error. DataHelper sends show and click writes through one thread, so their
 * query-then-update steps do not interleave with each other.
 */
package com.growingio.android.sdk.gtouch.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gtouch.data.entity.PopupEventState;
import com.growingio.android.sdk.gtouch.event.TrackEvent;
import com.growingio.android.sdk.gtouch.utils.CertificationUtil;
import com.growingio.android.sdk.gtouch.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

class TouchDatabase extends SQLiteOpenHelper {

    private static final String TAG = "TouchDatabase";
    /**
     * Version 3 is the schema onCreate builds; onUpgrade brings versions 1 and 2 up to it.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "GrowingioTouch.db";
    private static final String TABLE_GTOUCH = "gtouch";
    private static final String TABLE_EVENT_RECORDER = "track_event";
    private static final String KEY_EVENT_ID = "event_id";
    private static final String KEY_EVENT_NAME = "event_name";
    private static final String KEY_EVENT_TYPE = "event_type";
    private static final String KEY_EVENT_VARIABLE = "event_variable";
    private static final String KEY_IS_CLICK = "is_click";
    private static final String KEY_SHOW_COUNT = "show_count";
    private static final String KEY_SHOW_TIMESTAMP = "show_timestamp";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_USER_ID = "user_id";
    /**
     * No unique constraint on event id plus user, so one row per pair depends on the
     * update-before-insert logic in the write methods.
     */
    private static final String CREATE_TABLE_GTOUCH =
            "CREATE TABLE IF NOT EXISTS " + TABLE_GTOUCH + " (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    KEY_EVENT_ID + " INTEGER NOT NULL," +
                    KEY_SHOW_COUNT + " INTEGER NOT NULL DEFAULT 0," +
                    KEY_SHOW_TIMESTAMP + " INTEGER NOT NULL DEFAULT 0," +
                    KEY_IS_CLICK + " INTEGER NOT NULL DEFAULT 0," +
                    KEY_USER_ID + " TEXT" + ")";
    private static final String CREATE_TABLE_EVENT_RECORDER =
            "CREATE TABLE IF NOT EXISTS " + TABLE_EVENT_RECORDER + " (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    KEY_EVENT_NAME + " TEXT," +
                    KEY_EVENT_TYPE + " TEXT," +
                    KEY_EVENT_VARIABLE + " TEXT," +
                    KEY_TIMESTAMP + " INTEGER NOT NULL DEFAULT 0," +
                    KEY_USER_ID + " TEXT" + ")";
    /**
     * Kept per instance and volatile so that a set done on one thread is seen by others.
     */
    private volatile boolean mDidCleanHistoryTrackEvent = false;

    TouchDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_GTOUCH);
        db.execSQL(CREATE_TABLE_EVENT_RECORDER);
    }

    /**
     * Example: from version 1 it adds show_timestamp and then creates track_event; from version 2
     * it only creates track_event. A failing step is logged and swallowed, so the helper still
     * records the new version and that step is not retried.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.d(TAG, "Upgrading GrowingioTouch.db from version " + oldVersion + " to " + newVersion);
        try {
            // Cases fall through so an old database gets every later migration step
            switch (oldVersion) {
                case 1:
                    db.execSQL("ALTER TABLE " + TABLE_GTOUCH + " ADD COLUMN " + KEY_SHOW_TIMESTAMP + " INTEGER NOT NULL DEFAULT 0");
                case 2:
                    db.execSQL(CREATE_TABLE_EVENT_RECORDER);
                default:
            }
            Logger.d(TAG, "Upgrade GrowingioTouch.db from version " + oldVersion + " to " + newVersion + " successfully!");
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Only the first matching row is read. When there is no row or the query fails, the result is
     * a zero state (id, 0, 0, not clicked) rather than null.
     */
    PopupEventState queryPopupEventState(int id) {
        PopupEventState eventState = null;
        try {
            String userId = getAppUserId();
            SQLiteDatabase db = this.getReadableDatabase();
            String selection = KEY_EVENT_ID + " = ? AND " + KEY_USER_ID + " = ?";
            Cursor cursor = db.query(TABLE_GTOUCH, null, selection, new String[]{String.valueOf(id), userId}, null, null, null, null);
            if (cursor.moveToNext()) {
                int showCount = cursor.getInt(cursor.getColumnIndex(KEY_SHOW_COUNT));
                long showTimestamp = cursor.getLong(cursor.getColumnIndex(KEY_SHOW_TIMESTAMP));
                boolean isClick = cursor.getInt(cursor.getColumnIndex(KEY_IS_CLICK)) > 0;
                eventState = new PopupEventState(id, showCount, showTimestamp, isClick);
            }
            cursor.close();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return eventState == null ? new PopupEventState(id, 0, 0, false) : eventState;
    }

    /**
     * Maps a null or empty id to one value so queries and writes use the same user key.
     */
    private String getAppUserId() {
        String appUserId = CertificationUtil.getAppUserId();
        return TextUtils.isEmpty(appUserId) ? "" : appUserId;
    }

    /**
     * Tries an update first and inserts only when no row matched. Example: clicking popup 9 that
     * was never shown inserts (9, count 0, time 0, clicked), with count and time taken from the
     * column defaults.
     */
    void saveClickedEvent(int id) {
        try {
            ContentValues values = new ContentValues();
            String userId = getAppUserId();
            values.put(KEY_IS_CLICK, 1);
            SQLiteDatabase db = this.getReadableDatabase();
            String whereClause = KEY_EVENT_ID + " = ? AND " + KEY_USER_ID + " = ?";
            String[] whereArgs = {String.valueOf(id), userId};
            int affectNum = db.update(TABLE_GTOUCH, values, whereClause, whereArgs);
            if (affectNum == 0) {
                values.put(KEY_EVENT_ID, id);
                values.put(KEY_USER_ID, getAppUserId());
                db.insert(TABLE_GTOUCH, null, values);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * A show count of -1 marks that no row exists. Example: a stored count of 2 becomes 3 with the
     * time refreshed, and a new row starts at 1. The clicked flag is left unchanged on update.
     */
    void addShowedEvent(int id) {
        try {
            int showCount = -1;
            String userId = getAppUserId();
            SQLiteDatabase db = this.getReadableDatabase();
            String selection = KEY_EVENT_ID + " = ? AND " + KEY_USER_ID + " = ?";
            Cursor cursor = db.query(TABLE_GTOUCH, null, selection, new String[]{String.valueOf(id), userId}, null, null, null, null);
            if (cursor.moveToNext()) {
                showCount = cursor.getInt(cursor.getColumnIndex(KEY_SHOW_COUNT));
            }
            cursor.close();
            if (showCount < 0) {
                ContentValues values = new ContentValues();
                values.put(KEY_EVENT_ID, id);
                values.put(KEY_SHOW_COUNT, 1);
                values.put(KEY_SHOW_TIMESTAMP, TimeUtil.getServerCurrentTime());
                values.put(KEY_USER_ID, userId);
                db.insert(TABLE_GTOUCH, null, values);
            } else {
                ContentValues values = new ContentValues();
                values.put(KEY_SHOW_COUNT, showCount + 1);
                values.put(KEY_SHOW_TIMESTAMP, TimeUtil.getServerCurrentTime());
                String whereClause = KEY_EVENT_ID + " = ? AND " + KEY_USER_ID + " = ?";
                String[] whereArgs = {String.valueOf(id), userId};
                db.update(TABLE_GTOUCH, values, whereClause, whereArgs);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * The time stored is the server time at save, and the variables are stored as their string
     * form.
     */
    void saveTrackEvent(TrackEvent trackEvent) {
        try {
            Logger.d(TAG, "Save track event " + trackEvent.getEventName());
            String userId = getAppUserId();
            SQLiteDatabase db = this.getReadableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_EVENT_NAME, trackEvent.getEventName());
            values.put(KEY_EVENT_TYPE, trackEvent.getType());
            values.put(KEY_EVENT_VARIABLE, trackEvent.getVariables().toString());
            values.put(KEY_TIMESTAMP, TimeUtil.getServerCurrentTime());
            values.put(KEY_USER_ID, userId);
            db.insert(TABLE_EVENT_RECORDER, null, values);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * The condition is matched against the event_type column, and rows count as today's when their
     * time is at or after today's start. Returns an empty list when nothing matches or the query
     * fails.
     */
    List<TrackEvent> queryTodayTrackEvent(String eventName, String condition) {
        List<TrackEvent> result = new ArrayList<>();
        try {
            long beginTimestamp = TimeUtil.getTodayStartTime();
            String userId = getAppUserId();
            SQLiteDatabase db = this.getReadableDatabase();
            String selection = KEY_EVENT_NAME + " = ? AND " + KEY_EVENT_TYPE + " = ? AND " + KEY_USER_ID + " = ? AND " + KEY_TIMESTAMP + " >= ?";
            Cursor cursor = db.query(TABLE_EVENT_RECORDER, null, selection, new String[]{eventName, condition, userId, String.valueOf(beginTimestamp)}, null, null, null, null);
            while (cursor.moveToNext()) {
                String variables = cursor.getString(cursor.getColumnIndex(KEY_EVENT_VARIABLE));
                result.add(new TrackEvent(eventName, condition, variables));
            }
            cursor.close();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    /**
     * Deletes rows from before today's start and keeps today's rows, which queryTodayTrackEvent
     * reads. The flag is set before the delete, so a delete that fails is not retried on this
     * instance.
     */
    void cleanHistoryTrackEvent() {
        if (mDidCleanHistoryTrackEvent) {
            return;
        }
        mDidCleanHistoryTrackEvent = true;
        try {
            long beginTimestamp = TimeUtil.getTodayStartTime();
            SQLiteDatabase db = this.getReadableDatabase();
            String whereClause = KEY_TIMESTAMP + " < ?";
            db.delete(TABLE_EVENT_RECORDER, whereClause, new String[]{String.valueOf(beginTimestamp)});
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }
}
