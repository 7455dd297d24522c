/*
 * Binds book search results into rows with a cover image, a title and a source line built from
 * country and author. Text and separator colors are set in both dark and light mode.
 */
package com.news.tigerobo.search.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.ui.fiction.model.BookLibraryBean;
import com.news.tigerobo.utils.ImageLoaderUtils;

public class SearchBookAdapter extends BaseQuickAdapter<BookLibraryBean, BaseViewHolder> {


    public SearchBookAdapter( ) {
        super(R.layout.adapter_search_book_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookLibraryBean item) {
        // Loads the cover from the item's image URL into the pic view, passing 4 as the loader's
        // extra argument.
        ImageLoaderUtils.displayImage((ImageView) helper.getView(R.id.pic), item.getImage_url(), 4);
        // The source line joins country and author with one space, so country UK and author Smith
        // give UK Smith. String concatenation turns a null part into the text null.
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.source_name_tv, item.getCountry() + " " + item.getAuthor());

        // Both branches set all three colors, so a reused row always gets colors that match the
        // current mode.
        if (TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.source_name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor(R.color.view_line_night));
        }else {
            helper.setTextColor(R.id.source_name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three));
            helper.setTextColor(R.id.title, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setBackgroundColor(R.id.line,TigerApplication.getTigerApplication().getResources().getColor(R.color.view_line));
        }
    }
}
