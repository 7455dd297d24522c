/*
 * Shows a level-upgrade dialog. The constructor stores a numeric value, a level and a time string.
 * When the base dialog calls convertView, those fields are written into the data-bound layout
 * named by setUpLayoutId. The level selects both the large position image and the description, and
 * the time string is reformatted to a year.month.day pattern.
 */
package com.news.tigerobo.detail.view.dialog;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.databinding.DialogLevelUpgradeBinding;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.GradeUtil;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.view.dialog.BaseDialog;

public class LevelUpgradeDialog extends BaseDialog {
    private long value;
    private int level;
    private String time;

    public LevelUpgradeDialog(long value, int level, String time) {
        this.value = value;
        this.level = level;
        this.time = time;


    }


    @Override
    public void convertView(final ViewHolder holder, final BaseDialog dialog) {
        // Binds the already inflated rootView instead of inflating a new one, so the binding class
        // must match the layout returned by setUpLayoutId.
        DialogLevelUpgradeBinding binding = DataBindingUtil.bind(rootView);

        binding.levelValueTv.setTypeface(FontUtils.getFontNum());
        // The value is shown as a plain decimal string, so 1200 appears as "1200" with no
        // grouping.
        binding.levelValueTv.setText(String.valueOf(value));

        binding.closeIv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

        binding.positionIv.setImageResource(GradeUtil.getGradePositionBigRes(level));
        binding.timeTv.setText(TimeUtils.TimeStringToFormat(time, "yyyy.MM.dd"));
        binding.levelDescTv.setText(GradeUtil.getGradeDesc(level));


    }


    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_level_upgrade;
    }


}
