/*
 * Extends BaseBean with a data field whose DataBean declares no members, so the field holds either
 * an empty object or null.
 */
package com.news.tigerobo.home.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

public class AgreeMentBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
