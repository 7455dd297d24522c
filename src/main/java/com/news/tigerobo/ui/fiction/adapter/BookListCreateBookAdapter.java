/*
 * Binds BookLibraryBean items into the adapter_book_list_create_book row, loading the cover and
 * showing the title, the country joined to the author by a space, and the popularity. Only
 * delete_iv is registered for child clicks, so removing an item is handled by the host's
 * child-click listener. Text colors are chosen from the dark-mode flag each time a row is bound.
 */
package com.news.tigerobo.ui.fiction.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.ui.fiction.model.BookLibraryBean;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;

public class BookListCreateBookAdapter extends BaseQuickAdapter<BookLibraryBean, BaseViewHolder> {
    private Typeface typeface = FontUtils.getFontNum();
    public BookListCreateBookAdapter() {
        super(R.layout.adapter_book_list_create_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookLibraryBean item) {
        // No empty-URL check is made here; the image URL goes straight to ImageLoaderUtils.
        ImageLoaderUtils.displayImage((ImageView) helper.getView(R.id.pic_iv), item.getImage_url(),4);
        helper.setText(R.id.name_tv,item.getTitle())
                .setText(R.id.country_tv,item.getCountry()+" "+item.getAuthor())
                .setText(R.id.popularity_sv,item.getPopularity());

        helper.addOnClickListener(R.id.delete_iv);

        // Colors are read on each bind, so a theme switch shows on a row only once that row is
        // bound again.
        if (TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.country_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_three_night));
            helper.setTextColor(R.id.name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
        }else {
            helper.setTextColor(R.id.country_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.home_time_item));
            helper.setTextColor(R.id.name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));

        }

    }
}
