/*
 * Wraps a list of DataBean entries, each with an int id, a name and an int sort value. Unlike the
 * response beans, it does not extend BaseBean and gets its list through the constructor.
 */
package com.news.tigerobo.home.model;

import java.util.List;

public class CategoryModifyBean {

    private List<DataBean> data;

    public CategoryModifyBean(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private int sort;

        /**
         * sort can only be set by this constructor because it has no setter, while id and name can
         * be changed later.
         */
        public DataBean(int id, String name, int sort) {
            this.id = id;
            this.name = name;
            this.sort = sort;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSort() {
            return sort;
        }
    }
}
