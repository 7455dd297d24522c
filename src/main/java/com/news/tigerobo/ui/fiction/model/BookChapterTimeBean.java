/*
 * Holds a list of chapter time items that starts empty, so getData returns a non-null list unless
 * setData stores null.
 */
package com.news.tigerobo.ui.fiction.model;

import java.util.ArrayList;
import java.util.List;

public class BookChapterTimeBean {

    private List<BookChapterTimeItemBean> data = new ArrayList<>();

    public List<BookChapterTimeItemBean> getData() {
        return data;
    }

    public void setData(List<BookChapterTimeItemBean> data) {
        this.data = data;
    }
}
