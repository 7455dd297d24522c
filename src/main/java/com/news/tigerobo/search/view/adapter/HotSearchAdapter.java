/*
 * Binds hot-search entries: each row shows the keyword, and a marker icon appears only for entries
 * tied to a topic. In dark mode it also applies dark text and background resources.
 */
package com.news.tigerobo.search.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.search.model.HotSearchbean;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<HotSearchbean.DataBean, BaseViewHolder> {


    public HotSearchAdapter(List<HotSearchbean.DataBean> dataList) {
        super(R.layout.adapter_hot_search, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchbean.DataBean item) {
        helper.setText(R.id.hot_search_txt,item.getKeyword());
        // A topic id of 0 hides the icon, and any other value such as 12 shows it. Both branches
        // set visibility so a reused row does not keep the previous item's icon state.
        if(item.getTopicId()==0){
            helper.setVisible(R.id.hot_iv,false);
        }else {
            helper.setVisible(R.id.hot_iv,true);
        }
        if (TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.hot_search_txt, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setBackgroundRes(R.id.hot_search_txt, R.drawable.bg_dark_hot_search_black_radius_100dp);
        }
    }
}
