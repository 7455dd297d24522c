/*
 * Shows an article's comment list, loads it through CommentViewModel and mirrors likes, new
 * replies and deletions on the list without reloading it. Click listeners record which row was
 * chosen in currentPosition, mChildPosition, isSecondReply and replayCommentId. The dialogs and
 * the LiveData observers then read that shared state when a reply or delete result arrives. The
 * pager appends pages only while the last page held at least 20 items. initListener uses
 * mCommentAdapter, which only initAdapter assigns, so initData must run before it.
 */
package com.news.tigerobo.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseFragment
import com.news.tigerobo.databinding.FragmentCommentBinding
import com.news.tigerobo.detail.model.ArticleCommentListBean
import com.news.tigerobo.detail.view.adapter.CommentV2Adapter
import com.news.tigerobo.detail.view.dialog.CommentInputDialog
import com.news.tigerobo.detail.viewmodel.CommentViewModel
import com.news.tigerobo.track.YouMengUtils
import com.news.tigerobo.view.dialog.CommonDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.meldanex.tigerobobaselib.utils.KLog

class CommentFragment :
    BaseFragment<FragmentCommentBinding, CommentViewModel>() {

    /**
     * Read from the fragment arguments once. Each value falls back to 0 or false when no arguments
     * were set.
     */
    val type: Int by lazy { arguments?.getInt("type")?:0 }

    val mArticleId:Long by lazy { arguments?.getLong("articleId")?:0 }

    private val mCommentId: Long by lazy { arguments?.getLong("commentId")?:0 }

    /**
     * When true, initAdapter uses dark styling whatever the app theme is.
     */
    private val isVideo:Boolean by lazy { arguments?.getBoolean("boolean")?:false }

    /**
     * Inflated once with no parent and reused for every setEmptyView call. onDestroyView detaches
     * it again.
     */
    private val mEmptyView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.comment_empty_layout, null)
    }

    /**
     * Id sent to CommentInputDialog as the comment being replied to. 0 means a new top-level
     * comment.
     */
    private var replayCommentId: Long = 0L

    private lateinit var mCommentAdapter: CommentV2Adapter

    /**
     * Set only by loadMoreComment and cleared after each list emission. It decides whether a
     * result is appended or replaces the list.
     */
    private var isLoadMore = false

    /**
     * True only while the last page returned 20 or more items.
     */
    private var isLoadMoreEnable = false

    /**
     * Adapter index of the top-level row last acted on. The reply and delete observers use it as
     * their target.
     */
    private var currentPosition = 0

    /**
     * Index inside that row's childList, used only when isSecondReply is true.
     */
    private var mChildPosition: Int = 0

    private var isSecondReply = false

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_comment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The adapter must exist before the request, because the list observer writes into it.
     */
    override fun initData() {
        initAdapter()
        KLog.e("mCommentId ${mCommentId} type ${type}")
        viewModel.requestCommentsNetWork(mArticleId, mCommentId, type)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.commentListLiveData.observe(this) {
            if (it != null) {
                // Stops the load-more indicator for both first loads and appended pages.
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                if (isLoadMore) {
                    mCommentAdapter.addData(it)
                } else {
                    mCommentAdapter.setNewData(it)
                }
                // The empty view is set only when nothing is in the adapter after this page.
                if (mCommentAdapter.data.isEmpty()) {
                    mCommentAdapter.setEmptyView(mEmptyView)
                }
                // For example, a page of 20 keeps paging on, while a page of 13 turns it off, so
                // later onLoadMore calls do nothing.
                isLoadMoreEnable = it.size >= 20
            } else {
                isLoadMoreEnable = false
            }
            isLoadMore = false
            // currentPosition is reset because the rows it indexed may have changed.
            currentPosition = 0

        }

        viewModel.replyListLiveData.observe(viewLifecycleOwner){
            if (it.isNotEmpty()){
                // A first item with a non-zero id and some content counts as new top-level
                // comments, which are inserted at the top. Otherwise its childList holds replies,
                // which are appended to the row at currentPosition.
                if (it[0].commentId!=0L && it[0].content.isNotEmpty()){
                    mCommentAdapter.addData(0,it)
                    if (activity is DetailActivity){
                        (activity as DetailActivity).scrollToComment()
                    }
                    view!!.findViewById<RecyclerView>(R.id.comment_rv).scrollToPosition(0)
                }else{
                    (mCommentAdapter.data[currentPosition] as ArticleCommentListBean.DataBean.CommentListBean).childList.addAll(it[0].childList)
                    mCommentAdapter.notifyItemChanged(currentPosition)
                    // Scrolls to the bottom only when the updated row is the last one, so its new
                    // replies stay visible.
                    if (activity is DetailActivity&&currentPosition==mCommentAdapter.data.size-1){
                        (activity as DetailActivity).scrollToBottom()
                    }
                }
            }
        }

        viewModel.deleteCommentSuccess.observe(
            viewLifecycleOwner
        ) {
            // Removes whatever the last click selected: a child reply at mChildPosition, or the
            // whole row at currentPosition. It relies on no other click changing that state before
            // the result arrives.
            if (isSecondReply){
                (mCommentAdapter.data[currentPosition] as ArticleCommentListBean.DataBean.CommentListBean).childList.removeAt(mChildPosition)
                mCommentAdapter.notifyItemChanged(currentPosition)
            }else{
                mCommentAdapter.data.removeAt(currentPosition)
                mCommentAdapter.notifyItemRemoved(currentPosition)
            }
            if (mCommentAdapter.data.isEmpty()){
                mCommentAdapter.setEmptyView(mEmptyView)
            }
        }

    }

    override fun initListener() {

        //评论列表item点击
        mCommentAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mCommentAdapter.data[position] as ArticleCommentListBean.DataBean.CommentListBean
            // Selecting a top-level row clears isSecondReply, so a later delete removes the whole
            // row.
            replayCommentId = bean.commentId
            currentPosition = position
            isSecondReply = false
            showCommentOperateDialog(bean, isSecondReply)

            val map: MutableMap<String, String> = HashMap()
            map["article_id"] = mArticleId.toString()
            map["comment_id"] = replayCommentId.toString()
            // Analytics event keyed by article and comment id.
            YouMengUtils.YouMengOnEventParams("UMArticleDetailCommentItemClicked", map)
        }

        //评论点赞,回复评论点击
        mCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mCommentAdapter.data[position] as ArticleCommentListBean.DataBean.CommentListBean
            when (view.id) {
                R.id.like -> {
                    // The request carries the old haveSupport value. The local toggle below runs
                    // at once, without waiting for the response.
                    viewModel.requestSupportNetWork(
                        mArticleId,
                        bean.commentId,
                        bean.haveSupport,
                        type
                    )
                    // 本地同步更新点赞状态和点赞数
                    if (bean.haveSupport == 0) {
                        (mCommentAdapter.data[position] as ArticleCommentListBean.DataBean.CommentListBean).haveSupport = 1
                        (mCommentAdapter.data[position] as ArticleCommentListBean.DataBean.CommentListBean).support++
                    }else{
                        (mCommentAdapter.data[position] as ArticleCommentListBean.DataBean.CommentListBean).haveSupport = 0
                        (mCommentAdapter.data[position] as ArticleCommentListBean.DataBean.CommentListBean).support--
                    }
                    mCommentAdapter.notifyItemChanged(position)
                }
                // Replying keeps isSecondReply unchanged and only retargets currentPosition and
                // replayCommentId.
                R.id.replay -> {
                    replayCommentId = bean.commentId
                    currentPosition = position
                    // A non-empty name keeps replayCommentId, so the dialog posts a reply to this
                    // comment.
                    showCommentInputDialog("回复 ${bean.nickname}:")
                    val map: MutableMap<String, String> = HashMap()
                    map["article_id"] = mArticleId.toString()
                    map["comment_id"] = replayCommentId.toString()
                    YouMengUtils.YouMengOnEventParams("UMArticleDetailCommentItemClicked", map)
                }
            }
        }

        // Reports a tapped child reply: pos is the parent row and childPos is the reply's index in
        // its childList.
        mCommentAdapter.setChildListener { pos, bean, childPos ->
            replayCommentId = bean.commentId
            mChildPosition = childPos
            currentPosition = pos
            isSecondReply = true
            KLog.e("replayCommentId ${replayCommentId} mChildPosition ${mChildPosition}")
            showCommentOperateDialog(bean as ArticleCommentListBean.DataBean.CommentListBean, isSecondReply)

            val map: MutableMap<String, String> = HashMap()
            map["article_id"] = mArticleId.toString()
            map["comment_id"] = replayCommentId.toString()
            YouMengUtils.YouMengOnEventParams("UMArticleDetailCommentItemClicked", map)
        }



        //空评论
        mEmptyView.findViewById<TextView>(R.id.safa_tv).setOnClickListener {
            // Called with the default empty name, which resets replayCommentId to 0, so this posts
            // a top-level comment.
            showCommentInputDialog()
            YouMengUtils.YouMengOnEvent("UMArticleDetailCommentEmptyClicked")
        }


        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreComment()
            }

            // Pull-to-refresh does nothing. Only load-more is handled.
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

        })



    }


    private fun initAdapter() {

        // Video mode always uses the dark style.
        val isDark: Boolean = if (isVideo) {
            true
        } else {
            TigerApplication.isDarkMode()
        }

        // Starts with no data. The list observer fills it.
        mCommentAdapter = CommentV2Adapter( null,isDark)
        binding.commentRv.layoutManager = LinearLayoutManager(TigerApplication.getTigerApplication())
        binding.commentRv.adapter = mCommentAdapter
        binding.commentRv.isNestedScrollingEnabled = false
        val itemAnimator = view!!.findViewById<RecyclerView>(R.id.comment_rv).itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The empty view is inflated from one layout, so the night image, background and text
        // colours are applied by hand here.
        if (isDark) {
            val viewById = mEmptyView.findViewById<LinearLayout>(R.id.ship_empty_ll)
            val imageView = viewById.findViewById<ImageView>(R.id.safa_iv)
            imageView.setImageResource(R.drawable.safa_icon_night)
            viewById.setBackgroundColor(resources.getColor(R.color.dark_bg))
            val textView = mEmptyView.findViewById<TextView>(R.id.safa_tv)
            textView.setTextColor(resources.getColor(R.color.text_three_night))
            textView.background = resources.getDrawable(R.drawable.comm_dark_boarder_16dp_bg)
        }

    }

    /**
     * 输入评论
     */
    fun showCommentInputDialog(name:String?="") {
        // With no name, this is a fresh comment rather than a reply, so any id left over from an
        // earlier click is cleared.
        if (name.isNullOrEmpty()) {
            replayCommentId = 0L
        }
        CommentInputDialog(
            type,
            context!!,
            mArticleId,
            replayCommentId,
            viewModel,
            childFragmentManager
        ).showCommentInputDialog(name ?: "")
    }

    /**
     * The bottom sheet's contents come from ShowCommentOperateListener, which gets this fragment,
     * the chosen comment and whether it is a child reply.
     */
    private fun showCommentOperateDialog(
        commentListBean: ArticleCommentListBean.DataBean.CommentListBean,
        isSecond:Boolean
    ){
        CommonDialog.newInstance()
            .setLayoutId(R.layout.dialog_comment_operate)
            .setConvertListener(ShowCommentOperateListener(
                this,
                commentListBean,
                isSecond
            ))
            .setOutCancel(true)
            .setAnimStyle(R.style.BottomUpDialogAnim)
            .setShowBottom(true)
            .show(childFragmentManager)

    }


    /**
     * Sends the same arguments as the first request, so which page comes back depends on the view
     * model. The result is appended because isLoadMore is set first.
     */
    fun loadMoreComment() {
        if (isLoadMoreEnable) {
            isLoadMore = true
            viewModel.requestCommentsNetWork(
                mArticleId,
                mCommentId,
                type
            )
        }
    }

    /**
     * Public accessor for the fragment's view model.
     */
    fun getViewModel(): CommentViewModel {
        return viewModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // mEmptyView outlives the view, so it is removed from the adapter's container here. That
        // leaves it free to be attached again when the view is rebuilt.
        if (mCommentAdapter.emptyView != null) {
            //清除空评论容器中的子view
            val emptyView = mCommentAdapter.emptyView as FrameLayout
            emptyView.removeAllViews()
        }

    }
}
