package com.news.tigerobo.search.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import java.util.List;

/**
 * Wraps a list of hot search entries on BaseBean. Each DataBean holds a keyword string and a long
 * topicId, both read-only here.
 */
public class HotSearchbean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String keyword;
        /**
         * Reads 0 when unset.
         */
        private long topicId;

        public String getKeyword() {
            return keyword;
        }

        public long getTopicId() {
            return topicId;
        }
    }
}
