/*
 * Binds each search-history string into one row built from the history layout. In dark mode it
 * swaps the text color and background for dark resources.
 */
package com.news.tigerobo.search.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;

import java.util.List;

public class HistorySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HistorySearchAdapter(List<String> dataList) {
        super(R.layout.adapter_history_search, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.hot_search_txt, item);

        // Only dark mode sets styling here, so in light mode the text keeps whatever color and
        // background the inflated layout gives it.
        if (TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.hot_search_txt, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_search_history_content));
            helper.setBackgroundRes(R.id.hot_search_txt, R.drawable.bg_dark_history_search_black_radius_100dp);
        }
    }
}
