package com.news.tigerobo.my.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import java.util.List;

/**
 * Wraps a page of discovery results. DataBean holds nextId and a list of ListsBean items, and each
 * item carries only an icon string.
 */
public class DiscoveryBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * nextId sits beside the item list rather than on each item, and it reads 0 when absent.
         */
        private int nextId;
        private List<ListsBean> lists;

        public int getNextId() {
            return nextId;
        }

        public void setNextId(int nextId) {
            this.nextId = nextId;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {

            private String icon;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
