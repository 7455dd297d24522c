/*
 * Binds draggable channel tiles laid out three per row. Each tile shows a name, a selection dot
 * when the channel is selected, and an action icon only while edit mode is on. Edit mode is one
 * adapter-wide flag set through setEdit, which rebinds every row. A bind that carries the
 * UPDATE_ITEM_VIEW payload refreshes only the selection dot, so a single item's selection change
 * can be notified without redoing its margins and colours.
 */
package com.news.tigerobo.home.view.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.home.model.CateryBean;

import java.util.List;

public class ItemDragAdapter extends BaseItemDraggableAdapter<CateryBean, BaseViewHolder> {

    /**
     * Payload value that asks onBindViewHolder to refresh only the selection dot.
     */
    public static final int UPDATE_ITEM_VIEW = 1;

    /**
     * Shared by every row; it controls whether the action icon is visible.
     */
    private boolean editFlag = false;

    public ItemDragAdapter(List<CateryBean> data) {
        super(R.layout.item_draggable_view, data);
    }

    public void setEdit(boolean editFlag) {
        this.editFlag = editFlag;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CateryBean item) {
        helper.setVisible(R.id.action_iv, editFlag);
        helper.setText(R.id.name, item.getName());
        if (item.isSelect()) {
            helper.setVisible(R.id.left_iv, true);
            helper.setImageResource(R.id.left_iv, R.mipmap.channel_bar_dot_sel_icon);
        } else {
            helper.setVisible(R.id.left_iv, false);
        }

        // The column comes from position % 3. Position 4 gives 1, the middle column, which gets 10
        // on both sides. Position 5 gives 2, so the last column takes 20 as its second margin
        // value, while column 0 takes 20 as its first.
        if (helper.getLayoutPosition() % 3 == 0) {
            ViewUtil.setViewMargin(helper.itemView, true, 20, 10, 14, 0);
        } else if (helper.getLayoutPosition() % 3 == 1) {
            ViewUtil.setViewMargin(helper.itemView, true, 10, 10, 14, 0);
        } else if (helper.getLayoutPosition() % 3 == 2) {
            ViewUtil.setViewMargin(helper.itemView, true, 10, 20, 14, 0);
        }
        if (TigerApplication.isDarkMode()) {
            helper.setBackgroundRes(R.id.root_meldanex, R.drawable.bg_dark_channel_radius_2dp);
            helper.setTextColor(R.id.name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
        } else {
            helper.setBackgroundRes(R.id.root_meldanex, R.drawable.bg_channel_radius_2dp);
            helper.setTextColor(R.id.name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
        }
        // Taps on the action icon reach the child-click listener.
        helper.addOnClickListener(R.id.action_iv);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payload, a full bind runs through the two-argument overload.
        if (payloads == null || payloads.size() < 1) {
            onBindViewHolder(holder, position);
        } else {
            // Partial refresh: only the selection dot is updated
            for (Object payload : payloads) {
                // Payloads that are not the Integer UPDATE_ITEM_VIEW are ignored. The item is read
                // from getData() at this position, so the position must still index the list.
                if (payload instanceof Integer) {
                    if ((int) payload == UPDATE_ITEM_VIEW) {
                        CateryBean item = getData().get(position);
                        if (item.isSelect()) {
                            holder.setVisible(R.id.left_iv, true);
                            holder.setImageResource(R.id.left_iv, R.mipmap.channel_bar_dot_sel_icon);
                        } else {
                            holder.setVisible(R.id.left_iv, false);
                        }
                    }
                }
            }
        }
    }
}
