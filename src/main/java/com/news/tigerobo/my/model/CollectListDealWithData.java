/*
 * List item for a sectioned collection list. Header rows carry a title and a date string in time;
 * content rows wrap a CollectBean and leave time null unless setTime is called.
 */
package com.news.tigerobo.my.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CollectListDealWithData extends SectionEntity<CollectBean> {
    public CollectListDealWithData(boolean isHeader, String header,String date) {
        super(isHeader, header);
        this.time = date;
    }

    public CollectListDealWithData(CollectBean collectBean) {
        super(collectBean);
    }

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
