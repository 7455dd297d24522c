/*
 * Binds BookLibraryBean items into adapter_fiction_bookcase rows, showing the cover, the title,
 * and the country plus author, with an edit mode for selecting rows. setEditFlag and setSelectAll
 * write the select flag on every bean in getData() and refresh all rows. convert reads editFlag
 * and each row's flag when the row is bound. Clicks on select_iv and add_btn reach the host
 * through the child-click listener.
 */
package com.news.tigerobo.ui.fiction.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.ui.fiction.model.BookLibraryBean;
import com.news.tigerobo.utils.ImageLoaderUtils;

public class FictionBookCaseAdapter extends BaseQuickAdapter<BookLibraryBean, BaseViewHolder> {

    /**
     * Set through setEditFlag, which refreshes all rows so that each one reads the new value.
     */
    private boolean editFlag = false;

    public FictionBookCaseAdapter() {
        super(R.layout.adapter_fiction_bookcase);
    }

    public void setEditFlag(boolean editFlag){
        this.editFlag = editFlag;
        // Turning edit mode off resets every bean's select flag to false, so a later edit session
        // starts with nothing selected.
        if (!editFlag){
            for (BookLibraryBean bookLibraryBean:getData()){
                bookLibraryBean.setSelectFlag(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Applies one value to every bean; for example, true marks all rows selected, and
     * notifyDataSetChanged then redraws every icon.
     */
    public void setSelectAll(boolean flag){
        for (BookLibraryBean bookLibraryBean:getData()){
            bookLibraryBean.setSelectFlag(flag);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BookLibraryBean item) {
        ImageLoaderUtils.displayImage((ImageView) helper.getView(R.id.pic_iv), item.getImage_url(), 4);
        helper.setText(R.id.name_tv,item.getTitle())
                .setText(R.id.source_tv,item.getCountry()+" "+item.getAuthor());

        // The row at the last data index swaps add_group for add_btn and add_iv, and every other
        // row does the reverse, which also resets views reused from the last row.
        if (helper.getAdapterPosition() == getData().size()-1){
            helper.setVisible(R.id.add_group,false)
                    .setVisible(R.id.add_btn,true)
                    .setVisible(R.id.add_iv,true);
        }else {
            helper.setVisible(R.id.add_group,true)
                    .setVisible(R.id.add_btn,false)
                    .setVisible(R.id.add_iv,false);
        }

        if (editFlag){
            helper.setVisible(R.id.select_iv,true);
            helper.setImageResource(R.id.select_iv,item.getSelectFlag()?R.drawable.fiction_select_icon:R.drawable.fiction_unselect_icon);
        }else {
            helper.setVisible(R.id.select_iv,false);
        }

        helper.addOnClickListener(R.id.select_iv)
                .addOnClickListener(R.id.add_btn);

        if (TigerApplication.isDarkMode()){
            helper.setTextColor(R.id.name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one_night));
            helper.setTextColor(R.id.source_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_two_night));
        }else {
            helper.setTextColor(R.id.name_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_one));
            helper.setTextColor(R.id.source_tv,TigerApplication.getTigerApplication().getResources().getColor(R.color.text_two));
        }
    }

}
