/*
 * Binds draggable media rows showing name, description, category and icon, plus a flag icon whose
 * taps reach the child-click listener. The colour set is picked once from the darkMode flag passed
 * to the constructor. The first nine positions get a highlighted background and a visible top
 * icon, and later positions get a plain background. The last row gets extra bottom spacing.
 */
package com.news.tigerobo.home.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.utils.ImageLoaderUtils;

import java.util.List;

public class MediaMoveAdapter extends BaseItemDraggableAdapter<MediaContentBean.DataBean, BaseViewHolder> {
    /**
     * Fixed at construction; nothing in this class changes it, so every bind uses the same colour
     * set.
     */
    private boolean darkMode;

    public MediaMoveAdapter(List<MediaContentBean.DataBean> data, boolean darkMode) {
        super(R.layout.adapter_media_move, data);
        this.darkMode = darkMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaContentBean.DataBean item) {

        helper.setText(R.id.media_name, item.getName()).setText(R.id.media_desc, item.getDesc())
                .setText(R.id.media_category, item.getCategroyName());
        ImageLoaderUtils.displayImage(item.getIcon(), (ImageView) helper.getView(R.id.media_icon));
        // Only the last row gets 20 as its final margin value. For example, with 5 items, position
        // 4 gets 20 and positions 0 to 3 get 0.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            ViewUtil.setViewMargin(helper.itemView, true, 15, 15, 6, 20);
        } else {
            ViewUtil.setViewMargin(helper.itemView, true, 15, 15, 6, 0);
        }
        helper.addOnClickListener(R.id.flag_iv);
        if (darkMode) {
            helper.setTextColor(R.id.media_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_attention_select_source_name_item));
            helper.setTextColor(R.id.media_category, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_attention_select_category_item));
            helper.setTextColor(R.id.media_desc, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_attention_select_desc_item));
            // Positions 0 through 8 are highlighted and position 9 onward are not. Both branches
            // set the background and the top-icon visibility, so a recycled row never keeps the
            // other state.
            if (helper.getLayoutPosition() < 9) {
                helper.setBackgroundColor(R.id.root_meldanex, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_attention_select_bg_item));
                helper.setVisible(R.id.top_iv, true);
            } else {
                helper.setBackgroundColor(R.id.root_meldanex, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_attention_bg_item));
                helper.setVisible(R.id.top_iv, false);
            }
            // Each mode has its own flag icon, set on every bind.
            helper.setImageResource(R.id.flag_iv, R.mipmap.dark_list_set_icon);
        } else {
            helper.setTextColor(R.id.media_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.attention_select_source_name_item));
            helper.setTextColor(R.id.media_category, TigerApplication.getTigerApplication().getResources().getColor(R.color.attention_select_category_item));
            helper.setTextColor(R.id.media_desc, TigerApplication.getTigerApplication().getResources().getColor(R.color.attention_select_desc_item));
            if (helper.getLayoutPosition() < 9) {
                helper.setBackgroundColor(R.id.root_meldanex, TigerApplication.getTigerApplication().getResources().getColor(R.color.attention_select_bg_item));
                helper.setVisible(R.id.top_iv, true);
            } else {
                helper.setBackgroundColor(R.id.root_meldanex, TigerApplication.getTigerApplication().getResources().getColor(R.color.light_bg));
                helper.setVisible(R.id.top_iv, false);
            }
            helper.setImageResource(R.id.flag_iv, R.mipmap.list_set_icon);
        }
    }
}
