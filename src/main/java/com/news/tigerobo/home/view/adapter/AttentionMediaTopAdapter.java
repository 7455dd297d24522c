/*
 * Binds media entries into rows that show each entry's name and icon. The first row gets a wider
 * margin, and the name colour comes from a dark-mode flag. The flag is set in the constructor and
 * can be changed later through setDarkMode, which rebinds every row.
 */
package com.news.tigerobo.home.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.utils.ImageLoaderUtils;

public class AttentionMediaTopAdapter extends BaseQuickAdapter<MediaContentBean.DataBean, BaseViewHolder> {
    private boolean darkMode;
    public AttentionMediaTopAdapter(boolean darkMode) {
        super(R.layout.adapter_attention_top_media_item);
        this.darkMode = darkMode;
    }

    /**
     * Every row has to be rebound, because convert is the only place the name colour is read from
     * the flag.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaContentBean.DataBean item) {
        helper.setText(R.id.media_name, item.getName());
        ImageLoaderUtils.displayImage(item.getIcon(),(ImageView) helper.getView(R.id.media_icon));
        // Position 0 gets 93 instead of 15 as the third margin argument. Both branches set the
        // margin, so a recycled holder never keeps the other row's value.
        if(helper.getAdapterPosition() == 0){
            ViewUtil.setViewMargin(helper.itemView,true,93,9,0,0);
        }else {
            ViewUtil.setViewMargin(helper.itemView,true,15,9,0,0);
        }

        if(darkMode){
            helper.setTextColor(R.id.media_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_home_attention_source_name_item));
        }else {
            helper.setTextColor(R.id.media_name, TigerApplication.getTigerApplication().getResources().getColor(R.color.home_attention_source_name_item));
        }
    }
}
