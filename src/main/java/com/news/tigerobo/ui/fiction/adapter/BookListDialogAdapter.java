/*
 * Binds BookListBean items into item_book_list rows for choosing book lists. Every row shows the
 * select icon matching the bean's select flag, and select_iv is the only child-click target. The
 * leading icon and the text color switch with the dark-mode flag.
 */
package com.news.tigerobo.ui.fiction.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.ui.fiction.model.BookListBean;

public class BookListDialogAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {

    public BookListDialogAdapter() {
        super(R.layout.item_book_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {
        helper.setText(R.id.book_list_name_tv,item.getName());
        // Visibility is set on every bind because this list has no edit mode; the selection state
        // comes only from the bean.
        helper.setVisible(R.id.select_iv,true);
        helper.setImageResource(R.id.select_iv,item.getSelectFlag()?R.drawable.fiction_select_icon:R.drawable.fiction_unselect_icon);

        helper.addOnClickListener(R.id.select_iv);

        TextView textView = helper.getView(R.id.book_list_name_tv);
        if (TigerApplication.isDarkMode()){
            // Sets only the start drawable of the name text and leaves the top, end and bottom
            // drawables empty.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.book_list_item_icon_night,0,0,0);
            helper.setTextColor(R.id.book_list_name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
        }else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.book_list_item_icon,0,0,0);
            helper.setTextColor(R.id.book_list_name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
        }
    }

}
