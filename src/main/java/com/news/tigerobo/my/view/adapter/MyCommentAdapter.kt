/*
 * Shows a list of CommentBean rows through data binding. getItemView inflates each row and stores
 * its binding on the root view's tag, where KtViewHolder reads it back. convert then writes the
 * bean and isMyComment into that binding.
 */
package com.news.tigerobo.my.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.my.model.CommentBean
import com.zallevik.meldanex.tigerobobaselib.utils.KtViewHolder

class MyCommentAdapter(data: List<CommentBean>, var isMyComment:Boolean = true) : BaseQuickAdapter<CommentBean, KtViewHolder>(R.layout.item_my_comment, data) {
    override fun convert(helper: KtViewHolder?, item: CommentBean?) {
        // binding variable ids: 1 = item bean, 4 = isMyComment
        helper?.binding?.setVariable(BR.bean,item)
        helper?.binding?.setVariable(BR.isMyComment,isMyComment)
        // Apply the new values right away so a reused row never shows the previous bean's data for
        // a frame.
        helper?.binding?.executePendingBindings()
        // Taps on these two child views go to the adapter's item-child click listener and are not
        // handled here.
        helper?.addOnClickListener(R.id.like_layout)?.addOnClickListener(R.id.sv_bg)
        // The video icon shows only for type 1; a null item hides it.
        helper?.setVisible(R.id.video_iv,item?.type == 1)
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        return if (binding != null) {
            val view = binding.root
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            view
        } else {
            super.getItemView(layoutResId, parent)
        }
    }
}
