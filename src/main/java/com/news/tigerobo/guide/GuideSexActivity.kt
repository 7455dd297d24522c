/*
 * Asks the user for a gender before the category step of the guide. Tapping either option records
 * it in currentPosition, restyles both options so only the chosen one is highlighted, and enables
 * next_step. Pressing next_step sends the value to the view model, and a true result on
 * setUserGenderLiveData opens GuideSelectCategoryActivity. This screen is not finished at that
 * point, so it stays beneath the category screen, which finishes it when the guide ends.
 */
package com.news.tigerobo.guide

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.news.tigerobo.BR
import com.news.tigerobo.R
import com.news.tigerobo.comm.base.BaseActivity
import com.news.tigerobo.databinding.ActivityGuideSexBinding
import com.news.tigerobo.guide.bean.GuideViewModel
import kotlinx.android.synthetic.main.activity_guide_sex.*

class GuideSexActivity : BaseActivity<ActivityGuideSexBinding, GuideViewModel>() {

    // Selected gender: 1 = man, 2 = woman, -1 = none yet
    private var currentPosition = -1;

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide_sex
    }

    override fun initVariableId(): Int {
        return BR.viewModel;
    }

    override fun initData() {
        super.initData()



    }

    override fun initListener() {
        super.initListener()
        // Each option's handler also resets the other option to its plain colors and icon, so
        // tapping back and forth leaves one highlighted.
        man_layout.setOnClickListener {
            currentPosition = 1

            man_layout.setSvg_fillColor(resources.getColor(R.color.color_F0F5FF))
            man_tv.setTextColor(resources.getColor(R.color.color_ff175ce6))
            man_tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.guide_man_sel_icon , 0, 0)

            women_layout.setSvg_fillColor(resources.getColor(R.color.white))
            women_tv.setTextColor(resources.getColor(R.color.text_one))
            women_tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.guide_women_icon , 0, 0)

            // These two tap handlers are the only code here that enable next_step, after
            // currentPosition has been set to 1 or 2.
            next_step.alpha = 1f
            next_step.isEnabled = true
        }

        women_layout.setOnClickListener {
            currentPosition = 2

            man_layout.setSvg_fillColor(resources.getColor(R.color.white))
            man_tv.setTextColor(resources.getColor(R.color.text_one))
            man_tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.guide_man_icon , 0, 0)

            women_layout.setSvg_fillColor(resources.getColor(R.color.color_FFF0F4))
            women_tv.setTextColor(resources.getColor(R.color.color_ED3B2E))
            women_tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.guide_women_sel_icon , 0, 0)

            next_step.alpha = 1f
            next_step.isEnabled = true
        }

        jump_tv.setOnClickListener {
            // Skipping closes only this screen, without sending a gender or opening the category
            // step.
            finish()
        }

        next_step.setOnClickListener {
            viewModel.setUserGender(currentPosition)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.setUserGenderLiveData.observe(this,object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                // A false result does nothing, so the user stays here and can press next_step
                // again.
                if(t){
                    this@GuideSexActivity.startActivity(Intent().apply {
                        setClass(this@GuideSexActivity,GuideSelectCategoryActivity::class.java)
                    })
                }
            }
        })
    }


}
