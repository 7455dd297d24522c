/*
 * Shows a list of NotationBean rows through data binding, the same way as the comment list. Each
 * row's title and notation text start collapsed (3 and 4 lines). A tap first expands text that is
 * longer than that, and a later tap opens the linked article or fiction chapter. Expand state and
 * measured line counts live on the bean itself, so a reused row shows the same state again. Each
 * navigation is also reported to GrowingIO and to the optional view model.
 */
package com.news.tigerobo.my.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.detail.view.DetailActivity
import com.news.tigerobo.history.model.NotationBean
import com.news.tigerobo.my.viewmodel.MyCommentViewModel
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity
import com.zallevik.meldanex.tigerobobaselib.utils.KtViewHolder

class MyNotationAdapter(var viewModel: MyCommentViewModel?, data: MutableList<NotationBean>, var isMyComment: Boolean = true) : BaseQuickAdapter<NotationBean, KtViewHolder>(R.layout.item_my_notation, data) {
    override fun convert(helper: KtViewHolder, item: NotationBean) {
        // binding variable ids: 1 = item bean, 4 = isMyComment
        helper.binding?.setVariable(BR.bean, item)
        helper.binding?.setVariable(BR.isMyComment, isMyComment)
        helper.binding?.executePendingBindings()
        helper.addOnClickListener(R.id.sv_bg)

        titleExpand(helper,item)
        contentExpand(helper,item)

    }

    /**
     * A null binding means the layout is not a data-binding layout, so the row falls back to the
     * base adapter's plain inflation.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        return DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
                ?.let { binding ->
                    binding.root.also {
                        it.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
                    }
                }
                ?: super.getItemView(layoutResId, parent)
    }


    /**
     * Lines are measured at full length first, then the title is clamped to 3 unless the bean is
     * already expanded.
     */
    private fun titleExpand(helper: KtViewHolder,item: NotationBean){
        val textTv = helper.getView<TextView>(R.id.tv_title)
        textTv.setMaxLines(Integer.MAX_VALUE)
        textTv.setText(item.abstract)
        // The Layout exists only after the TextView has been measured, so the line count is read
        // in a posted runnable. If the layout is still null, the row keeps full height and no
        // click listener is set.
        textTv.post(Runnable {
            val layout = textTv.getLayout() ?: return@Runnable
            val lines = layout.lineCount
            // 0 means not yet measured. The first full-length count is kept, so a later rebind
            // cannot replace it with a count taken from clamped text.
            if (item.lineCountTitle == 0) {
                item.lineCountTitle = lines
            }
            if (item.expandFlagTitle) { //展开
                textTv.setMaxLines(Integer.MAX_VALUE)
            } else {
                textTv.setMaxLines(3)
            }
            textTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    // For example, a 5-line title: the first tap expands it and the second tap
                    // calls jump. A 2-line title jumps on the first tap.
                    if (item.lineCountTitle > 3 && !item.expandFlagTitle) {
                        textTv.setMaxLines(Integer.MAX_VALUE)
                        item.expandFlagTitle = true
                    } else {
                        jump(helper,item)
                    }

                }
            })
        })
    }

    /**
     * Same flow as the title, but the notation is clamped to 4 lines.
     */
    private fun contentExpand(helper: KtViewHolder,item: NotationBean){
        val textTv = helper.getView<TextView>(R.id.notation_tv)
        textTv.setMaxLines(Integer.MAX_VALUE)
        textTv.setText(item.content)
        textTv.post(Runnable {
            val layout = textTv.getLayout() ?: return@Runnable
            val lines = layout.lineCount
            if (item.lineCountNotation == 0) {
                item.lineCountNotation = lines
            }
            if (item.expandFlagNotation) { //展开
                textTv.setMaxLines(Integer.MAX_VALUE)
            } else {
                textTv.setMaxLines(4)
            }
            textTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    // Expanding is one-way: once expanded, every tap navigates, and nothing here
                    // collapses the text again.
                    if (item.lineCountNotation > 4 && !item.expandFlagNotation) {
                        textTv.setMaxLines(Integer.MAX_VALUE)
                        item.expandFlagNotation = true
                    } else {
                      jump(helper,item)
                    }

                }
            })
        })
    }

    fun jump(helper: KtViewHolder,item: NotationBean){
        // Only asset types 0 (article) and 4 (fiction chapter) navigate; any other value does
        // nothing, not even tracking.
        when(item.asset_type){
             0->{
                 trackClick("my_thought_notation_detail_action",item.article_info.article_id)
                  DetailActivity.goAcitivty(helper.itemView.context, 0L, item.article_info.article_id,false)
             }

             4->{
                 trackClick("my_thought_notation_detail_action",item.book_info.chapter_id)
                 FictionChapterDetailActivity.goActivity(
                     helper.itemView.context,
                     item.book_info.chapter_id,false
                 )
             }
        }
    }

    /**
     * The id is sent as a string both times. The view-model event is skipped when viewModel is
     * null.
     */
    private fun trackClick(trackKey: String, id: Long) {
        GrowingIOTrack.track(trackKey, "id", id.toString())
        viewModel?.getTranckEvent("test", trackKey, 2, "id", id.toString())
    }


}
