/*
 * Renders each guide category as a chip whose fill, border, text colour and check icon follow the
 * item's selection flag. The flag is read on every bind, so a caller that changes a bean's
 * selection must notify the adapter before the chip redraws.
 */
package com.news.tigerobo.guide;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.guide.bean.GuideCategoryBean;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;

public class GuideSelectCategoryAdapter extends BaseQuickAdapter<GuideCategoryBean, BaseViewHolder> {

    public GuideSelectCategoryAdapter() {
        // Every row inflates item_guide_select_category, which must contain the shapelayout,
        // category_tv and sel_iv views looked up in convert.
        super(R.layout.item_guide_select_category);
    }

    /**
     * Both branches set all four properties (fill, stroke, text colour, icon). A recycled row
     * therefore never keeps the look of the item it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, GuideCategoryBean item) {
        ShapeConstraintLayout shapeConstraintLayout = helper.getView(R.id.shapelayout);
        TextView tab_et = helper.getView(R.id.category_tv);
        ImageView editIv=helper.getView(R.id.sel_iv);
        tab_et.setText(item.getCategory_name());
        if (item.getSelect()) {
            // In the selected state, fill and stroke share one colour, so the border blends into
            // the chip.
            shapeConstraintLayout.setSvg_fillColor(helper.itemView.getContext().getResources().getColor(R.color.color_FBEDEC));
            shapeConstraintLayout.setSvg_strokeColor(helper.itemView.getContext().getResources().getColor(R.color.color_FBEDEC));
            tab_et.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_ED3B2E));
            editIv.setImageResource(R.drawable.guide_category_sel_icon);
        } else {
            shapeConstraintLayout.setSvg_fillColor(helper.itemView.getContext().getResources().getColor(R.color.white));
            shapeConstraintLayout.setSvg_strokeColor(helper.itemView.getContext().getResources().getColor(R.color.color_E6E6E6));
            tab_et.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.text_one));
            editIv.setImageResource(R.drawable.guide_category_icon);
        }

    }
}
