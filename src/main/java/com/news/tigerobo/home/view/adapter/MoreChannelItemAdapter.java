/*
 * Binds channel tiles for one category grid, three per row. Each tile shows a name, a selection
 * dot for selected channels, and an action icon that is visible only while the adapter-wide edit
 * flag is on. Background and text colour follow the app's dark-mode flag, read on each bind.
 */
package com.news.tigerobo.home.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.home.model.CateryBean;

public class MoreChannelItemAdapter extends BaseQuickAdapter<CateryBean, BaseViewHolder> {

    /**
     * setEdit rebinds every tile so the icon visibility follows the new value.
     */
    private boolean editFlag = false;

    public MoreChannelItemAdapter() {
        super(R.layout.item_more_channel_view);
    }

    public void setEdit(boolean editFlag) {
        this.editFlag = editFlag;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CateryBean item) {

        // The parent adapter sets this through setEdit on each bind of its section.
        helper.setVisible(R.id.action_iv, editFlag);
        helper.setText(R.id.name, item.getName());
        if (item.isSelect()) {
            helper.setVisible(R.id.left_iv, true);
            helper.setImageResource(R.id.left_iv, R.mipmap.channel_bar_dot_sel_icon);
        } else {
            helper.setVisible(R.id.left_iv, false);
        }

        // The column comes from position % 3. Position 3 gives 0, so it takes the wider first
        // margin value. Position 8 gives 2, so it takes the wider second margin value.
        if (helper.getLayoutPosition() % 3 == 0) {
            ViewUtil.setViewMargin(helper.itemView, true, 20, 10, 14, 0);
        } else if (helper.getLayoutPosition() % 3 == 1) {
            ViewUtil.setViewMargin(helper.itemView, true, 10, 10, 14, 0);
        } else if (helper.getLayoutPosition() % 3 == 2) {
            ViewUtil.setViewMargin(helper.itemView, true, 10, 20, 14, 0);
        }
        // Read each bind, so rebinding is enough to follow a mode change.
        if (TigerApplication.isDarkMode()) {
            helper.setBackgroundRes(R.id.root_meldanex, R.drawable.bg_dark_channel_radius_2dp);
            helper.setTextColor(R.id.name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
        } else {
            helper.setBackgroundRes(R.id.root_meldanex, R.drawable.bg_channel_radius_2dp);
            helper.setTextColor(R.id.name, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
        }
    }
}
