/*
 * Keeps a clock corrected toward the server. syncServerTime stores the gap between server time and
 * the device clock, and the getters add that gap back to the device clock. Timing uses the boot
 * clock instead.
 */
package com.growingio.android.sdk.gtouch.utils;

import android.os.SystemClock;

import java.util.Calendar;

/**
 * 时间工具：服务器时间按与本机时钟的差值校正，超时计时用开机时钟
 */
public final class TimeUtil {
    /**
     * Milliseconds added to the device clock; 0 until a sync is accepted, volatile so a sync on
     * one thread is seen by readers on others.
     */
    private static volatile long sServerTimeOffset = 0;

    private TimeUtil() {
    }

    /**
     * 用服务器返回的当前时间校正时钟
     */
    public static void syncServerTime(long serverTime) {
        // Zero or negative values leave the old offset in place. Example: server 10000 with device
        // 9000 stores 1000.
        if (serverTime > 0) {
            sServerTimeOffset = serverTime - System.currentTimeMillis();
        }
    }

    public static long getServerCurrentTime() {
        return System.currentTimeMillis() + sServerTimeOffset;
    }

    /**
     * 今天零点的服务器时间
     */
    public static long getTodayStartTime() {
        // Calendar.getInstance uses the default time zone, so this is local midnight of the
        // corrected time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getServerCurrentTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getMeasuringTime() {
        // Boot clock, untouched by wall-clock changes and by the offset, so the difference of two
        // readings is real elapsed time.
        return SystemClock.elapsedRealtime();
    }
}
