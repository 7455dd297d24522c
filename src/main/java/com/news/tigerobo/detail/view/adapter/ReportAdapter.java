/*
 * Binds report reasons as selectable chips. A selected item shows white text on the theme-coloured
 * background, and an unselected item shows text_one on a stroked background. Margins alternate by
 * layout position.
 */
package com.news.tigerobo.detail.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.detail.model.ReportListBen;

public class ReportAdapter extends BaseQuickAdapter<ReportListBen.DataBean,BaseViewHolder> {
    public ReportAdapter() {
        super(R.layout.adapter_report_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportListBen.DataBean item) {
        if(item.isSelected()){
            helper.setTextColor(R.id.report_item_tv,helper.getView(R.id.report_item_tv).getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.report_item_tv,R.drawable.bg_theme_color_radius_4dp);
        }else{
            helper.setTextColor(R.id.report_item_tv,helper.getView(R.id.report_item_tv).getResources().getColor(R.color.text_one));
            helper.setBackgroundRes(R.id.report_item_tv,R.drawable.bg_radius_4dp_stroke_ff242a32_1dp);

        }
        // Even and odd positions swap the first two margin values, 0 and 6, so neighbouring items
        // are mirrored.
        if(helper.getLayoutPosition()%2==0){
            ViewUtil.setViewMargin(helper.itemView,true,0,6,12,0);
        }else{
            ViewUtil.setViewMargin(helper.itemView,true,6,0,12,0);
        }

        helper.setText(R.id.report_item_tv,item.getReason());

    }
}
