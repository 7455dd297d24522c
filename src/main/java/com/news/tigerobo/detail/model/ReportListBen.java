/*
 * Extends BaseBean with a list of DataBean choices, each made of an int id, a reason string and a
 * selected flag.
 */
package com.news.tigerobo.detail.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import java.util.List;

public class ReportListBen extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String reason;
        /**
         * reason has no setter, while selected starts false and can be set. This lets selection be
         * toggled on each entry while the id and reason stay as they were read.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReason() {
            return reason;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
