package com.news.tigerobo.search.model;

import com.news.tigerobo.home.model.HomeListBean;

import java.util.List;

/**
 * Holds one page of search results: nextId plus a list of HomeListBean.DataBean articles.
 * SearchBean itself declares no fields.
 */
public class SearchBean {

    public static class DataBean {

        private int nextId;
        /**
         * Reuses the home list's article type, so search results share that item shape.
         */
        private List<HomeListBean.DataBean> lists;

        public int getNextId() {
            return nextId;
        }

        public void setNextId(int nextId) {
            this.nextId = nextId;
        }

        public List<HomeListBean.DataBean> getLists() {
            return lists;
        }

        public void setLists(List<HomeListBean.DataBean> lists) {
            this.lists = lists;
        }
    }
}
