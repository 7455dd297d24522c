/*
 * Binds each task Point to a row with its logo, title, description, action button text and reward
 * text. It also builds a "完成x/y" progress line whose completed count is set in the theme color,
 * and wires the action button as a child click target.
 */
package com.news.tigerobo.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.task.bean.Point;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;

/**
 * 积分中心
 */
public class TaskCenterAdapter extends BaseQuickAdapter<Point, BaseViewHolder> {
    public TaskCenterAdapter() {
        super(R.layout.item_task_center);
    }

    @Override protected void convert(@NonNull BaseViewHolder holder, Point item) {
        ImageLoaderUtils.displayCenterImage(item.getLogo(),(ImageView) holder.getView(R.id.task_iv));
        holder.setText(R.id.task_title_tv,item.getTitle())
        .setText(R.id.task_desc_tv,item.getDesc())
        .setText(R.id.task_action_sv,item.getAction_desc())
        .setText(R.id.add_point_tv,item.getAssets_change_desc());

        // For 3 of 10 the string is "完成3/10". The range 2 to 2+1 starts after the two-character
        // prefix and covers just "3"; for 12 completions it would run from 2 to 4.
        String finish = "完成" + item.getCompleted_times()+ "/" + item.getMax_times();
        holder.setText(R.id.task_progress_tv, FontUtils.setStringColor(2,
                2 + String.valueOf(item.getCompleted_times()).length(),
                finish,
                holder.itemView.getContext().getResources().getColor(R.color.theme_color)));
        TextView progressTv = holder.getView(R.id.task_progress_tv);
        // A max of zero leaves no count to show, so the line is hidden but keeps its space. The
        // change is also reported to the GrowingIO agent.
        int visibility = item.getMax_times() == 0 ? View.INVISIBLE : View.VISIBLE;
        progressTv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) progressTv, visibility);
        holder.addOnClickListener(R.id.task_action_sv);
    }
}
