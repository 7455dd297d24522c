package com.news.tigerobo.search.model;

import com.news.tigerobo.topic.model.TopicItemBean;

import java.util.List;

/**
 * One page of topic search results; lists is never initialised here and may be null.
 */
public class SearchTopicListBean {

    private int limit;
    private int nextId;
    private List<TopicItemBean> lists;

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

    public List<TopicItemBean> getLists() {
        return lists;
    }

    public void setLists(List<TopicItemBean> lists) {
        this.lists = lists;
    }


}
