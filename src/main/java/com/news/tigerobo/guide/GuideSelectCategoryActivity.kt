/*
 * Lets the user pick interest categories during the guide. Categories loaded by the view model
 * fill a two-column grid, and a tap toggles both the item's select flag and its id in
 * interestList. The next-step button submits that list. When the view model reports the save
 * succeeded, this screen and the gender screen beneath it both close; skipping closes both too,
 * while going back closes only this one.
 */
package com.news.tigerobo.guide

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.databinding.ActivityGuideSelectCategoryBinding
import com.news.tigerobo.guide.bean.GuideCategoryBean
import com.news.tigerobo.guide.bean.GuideViewModel
import com.news.tigerobo.guide.bean.InterestBean
import com.zallevik.meldanex.tigerobobaselib.base.AppManager
import kotlinx.android.synthetic.main.activity_guide_select_category.*

class GuideSelectCategoryActivity : BaseActivity<ActivityGuideSelectCategoryBinding, GuideViewModel>() {

    private val guideSelectCategoryAdapter : GuideSelectCategoryAdapter by lazy {
        GuideSelectCategoryAdapter();
    }

    // Ids of chosen categories, kept in step with each item's select flag by the click handler;
    // its emptiness decides whether next_step is usable.
    private val interestList : MutableList<Int> = ArrayList();

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide_select_category
    }


    override fun initVariableId(): Int {
        return BR.viewModel;
    }

    override fun initData() {
        super.initData()

        // Starts the load; the result arrives through guideCategoryBeanListLiveData, observed in
        // initViewObservable.
        viewModel.getUserInterest();
        // Two spans with orientation 1 (vertical), so items of uneven height stack in two columns.
        categery_rv.setLayoutManager(StaggeredGridLayoutManager(2, 1))
        categery_rv.setAdapter(guideSelectCategoryAdapter)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.guideCategoryBeanListLiveData.observe(this, object : Observer<List<GuideCategoryBean>>{
            override fun onChanged(t: List<GuideCategoryBean>?) {
                // A null list is ignored, leaving the current items in place.
                t?.let { guideSelectCategoryAdapter.setNewData(it); }
            }
        });


        viewModel.setUserInterestLiveData.observe(this,object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                if(t){
                    // The gender screen is still open under this one, so it is finished explicitly
                    // to end the guide.
                    AppManager.getAppManager().finishActivity(GuideSexActivity::class.java)
                    finish()
                }
            }
        })
    }



    override fun initListener() {
        super.initListener()

        guideSelectCategoryAdapter.setOnItemClickListener { adapter, view, position ->

            val category = guideSelectCategoryAdapter.data[position]

            // A selected item is deselected and its id removed; otherwise the id is added, so no
            // id is stored twice while flag and list agree.
            if(category.select){
                interestList.remove(category.category_id)
                category.select = false;
            }else{
                interestList.add(category.category_id)
                category.select = true;
            }

            // The next step is only available once at least one category is chosen
            if(interestList.isEmpty()){
                next_step.alpha = 0.2f
                next_step.isEnabled = false;
            }else{
                next_step.alpha = 1f
                next_step.isEnabled = true;
            }

            // Only the tapped row is rebound to show its new select state.
            guideSelectCategoryAdapter.notifyItemChanged(position)
        }

        last_step_tv.setOnClickListener {
            // Returns to the gender screen, which is still open beneath.
            finish()
        }

        jump_tv.setOnClickListener {
            AppManager.getAppManager().finishActivity(GuideSexActivity::class.java)
            finish()
        }

        next_step.setOnClickListener {
            viewModel.setUserInterest(InterestBean(interestList))
        }
    }
}
