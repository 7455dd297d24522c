/*
 * Forwards an event ID, with or without a map of string parameters, to Umeng's
 * MobclickAgent.onEvent, supplying TigerApplication.getTigerApplication() as the context so
 * callers need none.
 */
package com.news.tigerobo.track;

import com.news.tigerobo.app.TigerApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class YouMengUtils {

    /**
     * 普通事件
     * @param eventID
     */
    public static void YouMengOnEvent(String eventID){
        MobclickAgent.onEvent(TigerApplication.getTigerApplication(),eventID);
    }

    /**
     * 参数事件
     * @param eventID
     * @param map
     */
    public static void YouMengOnEventParams(String eventID, Map<String,String> map){
        MobclickAgent.onEvent(TigerApplication.getTigerApplication(),eventID,map);
    }
}
