package com.news.tigerobo.video.util;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.news.tigerobo.R;
import com.news.tigerobo.detail.view.CommentFragment;
import com.news.tigerobo.detail.view.dialog.CommentInputDialog;
import com.news.tigerobo.detail.viewmodel.CommentViewModel;
import com.news.tigerobo.view.dialog.BaseDialog;
import com.news.tigerobo.view.dialog.CommonDialog;

/**
 * 视频、MV 页的评论：底部弹出评论列表（内嵌 CommentFragment），或直接弹出评论输入框
 */
public class CommentV2DialogUtil {

    private final FragmentActivity activity;
    private final long commentNum;
    private final long commentId;
    private CommentFragment commentFragment;
    private BaseDialog commentListDialog;

    public CommentV2DialogUtil(FragmentActivity activity, long articleId, long commentNum, long commentId, int type) {
        this.activity = activity;
        this.commentNum = commentNum;
        this.commentId = commentId;
    }

    /**
     * 评论列表：标题带评论数，底部输入栏点开评论输入框
     */
    public void showCommListDialog(long articleId, int type) {
        commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("articleId", articleId);
        bundle.putLong("commentId", commentId);
        bundle.putBoolean("boolean", true);
        commentFragment.setArguments(bundle);

        commentListDialog = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_comment_list)
                .setConvertListener((holder, dialog) -> {
                    TextView title = holder.getView(R.id.comment_title);
                    title.setText(activity.getString(R.string.comment) + " " + commentNum);
                    holder.setOnClickListener(R.id.close_iv, v -> dialog.dismiss());
                    holder.setOnClickListener(R.id.comment_et, v -> commentFragment.showCommentInputDialog(""));
                    dialog.getChildFragmentManager().beginTransaction()
                            .replace(R.id.comment_container, commentFragment)
                            .commitAllowingStateLoss();
                })
                .setAnimStyle(R.style.BottomUpDialogAnim)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 评论输入框；showList 为 true 时改为打开评论列表，从列表底部的输入栏写评论
     */
    public void showInputCommentDialog(boolean showList, long articleId, int type) {
        if (showList) {
            showCommListDialog(articleId, type);
            return;
        }
        new CommentInputDialog(type, activity, articleId, 0, new CommentViewModel(activity.getApplication()),
                activity.getSupportFragmentManager()).showCommentInputDialog("");
    }

    public void dismissDialog() {
        if (commentListDialog != null) {
            commentListDialog.dismissAllowingStateLoss();
            commentListDialog = null;
        }
    }
}
