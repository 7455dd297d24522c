/*
 * Shows a single book list and lets the user open its books, edit the list or share it. The list
 * id comes from the launching Intent and is passed to viewModel.getBooklistDetail. The result
 * arrives through bookListDeatailBeanLiveData, and its observer fills the title, the description
 * and the recycler. The observer also caches the bean in bookListDetailBean, which the share menu,
 * the edit button and the error dialog read later. An RxBus subscription made in initData repeats
 * the request when a matching event arrives, and onDestroy removes that subscription from
 * RxSubscriptions.
 */
package com.news.tigerobo.ui.fiction.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.ActivityBookListDetailBinding
import com.news.tigerobo.ui.fiction.adapter.FictionLibraryAdapter
import com.news.tigerobo.ui.fiction.model.BookLibraryBean
import com.news.tigerobo.ui.fiction.model.BookListDeatailBean
import com.news.tigerobo.ui.fiction.viewmodel.FictionViewModel
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils
import com.news.tigerobo.view.dialog.BaseDialog
import com.news.tigerobo.view.dialog.CommonDialog
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions
import com.zallevik.meldanex.tigerobobaselib.utils.KLog
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class BookListDetailActivity : BaseActivity<ActivityBookListDetailBinding, FictionViewModel>(), CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener, View.OnClickListener {

    private val fictionLibraryAdapter: FictionLibraryAdapter by lazy { FictionLibraryAdapter() }
    /**
     * Read lazily from the "id" extra. If the extra is missing it defaults to 0, and that 0 is
     * sent to getBooklistDetail unchanged.
     */
    private val bookListId: Long by lazy { intent.getLongExtra("id",0) }
    private var  disposable: Disposable?=null
     /**
      * Stays null until the observer receives the first non-null detail. While it is null,
      * menuListener shows the error dialog and the edit screens get a null "data" extra.
      */
     var bookListDetailBean: BookListDeatailBean?=null


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_book_list_detail
    }

    override fun initVariableId(): Int= BR.viewModel


    override fun initData() {
        super.initData()
        // The bus subscription is made before the first request, so a reload event that arrives at
        // any point after this line triggers a new fetch.
        rxBusSubscriptions()
        fictionLibraryAdapter.setCommentVisible(false)
        viewModel.getBooklistDetail(bookListId)
        findViewById<RecyclerView>(R.id.book_rv).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.book_rv).adapter=fictionLibraryAdapter

    }

    override fun initListener() {
        super.initListener()
        binding.commTitleBar.setCommTitleBarBackListener(this)
        binding.commTitleBar.setCommTitleBarMenuListener(this)
        findViewById<TextView>(R.id.edit_tv).setOnClickListener(this)
        // Each row is cast to BookLibraryBean, so the adapter's data must hold only that type.
        // When last_read_chapter_id is nonzero, reading resumes at that chapter; when it is 0, the
        // book's detail page opens using the row id instead.
        fictionLibraryAdapter.setOnItemClickListener { adapter, view, position ->
            val id = (adapter.data[position] as BookLibraryBean).id
            val last_read_chapter_id = (adapter.data[position] as BookLibraryBean).last_read_chapter_id
            if (last_read_chapter_id != 0L) {
                FictionChapterDetailActivity.goActivity(this, last_read_chapter_id, false)
            } else {
                FictionBookDetailActivity.goAcitivty(this, id, false)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Null emissions are ignored, so the last cached bean and the views it filled stay as they
        // were.
        viewModel.bookListDeatailBeanLiveData.observe(this, Observer {
            if (it!=null){
                bookListDetailBean=it
                findViewById<CommTitleBarView>(R.id.comm_title_bar).titleView.text=it.name
                // A null brief and an empty brief both count as empty here, and in either case the
                // description view is hidden.
                if (TextUtils.isEmpty(it.brief)) {
                    findViewById<TextView>(R.id.desc_tv).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.desc_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.desc_tv).text=it.brief
                }
                fictionLibraryAdapter.setNewData(it.books)
                // This must run after setNewData, because setEmptyView decides what to show from
                // the adapter's current data size.
                setEmptyView()
                // With no books the share icon is only dimmed to half opacity. Taps still reach
                // menuListener, which then shows the error dialog instead of sharing.
                if (it.books==null||it.books.isNullOrEmpty()){
                    binding.commTitleBar.menuView.alpha=0.5f
                }else{
                    binding.commTitleBar.menuView.alpha=1f
                }
            }
        })
    }

    /**
     * When the adapter has no rows, a fresh empty layout is inflated on every call, recoloured for
     * dark mode, and installed while the tips line is hidden. When the adapter has rows, the tips
     * line is shown again.
     */
    private fun setEmptyView() {
        if (fictionLibraryAdapter.data.size == 0) {
            KLog.e("setEmptyView")
            val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_book_list, null)
            if (TigerApplication.isDarkMode()) {
                emptyView.findViewById<TextView>(R.id.nodata_tv).setTextColor(resources.getColor(R.color.text_three_night))
                emptyView.findViewById<TextView>(R.id.description).setTextColor(resources.getColor(R.color.text_three_night))
            }
            fictionLibraryAdapter.emptyView = emptyView
            findViewById<TextView>(R.id.tips).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
        }
    }

    override fun backListener(v: View?) {
        finish()
    }

    override fun menuListener(v: View?) {
        // The first clause is true for a null bean as well as for null books. This means the
        // second clause runs only when books is non-null, and it catches an empty list.
        if (bookListDetailBean?.books==null || bookListDetailBean?.books?.isNullOrEmpty()!!){
            showShareErrorDialog()
            return
        }
        // The share uses the list's name, id and cover image. When the brief is empty, a fixed
        // default sentence is used as the share description.
        bookListDetailBean?.let { bean->
            ShowShareDetailDialogUtils.showShareBookListDialog(this,bookListDetailBean?.name,if (TextUtils.isEmpty(bookListDetailBean?.brief)) "我创建了一个书单，分享给你看看～" else bookListDetailBean?.brief,bookListDetailBean!!.id,viewModel,bookListDetailBean?.cover_img)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.edit_tv->{
                // The edit screen receives the cached bean under the "data" key.
                val intent=Intent(this,BookListCreateActivity::class.java)
                intent.putExtra("data",bookListDetailBean)
                startActivity(intent)
            }
        }
    }

    private fun rxBusSubscriptions() {
        disposable= RxBus.getDefault().toObservable(CommRxBusBean::class.java)
            .subscribe(object : Consumer<CommRxBusBean>{
                // Null events are skipped. Among the rest, only code 48 reloads the detail with
                // the same bookListId, and every other code is ignored.
                override fun accept(commRxBusBean: CommRxBusBean?) {
                    commRxBusBean?.let {
                        // reload the list when this bus event arrives
                        when (it.code) {
                            48 -> viewModel.getBooklistDetail(bookListId)
                        }
                    }
                }
            })
        // The disposable is registered here so that onDestroy can remove it again.
        RxSubscriptions.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxSubscriptions.remove(disposable)

    }


    /**
     * The dialog shows a single confirm button because the cancel view is hidden. Confirming opens
     * the same edit screen with the cached bean, just as the edit button does, and then dismisses
     * the dialog.
     */
    private fun showShareErrorDialog() {
        val commonDialog= CommonDialog.newInstance()
            .setLayoutId(R.layout.dialog_book_list_create_back)
            .setConvertListener(object : BaseDialog.ViewConvertListener{
                override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
                    holder.setText(R.id.comm_title_tv,getString(R.string.tips))
                    holder.setText(R.id.sub_title_tv,getString(R.string.add_books_share))
                    holder.getView<TextView>(R.id.cancel_tv).visibility=View.GONE
                    holder.setText(R.id.sure_tv,getString(R.string.alright))
                    holder.setOnClickListener(R.id.sure_tv,object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            val intent=Intent(this@BookListDetailActivity,BookListCreateActivity::class.java)
                            intent.putExtra("data",bookListDetailBean)
                            startActivity(intent)
                            dialog.dismiss()
                        }
                    })

                }

            }).show(supportFragmentManager)
        commonDialog.setCancelable(true)
    }

    /**
     * Only the dark branch changes colours and icons. Nothing here resets them when dark mode is
     * off.
     */
    override fun updateDarkMode() {
        super.updateDarkMode()
        if (TigerApplication.isDarkMode()) {
            binding.maskBg.visibility=View.VISIBLE
            binding.commTitleBar.setBackgroundColor(resources.getColor(R.color.dark_bg))
            binding.commTitleBar.setBackIcon(R.drawable.top_close_icon_night)
            binding.commTitleBar.setTitleTextColor(resources.getColor(R.color.dark_comm_title_bar))
            binding.commTitleBar.setMenuIcon(R.drawable.share_icon_night)
            binding.rootView.setBackgroundColor(resources.getColor(R.color.dark_bg))
            StatusBarUtil.setStatusBarTextColorDark(this, false, resources.getColor(R.color.dark_bg))
            binding.editTv.setTextColor(resources.getColor(R.color.text_one_night))
            binding.tips.setTextColor(resources.getColor(R.color.text_three_night))
            binding.descTv.setTextColor(resources.getColor(R.color.dark_home_channel_title_sub))
            binding.descTv.setBackgroundColor(resources.getColor(R.color.bg_two_night))
            binding.editTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.book_list_edit_icon_night,0,0,0)
        }
    }
}
