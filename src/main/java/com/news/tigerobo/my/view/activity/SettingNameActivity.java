/*
 * Edits the user's display name. The field is prefilled from the stored "user_name" preference,
 * and the Save menu in the title bar is enabled only while the text is longer than one character.
 * Tapping Save sends the text to the view model, and the screen closes when the view model's
 * finishLiveData emits.
 */
package com.news.tigerobo.my.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.databinding.ActivitySettingNameBinding;
import com.news.tigerobo.my.viewmodel.UserInfoViewModel;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public class SettingNameActivity extends BaseActivity<ActivitySettingNameBinding, UserInfoViewModel> implements CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener {
    @Override
    public void initData() {
        super.initData();
        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commTitleBar.setCommTitleBarMenuListener(this);
        binding.commTitleBar.getMenuView().setText(getString(R.string.save));
        binding.commTitleBar.getMenuView().setTextColor(getResources().getColor(R.color.theme_color));
        // The stored name is filled in before the watcher is added, so this prefill does not run
        // the watcher.
        String name = SPUtils.getInstance().getString("user_name");
        if (StringUtils.isNotBlank(name)) {
            binding.nameEdit.setText(name);
        }
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Needs at least two characters: "A" dims and disables Save and hides the delete
                // button, while "Al" restores full opacity, enables Save and shows the delete
                // button.
                if (s.length() > 1) {
                    binding.commTitleBar.getMenuView().setAlpha(1);
                    binding.commTitleBar.getMenuView().setEnabled(true);
                    binding.delete.setVisibility(View.VISIBLE);
                } else {
                    binding.commTitleBar.getMenuView().setAlpha(0.5f);
                    binding.commTitleBar.getMenuView().setEnabled(false);
                    binding.delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the text triggers the watcher, which then disables Save and hides this
                // button.
                binding.nameEdit.setText("");
            }
        });
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    @Override
    public void menuListener(View view) {
        // Sends the current field text as typed; the screen stays open until finishLiveData emits.
        viewModel.requestSetUserProfileNetWork(binding.nameEdit.getText().toString());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_name;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Closes on any value from finishLiveData; the value itself is ignored.
        viewModel.finishLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }
}
