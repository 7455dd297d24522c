/*
 * Shows a short praise popup with a value in a numeric font, and the popup closes itself two
 * seconds after binding. A value of "0" hides the level tips and icon. Any other value, null
 * included, hides the get-value tips and the divider line instead.
 */
package com.news.tigerobo.detail.view.dialog;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.news.tigerobo.R;
import com.news.tigerobo.databinding.DialogTranslatePraiseBinding;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.view.dialog.BaseDialog;

public class TranslatePraiseDialog extends BaseDialog {

    private String value;
    private int level;

    public TranslatePraiseDialog(String value,int level){
        this.value = value;
        this.level = level;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_translate_praise;
    }

    @Override
    public void convertView(BaseDialog.ViewHolder holder, BaseDialog dialog) {
        DialogTranslatePraiseBinding binding = DataBindingUtil.bind(rootView);
        Typeface typeface = FontUtils.getFontNum();
        binding.valueTv.setTypeface(typeface);
        binding.valueTv.setText(value);
        // The dialog closes on this timer whether or not the user acts.
        binding.valueTv.postDelayed(()->{
            dialog.dismiss();
        },2000);
        if (!TextUtils.isEmpty(value) && value.equals("0")){
            binding.levelValueTips.setVisibility(View.GONE);
            binding.levelIv.setVisibility(View.GONE);
        }else {
            binding.getValueTips.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }
    }
}
