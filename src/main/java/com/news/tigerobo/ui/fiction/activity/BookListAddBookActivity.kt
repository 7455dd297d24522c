/*
 * Lets the user pick books from a paged library list or from search results, then returns the
 * picked books as the activity result. The picks start from book ids passed in through the intent.
 * The selection is kept in two parallel collections that the toggle handler and the library
 * observer keep in step: bookList holds the beans and bookIdsList holds the ids as strings.
 * initData loads the first page, initListener wires paging, search, taps and the select toggle,
 * and initViewObservable fills the adapter and re-marks books that are already chosen. The
 * title-bar menu starts disabled; the toggle handler enables it while any loaded row is selected,
 * and tapping it returns bookList.
 */
package com.news.tigerobo.ui.fiction.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.ActivityBookListAddBookBinding
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.ui.fiction.adapter.BookListAddBookAdapter
import com.news.tigerobo.ui.fiction.model.BookLibraryBean
import com.news.tigerobo.ui.fiction.model.BooksBean
import com.news.tigerobo.ui.fiction.viewmodel.FictionViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.meldanex.tigerobobaselib.utils.KLog
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_book_list_add_book.*

import org.json.JSONException
import org.json.JSONObject

class BookListAddBookActivity : BaseActivity<ActivityBookListAddBookBinding, FictionViewModel>() ,CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener,View.OnClickListener {
    /**
     * Set to true by the first submitted search and never reset here, so later refresh and
     * load-more calls repeat the search instead of paging the library.
     */
    private var typeSearFlag = false
    private val bookListAddBookAdapter: BookListAddBookAdapter by lazy { BookListAddBookAdapter() }
    /**
     * One-based page number used only by the library request; search requests are not sent a page.
     */
    private var page = 1
    /**
     * Must be set before each request, because both observers read it to decide between finishing
     * a refresh and replacing rows, or finishing a load-more and appending rows.
     */
    private var isRefresh = true
    /**
     * Ids of chosen books as strings, seeded from the caller. It can hold ids of books that are
     * not loaded yet, and it is checked against every page that arrives.
     */
    private var bookIdsList= ArrayList<String>()
    /**
     * Beans of the chosen books, in the order they were added; this is what menuListener sends
     * back.
     */
    var bookList: MutableList<BookLibraryBean> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int {
       return R.layout.activity_book_list_add_book
    }

    override fun initVariableId(): Int {
        // data-binding variable id
        return 6
    }

    override fun initData() {
        super.initData()
        // The caller must put a string ArrayList under "data".
        bookIdsList = intent.getStringArrayListExtra("data") as ArrayList<String>
        // Dimmed and disabled until the user selects a row.
        binding.commTitleBar.menuView.alpha=0.5f
        binding.commTitleBar.menuView.isEnabled=false
        book_rv.layoutManager = LinearLayoutManager(this)
        book_rv.adapter = bookListAddBookAdapter
        getData()
    }

    /**
     * In search mode the request uses whatever text is in the box now, not the text that was
     * submitted. Library mode asks for pages of 200.
     */
    private fun getData(){
        if (typeSearFlag){
            viewModel.getSearchBookData(search_edit.text.toString(), 3,isRefresh)
        }else{
            viewModel.getBookLibraryList(page,200)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.commTitleBar.setCommTitleBarBackListener(this)
        binding.commTitleBar.setCommTitleBarMenuListener(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                // Page is bumped before the request, so after the first load (page 1) the library
                // call fetches page 2.
                page += 1
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                isRefresh = true
                getData()
            }
        })
        search_edit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Accepts both the IME search key and an unspecified action, which a hardware
                // Enter key reports. Every editor action is consumed because the method returns
                // true.
                if (actionId == IME_ACTION_UNSPECIFIED || actionId == IME_ACTION_SEARCH) {
                    typeSearFlag = true
                    isRefresh = true
                    // A search always starts as a refresh, so its results replace the current
                    // rows.
                    viewModel.getSearchBookData(v.text.toString(), 3,isRefresh)
                    GrowingIOTrack.track("home_novel_booklistedit_addbooks_search_action","content",v.text.toString())
                    viewModel.getTranckEvent("test","home_novel_booklistedit_addbooks_search_action",2,"content",v.text.toString())
                }
                return true
            }
        })

        bookListAddBookAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, out BaseViewHolder>,
                view: View,
                position: Int
            ) {
                FictionBookDetailActivity.goAcitivty(this@BookListAddBookActivity, (bookListAddBookAdapter.data[position] as BookLibraryBean).id, true)
            }
        })
        bookListAddBookAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, out BaseViewHolder>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.select_iv -> {
                        (bookListAddBookAdapter.data[position] as BookLibraryBean).selectFlag=!(bookListAddBookAdapter.data[position] as BookLibraryBean).selectFlag;
                        if ((bookListAddBookAdapter.data[position] as BookLibraryBean).selectFlag){
                            bookList.add(bookListAddBookAdapter.data[position] as BookLibraryBean)
                            bookIdsList.add((bookListAddBookAdapter.data[position] as BookLibraryBean).id.toString())
                        }else {
                          // Matches by id rather than by object, because the same book can arrive
                          // as a new bean after a reload or a new search; -1 means it was not
                          // found in bookList.
                          var   remove :Int=-1;
                            for((index,value) in bookList.withIndex()){
                                if (value.id==(bookListAddBookAdapter.data[position] as BookLibraryBean).id){
                                    remove = index
                                    bookIdsList.remove((bookListAddBookAdapter.data[position] as BookLibraryBean).id.toString())
                                }
                            }
                            if (remove!=-1)
                         bookList.removeAt(remove)
                        }

                        bookListAddBookAdapter.notifyItemChanged(position)
                        // A forEach lambda cannot break. return@out leaves the whole block at the
                        // first selected row and skips the disable steps; if no loaded row is
                        // selected, control falls through and the menu is dimmed.
                        run out@{
                            bookListAddBookAdapter.data.forEach {
                                if ((it as BookLibraryBean).selectFlag) {
                                    binding.commTitleBar.menuView.alpha=1f
                                    binding.commTitleBar.menuView.isEnabled=true
                                    return@out
                                }
                            }
                            binding.commTitleBar.menuView.alpha=0.5f
                            binding.commTitleBar.menuView.isEnabled=false
                        }
                    }
                }
            }
        })

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Search results: the loading indicator matching the request kind is always stopped first,
        // even when the response is null.
        viewModel.searchBookListBeanMutableLiveData.observe(this, { searchBookListBean ->
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            // A null response clears the rows only on refresh; on load-more the rows already shown
            // are kept.
            if (searchBookListBean == null || searchBookListBean.lists == null) {
                if (isRefresh) {
                    bookListAddBookAdapter.setNewData(null)
                }
            } else {
                searchBookListBean.lists?.forEach {
                    // Marks results that are already chosen, so a new search still shows earlier
                    // picks as selected.
                    if (bookIdsList.contains(it.id.toString())) {
                        KLog.e(" ====")
                        it.selectFlag=true
                    }
                }
                if (isRefresh) {
                    bookListAddBookAdapter.setNewData(searchBookListBean.lists)
                } else {
                    bookListAddBookAdapter.addData(searchBookListBean.lists!!)
                }
            }

            // A page with fewer than 10 results counts as the last one; for example, 7 results
            // turn off load-more.
            if (searchBookListBean != null && searchBookListBean.lists != null && searchBookListBean.lists!!.size < 10) {
                binding.refreshLayout.setNoMoreData(true)
            }

            // Shows the empty view whenever the adapter ends up with no rows, including after a
            // null refresh.
            if (bookListAddBookAdapter.data.size == 0) {
                bookListAddBookAdapter.setEmptyView(getEmptyView())
            }

        })

        // Library pages: stops the matching indicator, then marks and shows the page.
        viewModel.bookCaseListBeanLiveData.observe(this, { bookCaseListBean ->
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            if (bookCaseListBean != null) {
                bookCaseListBean.list?.forEach {
                    if (bookIdsList.contains(it.id.toString())) {
                        KLog.e(" ====")
                        it.selectFlag=true
                        // Books that were chosen before arrive here only as ids. This adds each
                        // one's bean to bookList once, checked by id, so the menu can return it.
                        if (bookList.none { book -> book.id == it.id }) bookList.add(it)
                    }
                }
                if (isRefresh) {
                    bookListAddBookAdapter.setNewData(bookCaseListBean.list)
                } else {
                    bookListAddBookAdapter.addData(bookCaseListBean.list!!)
                }
            }

            // The server's hasmore flag, not the page size, ends load-more for library paging.
            if (bookCaseListBean != null && !bookCaseListBean.hasmore) {
                binding.refreshLayout.setNoMoreData(true)
            }
        })
    }

    override fun backListener(v: View) {
        finish()
    }

    /**
     * Builds the list of chosen ids for two tracking calls, then puts bookList into the result
     * under "data", wrapped in BooksBean and sent as Serializable, with RESULT_OK.
     */
    override fun menuListener(v: View) {
        val list = ArrayList<Long>()
        bookList.forEach {
            list.add(it.id)
        }
        var json = JSONObject()
        try {
            json.put("ids",list)
        }catch (e:JSONException) {
            e.printStackTrace()
        }
        GrowingIOTrack.track("home_novel_booklistedit_addbooks_books_action",json)
        var map =HashMap<String,Any?>()
        map["ids"]=list;
        viewModel.getTranckEvent("test","home_novel_booklistedit_addbooks_books_action",2,map)
        val intent = Intent()
        intent.putExtra("data",BooksBean(bookList) as Serializable )
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    override fun onClick(v: View?) {
       when(v?.id){

       }
    }

    /**
     * Only the dark branch changes colours here; in light mode nothing is set beyond what the
     * superclass does.
     */
    override fun updateDarkMode() {
        super.updateDarkMode()
        if (TigerApplication.isDarkMode()) {
            binding.maskBg.visibility = View.VISIBLE
            binding.commTitleBar.setBackgroundColor(this.resources.getColor(R.color.dark_bg))
            binding.commTitleBar.setBackIcon(R.drawable.top_close_icon_night)
            binding.commTitleBar.setTitleTextColor(this.resources.getColor(R.color.dark_comm_title_bar))
            binding.commTitleBar.setMenuTextColor(this.resources.getColor(R.color.dark_comm_title_bar))
            binding.rootView.setBackgroundColor(this.resources.getColor(R.color.dark_bg))
            StatusBarUtil.setStatusBarTextColorDark(
                this, false,
                this.resources.getColor(R.color.dark_bg)
            )
            binding.searchEditSv.setSv_fillColor(this.resources.getColor(R.color.bg_two_night))
            binding.searchEdit.setHintTextColor(this.resources.getColor(R.color.dark_tab_text_select))
            binding.searchEdit.setTextColor(this.resources.getColor(R.color.text_one_night))
        }
    }
}
