/*
 * Binds each TaskCardBean to a card row, mapping its numeric status to a label and to one of two
 * color schemes. Statuses 1, 2 and 4 get the warm scheme through isNormal, and any other status
 * gets the grey scheme. The card name and status views are registered as child click targets, so
 * the screen that hosts the list receives their taps through the adapter.
 */
package com.news.tigerobo.task.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.news.tigerobo.R;
import com.news.tigerobo.task.bean.TaskCardBean;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class NewYearTaskCardAdapter extends BaseQuickAdapter<TaskCardBean, BaseViewHolder> {
    public NewYearTaskCardAdapter() {
        super(R.layout.adapter_new_year_task_card);
    }

    @Override protected void convert(@NonNull BaseViewHolder holder, TaskCardBean taskCardBean) {
        // Taps on these two child views go to the adapter's item-child click listener, where the
        // position identifies the card.
        holder
                .addOnClickListener(R.id.card_name_tv)
                .addOnClickListener(R.id.card_status_sv);
        ShapeConstraintLayout cardLayout = holder.getView(R.id.card_layout);
        ShapeView cardNameView = holder.getView(R.id.card_name_tv);
        ShapeView cardStatusView = holder.getView(R.id.card_status_sv);
        // Two labels serve two codes each: 2 and 4 show the active text, and 3 and 5 show the
        // expired text. A status outside 1 to 5 leaves whatever text the recycled view last had.
        switch (taskCardBean.getStatus()) {
            case 1:
                cardStatusView.setText("未生效");
                break;
            case 2:
                cardStatusView.setText("已生效");
                break;
            case 3:
                cardStatusView.setText("已失效");
                break;
            case 4:
                cardStatusView.setText("已生效");
                break;
            case 5:
                cardStatusView.setText("已失效");
            default:
        }
        // Each branch sets every color it touches, so a recycled view never keeps the colors of a
        // previous card's state.
        if (isNormal(taskCardBean.getStatus())) {
            cardLayout.setSvg_strokeColor(
                    cardLayout.getResources().getColor(R.color.color_FFC98E)
            );
            cardNameView.setTextColor(
                    cardNameView.getResources().getColor(R.color.color_C47D36)
            );
            cardNameView.setSv_Color(
                    cardNameView.getResources().getColor(R.color.color_FFF6E3), cardNameView.getResources().getColor(R.color.color_FFF6E3)
            );

            cardStatusView.setTextColor(
                    cardNameView.getResources().getColor(R.color.color_C47D36)
            );
            cardStatusView.setSv_Color(
                    cardNameView.getResources().getColor(R.color.color_FFF6E3), cardNameView.getResources().getColor(R.color.color_FFF6E3)
            );

         } else {
            cardLayout.setSvg_strokeColor(
                    cardLayout.getResources().getColor(R.color.color_BDC4CB)
            );
            cardNameView.setTextColor(
                    cardNameView.getResources().getColor(R.color.color_BDC4CB)
            );
            cardNameView.setSv_Color(
                    cardNameView.getResources().getColor(R.color.bg_two), cardNameView.getResources().getColor(R.color.bg_two)
            );

            cardStatusView.setTextColor(
                    cardNameView.getResources().getColor(R.color.color_BDC4CB)
            );
            cardStatusView.setSv_Color(
                    cardNameView.getResources().getColor(R.color.bg_two), cardNameView.getResources().getColor(R.color.bg_two)
            );
        }
    }
    /**
     * Returns true only for 1, 2 and 4, the codes not labelled as expired. For example, status 3
     * returns false and selects the grey colors.
     */
    private boolean isNormal(int status) {
        if (status == 1 || status == 2 || status == 4) {
            return true;
         }
        return  false;
    }
}
