/*
 * Binds one SigninCalendarBean to each row of the New Year sign-in calendar. A signed day shows
 * the check image and hides the credit label. An unsigned day hides the image and shows its credit
 * as "+N". Every row shows its formatted date.
 */
package com.news.tigerobo.task.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.task.bean.SigninCalendarBean;
import com.news.tigerobo.utils.TimeUtils;

public class NewYearSignInAdapter extends BaseQuickAdapter<SigninCalendarBean, BaseViewHolder> {
    public NewYearSignInAdapter() {
        super(R.layout.adapter_new_year_sign_in);
    }

    @Override protected void convert(@NonNull BaseViewHolder holder, SigninCalendarBean dateBean) {
        ImageView signIv =  holder.getView(R.id.sign_in_iv);
        // INVISIBLE keeps the image's layout space in both states.
        if (dateBean.getStatus()) {
            signIv.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.credit_tv,false);
        } else {
            signIv.setVisibility(View.INVISIBLE);
            holder.setVisible(R.id.credit_tv,true)
            .setText(R.id.credit_tv, "+" + dateBean.getCredit());
        }
        holder.setText(R.id.day_tv, TimeUtils.getNewYearSignTime(dateBean.getDate()));
    }
}
