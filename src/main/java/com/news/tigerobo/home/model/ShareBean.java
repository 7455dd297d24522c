package com.news.tigerobo.home.model;

import java.util.List;

/**
 * Pairs a share title with its list of OptionsBean entries.
 */
public class ShareBean {

    private String title;
    private List<OptionsBean> options;

    public ShareBean(String title, List<OptionsBean> options) {
        this.title = title;
        this.options = options;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the same list object the constructor received, so changes made through it are seen
     * here too.
     */
    public List<OptionsBean> getOptions() {
        return options;
    }
}
