/*
 * Shows subscribed sources, loading each item's icon URL into the row's image view. The list is
 * supplied at construction.
 */
package com.news.tigerobo.my.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.my.model.DiscoveryBean;
import com.news.tigerobo.utils.ImageLoaderUtils;

import java.util.List;

public class SubsrcibeMyAdapter extends BaseQuickAdapter<DiscoveryBean.DataBean.ListsBean, BaseViewHolder> {
    public SubsrcibeMyAdapter(List<DiscoveryBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_subscribe_my, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoveryBean.DataBean.ListsBean item) {
        // Only the icon is bound; no other field of the item is displayed.
        ImageLoaderUtils.displayImage(item.getIcon(), (ImageView) helper.getView(R.id.source_icon));
    }
}
