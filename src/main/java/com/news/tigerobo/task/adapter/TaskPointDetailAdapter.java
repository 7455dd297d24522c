/*
 * Binds each PointsBean of the points history to a row showing the action, the point change text
 * and the action time. Each value is shown as the bean gives it, and the rows have no click
 * handling.
 */
package com.news.tigerobo.task.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.task.bean.PointsBean;

/**
 * 积分记录
 */
public class TaskPointDetailAdapter extends BaseQuickAdapter<PointsBean, BaseViewHolder> {
    public TaskPointDetailAdapter() {
        super(R.layout.item_task_point_detail);
    }

    @Override protected void convert(@NonNull BaseViewHolder holder, PointsBean pointsBean) {
        holder.setText(R.id.action_tv, pointsBean.getAction())
        .setText(R.id.point_tv,pointsBean.getAssets_change_desc())
        .setText(R.id.time_tv,pointsBean.getAction_time());
    }
}
