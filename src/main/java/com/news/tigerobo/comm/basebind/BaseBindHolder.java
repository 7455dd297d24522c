/*
 * Item holder that reads back the binding BaseBindAdapter stored on its item view's tag.
 */
package com.news.tigerobo.comm.basebind;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;

/**
 * 列表项的 ViewHolder，带该项布局的数据绑定
 */
public class BaseBindHolder extends BaseViewHolder {

    public BaseBindHolder(View view) {
        super(view);
    }

    /**
     * Null when the view was inflated without data binding; the cast needs the tag to hold a
     * ViewDataBinding.
     */
    public ViewDataBinding getBinding() {
        return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
