package com.news.tigerobo.home.view.adapter;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

/**
 * Extends BaseBean with a single int data field, read and written through plain accessors.
 */
public class TabGetBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
