/*
 * Event object posted on RxBus. Subscribers tell events apart by code, and each constructor fills
 * only the fields that its event needs. All other fields stay at zero, false or null.
 */
package com.news.tigerobo.comm.rxbus;

import com.news.tigerobo.detail.model.LikeBean;

/**
 * RxBus 上的通用事件，code 区分事件
 */
public class CommRxBusBean {

    private int code;
    private boolean flag;
    private long articleId;
    private int index;
    private LikeBean likeBean;

    public CommRxBusBean(int code) {
        this.code = code;
    }

    public CommRxBusBean(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    public CommRxBusBean(int code, boolean flag, long articleId) {
        this.code = code;
        this.flag = flag;
        this.articleId = articleId;
    }

    public CommRxBusBean(int code, int index) {
        this.code = code;
        this.index = index;
    }

    public CommRxBusBean(int code, LikeBean likeBean) {
        this.code = code;
        this.likeBean = likeBean;
    }

    public int getCode() {
        return code;
    }

    /**
     * isVideo and isCollect both return the same flag field, so its meaning depends on the code of
     * the event being handled.
     */
    public boolean isVideo() {
        return flag;
    }

    public boolean isCollect() {
        return flag;
    }

    public long getArticleId() {
        return articleId;
    }

    public int getIndex() {
        return index;
    }

    public LikeBean getLikeBean() {
        return likeBean;
    }
}
