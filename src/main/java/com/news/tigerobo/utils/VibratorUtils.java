/*
 * Fires one vibration of 100 ms, with no delay and no repeat, through the system vibrator service
 * of the given context.
 */
package com.news.tigerobo.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {
    public static void vibrator(Context context){
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        long [] pattern = {0,100};   //停止 开启
            vibrator.vibrate(pattern, -1);           //-1 表示不重复
    }

}
