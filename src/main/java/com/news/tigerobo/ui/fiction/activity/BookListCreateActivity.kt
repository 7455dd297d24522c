/*
 * Screen for creating a new book list, or editing an existing one passed in the intent under
 * "data". The user types a name and description, may pick a cover from the gallery and books from
 * BookListAddBookActivity, then submits with the title-bar menu. If a new cover file was saved, it
 * is uploaded first, and the picUrlMutableLiveData observer then calls modify or create with the
 * returned URL. Otherwise menuListener calls them directly with the existing cover or an empty
 * string. When booklistAddBeanLiveData reports true, an RxBus event with code 48 is posted and the
 * screen finishes.
 */
package com.news.tigerobo.ui.fiction.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.rxbus.CommRxBusBean
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.ActivityBookListCreateBinding
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.ui.fiction.adapter.BookListCreateBookAdapter
import com.news.tigerobo.ui.fiction.model.BookListDeatailBean
import com.news.tigerobo.ui.fiction.model.BooksBean
import com.news.tigerobo.ui.fiction.viewmodel.FictionViewModel
import com.news.tigerobo.utils.BitmapUtil
import com.news.tigerobo.utils.ImageLoaderUtils
import com.news.tigerobo.utils.KeyBoardUtils
import com.news.tigerobo.view.dialog.CommonDialog
import com.yanzhenjie.permission.AndPermission
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus
import com.zallevik.meldanex.tigerobobaselib.utils.KLog
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView.CommTitleBarBackListener
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView.CommTitleBarMenuListener
import kotlinx.android.synthetic.main.activity_book_list_create.*
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class BookListCreateActivity : BaseActivity<ActivityBookListCreateBinding, FictionViewModel>(),
    CommTitleBarBackListener, CommTitleBarMenuListener, View.OnClickListener {
    /**
     * Last gallery image after decoding and rotation, assigned in onActivityResult.
     */
    private var bitmap: Bitmap? = null
    /**
     * Request code that onActivityResult uses to tell a gallery pick apart from a book selection.
     */
    private val REQUEST_IMAGE_SELECT = 200
    private val BOOK_SELECT = 301

    /**
     * Non-null once a picked cover has been written to the cache directory; menuListener uploads
     * it before saving when it is set.
     */
    private var picFile: File? = null

    private val bookListCreateBookAdapter: BookListCreateBookAdapter by lazy(BookListCreateActivityBookListCreateBookAdapterClosure2)

    /**
     * Non-null means edit mode: it decides the title, the prefilled fields, and whether submitting
     * modifies or adds a list.
     */
    private var bookListDetailBean: BookListDeatailBean? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_book_list_create
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        super.initData()
        // The menu starts dimmed and disabled; edit mode or the name watcher enables it.
        binding.commTitleBar.menuView.alpha = 0.5f
        binding.commTitleBar.menuView.isEnabled = false
        book_rv.layoutManager = LinearLayoutManager(this)
        book_rv.adapter = bookListCreateBookAdapter

        if (intent != null) {
            KLog.e("intent")
            // The cast is nullable, so a missing extra leaves the bean null and the screen in
            // create mode.
            bookListDetailBean = intent.getSerializableExtra("data") as BookListDeatailBean?
            if (bookListDetailBean != null) {
                binding.commTitleBar.titleView.text = getString(R.string.fiction_edit_booklist)
                binding.commTitleBar.menuView.alpha = 1f
                binding.commTitleBar.menuView.isEnabled = true
                KLog.e("bookListDetailBean")

                name_edit.setText(bookListDetailBean?.name)
                desc_edit.setText(bookListDetailBean?.brief)
                if (!TextUtils.isEmpty(bookListDetailBean?.cover_img)) {
                    ImageLoaderUtils.displayImage(cover_iv, bookListDetailBean?.cover_img, 4)
                }
                // Seeding the adapter with the existing books means the ids sent on save include
                // them unless the user removes them.
                bookListCreateBookAdapter.setNewData(bookListDetailBean?.books)
            } else {
                // post defers opening the keyboard until the edit field has been laid out and
                // attached.
                name_edit.post(Runnable { KeyBoardUtils.openInputMethod(name_edit) })
            }

        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // On a true result the list was saved, so other screens are notified over RxBus and this
        // one closes; false leaves the screen open.
        viewModel.booklistAddBeanLiveData.observe(this, Observer<Boolean> { booklistAddBean ->
            if (booklistAddBean) {

                RxBus.getDefault().post(CommRxBusBean(48))
                finish()
            }
        })

        // Receives the uploaded cover URL and dismisses the progress dialog shown in menuListener;
        // an empty or null URL does nothing more, so the user stays on the screen.
        viewModel.picUrlMutableLiveData.observe(this, Observer<String?> { data ->
            dismissDialog()
            if(!TextUtils.isEmpty(data)){
                if(bookListDetailBean!=null){
                    val ids = ArrayList<Long>()
                    for (bean in bookListCreateBookAdapter.data) {
                        ids.add(bean.id)
                    }
                    // Edit mode sends the uploaded URL as the cover, together with the ids of the
                    // books currently in the adapter, in display order.
                    viewModel.getBooklistModify(
                        bookListDetailBean?.id!!,
                        name_edit.text.toString(),
                        desc_edit.text.toString(),
                        data,
                        ids
                    )
                    track(data!!, ids)
                }else{
                    // Create mode passes the uploaded URL on to createBookList.
                    createBookList(data!!)

                }
            }

        })
        viewModel.booklistAddBeanLiveData.observe(this, Observer<Boolean> { pictureUrlBean ->
            if (pictureUrlBean) {
                RxBus.getDefault().post(CommRxBusBean(48))
                finish()
            }
        })

    }


    override fun initListener() {
        super.initListener()
        binding.commTitleBar.setCommTitleBarBackListener(this)
        binding.commTitleBar.setCommTitleBarMenuListener(this)
        cover_iv.setOnClickListener(this)
        add_sv.setOnClickListener(this)
        name_edit.setOnClickListener(this)
        desc_edit.setOnClickListener(this)

        bookListCreateBookAdapter.setOnItemChildClickListener(object:BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
               when(view?.id){
                   // Removing the row from the adapter data also drops its id from whatever is
                   // sent on the next save.
                   R.id.delete_iv -> bookListCreateBookAdapter.remove(position)
               }
            }

        })


        bookListCreateBookAdapter.setOnItemClickListener(object:BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
               // Opens the detail of the tapped book, using its id from the adapter data at that
               // position.
               FictionBookDetailActivity.goAcitivty(this@BookListCreateActivity,bookListCreateBookAdapter.data.get(position).id,true);
            }
        })
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The menu is enabled only for names longer than one character: "A" keeps it
                // disabled, "AB" enables it.
                if (s.length > 1) {
                    binding.commTitleBar.menuView.alpha = 1f
                    binding.commTitleBar.menuView.isEnabled = true
                } else {
                    binding.commTitleBar.menuView.alpha = 0.5f
                    binding.commTitleBar.menuView.isEnabled = false

                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })




    }

    override fun backListener(v: View?) {
        // A non-empty name asks for confirmation before leaving; an empty name closes at once.
        if (!TextUtils.isEmpty(name_edit.text.toString())) {
            showBackDialog()
        } else {
            finish()
        }


    }

    private fun showBackDialog() {
        // The dialog content is set up by BookListCreateActivityShowBackDialogClosure, which
        // receives this activity.
        val dialog = CommonDialog.newInstance().setLayoutId(R.layout.dialog_book_list_create_back)
            .setConvertListener(BookListCreateActivityShowBackDialogClosure(this)).show(supportFragmentManager)
        dialog.setCancelable(true)
    }

    override fun menuListener(v: View?) {
        // Submitting does nothing while the name is empty.
        if (!TextUtils.isEmpty(name_edit.text.toString())) {
            // A saved cover file forces the upload path; saving then continues in the
            // picUrlMutableLiveData observer.
            if (picFile != null) {
                showDialog("正在上传")
                viewModel.getUploadImage(picFile)
            } else {
                if (bookListDetailBean != null) {
                    val ids = ArrayList<Long>()
                    for (bean in bookListCreateBookAdapter.data) {
                        ids.add(bean.id)
                    }
                    // Edit without a new picture reuses the list's current cover_img; the non-null
                    // assertions require both the list id and cover_img to be present.
                    viewModel.getBooklistModify(
                        bookListDetailBean?.id!!,
                        name_edit.text.toString(),
                        desc_edit.text.toString(),
                        bookListDetailBean?.cover_img!!,
                        ids
                    )

                    track(bookListDetailBean?.cover_img!!,ids)

                } else {

                    // A new list with no picked picture is created with an empty cover string.
                    createBookList("")

                }

            }
        }
    }

    /**
     * Sends the same title, summary, cover and ids to GrowingIO and to the view model's tracking
     * call; only the two edit paths call it, creation does not.
     */
    private fun track(cover:String,book_ids:List<Long>){
        var json = JSONObject()
        try {
            json.put("title", name_edit.text.toString())
            json.put("summary", desc_edit.text.toString())
            json.put("cover", cover)
            json.put("ids", book_ids)
        } catch (e:JSONException){
            e.printStackTrace()
        }
        GrowingIOTrack.track("home_novel_booklistedit_action",json)

        val extras = HashMap<String, Any>()
        extras.put("title", name_edit.text.toString())
        extras.put("summary", desc_edit.text.toString())
        extras.put("cover", cover)
        extras.put("ids", book_ids)

        viewModel.getTranckEvent(
            "test",
            "home_novel_booklistedit_action",
            2,
            extras
        )


    }







    /**
     * Collects the ids of the books currently in the adapter, in display order, and sends them
     * with the name and description to the add request.
     */
    private fun createBookList(cover_img: String) {
        val ids = ArrayList<Long>()
        for (bean in bookListCreateBookAdapter.data) {
            ids.add(bean.id)
        }

        viewModel.getBooklistAdd(
            name_edit.text.toString(),
            desc_edit.text.toString(),
            cover_img,
            ids
        )

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cover_iv -> {

                // The permission request runs asynchronously through AndPermission and the picker
                // is started straight after it, without waiting for the result.
                requestPermisson()

                val intent = Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(intent, REQUEST_IMAGE_SELECT)
            }
            R.id.add_sv -> {
                // The ids of books already in the list are passed as strings, so the add-book
                // screen receives the current selection.
                val bookIds = ArrayList(bookListCreateBookAdapter.data.map {
                    it.id.toString()
                })
                var intent = Intent(this, BookListAddBookActivity::class.java)
                intent.putStringArrayListExtra("data",bookIds)
                startActivityForResult(intent, BOOK_SELECT)
            }
        }
    }

    private fun requestPermisson() {
        AndPermission.with(this)
            .permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .rationale(BookListCreateActivityRequestPermissonClosure)
            .onGranted(BookListCreateActivityRequestPermissonClosure2)
            .onDenied(BookListCreateActivityRequestPermissonClosure3)
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A book selection replaces the adapter contents entirely with the returned set rather
        // than appending to it.
        if (requestCode == BOOK_SELECT) {
            if (data != null) {
                var booksBean = data?.getSerializableExtra("data") as BooksBean
                if(booksBean!=null){
                    bookListCreateBookAdapter.setNewData(booksBean.data)
                }
            }
        } else if (requestCode == REQUEST_IMAGE_SELECT) {

            // A cancelled picker delivers null data, and nothing changes.
            data ?: return
            val selectedImage = data.data
            val filePathColumns = arrayOf(MediaStore.Images.Media.DATA)
            // Resolves the picked content URI to a file path through the MediaStore DATA column.
            val cursor = contentResolver.query(selectedImage!!, filePathColumns, null, null, null)!!
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumns[0])
            val imagePath = cursor.getString(columnIndex)
            cursor.close()
            val mOptions = BitmapFactory.Options()
            // inSampleSize 2 halves each side, so a 4000x3000 photo decodes to 2000x1500, and
            // RGB_565 stores 2 bytes per pixel instead of 4.
            mOptions.inSampleSize = 2
            mOptions.inPreferredConfig = Bitmap.Config.RGB_565
            // The degree read from the file is passed with the decoded bitmap to
            // BitmapUtil.rotaingImageView, and its result becomes the cover bitmap.
            val degree = BitmapUtil.readPictureDegree(imagePath)
            bitmap = BitmapUtil.rotaingImageView(
                degree,
                BitmapFactory.decodeFile(imagePath, mOptions)
            )
            KLog.e(imagePath)

            if (bitmap != null) {
                // Saving sets picFile, which switches the next submit onto the upload path; the
                // preview is shown from the in-memory bitmap.
                saveBitmap(bitmap!!)
                binding.coverIv.setImageBitmap(bitmap)

            }

        }
    }

    /**
     * 保存图片
     * param bitmap
     */
    private fun saveBitmap(bitmap: Bitmap) {
        KLog.e("保存图片")
        // The timestamp gives each save its own file name, down to the second; two picks within
        // the same second reuse one name and the later one overwrites the earlier.
        val simpleDateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")
        val file =
            File(TigerApplication.getTigerApplication().getExternalCacheDir(), "pic_cover" + simpleDateFormat.format(Date()) + ".png")
        // picFile is assigned before the write, so it stays set even when the write throws and is
        // caught below.
        picFile = file
        val outStream: FileOutputStream
        try {
            outStream = FileOutputStream(file)
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            outStream.flush()
            outStream.close()
            KLog.e("已经保存")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun updateDarkMode() {
        super.updateDarkMode()
        // Only the dark-mode branch changes colours; in light mode the layout's own colours stay.
        if (TigerApplication.isDarkMode()) {
            binding.maskBg.visibility = View.VISIBLE
            binding.commTitleBar.setBackgroundColor(resources.getColor(R.color.dark_bg))
            binding.commTitleBar.setBackIcon(R.drawable.top_close_icon_night)
            binding.commTitleBar.setTitleTextColor(resources.getColor(R.color.dark_comm_title_bar))
            binding.commTitleBar.setMenuTextColor(resources.getColor(R.color.dark_comm_title_bar))
            binding.rootView.setBackgroundColor(resources.getColor(R.color.dark_bg))
            StatusBarUtil.setStatusBarTextColorDark(this, false,resources.getColor(R.color.dark_bg))
            binding.nameEdit.setTextColor(resources.getColor(R.color.text_one_night))
            binding.addBooksTv.setTextColor(resources.getColor(R.color.text_one_night))
            // The description box gets its own dark fill colour so it stands apart from the dark
            // page background.
            binding.descEditSv.sv_fillColor = resources.getColor(R.color.color_06080A)

            binding.descEdit.setHintTextColor(resources.getColor(R.color.dark_tab_text_select))
            binding.descEdit.setTextColor(resources.getColor(R.color.text_one_night))
        }
    }
}
