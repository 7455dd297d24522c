/*
 * Shows a bottom action dialog for one comment, offering cancel, copy and report. newInstance
 * returns an empty instance, and setData must be called before showing because the copy and report
 * handlers read the stored comment text, view model, type and id. Copy puts the comment on the
 * system clipboard and toasts success. Report opens ReportArticleDialogFragment with the same view
 * model, type and id. Each of the three actions dismisses this dialog.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.view.dialog.BaseDialog;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

public class ReportCommentDialogFragment extends BaseDialog {
    private String commentContent;
    private int type;
    private long id;
    private DetailViewModel detailViewModel;


    public static ReportCommentDialogFragment newInstance() {
        ReportCommentDialogFragment homeIconDialog = new ReportCommentDialogFragment();
        return homeIconDialog;
    }


    /**
     * Returns the instance typed as BaseDialog so the setter and show calls can be chained.
     */
    public BaseDialog setData(DetailViewModel detailViewModel, int type, long id,String commentContent) {
        this.detailViewModel = detailViewModel;
        this.type = type;
        this.id = id;
        this.commentContent = commentContent;
        return this;
    }

    @Override
    public void convertView(final ViewHolder holder, final BaseDialog dialog) {
        // holder looks up views inside the layout returned by setUpLayoutId.
        TextView cancelTv = (TextView) holder.getView(R.id.cancel_tv);

        cancelTv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dialog.dismiss();
        });

        // getActivity is read at click time, so the dialog must still be attached to an activity
        // when copy is tapped.
        holder.getView(R.id.copy_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("label", commentContent);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort(getString(R.string.copy_success));

                dialog.dismiss();
            }
        });



        holder.getView(R.id.report_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The report dialog is shown through the activity's fragment manager, not this
                // dialog's, so it stays open after the dismiss below.
                ReportArticleDialogFragment. newInstance()
                        .setData(detailViewModel,type,id)
                        .setAnimStyle(R.style.BottomUpDialogAnim)
                        .setShowBottom(true)
                        .show(getActivity().getSupportFragmentManager());
                dialog.dismiss();

            }
        });



    }


    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_comment_report;
    }
}
