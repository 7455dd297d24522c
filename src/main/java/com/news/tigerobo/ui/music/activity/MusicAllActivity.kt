/*
 * Shows two tabbed lists (a fragment with argument type 5 and one with type 6) under four
 * horizontal rows of filter tags that are loaded through the view model. initData builds the
 * pager, requests the tags and attaches the four adapters. The LiveData observer then fills the
 * rows by their position in the response. A tap on a tag toggles it and clears the rest of its
 * row. updateFragment then gathers the selected ids from all rows, records a tracking event and
 * sends the same id list to both fragments.
 */
package com.news.tigerobo.ui.music.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.app.TigerApplication
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.comm.base.BaseFragment
import com.news.tigerobo.comm.statusbar.StatusBarUtil
import com.news.tigerobo.databinding.ActivityMusicAllBinding
import com.news.tigerobo.home.view.adapter.MyStatePagerAdapter
import com.news.tigerobo.search.view.SearchActivity
import com.news.tigerobo.track.GrowingIOTrack
import com.news.tigerobo.ui.music.adapter.MusicSearchTagAdapter
import com.news.tigerobo.ui.music.fragment.MusicCommListFragment
import com.news.tigerobo.ui.music.model.MVViewModel
import com.news.tigerobo.ui.music.model.Tag
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView
import kotlinx.android.synthetic.main.activity_music_all.*

class MusicAllActivity : BaseActivity<ActivityMusicAllBinding, MVViewModel>(), CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener {

    // One adapter per tag row. Because each is lazy, initData, the observer, the click listeners
    // and updateFragment all share the same instance. The click handlers keep at most one selected
    // tag per row.
    private val districtAdapter by lazy{
        MusicSearchTagAdapter()
    }

    private val languageAdapter by lazy {
        MusicSearchTagAdapter()
    }

    private val sexAdapter by lazy {
        MusicSearchTagAdapter()
    }

    private val typeAdapter by lazy {
        MusicSearchTagAdapter()
    }
    // Both fragments are kept so updateFragment can push filter ids into them. They are null until
    // initFragment runs.
    private var allMusicFragment : MusicCommListFragment? = null
    private var allAlbumsFragment: MusicCommListFragment?= null
    // Read on first use in initFragment from the extra that goGoActivity writes. It falls back to
    // 0, the first tab, when the extra is absent.
    private val tabPosition by lazy {
        intent.getIntExtra("tab_position",0)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_music_all
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    companion object{
        /**
         * A null context still builds the intent, but the safe call means nothing is started.
         */
        fun goActivity(context: Context?,index : Int){
            val intent = Intent(context, MusicAllActivity::class.java).apply {
                putExtra("tab_position",index)
            }
            context?.startActivity(intent)
        }
    }

    // Until the tag observer delivers data, the rows stay empty even though the adapters are
    // already attached.
    override fun initData() {
        super.initData()
        initFragment()
        viewModel.getMvSearchTags()
        district_rv.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        language_rv.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        sex_rv.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        type_rv.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        district_rv.adapter = districtAdapter
        language_rv.adapter = languageAdapter
        sex_rv.adapter = sexAdapter
        type_rv.adapter = typeAdapter
    }

    private fun initFragment() {
        // The fragment order must match titles: index 0 pairs with the first title and index 1
        // with the second.
        val fragments = ArrayList<BaseFragment<*, *>>()
        val titles = arrayOf(
            getString(R.string.all_mv),
            getString(R.string.all_albums)
        )

        val bundle = Bundle()
        bundle.putInt("type", 5)
        allMusicFragment = MusicCommListFragment()
        allMusicFragment?.arguments = bundle
        fragments.add(allMusicFragment!!)

        val bundleAlbums= Bundle()
        bundleAlbums.putInt("type", 6)
        allAlbumsFragment = MusicCommListFragment()
        allAlbumsFragment?.arguments = bundleAlbums
        fragments.add(allAlbumsFragment!!)

        val myStatePagerAdapter = MyStatePagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = myStatePagerAdapter
        // With only two pages, a limit of 2 keeps both pages loaded while either one is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.slidingTabLayout.setViewPager(binding.viewPager)
        // This is set after the tab strip is bound, so the strip highlights the starting tab from
        // the intent.
        binding.viewPager.currentItem = tabPosition
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null or empty list returns early and leaves the rows as they were. Groups are mapped
        // by index only: a list of three groups leaves the type row unchanged, and any group past
        // index 3 is ignored.
        viewModel.mvSearchTagBeanMutableLiveData.observe(this){
            if (it == null || it.size <=0){
                return@observe
            }

            // tag groups arrive in order: district, language, sex, type
            it.forEachIndexed { index, mvSearchTagBeanItem ->
                when(index){
                    0 ->{
                        districtAdapter.setNewData(mvSearchTagBeanItem.tags)
                    }
                    1 ->{
                        languageAdapter.setNewData(mvSearchTagBeanItem.tags)
                    }
                    2 ->{
                        sexAdapter.setNewData(mvSearchTagBeanItem.tags)
                    }
                    3 ->{
                        typeAdapter.setNewData(mvSearchTagBeanItem.tags)
                    }
                }
            }

        }
    }

    override fun initListener() {
        super.initListener()
        comm_title_bar.setCommTitleBarBackListener(this)
        comm_title_bar.setCommTitleBarMenuListener(this)
        // The tapped tag flips and every other tag in the row is cleared, so tapping the selected
        // tag again empties the row. For example, with A selected, tapping B gives A=false and
        // B=true, and tapping B once more leaves nothing selected. The whole row is redrawn before
        // the filter is reapplied.
        districtAdapter.setOnItemClickListener { adapter, view, position ->
            districtAdapter.data.forEachIndexed { index, tag ->
                if (index == position){
                    (districtAdapter.data[index] as Tag).selectFlag = !(districtAdapter.data[index] as Tag).selectFlag
                }else{
                    (districtAdapter.data[index] as Tag).selectFlag = false
                }
            }
            districtAdapter.notifyDataSetChanged()
            updateFragment()
            
        }

        // Same single-selection toggle as the district row, applied to the language tags.
        languageAdapter.setOnItemClickListener { adapter, view, position ->
            languageAdapter.data.forEachIndexed { index, tag ->
                if (index == position){
                    (languageAdapter.data[index] as Tag).selectFlag = !(languageAdapter.data[index] as Tag).selectFlag

                }else{
                    (languageAdapter.data[index] as Tag).selectFlag = false

                }
            }
            languageAdapter.notifyDataSetChanged()
            updateFragment()

        }

        // Same single-selection toggle, applied to the sex tags.
        sexAdapter.setOnItemClickListener { adapter, view, position ->
            sexAdapter.data.forEachIndexed { index, tag ->
                if (index == position){
                    (sexAdapter.data[index] as Tag).selectFlag = !(sexAdapter.data[index] as Tag).selectFlag
                }else{
                    (sexAdapter.data[index] as Tag).selectFlag = false

                }
            }
            sexAdapter.notifyDataSetChanged()
            updateFragment()

        }

        // Same single-selection toggle, applied to the type tags.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.data.forEachIndexed { index, tag ->
                if (index == position){
                    (typeAdapter.data[index] as Tag).selectFlag = !(typeAdapter.data[index] as Tag).selectFlag
                }else{
                    (typeAdapter.data[index] as Tag).selectFlag = false
                }
            }
            typeAdapter.notifyDataSetChanged()
            updateFragment()

        }

    }

    // Ids are collected in fixed row order (district, language, sex, type), with at most one per
    // row, so the list holds 0 to 4 ids. For example, if district id 3 and type id 9 are selected,
    // the list is [3, 9]. Its toString "[3, 9]" is the tracked value. With nothing selected, "[]"
    // is tracked and both fragments receive an empty list.
    private fun updateFragment() {
        val list = ArrayList<Int>()
        districtAdapter.data.forEachIndexed { index, tag ->
            if (tag.selectFlag){
                list.add(tag.id)
            }
        }
        languageAdapter.data.forEachIndexed { index, tag ->
            if (tag.selectFlag){
                list.add(tag.id)
            }
        }
        sexAdapter.data.forEachIndexed { index, tag ->
            if (tag.selectFlag){
                list.add(tag.id)
            }
        }
        typeAdapter.data.forEachIndexed { index, tag ->
            if (tag.selectFlag){
                list.add(tag.id)
            }
        }
        GrowingIOTrack.track("allmusic_filter_action","id",list.toString())
        // The same event name and stringified id list go to the view model's tracking call,
        // alongside the GrowingIO event.
        viewModel.getTranckEvent("test","allmusic_filter_action",2,"id",list.toString())
        // Both tabs get the identical list, so switching tabs keeps the same filter.
        allMusicFragment?.updateData(list)
        allAlbumsFragment?.updateData(list)
    }

    override fun backListener(v: View?) {
        finish()
    }

    override fun menuListener(v: View?) {
        // The title bar menu opens search, passing 1 as the argument.
        SearchActivity.goActivity(this,1)
    }

    override fun updateDarkMode() {
        super.updateDarkMode()
        // Recoloring happens only when dark mode is on. It covers the title bar icons and text,
        // the app bar and root backgrounds, the status bar, the three divider lines and the tab
        // text colors.
        if (TigerApplication.isDarkMode()) {
            binding.commTitleBar.setBackgroundColor(resources.getColor(R.color.dark_bg))
            binding.commTitleBar.setBackIcon(R.drawable.general_back_white_icon)
            binding.commTitleBar.setTitleTextColor(resources.getColor(R.color.white))
            binding.commTitleBar.setMenuIcon(R.drawable.search_white_icon)

            binding.appbar.setBackgroundColor(resources.getColor(R.color.dark_bg))
            binding.rootView.setBackgroundColor(resources.getColor(R.color.dark_bg))
            StatusBarUtil.setStatusBarTextColorDark(this, false, resources.getColor(R.color.dark_bg))
            binding.lineOne.setBackgroundColor(resources.getColor(R.color.dark_boarder_line_color))
            binding.lineTwo.setBackgroundColor(resources.getColor(R.color.dark_boarder_line_color))
            binding.line.setBackgroundColor(resources.getColor(R.color.dark_boarder_line_color))
            binding.slidingTabLayout.setTextSelectColor(resources.getColor(R.color.dark_tab_text_select))
            binding.slidingTabLayout.setTextUnselectColor(resources.getColor(R.color.dark_tab_text_default_color))
        }
    }
}
