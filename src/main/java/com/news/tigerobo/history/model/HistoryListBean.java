/*
 * Response envelope for the read and like history endpoints. It carries a list of home feed items
 * in a data field alongside BaseBean's own fields.
 */
package com.news.tigerobo.history.model;

import com.news.tigerobo.home.model.HomeListBean;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import java.util.List;

public class HistoryListBean extends BaseBean {
    private List<HomeListBean.DataBean> data;

    public List<HomeListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<HomeListBean.DataBean> data) {
        this.data = data;
    }
}
