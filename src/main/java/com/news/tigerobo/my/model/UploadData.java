package com.news.tigerobo.my.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

/**
 * Extends BaseBean with a single String data field and plain accessors for it.
 */
public class UploadData extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
