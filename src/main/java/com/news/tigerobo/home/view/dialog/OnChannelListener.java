/*
 * Callbacks from ChannelPop for selecting a channel, each drag step, and the end of a drag.
 */
package com.news.tigerobo.home.view.dialog;

public interface OnChannelListener {
    //高亮
    public void onItemSelect(int position);

    //移动
    public void onItemMove(int fromPosition,int toPosition,int changeType);
    public void onItemDragEnd();
}
