/*
 * Binds category sections, each with a name and a nested three-column grid of its channels. The
 * edit flag set through setEdit is copied into every nested adapter when the section binds. In
 * edit mode, tapping a nested channel passes it to the MoreChannelAdd callback and removes it from
 * that section's grid.
 */
package com.news.tigerobo.home.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.home.model.CategoryParentBean;
import com.news.tigerobo.home.model.CateryBean;

public class MoreChannelAdapter extends BaseQuickAdapter<CategoryParentBean, BaseViewHolder> {

    /**
     * May be null; taps then do nothing even in edit mode.
     */
    private MoreChannelAdd moreChannelAdd;
    private boolean editFlag = false;


    public MoreChannelAdapter() {
        super(R.layout.item_channel_view);
    }

    public void setMoreChannelAdd(MoreChannelAdd moreChannelAdd) {
        this.moreChannelAdd = moreChannelAdd;
    }

    public void setEdit(boolean editFlag) {
        this.editFlag = editFlag;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryParentBean item) {

        helper.setText(R.id.category_name_tv, item.getName());
        // Each bind builds a new vertical three-span layout manager and a new nested adapter. The
        // rebind that setEdit triggers therefore rebuilds each grid with the current edit flag.
        RecyclerView recyclerView = helper.getView(R.id.category_rv);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        MoreChannelItemAdapter moreChannelItemAdapter = new MoreChannelItemAdapter();
        recyclerView.setAdapter(moreChannelItemAdapter);
        moreChannelItemAdapter.setNewData(item.getList());
        moreChannelItemAdapter.setEdit(editFlag);
        moreChannelItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads this adapter's current flag when the tap happens, not the value captured
                // at bind time.
                if (!editFlag) return;
                // The bounds check guards against a position outside the section's list.
                if (moreChannelAdd != null &&
                        item.getList() != null &&
                        item.getList().size() > position &&
                        position >= 0){
                    // The channel is fetched before removal so the callback receives the tapped
                    // item. It is then removed from the nested adapter so it leaves this grid.
                    moreChannelAdd.onChannelAdd(item.getList().get(position));
                    moreChannelItemAdapter.remove(position);
                }
            }
        });
    }

    /**
     * Receives each channel picked for adding while edit mode is on.
     */
    public interface MoreChannelAdd{
        void onChannelAdd(CateryBean cateryBean);
    }
}
