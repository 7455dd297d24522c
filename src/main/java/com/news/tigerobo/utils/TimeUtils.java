/*
 * Turns timestamps and date strings into display text: relative ages (just now, minutes, hours,
 * then a month-day date), clock-style durations and reformatted dates. Parsing uses fixed patterns
 * in the Asia/Shanghai zone, while timeStamp2Date and DateToStr format in the device's default
 * zone and locale. The relative-age text comes from string resources fetched through
 * TigerApplication, so those methods need the application object to exist. A parse failure is
 * printed and becomes 0, null, an empty string or the input itself, depending on the method, and
 * getTime's 0 then flows on into formatCommentDayTime, TimeStringToFormat and isCurrentYear.
 */
package com.news.tigerobo.utils;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    /**
     * Second-count thresholds for the duration methods: sencond is 60 s (one minute), minute is
     * 3600 s (one hour) and hour is 86400 s (one day).
     */
    static final  int sencond=60;
    static final  int minute=60*60;
    static final  int hour=60*60*24;


    /**
     * Millisecond thresholds used only by formatCommentDayTime.
     */
    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;

    public static String duration(Date start, Date end) {
        // The count is negative when end precedes start, and any negative count is below sencond,
        // so it yields the just-now text.
        long unixSecond = TimeUnit.MILLISECONDS.toSeconds(end.getTime() - start.getTime());
        return duration(unixSecond);
    }
    /**
     * Example: 150 s gives the minutes text with 2, 7200 s gives the hours text with 2, and 86400
     * s or more falls through to a month-day date.
     */
    public static String duration(long unixSecond){
        if (unixSecond<sencond){
            return String.format(TigerApplication.getTigerApplication().getString(R.string.time_just));
        }else if (unixSecond<minute){
            return String.format(TigerApplication.getTigerApplication().getString(R.string.time_min),unixSecond/sencond);
        }
        else if(unixSecond<hour){
            return String.format(TigerApplication.getTigerApplication().getString(R.string.time_hours),unixSecond/minute);
        }
        // Rebuilds the past instant by subtracting the age in milliseconds from the current time,
        // then formats it as MM-dd.
        return timeStamp2Date(System.currentTimeMillis() - unixSecond * 1000,"MM-dd");
    }
    /**
     * Uses the same thresholds, but the age is fromTime minus toTime in milliseconds, so fromTime
     * must be the later instant; past a day it formats toTime itself rather than deriving a date
     * from the current time.
     */
    public static String duration(long fromTime,long toTime){
        final long unixSecond = TimeUnit.MILLISECONDS.toSeconds(fromTime - toTime);
        if (unixSecond<sencond){
            return String.format(TigerApplication.getTigerApplication().getString(R.string.time_just));
        }else if (unixSecond<minute){
            return String.format(TigerApplication.getTigerApplication().getString(R.string.time_min),unixSecond/sencond);
        }
        else if(unixSecond<hour){
            return String.format(TigerApplication.getTigerApplication().getString(R.string.time_hours),unixSecond/minute);
        }
        return  timeStamp2Date(toTime,"MM-dd");

    }

    /**
     * 获取中国标准时间
     */
    public static String getChinaTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));// 设置时区为中国
        Date dateNow = new java.util.Date();
        return sdf.format(dateNow);
    }


    public static long getTime(String date){
        // Both blank and unparsable input return 0, the epoch, which callers then use as a real
        // timestamp.
        if (StringUtils.isBlank(date))
            return 0;
        try {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(timeZone);

            Date date1 =sdf.parse(date);
            long i = date1.getTime();
            return  i;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Parses a yyyy-MM-dd day to the millisecond instant of its midnight in Beijing time,
     * returning 0 if parsing fails.
     */
    public static long getTimeSign(String date){
        try {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            sdf.setTimeZone(timeZone);

            Date date1 =sdf.parse(date);
            long i = date1.getTime();
            return  i;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getNewYearSignTime(String fromDate){
        try {
            String currentDate = timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
            // Today is rendered in the device's zone, while fromDate is parsed below in Beijing
            // time; unparsable input is returned unchanged.
            if(currentDate.equals(fromDate)){
                return "今天";
            }

            TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            sdf.setTimeZone(timeZone);
            return timeStamp2Date(sdf.parse(fromDate).getTime(), "MM/dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fromDate;
    }



    /*
     * 将时间戳转换为时间
     */
    public static String timeStamp2Date(long seconds,String format) {
        // new Date reads the value as milliseconds since the epoch, and a null or empty format
        // falls back to yyyy-MM-dd HH:mm:ss.
        String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
        if(format == null || format.isEmpty()){
            format = DATE_FORMAT;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    /**
     * Returns null when the text does not match yyyy-MM-dd HH:mm:ss, so callers must check the
     * result before using it.
     */
    public static Date getTimeToData(String date) {
        try {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(timeZone);

            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTimeToEn(String date) {
        try {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            sdf.setTimeZone(timeZone);
            Date d= sdf.parse(date);

            // Yields a two-digit day and a dot, then a line break, then the English three-letter
            // month.
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd.\nMMM", Locale.ENGLISH);
            String monthA = sdf2.format(d);
            return  monthA;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Example: 3725000 ms becomes 3725 s, then 62 min, then 1 h, 2 min and 5 s, giving " 1:02:05";
     * 65000 ms gives "01:05".
     */
    public static String formatDuration(long duration) {
        duration = duration/1000;
        int min = (int) (duration / 60);
        int hour = min / 60;
        min = min % 60;
        int sec = (int) (duration % 60);
        String res;
        if (hour != 0) {
            // %2d pads a one-digit hour with a space rather than a zero.
            res = String.format("%2d:%02d:%02d", hour, min, sec);
        } else {
            res = String.format("%02d:%02d", min, sec);
        }
        return res;
    }

    public static String formatCommentDayTime(String date) {
        Date fromDate = new Date(getTime(date));
        Date toDate = new Date();
        // A blank or bad date parses to 0, so the age exceeds a day and the epoch's MM-dd is
        // shown; a 90-minute age gives the hours text with 1, because toHours truncates.
        long time = toDate.getTime()  - fromDate.getTime() ;
        if (time<ONE_MINUTE){
            return String.format(TigerApplication.getTigerApplication().getString(R.string.time_just));
        }else if (time<ONE_HOUR){
            return String.format(TigerApplication.getTigerApplication().getString(R.string.time_min),toMinutes(time));
        }
        else if(time<ONE_DAY){
            return String.format(TigerApplication.getTigerApplication().getString(R.string.time_hours),toHours(time));
        }
        return DateToStr(fromDate,"MM-dd");

    }
    public static String TimeStringToFormat(String date,String format) {
        // Parses as yyyy-MM-dd HH:mm:ss in Beijing time, then reformats with the caller's pattern
        // in the device's zone; bad input formats the epoch.
        Date fromDate = new Date(getTime(date));
      return  DateToStr(fromDate,format);
    }
    /*
     * 将日期格式化为字符串
     */
    public static String DateToStr(Date date,String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Each step truncates, so 119999 ms gives 119 s and then 1 minute.
     */
    private static long toSeconds(long time) {
            return time / 1000L;
        }

    private static long toMinutes(long time) {
            return toSeconds(time) / 60L;
        }

    private static long toHours(long time) {
            return toMinutes(time) / 60L;
        }

    /**
     * 是否是当前年
     */
    public static boolean isCurrentYear(String time){
        // Both years are rendered in the device's zone, and an unparsable time becomes the epoch's
        // year; the outcome is logged on every call.
        String s = timeStamp2Date(getTime(time), "yyyy");
        String currentData = timeStamp2Date(System.currentTimeMillis(), "yyyy");
        if(s.equals(currentData)){
            KLog.e("是当前年");
            return true;
        }
        KLog.e("不是当前年");
        return false;
    }

}
