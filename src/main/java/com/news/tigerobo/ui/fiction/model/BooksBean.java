/*
 * Serializable wrapper for a list of library books. The no-arg constructor keeps the empty default
 * list, and the other constructor stores the given list reference.
 */
package com.news.tigerobo.ui.fiction.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BooksBean implements Serializable{
    public BooksBean(){}

    public BooksBean(List<BookLibraryBean> data) {
        this.data = data;
    }

    private List<BookLibraryBean> data = new ArrayList<>();

    public List<BookLibraryBean> getData() {
        return data;
    }

    public void setData(List<BookLibraryBean> data) {
        this.data = data;
    }
}
