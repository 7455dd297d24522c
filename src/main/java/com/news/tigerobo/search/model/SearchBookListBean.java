/*
 * Holds one page of book search results along with a page size and a cursor value; the accessors
 * only store and return the fields.
 */
package com.news.tigerobo.search.model;

import com.news.tigerobo.ui.fiction.model.BookLibraryBean;

import java.util.List;

public class SearchBookListBean {

    private int limit;
    private int nextId;
    /**
     * Null until set; the numeric fields start at 0 when they are never assigned.
     */
    private List<BookLibraryBean> lists;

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

    public List<BookLibraryBean> getLists() {
        return lists;
    }

    public void setLists(List<BookLibraryBean> lists) {
        this.lists = lists;
    }


}
