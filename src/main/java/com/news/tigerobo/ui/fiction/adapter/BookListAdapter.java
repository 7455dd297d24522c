/*
 * Binds BookListBean rows into the adapter_book_list layout, showing a cover, a name and a book
 * count, with an edit mode that adds a selection icon to each row. setEditFlag and setSelectAll
 * change the select flag on every bean in getData() and then refresh all rows. convert reads
 * editFlag and each bean's select flag every time a row is bound. Clicks on select_iv and add_btn
 * are registered as child clicks, so the host handles them through the adapter's child-click
 * listener.
 */
package com.news.tigerobo.ui.fiction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.ui.fiction.model.BookListBean;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class BookListAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {

    /**
     * When true, convert shows select_iv on every row, with the selected or unselected icon taken
     * from that bean's flag.
     */
    private boolean editFlag = false;

    public BookListAdapter() {
        super(R.layout.adapter_book_list);
    }

    public void setEditFlag(boolean editFlag){
        this.editFlag = editFlag;
        // Leaving edit mode clears every selection, so earlier picks do not come back the next
        // time edit mode is turned on.
        if (!editFlag){
            for (BookListBean listBean:getData()){
                listBean.setSelectFlag(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectAll(boolean flag){
        for (BookListBean listBean:getData()){
            listBean.setSelectFlag(flag);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {
        // A null or empty cover URL falls back to the built-in big cover drawable instead of
        // calling the image loader.
        if (!TextUtils.isEmpty(item.getCover_img())){
            ImageLoaderUtils.displayImage((ImageView) helper.getView(R.id.pic_iv), item.getCover_img(),4);
        }else {
            helper.setImageResource(R.id.pic_iv,R.drawable.book_list_big_cover_icon);
        }

        ShapeView shapeView = (ShapeView) helper.getView(R.id.book_count_tv);
        helper.setText(R.id.name_tv,item.getName())
                .setText(R.id.book_count_tv,String.format(helper.itemView.getContext().getString(R.string.books_count),item.getBooks_num()));
        // Only the row whose adapter position equals the last data index shows the add controls;
        // with 5 items that is position 4, and the other rows show add_group instead.
        if (helper.getAdapterPosition() == getData().size()-1){
            helper.setVisible(R.id.add_group,false)
                    .setVisible(R.id.add_btn,true)
                    .setVisible(R.id.add_iv,true);
        }else {
            helper.setVisible(R.id.add_group,true)
                    .setVisible(R.id.add_btn,false)
                    .setVisible(R.id.add_iv,false);
        }

        // A count of zero hides the badge with GONE; the else branch makes it visible again,
        // because a recycled view may still be hidden from an earlier item.
        if (item.getBooks_num() == 0){
            shapeView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(shapeView, View.GONE);
        }else {
            helper.setVisible(R.id.book_count_tv,true);
        }

        if (editFlag){
            helper.setVisible(R.id.select_iv,true);
            helper.setImageResource(R.id.select_iv,item.getSelectFlag()?R.drawable.fiction_select_icon:R.drawable.fiction_unselect_icon);
        }else {
            helper.setVisible(R.id.select_iv,false);
        }

        helper.addOnClickListener(R.id.select_iv)
                .addOnClickListener(R.id.add_btn);

        if (TigerApplication.isDarkMode()) {
            helper.setTextColor(R.id.name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
        }else {
            helper.setTextColor(R.id.name_tv, TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
        }
    }

}
