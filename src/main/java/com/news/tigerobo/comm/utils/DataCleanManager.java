/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize adds
 * getFolderSize for both directories and formats the sum with getFormatSize. clearAllCache deletes
 * the contents of both through deleteChildren and leaves the cache directories themselves in
 * place.
 */
package com.news.tigerobo.comm.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存的大小与清理
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null when shared storage is unavailable; getFolderSize counts
        // that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清空内部与外部缓存，全部删掉时为 true
     */
    public static boolean clearAllCache(Context context) {
        boolean cleared = deleteChildren(context.getCacheDir());
        // The external call sits on the left of && so it runs even when clearing the internal
        // cache failed.
        return deleteChildren(context.getExternalCacheDir()) && cleared;
    }

    /**
     * Returns true for null or a plain file, so the caller can delete that file right after;
     * listFiles returning null also counts as success.
     */
    private static boolean deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // && skips deleting a directory whose contents weren't all removed, while &= keeps
                // going through the remaining siblings.
                ok &= deleteChildren(child) && child.delete();
            }
        }
        return ok;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Each unit is 1024 of the one below it: 1023 gives 1023B, 1536 gives 1.50KB and 5242880
        // gives 5.00MB. Locale.US keeps a dot as the decimal separator.
        double kb = size / 1024.0;
        if (kb < 1) {
            return size + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }
}
