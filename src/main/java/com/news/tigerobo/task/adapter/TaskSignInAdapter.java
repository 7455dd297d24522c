/*
 * Binds each SignRecord of the daily sign-in strip to a cell. The day label reads "今天" for today
 * and the day number otherwise. A circle's fill, its text and a check image depend on whether the
 * day is signed (status 1) and whether it has an award text.
 */
package com.news.tigerobo.task.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.task.bean.SignRecord;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

/**
 * 签到数据
 */
public class TaskSignInAdapter extends BaseQuickAdapter<SignRecord, BaseViewHolder> {
    public TaskSignInAdapter() {
        super(R.layout.adapter_sign_in_item);
    }

    @Override protected void convert(@NonNull BaseViewHolder holder, SignRecord signRecord) {
        ShapeView shapeView = holder.getView(R.id.point_view);

        String doneDay = signRecord.getToday() ? "今天" : String.valueOf(signRecord.getDay());
        holder.setText(R.id.day_tv,doneDay)
        .setTextColor(R.id.day_tv,shapeView.getContext().getResources().getColor(signRecord.getToday() ? R.color.color_FA6B3B : R.color.color_B18576));

        // Signed days clear the circle text and show the check image; today's fill color differs
        // from that of other signed days.
        if (signRecord.getStatus() == 1) {
            holder.setText(R.id.point_view,"");
            holder.setVisible(R.id.sign_in_iv,true);
            if (signRecord.getToday()) {
                shapeView.setSv_fillColor(shapeView.getContext().getResources().getColor(R.color.color_FFD700));
            } else {
                shapeView.setSv_fillColor(shapeView.getContext().getResources().getColor(R.color.color_FF7F54));

            }
        } else {
            // Unsigned days without an award read "未签" in grey; with an award, the award text is
            // shown in the accent colors.
            if (TextUtils.isEmpty(signRecord.getAward_text())){
                shapeView.setTextColor(shapeView.getContext().getResources().getColor(R.color.color_999999));
                shapeView.setSv_fillColor(shapeView.getContext().getResources().getColor(R.color.color_F2F2F2));
                holder.setText(R.id.point_view,"未签");
            } else {
                shapeView.setTextColor(shapeView.getContext().getResources().getColor(R.color.color_FA6B3B));
                shapeView.setSv_fillColor(shapeView.getContext().getResources().getColor(R.color.color_FFEDE1));
                holder.setText(R.id.point_view, signRecord.getAward_text());
            }
            // The check must be hidden here because holders are reused, so a cell that last showed
            // a signed day would otherwise keep its image.
            holder.setVisible(R.id.sign_in_iv,false);
        }
    }
}
