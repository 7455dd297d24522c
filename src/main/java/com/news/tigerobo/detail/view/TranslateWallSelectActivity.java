/*
 * Chooser opened from the translation wall's write button. Tapping `translateTv` posts bus event
 * 37 and tapping `copyEditTv` posts 36; each then finishes, so the handling runs in whichever
 * screen subscribes. The close icon finishes without posting anything. Only the base view model is
 * used, as this screen loads no data.
 */
package com.news.tigerobo.detail.view;

import android.os.Bundle;
import android.view.View;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityTranlateWallSelectBinding;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;

public class TranslateWallSelectActivity extends BaseActivity<ActivityTranlateWallSelectBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        fitsSystem = false;
        return R.layout.activity_tranlate_wall_select;
    }

    @Override
    public void initData() {
        super.initData();


        // Dark status bar text over a translucent status bar colour.
        StatusBarUtil.setStatusBarTextColorDark(this,true,getResources().getColor(R.color.translucent));
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.closeIv.setOnClickListener(v -> finish());
        binding.translateTv.setOnClickListener(v -> {
            // Posted before `finish`, so subscribers get the choice while this screen closes.
            RxBus.getDefault().post(new CommRxBusBean(37));

            finish();
        });
        binding.copyEditTv.setOnClickListener(v -> {
            RxBus.getDefault().post(new CommRxBusBean(36));

            finish();
        });
    }

    @Override
    public void updateDarkMode() {
        super.updateDarkMode();

        // Only dark mode changes anything: night close icon, dark button fills with white text,
        // and a visible mask behind them.
        if (TigerApplication.isDarkMode()) {
            binding.closeIv.setImageResource(R.drawable.translate_wall_close_icon_night);
            binding.translateTv.setSv_fillColor(getResources().getColor(R.color.text_one));
            binding.copyEditTv.setSv_fillColor(getResources().getColor(R.color.text_one));

            binding.translateTv.setTextColor(getResources().getColor(R.color.white));
            binding.copyEditTv.setTextColor(getResources().getColor(R.color.white));
            binding.maskBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
