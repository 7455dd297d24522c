/*
 * Maps a user grade level to display resources and to text or image URLs. The URL and text getters
 * read TigerApplication.gradeBeanList, which is indexed by level minus one. Each returns an empty
 * string when that list is null or shorter than the level.
 */
package com.news.tigerobo.utils;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;

public class GradeUtil {
    /**
     * This and the next three drawable getters ignore their argument and all return the launcher
     * icon.
     */
    public static int getGradePositionRes(int postion) {
        return R.drawable.ic_launcher;
    }

    public static int getGradePositionBigRes(int level) {
        return R.drawable.ic_launcher;
    }

    public static int getGradePositionLevelRes(int level) {
        return R.drawable.ic_launcher;
    }

    public static int getGradeLevelRes(int level) {
        return R.drawable.ic_launcher;
    }


    public static String getGradePositionBigUrl(int level) {
        String url = "";
        // Level is 1-based and must be at least 1: with 5 grades loaded, level 5 passes the size
        // check and reads index 4, while level 6 fails it and returns "".
        if (TigerApplication.gradeBeanList != null && TigerApplication.gradeBeanList.size() >= level) {
            url = TigerApplication.gradeBeanList.get(level - 1).getLogo();
        }
        return url;
    }

    /**
     * Same lookup as above, but reads the grade's small logo instead of its logo.
     */
    public static String getGradeLevelUrl(int level) {
        String url = "";
        if (TigerApplication.gradeBeanList != null && TigerApplication.gradeBeanList.size() >= level) {
            url = TigerApplication.gradeBeanList.get(level - 1).getSmallLogo();
        }
        return url;
    }

    public static String getGradePositionLevelUrl(int level) {
        String url = "";
        if (TigerApplication.gradeBeanList != null && TigerApplication.gradeBeanList.size() >= level) {
            url = TigerApplication.gradeBeanList.get(level - 1).getIcon();
        }
        return url;
    }

    /**
     * Same lookup, reading the small icon; the two methods below return the grade's description
     * and name the same way.
     */
    public static String getGradePositionUrl(int level) {
        String url = "";
        if (TigerApplication.gradeBeanList != null && TigerApplication.gradeBeanList.size() >= level) {
            url = TigerApplication.gradeBeanList.get(level - 1).getSmallIcon();
        }
        return url;
    }

    public static String getGradeDesc(int level) {
        String url = "";
        if (TigerApplication.gradeBeanList != null && TigerApplication.gradeBeanList.size() >= level) {
            url = TigerApplication.gradeBeanList.get(level - 1).getDesc();
        }
        return url;
    }

    public static String getGradeName(int level) {
        String url = "";
        if (TigerApplication.gradeBeanList != null && TigerApplication.gradeBeanList.size() >= level) {
            url = TigerApplication.gradeBeanList.get(level - 1).getName();
        }
        return url;
    }
}
