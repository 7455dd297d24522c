/*
 * Binds each search Tag into a ShapeView chip showing the tag name. Selected tags use the theme
 * fill with white text. Unselected tags use day or night background and text colours, chosen from
 * TigerApplication.isDarkMode() each time the item is bound.
 */
package com.news.tigerobo.ui.music.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.ui.music.model.Tag;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class MusicSearchTagAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {
    public MusicSearchTagAdapter() {
        // Passing null as the data list starts the adapter empty; items are supplied later.
        super(R.layout.adapter_music_search_tag, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tag tag) {
        holder.setText(R.id.content_tv, tag.getName());
        ShapeView shapeView = holder.getView(R.id.content_tv);
        // Both branches set the fill and text colours, so a recycled view never keeps the previous
        // item's selection look.
        if (tag.getSelectFlag()){
            shapeView.setSv_fillColor(shapeView.getResources().getColor(R.color.theme_color));
            shapeView.setTextColor(shapeView.getResources().getColor(R.color.white));
        }else {
            shapeView.setSv_fillColor(shapeView.getResources().getColor(TigerApplication.isDarkMode()?R.color.bg_two_night:R.color.bg_two));
            shapeView.setTextColor(shapeView.getResources().getColor(TigerApplication.isDarkMode()?R.color.text_one_night:R.color.text_one));
        }

    }
}
