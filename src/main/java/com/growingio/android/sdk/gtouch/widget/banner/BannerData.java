/*
 * Serializable holder of a banner key and its contents. The contents are copied into an ArrayList
 * the object owns, so later changes to the caller's list do not affect it, and null becomes an
 * empty list.
 */
package com.growingio.android.sdk.gtouch.widget.banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 页内广告位的缓存数据：广告位 key 与其展示的内容
 */
public class BannerData implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private final String mBannerKey;
    private final ArrayList<String> mContents;

    public BannerData(String bannerKey, List<String> contents) {
        mBannerKey = bannerKey;
        mContents = contents == null ? new ArrayList<String>() : new ArrayList<>(contents);
    }

    public String getBannerKey() {
        return mBannerKey;
    }

    public List<String> getContents() {
        return mContents;
    }
}
