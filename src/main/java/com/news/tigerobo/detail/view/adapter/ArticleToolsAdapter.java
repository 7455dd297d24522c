/*
 * Builds every row in code instead of inflating a layout. super(0) passes no layout id,
 * getItemView returns a new styled TextView, and convert then sets that view's text to the menu
 * item's name.
 */
package com.news.tigerobo.detail.view.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.ui.fiction.model.ToolMenuList;

/**
 * 文章选中文字后的工具条：复制、划线、批注、翻译、分享等，每项一个文字按钮
 */
public class ArticleToolsAdapter extends BaseQuickAdapter<ToolMenuList.MenusBean, BaseViewHolder> {

    public ArticleToolsAdapter() {
        super(0);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, parent.getResources().getDisplayMetrics())));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setBackgroundColor(0xE6242A32);
        return textView;
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolMenuList.MenusBean item) {
        ((TextView) helper.itemView).setText(item.getName());
    }
}
