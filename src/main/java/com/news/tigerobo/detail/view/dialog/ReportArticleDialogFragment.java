/*
 * Shows a report dialog for an article (type 0) or otherwise a comment. It fetches report
 * categories through the view model and lists them in a two-column grid. setData must be called
 * before the view is built, because convertView reads the view model, type and id. Picking a
 * category turns the cancel button into a submit button. Submitting sends the type, a phone
 * number, the target id and the category id, and a true result shows a toast, dismisses the dialog
 * and calls setReportAddValue.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.detail.model.ReportListBen;
import com.news.tigerobo.detail.view.adapter.ReportAdapter;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.view.dialog.BaseDialog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import java.util.List;

public class ReportArticleDialogFragment extends BaseDialog {

    private DetailViewModel detailViewModel;

    private ReportAdapter reportAdapter;
    /**
     * Adapter index of the chosen category, -1 until the first pick; used to clear the previous
     * row and as the category on submit.
     */
    private int oldPosition = -1;//当前选中的index

    /**
     * Set true by the first pick and never cleared here, so the bottom button stays in submit
     * mode.
     */
    private boolean editFlag;//编辑举报的状态默认false


    private int type;
    private long id;


    public static ReportArticleDialogFragment newInstance() {
        ReportArticleDialogFragment homeIconDialog = new ReportArticleDialogFragment();
        return homeIconDialog;
    }


    /**
     * Returns this so it can be chained after newInstance; without it detailViewModel is null when
     * convertView runs.
     */
    public BaseDialog setData(DetailViewModel detailViewModel, int type, long id) {
        this.detailViewModel = detailViewModel;
        this.type = type;
        this.id = id;
        return this;
    }

    @Override
    public void convertView(final ViewHolder holder, final BaseDialog dialog) {

        TextView reportTitleTv = (TextView) holder.getView(R.id.report_title_tv);
        reportTitleTv.setText(getString(type == 0 ? R.string.report_article_classification : R.string.report_comment_classification));

        TextView reportSubTv = (TextView) holder.getView(R.id.report_sub_tv);
        reportSubTv.setText(getString(type == 0 ? R.string.report_feedback_article : R.string.report_feedback_comment));

        TextView cancelTv = (TextView) holder.getView(R.id.cancel_tv);
        // A saved mobile number hides every phone input view, and that number is sent instead of
        // any typed value.
        String mobileStr = SPUtils.getInstance().getString("mobile");
        //有手机号
        if (StringUtils.isNotBlank(mobileStr)) {
            View line = holder.getView(R.id.line);
            line.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent right after it is applied.
            VdsAgent.onSetViewVisibility(line, View.GONE);
            View phoneLine = holder.getView(R.id.phone_line);
            phoneLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(phoneLine, View.GONE);
            View inputPhoneTv = holder.getView(R.id.input_phone_tv);
            inputPhoneTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(inputPhoneTv, View.GONE);
            View phoneEt = holder.getView(R.id.phone_et);
            phoneEt.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(phoneEt, View.GONE);
            View phoneTipsTv = holder.getView(R.id.phone_tips_tv);
            phoneTipsTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(phoneTipsTv, View.GONE);
        }

        RecyclerView reportRv = (RecyclerView) holder.getView(R.id.report_rv);
        reportRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        reportRv.setAdapter(reportAdapter = new ReportAdapter());

        // Only starts the request; the categories arrive through the getReportListBen observer
        // below, which replaces the adapter data.
        detailViewModel.requestTipOffListNetWork(type);

        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks the tapped row before clearing the row recorded in oldPosition, then records
            // the tapped index.
            reportAdapter.getData().get(position).setSelected(true);
            reportAdapter.notifyItemChanged(position);
            if (oldPosition != -1) {
                reportAdapter.getData().get(oldPosition).setSelected(false);
                reportAdapter.notifyItemChanged(oldPosition);
            }
            oldPosition = position;
            if (!editFlag) {//更新编辑举报的状态
                editFlag = !editFlag;
                cancelTv.setText(getString(R.string.submit));
            }
        });


        //举报分类列表
        detailViewModel.getReportListBen().observe(this, new Observer<List<ReportListBen.DataBean>>() {
            @Override
            public void onChanged(List<ReportListBen.DataBean> dataBeans) {
                reportAdapter.setNewData(dataBeans);
            }
        });

        //提交举报信息请求
        detailViewModel.getReportAdd().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // False values are ignored, so the dialog stays open.
                if (aBoolean) {
                    ToastUtils.showShort(getString(type == 0 ? R.string.report_article_success : R.string.report_comment_success));
                    dialog.dismiss();
                    detailViewModel.setReportAddValue();
                }
            }
        });

        cancelTv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (editFlag) {
                // The saved number wins; otherwise whatever is typed into phone_et is sent, which
                // may be empty.
                String phoneStr = StringUtils.isNotBlank(mobileStr) ? mobileStr : ((TextView) holder.getView(R.id.phone_et)).getText().toString();
                // oldPosition is at least 0 here, because editFlag only becomes true inside an
                // item click that also sets it.
                detailViewModel.requestTipOffAddNetWork(type, phoneStr, id, reportAdapter.getData().get(oldPosition).getId());
            } else {
                // Before any category is picked the button only closes the dialog.
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public int setUpLayoutId() {
        // The returned layout must contain every view id that convertView looks up.
        return R.layout.dialog_article_report;
    }
}
