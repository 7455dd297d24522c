/*
 * Holds a session key, an initialized flag and three cap records starting at "0_-1".
 */
package com.mirinor.ad_lib.frequency;

public class FrequencyCapDefaults {
    public static String sessionKey = "";
    public static boolean initialized = false;

    public static String drawRecord = "0_-1";
    public static String bannerRecord = "0_-1";
    public static String nativeRecord = "0_-1";
}
