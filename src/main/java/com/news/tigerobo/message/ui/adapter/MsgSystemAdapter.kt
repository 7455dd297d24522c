/*
 * Shows message rows in a quick-adapter list through data binding. getItemView inflates each row
 * as a binding, and convert puts the message and the translate flag into that binding.
 */
package com.news.tigerobo.message.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.message.model.MsgBean
import com.zallevik.meldanex.tigerobobaselib.utils.KtViewHolder

class MsgSystemAdapter(data: List<MsgBean>,
                       var isTranslate: Boolean = false) :
        BaseQuickAdapter<MsgBean, KtViewHolder>(R.layout.item_msg_system, data) {
    /**
     * Pending bindings run at once, so a recycled row never shows the previous item's data. The
     * two child ids are registered so the item-child click listener fires for them.
     */
    override fun convert(helper: KtViewHolder?, item: MsgBean?) {
        helper?.binding?.setVariable(BR.bean, item)
        helper?.binding?.setVariable(BR.isTranslate, isTranslate)
        helper?.binding?.executePendingBindings()
        helper?.addOnClickListener(R.id.scl_content)?.addOnClickListener(R.id.sv_bg)
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding: ViewDataBinding? = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        // Layouts that have no data-binding root fall back to the adapter's plain inflation.
        if (null == binding) {
            return super.getItemView(layoutResId, parent)
        }
        val view = binding.root
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }
}
