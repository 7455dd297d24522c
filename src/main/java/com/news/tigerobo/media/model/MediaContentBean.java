package com.news.tigerobo.media.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import java.util.List;

/**
 * Wraps a list of media entries as data on top of BaseBean. Each DataBean carries an id, name,
 * desc, icon, category name and a concern flag.
 */
public class MediaContentBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String desc;
        private String icon;
        private String categroyName;
        /**
         * The attention manager screen reads this as a follow state: 0 means not followed, and any
         * other value means followed.
         */
        private int concern;

        /**
         * The empty constructor leaves every field at its default, 0 or null.
         */
        public DataBean() {
        }

        /**
         * Builds an entry from a long id, narrowing it with an int cast that keeps the low 32
         * bits, so 42L becomes 42. categroyName is not set here and stays null.
         */
        public DataBean(long id, String icon, String name, String desc, int concern) {
            this.id = (int) id;
            this.icon = icon;
            this.name = name;
            this.desc = desc;
            this.concern = concern;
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getCategroyName() {
            return categroyName;
        }

        public int getConcern() {
            return concern;
        }

        public void setConcern(int concern) {
            this.concern = concern;
        }
    }
}
