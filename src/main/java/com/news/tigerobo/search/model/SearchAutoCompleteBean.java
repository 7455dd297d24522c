package com.news.tigerobo.search.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import java.util.List;

/**
 * Extends BaseBean with a list of plain strings as data, read and replaced through accessors.
 */
public class SearchAutoCompleteBean extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
