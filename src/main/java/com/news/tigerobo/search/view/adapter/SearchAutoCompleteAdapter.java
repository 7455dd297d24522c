/*
 * Binds autocomplete suggestion strings into rows through the project's bind adapter. In dark mode
 * it recolors the text and the separator line.
 */
package com.news.tigerobo.search.view.adapter;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.basebind.BaseBindAdapter;
import com.news.tigerobo.comm.basebind.BaseBindHolder;

import java.util.List;

public class SearchAutoCompleteAdapter extends BaseBindAdapter<String> {

    public SearchAutoCompleteAdapter(List<String> mValue) {
        super(R.layout.adapter_search_auto_complete_item, mValue);
    }

    @Override
    protected void convert(BaseBindHolder helper, String item) {
        helper.setText(R.id.auto_complete_txt, item);
        // Nothing resets these colors in light mode, so the layout's defaults apply there.
        if (TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.auto_complete_txt,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor(R.color.dark_boarder_line_color));
        }
    }
}
