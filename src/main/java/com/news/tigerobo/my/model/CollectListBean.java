package com.news.tigerobo.my.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

/**
 * Wraps a DataBean on top of BaseBean; the nested DataBean declares no fields.
 */
public class CollectListBean extends BaseBean {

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
