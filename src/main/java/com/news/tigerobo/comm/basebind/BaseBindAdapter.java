/*
 * Inflates each list item through data binding and stores the binding on the item view's tag under
 * R.id.BaseQuickAdapter_databinding_support. BaseBindHolder.getBinding later reads it back from
 * that same tag, so both classes must use the same id.
 */
package com.news.tigerobo.comm.basebind;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.R;

import java.util.List;

/**
 * 用数据绑定布局的列表适配器：每项的绑定放在 itemView 的标签里
 */
public abstract class BaseBindAdapter<T> extends BaseQuickAdapter<T, BaseBindHolder> {

    public BaseBindAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null when the layout has no data-binding layout tag; such items
        // fall back to plain inflation and carry no binding on the tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
