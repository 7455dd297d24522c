package com.news.tigerobo.login.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

/**
 * Extends BaseBean with one int data value and a plain getter and setter for it.
 */
public class PhoneExistsBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
