/*
 * Shows a vocabulary notebook screen with two word lists: the words of one article, which load
 * only when type is not MyNewWordNoteBookType, and the user's full word list, which pages by a
 * time cursor. initData sets up the RecyclerViews and sends the first requests. The view model's
 * LiveData observers then fill the adapters, show or hide the section titles and the empty view,
 * and end refresh or load-more. The click listeners store currentPosition and isMyClick before
 * asking to add or cancel a word, and the add/cancel observers read those two fields to choose
 * which row to update.
 */
package com.news.tigerobo.my.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.CommViewModel
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.ActivityNewWordNotebookBinding
import com.news.tigerobo.detail.view.DetailActivity
import com.news.tigerobo.detail.viewmodel.DetailViewModel
import com.news.tigerobo.my.view.adapter.NewWordAdapter
import com.news.tigerobo.track.GrowingIOTrack
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.meldanex.tigerobobaselib.base.AppManager
import com.zallevik.meldanex.tigerobobaselib.utils.KLog
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView
import com.meldanex.baselib.extension.getResColor

class MyNewWordNoteBookActivity : BaseActivity<ActivityNewWordNotebookBinding, DetailViewModel>(), CommTitleBarView.CommTitleBarBackListener {

    companion object{
        const val MyNewWordNoteBookType = "MyNewWordNoteBookType"
        const val ArticleNewWordNoteBookType = "ArticleNewWordNoteBookType"
        /**
         * A null context makes this a no-op. The three extra keys must match the ones the lazy
         * fields read back.
         */
        fun goActivity(context : Context?,type : String?,articleId : Long,id : Long){
            context?.startActivity(Intent(context,MyNewWordNoteBookActivity::class.java).also{
                it.putExtra("type",type)
                it.putExtra("articleId",articleId)
                it.putExtra("id",id)
            })
        }
    }

    override fun initData() {
        super.initData()
        // Only the exact MyNewWordNoteBookType string hides the article section. Any other value,
        // including a null type, requests and shows the article words.
        if( MyNewWordNoteBookType == type){
            findViewById<TextView>(R.id.title_article_tv).visibility = View.GONE
            findViewById<RecyclerView>(R.id.article_new_word_rv).visibility = View.GONE
        }else{
            viewModel?.requestArticleWord(id,articleId,time)
            findViewById<RecyclerView>(R.id.article_new_word_rv).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.article_new_word_rv).adapter = articleNewWordAdapter
        }
        findViewById<RecyclerView>(R.id.all_new_word_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.all_new_word_rv).adapter = myNewWordAdapter
        // The full-list request runs 200 ms after the adapter is attached. Because time is still
        // empty here, it asks for the first page.
        findViewById<RecyclerView>(R.id.all_new_word_rv).postDelayed(Runnable {
            viewModel?.requestMyWords(id,articleId,time)
        },200)

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.wordAddBeanMutableLiveData?.observe(this, Observer {
            if(it != null){
                // The reply carries no row index, so the row comes from the last click:
                // currentPosition in whichever adapter isMyClick names. isCancel false marks the
                // word as saved, which is why the next click on that row cancels it.
                if(isMyClick){
                    myNewWordAdapter.data[currentPosition].isCancel = false
                    myNewWordAdapter.notifyItemChanged(currentPosition)
                }else{
                    articleNewWordAdapter.data[currentPosition].isCancel = false
                    articleNewWordAdapter.notifyItemChanged(currentPosition)
                }

            }
        })

        // Unlike the add observer, this one updates the row without checking for a null payload.
        viewModel?.wordCancelMutableLiveData?.observe(this, Observer {
            if(isMyClick){
                myNewWordAdapter.data[currentPosition].isCancel = true
                myNewWordAdapter.notifyItemChanged(currentPosition)
            }else{
                articleNewWordAdapter.data[currentPosition].isCancel = true
                articleNewWordAdapter.notifyItemChanged(currentPosition)
            }

        })

        viewModel?.myWordListMutableLiveData?.observe(this, Observer {
            // A refresh replaces the list and a load-more appends to it. Either way, the matching
            // spinner is stopped first.
            if(isRefresh){
                binding!!.refreshLayout.finishRefresh()
                myNewWordAdapter.setNewData(it)
            }else{
                binding!!.refreshLayout.finishLoadMore()
                myNewWordAdapter.addData(it)
            }
            if(myNewWordAdapter.data.isNotEmpty()){
                // The last loaded item's time becomes the cursor for the next load-more. For
                // example, after a first page of 20 words, the next request passes the time of
                // word 20.
                time = myNewWordAdapter.data[myNewWordAdapter.data.size - 1].time
                findViewById<TextView>(R.id.title_all_tv).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.title_all_tv).visibility = View.GONE
            }
                // A page shorter than 20 counts as the end. For example, 13 words sets
                // no-more-data and turns load-more off. A null list leaves load-more on.
                if(it != null && it.size < 20){
                    KLog.e("it != null")
                    binding!!.refreshLayout.setNoMoreData(true)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                }
            // The empty view appears only when both lists are empty. It is attached to the
            // full-list adapter, with its image pushed 200 dp down.
            if(articleNewWordAdapter.data.isEmpty() && myNewWordAdapter.data.isEmpty()){
                val view = emptyView
                val imageView = view.findViewById<ImageView>(R.id.empty_iv)
                val textView = view.findViewById<TextView>(R.id.comm_tips)
                textView.text = getString(R.string.my_word_list_emty)
                val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = ScreenUtils.dip2px(200f).toInt()
                imageView.layoutParams = layoutParams
                myNewWordAdapter.setEmptyView(view)
            }
        })
        // The article list is always replaced, never appended, and its title follows whether it
        // has any rows.
        viewModel?.articleWordListMutableLiveData?.observe(this, Observer {
            articleNewWordAdapter.setNewData(it)
            if(articleNewWordAdapter.data.size == 0){
                findViewById<TextView>(R.id.title_article_tv).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.title_article_tv).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Written by both click listeners and read by the add/cancel observers. A second click before
     * the first reply arrives redirects that reply to the newer row.
     */
    private var currentPosition = 0

    private var isRefresh = true

    //文章ID
    private val articleId : Long by lazy {
        // Falls back to 0 when the extra is missing.
        intent.getLongExtra("articleId",0)
    }

    private val type : String? by lazy {
        intent.getStringExtra(("type"))
    }

    private val id : Long by lazy {
        intent.getLongExtra("id",0)
    }

    /**
     * The paging cursor. An empty string means the first page.
     */
    private var time = ""

    /**
     * Both adapters get the same view model. The cast throws if it is not a CommViewModel.
     */
    private val myNewWordAdapter : NewWordAdapter by lazy {
        NewWordAdapter(this.viewModel as CommViewModel)
    }

    private val articleNewWordAdapter : NewWordAdapter by lazy {
        NewWordAdapter(this.viewModel as CommViewModel)
    }

    /**
     * True when the last click came from the full list, false when it came from the article list.
     */
    private var isMyClick = true

    override fun initListener() {
        super.initListener()
        myNewWordAdapter.setOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            isMyClick = true
            var wordBean = myNewWordAdapter.data[position]
            when(view.id){
                R.id.jump_origin_tv ->{
                    // Any open DetailActivity is closed before a fresh one opens on the word's
                    // article, so only one detail screen stays in the stack.
                    AppManager.getAppManager().finishActivity(DetailActivity::class.java)
                    DetailActivity.goAcitivty(
                        this,
                        wordBean.batchNumber,
                        wordBean.articleId,
                        false
                    )
                }

                R.id.new_word_sv ->{
                    trackClick("wordbank_add_action")
                    // Toggles the saved state. A saved word is cancelled by its id, and a
                    // cancelled word is added again from its stored fields.
                    if(!wordBean.isCancel){
                        viewModel?.requestWordCancel(wordBean.id)
                    }else{
                        viewModel?.requestWordAdd(wordBean.articleId,wordBean.word,wordBean.explain,wordBean.voice,wordBean.phonetic, wordBean.usVoice , wordBean.usPhonetic)
                    }

                }
            }


        }

        // Mirrors the full-list listener but sets isMyClick to false, so replies update this
        // adapter.
        articleNewWordAdapter.setOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            isMyClick = false
            var wordBean = articleNewWordAdapter.data[position]
            when(view.id){
                R.id.jump_origin_tv ->{
                    AppManager.getAppManager().finishActivity(DetailActivity::class.java)
                    DetailActivity.goAcitivty(
                        this,
                        wordBean.batchNumber,
                        wordBean.articleId,
                        false
                    )
                }

                R.id.new_word_sv ->{
                    trackClick("wordbank_add_action")
                    if(!wordBean.isCancel){
                        viewModel?.requestWordCancel(wordBean.id)
                    }else{
                        viewModel?.requestWordAdd(wordBean.articleId,wordBean.word,wordBean.explain,wordBean.voice,wordBean.phonetic,wordBean.usVoice , wordBean.usPhonetic)
                    }
                }
            }
        }
        findViewById<CommTitleBarView>(R.id.comm_title_bar).setCommTitleBarBackListener(this)

        binding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Continues from the cursor set by the last loaded page.
                isRefresh = false
                viewModel?.requestMyWords(id,articleId,time)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                // Clears the cursor before any request so both reloads start from the first page.
                // The article list reloads only for ArticleNewWordNoteBookType.
                time = ""
                if(type == ArticleNewWordNoteBookType){
                    viewModel?.requestArticleWord(id,articleId,time)
                }
                viewModel?.requestMyWords(id,articleId,time)
            }
        })

    }
    /**
     * Sends the event both to GrowingIO and to the view model, with a fixed "test" label and 2 as
     * the third argument.
     */
    private fun trackClick(trackKey: String){
        GrowingIOTrack.track(trackKey)
        viewModel?.getTranckEvent("test", trackKey, 2)
    }

    override fun backListener(v: View?) {
        finish()
    }
    /**
     * In dark mode, sets night colors on the title bar and status bar. Both modes set the
     * binding's isDark flag, and on API 21+ both set the navigation bar color.
     */
    override fun updateDarkMode() {
        if (TigerApplication.isDarkMode()) {
            findViewById<CommTitleBarView>(R.id.comm_title_bar).setBackgroundColor(
                resources.getColor(
                    R.color.bg_one_night
                )
            )
            findViewById<CommTitleBarView>(R.id.comm_title_bar).setBackIcon(R.drawable.dark_general_back_icon)
            findViewById<CommTitleBarView>(R.id.comm_title_bar).setTitleTextColor(
                resources.getColor(
                    R.color.dark_comm_title_bar
                )
            )
            StatusBarUtil.setStatusBarTextColorDark(
                this,
                false,
                resources.getColor(
                    R.color.bg_two_night
                )
            )
            binding?.setVariable(BR.isDark, true)
        } else {
            binding?.setVariable(BR.isDark, false)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = getResColor(R.color.dark_bg)
        }
    }
    /**
     * Supplies the layout that BaseActivity inflates for this binding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_word_notebook
    }

    /**
     * Tells BaseActivity which binding variable receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
