/*
 * ViewHolder whose binding is read from the item view's tag on each access. It is null when the
 * tag is missing or is not a ViewDataBinding.
 */
package com.zallevik.meldanex.tigerobobaselib.utils

import android.view.View

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseViewHolder
import com.zallevik.meldanex.tigerobobaselib.R

/**
 * 列表的 ViewHolder，binding 为适配器放在 itemView 标签里的数据绑定
 */
class KtViewHolder(view: View) : BaseViewHolder(view) {

    val binding: ViewDataBinding?
        get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as? ViewDataBinding
}
