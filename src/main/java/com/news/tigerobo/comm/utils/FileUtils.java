/*
 * Builds fixed paths for share pictures and writes bitmaps there as JPEG. Each getSave method
 * hands a file name to sharePicPath. sharePicPath places the file in the app's external Pictures
 * directory, or in the internal files directory when that is unavailable. saveBitmapToSD then
 * writes to the returned path. Because the names are fixed, each save replaces the previous
 * picture of that kind.
 */
package com.news.tigerobo.comm.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享图片的保存位置与保存
 */
public class FileUtils {

    private static String sharePicPath(String name) {
        File dir = Utils.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = Utils.getContext().getFilesDir();
        }
        return new File(dir, name).getAbsolutePath();
    }

    public static String getSaveVideoDirectory(long id) {
        // Only this name varies, by id, so pictures for different ids don't replace one another.
        return sharePicPath("share_" + id + ".jpg");
    }

    public static String getSaveTranslateDirectory() {
        return sharePicPath("share_translate.jpg");
    }

    public static String getSaveTaskInviteDirectory() {
        return sharePicPath("share_task_invite.jpg");
    }

    public static String getSaveLevelDirectory() {
        return sharePicPath("share_level.jpg");
    }

    public static String getSaveDayCardDirectory() {
        return sharePicPath("share_day_card.jpg");
    }

    public static String getSaveMvActivityDirectory() {
        return sharePicPath("share_mv_activity.jpg");
    }

    /**
     * 把图片存为 JPEG，成功时为 true
     */
    public static boolean saveBitmapToSD(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs isn't checked; if it fails, opening the stream throws and the
        // method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Uses quality 90 of 100 and returns whatever compress reports; try-with-resources
            // closes the stream in either case.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            KLog.e(e);
            return false;
        }
    }
}
