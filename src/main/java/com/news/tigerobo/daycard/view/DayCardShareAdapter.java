/*
 * Shows a list of share options, each row displaying only the drawable whose resource id the
 * option bean supplies.
 */
package com.news.tigerobo.daycard.view;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.home.model.OptionsBean;

import java.util.List;

public class DayCardShareAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {
    public DayCardShareAdapter(@Nullable List<OptionsBean> data) {
        super(R.layout.adapter_daycard_share_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        // getImage() is used directly as a drawable resource id.
        helper.setImageResource(R.id.daycard_img,item.getImage());
    }
}
