/*
 * Event object for a media account's follow state, carrying its id, icon, name, description and
 * concern value.
 */
package com.news.tigerobo.comm.rxbus;

/**
 * RxBus 上的媒体号关注事件
 */
public class CommRxBusMediaBean {

    private int code;
    private long id;
    private String icon;
    private String name;
    private String desc;
    private int concern;

    public CommRxBusMediaBean(int code) {
        this.code = code;
    }

    /**
     * This constructor sets no code, so getCode returns 0 for events built with it.
     */
    public CommRxBusMediaBean(long id, String icon, String name, String desc, int concern) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.concern = concern;
    }

    public int getCode() {
        return code;
    }

    public long getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getConcern() {
        return concern;
    }
}
