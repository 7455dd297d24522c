/*
 * Opens comments for a video or MV page, either as a bottom sheet or as an input box.
 * showCommListDialog puts the article, the type and the stored commentId into a CommentFragment's
 * arguments. It hands that fragment to a CommentListDialog and shows the dialog at two thirds of
 * the screen height. The dialog's onCreateView then places the fragment into a FrameLayout it
 * builds itself. dismissDialog closes the list dialog shown most recently and forgets it.
 */
package com.news.tigerobo.video.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.news.tigerobo.R;
import com.news.tigerobo.detail.view.CommentFragment;
import com.news.tigerobo.detail.view.dialog.CommentInputDialog;
import com.news.tigerobo.detail.viewmodel.CommentViewModel;
import com.news.tigerobo.view.dialog.BaseDialog;

/**
 * 视频、MV 页的评论：从底部弹出评论列表（内嵌深色的 CommentFragment，可回复、点赞），
 * 或直接弹出评论输入框发评论
 */
public class CommentV2DialogUtil {

    private final FragmentActivity activity;
    private final long commentId;
    /**
     * Only the latest list dialog is kept; showing another overwrites the reference, so
     * dismissDialog reaches only that one.
     */
    private CommentListDialog commentListDialog;

    public CommentV2DialogUtil(FragmentActivity activity, long articleId, long commentNum, long commentId, int type) {
        this.activity = activity;
        this.commentId = commentId;
    }

    public void showCommListDialog(long articleId, int type) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("articleId", articleId);
        bundle.putLong("commentId", commentId);
        bundle.putBoolean("boolean", true);
        commentFragment.setArguments(bundle);

        commentListDialog = new CommentListDialog();
        // The fragment goes onto a field rather than into the dialog's arguments; if the field is
        // null when the view is created, the dialog shows an empty dark frame.
        commentListDialog.commentFragment = commentFragment;
        // Screen height converted to dp: 2340 px at density 3 gives 780, and two thirds of that,
        // 520, goes to setSize as the height.
        float heightDp = activity.getResources().getDisplayMetrics().heightPixels / activity.getResources().getDisplayMetrics().density;
        commentListDialog.setSize(0, (int) (heightDp * 2 / 3))
                .setAnimStyle(R.style.BottomUpDialogAnim)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 评论输入框；showList 为 true 时改为打开评论列表
     */
    public void showInputCommentDialog(boolean showList, long articleId, int type) {
        if (showList) {
            showCommListDialog(articleId, type);
            return;
        }
        // Each call builds a new input dialog with a new CommentViewModel on the application; no
        // reference is kept, so dismissDialog does not close it.
        new CommentInputDialog(type, activity, articleId, 0, new CommentViewModel(activity.getApplication()),
                activity.getSupportFragmentManager()).showCommentInputDialog("");
    }

    public void dismissDialog() {
        if (commentListDialog != null) {
            // dismissAllowingStateLoss lets this run after the activity has saved its state
            // without throwing; clearing the field turns a second call into a no-op.
            commentListDialog.dismissAllowingStateLoss();
            commentListDialog = null;
        }
    }

    /**
     * 底部弹窗，内容就是评论列表
     */
    public static class CommentListDialog extends BaseDialog {

        private CommentFragment commentFragment;

        @Override
        public int setUpLayoutId() {
            return 0;
        }

        @Override
        public void convertView(ViewHolder holder, BaseDialog dialog) {
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FrameLayout content = new FrameLayout(inflater.getContext());
            // A generated id gives the child fragment transaction a container to target, since
            // this frame does not come from a layout file.
            content.setId(View.generateViewId());
            content.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            if (commentFragment != null) {
                // replace puts the fragment into the frame built above; commitAllowingStateLoss
                // avoids an exception if the host has already saved its state.
                getChildFragmentManager().beginTransaction().replace(content.getId(), commentFragment).commitAllowingStateLoss();
            }
            return content;
        }
    }
}
