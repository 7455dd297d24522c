/*
 * Renders a list grouped into year sections. Header rows show a year, and regular rows show a
 * wrapped entry's title, publish date, picture and source icon. BaseSectionQuickAdapter decides
 * for each element whether convertHead or convert runs. Both methods read TigerApplication's
 * dark-mode flag to pick colors.
 */
package com.news.tigerobo.my.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.my.model.CollectListDealWithData;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import java.util.List;

public class CollectListAdapter extends BaseSectionQuickAdapter<CollectListDealWithData, BaseViewHolder> {


    public CollectListAdapter(List<CollectListDealWithData> data) {
        // Regular rows use adatpter_collect_two, and section headers use adatpter_collect_one.
        super(R.layout.adatpter_collect_two, R.layout.adatpter_collect_one, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CollectListDealWithData item) {
        // Only the year of the header's time is shown, followed by the 年 suffix.
        helper.setText(R.id.time, TimeUtils.timeStamp2Date(TimeUtils.getTime(item.getTime()), "yyyy年"));
        if(TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.time, TigerApplication.getTigerApplication().getResources().getColor(R.color.attention_select_category_item));
            helper.setBackgroundColor(R.id.bg, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_collect_head_bg));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListDealWithData item) {
        // Regular rows read their entry from the section field t, and all displayed values come
        // from that wrapped object.
        helper.setText(R.id.title, item.t.getTranslatedTitle() );
        // The date uses the entry's publish time, not its creation time, formatted as month and
        // day with Chinese suffixes.
        helper.setText(R.id.time, TimeUtils.timeStamp2Date(TimeUtils.getTime(item.t.getPublishTime()), "MM月dd日"));
        // The picture is loaded and shown only when its URL is not blank; otherwise the view is
        // hidden.
        if(StringUtils.isNotBlank(item.t.getPic())){
            ImageLoaderUtils.displayImage(item.t.getPic(),(ImageView)helper.getView(R.id.pic));
            helper.setVisible(R.id.pic,true);
        }else {
            helper.setVisible(R.id.pic,false);
        }
        ImageLoaderUtils.displayImage(item.t.getSourceIcon(),(ImageView)helper.getView(R.id.source_icon));
        if(TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.time, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setBackgroundColor(R.id.line, TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_boarder_line_color));
        }
    }
}
