/*
 * Extends BaseBean with a data field whose DataBean declares no members, so the field only ever
 * holds an empty object or null.
 */
package com.news.tigerobo.daycard.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

public class StudyBean extends BaseBean {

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
