/*
 * Holds one page of music-video search results with a page size and a cursor value, exposed
 * through plain getters and setters.
 */
package com.news.tigerobo.search.model;

import com.news.tigerobo.ui.music.model.MVBean;

import java.util.List;

public class SearchMVListBean {

    private int limit;
    private int nextId;
    /**
     * Stays null until setLists is called.
     */
    private List<MVBean> lists;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public List<MVBean> getLists() {
        return lists;
    }

    public void setLists(List<MVBean> lists) {
        this.lists = lists;
    }


}
