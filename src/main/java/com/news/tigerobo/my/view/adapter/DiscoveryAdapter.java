/*
 * Shows discovery sources as icon tiles. Each tile's margins depend on whether its adapter
 * position is even or odd, so alternating tiles get different spacing.
 */
package com.news.tigerobo.my.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.my.model.DiscoveryBean;
import com.news.tigerobo.utils.ImageLoaderUtils;

import java.util.List;

public class DiscoveryAdapter extends BaseQuickAdapter<DiscoveryBean.DataBean.ListsBean, BaseViewHolder> {
    public DiscoveryAdapter(List<DiscoveryBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_discovery, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscoveryBean.DataBean.ListsBean item) {
        ImageLoaderUtils.displayImage(item.getIcon(), (ImageView) holder.getView(R.id.source_icon));
        // Even positions get 15,7 and odd positions get 7,15 as the first two margin values.
        // NO_POSITION (-1) gives -1 from % in Java, so neither branch runs and the margins stay
        // unchanged.
        if(holder.getAdapterPosition()%2==0){
            ViewUtil.setViewMargin(holder.itemView,true,15,7,15,5);
        }else if(holder.getAdapterPosition()%2==1){
            ViewUtil.setViewMargin(holder.itemView,true,7,15,15,5);
        }
    }
}
