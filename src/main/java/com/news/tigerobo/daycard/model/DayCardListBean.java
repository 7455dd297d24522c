/*
 * Extends BaseBean with a data field whose DataBean carries an int limit and a list of DayCardBean
 * entries.
 */
package com.news.tigerobo.daycard.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import java.util.List;

public class DayCardListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int limit;
        private List<DayCardBean> list;

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        /**
         * list has no setter, so it stays null until the field is assigned directly; check it
         * before iterating.
         */
        public List<DayCardBean> getList() {
            return list;
        }
    }
}
