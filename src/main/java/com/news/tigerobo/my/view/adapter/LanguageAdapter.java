/*
 * Lists selectable languages. Each row shows a native name, an English name, a picture resource,
 * and a selected or default marker taken from LanguageBean.isSelected. In dark mode, the
 * unselected marker, the text colors and the divider are then overridden.
 */
package com.news.tigerobo.my.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.my.model.LanguageBean;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {
    public LanguageAdapter(List<LanguageBean> data) {
        super(R.layout.adapter_language, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LanguageBean item) {
       // getPic holds a drawable resource id rather than a URL, so it is set directly without the
       // image loader.
       holder.setText(R.id.language_name_tv,item.getLanguageName())
       .setText(R.id.language_name_en_tv,item.getLanguageNameEn())
       .setImageResource(R.id.pic_iv,item.getPic())
       .setImageResource(R.id.select_iv,item.isSelected()?R.mipmap.language_sel_icon:R.mipmap.language_def_icon);
        // Runs after the light-mode values are set. In dark mode it replaces only the unselected
        // marker with its night drawable and leaves the selected one unchanged, and it turns both
        // names white.
        if(TigerApplication.isDarkMode()){
            holder.setImageResource(R.id.select_iv,item.isSelected()?R.mipmap.language_sel_icon:R.drawable.language_def_icon_night);
            holder.setTextColor(R.id.language_name_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.white))
                    .setTextColor(R.id.language_name_en_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.white))
                    .setBackgroundColor(R.id.line_view,TigerApplication. getTigerApplication().getResources().getColor(R.color.dark_boarder_line_color));

        }
    }
}
