/*
 * Shows an existing annotation on an article as a full-width popup: the annotated comment and its
 * date, a three-span grid of action buttons, and delete and edit controls. The constructor fills
 * every view from one AnnotationContentBean and wires all handlers, so the popup works as soon as
 * it is shown. Grid taps (when a listener is set), a confirmed delete and an edit each close the
 * popup through the overridden dismiss, which also notifies the listener. Delete and edit open a
 * CommonDialog on the host's support fragment manager and send the change through WebHelper, and
 * edit actions are reported by trackClick.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.databinding.PopupArticleToolsAnnotationBinding;
import com.news.tigerobo.detail.model.AnnotationContentBean;
import com.news.tigerobo.detail.view.adapter.ArticleToolsAdapter;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.utils.AppUtils;
import com.news.tigerobo.utils.KeyBoardUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.utils.web.WebHelper;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class ArticleToolsAnnotationPopWindow extends PopupWindow {

    private PopupArticleToolsAnnotationBinding binding;
    private ArticleToolsAdapter articleToolsAdapter;
    private Context context;
    /**
     * May be null; then grid taps do nothing at all and dismiss skips the onDismiss callback.
     */
    private ArticleToolsListener articleToolsListener;
    /**
     * Used only by trackClick, so it must be non-null before any edit tap.
     */
    private CommViewModel viewModel;
    /**
     * Sent with every tracking event as the "id" parameter.
     */
    long articleId;
    /**
     * onDismiss runs after every dismiss of this popup; onShare and onTranslate receive the
     * annotated article text (getContent), not the user's comment.
     */
    public interface ArticleToolsListener{
        void onDismiss();
        void onShare(String content);
        void onTranslate(String content);
    }


    /**
     * The context must be a FragmentActivity, because the delete and edit dialogs cast it to get
     * the support fragment manager. annotationContentBean and its getComment() are read without
     * null checks, so both must be non-null.
     */
    public ArticleToolsAnnotationPopWindow(CommViewModel viewModel, long articleId, Context context, AnnotationContentBean annotationContentBean, ArticleToolsListener articleToolsListener) {
        super(context);
        this.context = context;
        this.articleToolsListener = articleToolsListener;
        this.viewModel = viewModel;
        this.articleId=articleId;
        //设置宽
        setWidth(ScreenUtils.getScreenWidth());
        //设置点击外可以消失
        setOutsideTouchable(true);
        //设置可以获取焦点
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_article_tools_annotation, null, false);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        // Menu buttons are laid out in three vertical spans, so three menus fill one row and a
        // fourth starts a second row.
        binding.toolsRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        articleToolsAdapter = new ArticleToolsAdapter();
        binding.toolsRv.setAdapter(articleToolsAdapter);
        articleToolsAdapter.setNewData(annotationContentBean.getMenus());

        binding.translateTv.setText(annotationContentBean.getComment().getComment());
        // create_time is a string of seconds and is skipped when null or empty. It is multiplied
        // by 1000 to get milliseconds, so "86400" becomes 86400000 ms before formatting as
        // yyyy-MM-dd with a "-" prefix. A non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        if(!TextUtils.isEmpty(annotationContentBean.getComment().getCreate_time())){
            binding.timeTv.setText("-"+ TimeUtils.timeStamp2Date(Long.valueOf(annotationContentBean.getComment().getCreate_time())*1000,"yyyy-MM-dd"));

        }

        binding.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The popup stays open while the confirmation is shown and closes only if the user
                // confirms the delete.
                showDeleteAnnotationDialog(annotationContentBean.getComment().getId());
            }
        });
        binding.editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                trackClick("content_notation_edit_action",articleId);
                // The popup is dismissed first, which also fires onDismiss. The editor then opens
                // with the comment's id and current text.
                dismiss();
                showArticleToolsAnnotionDialog(annotationContentBean.getComment().getId(),annotationContentBean.getComment().getComment());
            }
        });
        // A tap on the root content that no child consumes closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        articleToolsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener, even copy is ignored and the popup stays open.
                if(articleToolsListener!=null){
                    dismiss();

                    // Actions are chosen by index, not by menu content: 0 copies, 1 translates and
                    // 2 shares the annotated text. Any other index only closes the popup.
                    switch (position){
                        case 0:
                            AppUtils.copy(context,annotationContentBean.getComment().getContent());
                            break;

                        case 1:
                            articleToolsListener.onTranslate(annotationContentBean.getComment().getContent());
                            break;

                        case 2:
                            articleToolsListener.onShare(annotationContentBean.getComment().getContent());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(articleToolsListener!=null){
            articleToolsListener.onDismiss();
        }
        KLog.e(" dismiss ");
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        KLog.e("setOnDismissListener ");

    }

    /**
     * Cancel closes only the dialog. Confirm closes the dialog, asks WebHelper to delete the
     * comment by id, shows the success toast and then closes this popup.
     */
    private void showDeleteAnnotationDialog(String commentId) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_comm)
                .setConvertListener((holder, dialog) -> {
                    holder.setText(R.id.comm_title_tv, context.getString(R.string.notation_delete_tips));

                    holder.setText(R.id.cancel_tv, context.getString(R.string.no_thanks));
                    holder.setText(R.id.sure_tv, context.getString(R.string.delete));
                    holder.setOnClickListener(R.id.cancel_tv, view -> {
                        VdsAgent.lambdaOnClick(view);
                        dialog.dismiss();
                    });
                    holder.setOnClickListener(R.id.sure_tv, view -> {
                        VdsAgent.lambdaOnClick(view);
                        dialog.dismiss();
                        WebHelper.deleteComment(commentId);
                        ToastUtils.showLong(context.getString(R.string.delete_success));
                        dismiss();
                    });


                })
                .show(((FragmentActivity)context).getSupportFragmentManager())
                .setCancelable(true);
    }

    /**
     * Opens a bottom editor prefilled with the existing comment. Send reports the done event,
     * passes the id and the new text to WebHelper.updateComment and closes. Cancel reports the
     * cancel event and closes.
     */
    private void showArticleToolsAnnotionDialog(String commentId,String comment) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_article_tools_annotion)
                .setConvertListener((holder, dialog) -> {
                    EditText contentEt = holder.getView(R.id.content_et);
                    ShapeView sendTv= holder.getView(R.id.send_tv);
                    // post defers opening the keyboard to a later turn of the UI thread, after the
                    // dialog's views are attached.
                    contentEt.post(() -> KeyBoardUtils.openInputMethod(contentEt));
                    // The text is set before the watcher is added, so the prefill does not run it.
                    // The send button keeps its layout state until the first edit.
                    contentEt.setText(comment);
                    // Guards against a null or empty comment. For "abc", setSelection(3) puts the
                    // cursor after the last character.
                    if(!TextUtils.isEmpty(comment)){
                        contentEt.setSelection(comment.length());
                    }
                    sendTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            trackClick("content_notation_edit_done_action",articleId);
                            WebHelper.updateComment(commentId,contentEt.getText().toString());
                            dialog.dismiss();
                        }
                    });
                    contentEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Empty text dims the send button to 40% opacity and disables it;
                            // typing any character restores full opacity and enables it.
                            if(TextUtils.isEmpty(contentEt.getText().toString())){
                                sendTv.setAlpha(0.4f);
                                sendTv.setEnabled(false);

                            }else {
                                sendTv.setAlpha(1f);
                                sendTv.setEnabled(true);
                            }

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                    holder.setOnClickListener(R.id.cancel_tv, view -> {
                        VdsAgent.lambdaOnClick(view);
                        trackClick("content_notation_edit_cancel_action",articleId);

                        dialog.dismiss();
                    });

                })
                .setShowBottom(true)
                .show(((FragmentActivity)context).getSupportFragmentManager())
                .setCancelable(false);
    }
    /**
     * Sends each event to two places: GrowingIOTrack and the view model, with the article id as a
     * decimal string under key "id". For example, 42 becomes "42".
     */
    final void trackClick(String eventId,long articleId){
        GrowingIOTrack.track(eventId,"id",String.valueOf(articleId));
        viewModel.getTranckEvent("test",eventId,2,"id",String.valueOf(articleId));
    }

}
