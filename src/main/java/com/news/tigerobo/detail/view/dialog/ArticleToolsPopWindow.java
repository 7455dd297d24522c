/*
 * Shows the toolbar that appears over text selected in an article: a 48 dp strip with a five-span
 * grid of menu buttons and a marker image whose left margin follows the selection's center X. The
 * constructor and setToolMenuList load the menus and place the marker from a ToolMenuList. The
 * grid click handler maps each button index to copy, underline, translate, annotate or share.
 * Underline and annotate need a logged-in user and otherwise open the phone login screen.
 * Annotations are typed in a bottom CommonDialog and sent with WebHelper, and each construction
 * and action is reported through trackClick.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.databinding.PopupArticleToolsBinding;
import com.news.tigerobo.detail.view.adapter.ArticleToolsAdapter;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.ui.fiction.model.ToolMenuList;
import com.news.tigerobo.utils.AppUtils;
import com.news.tigerobo.utils.KeyBoardUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.utils.web.WebHelper;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class ArticleToolsPopWindow extends PopupWindow {

    private PopupArticleToolsBinding binding;
    private ArticleToolsAdapter articleToolsAdapter;
    private Context context;
    private ArticleToolsListener articleToolsListener;
    /**
     * The current selection; setToolMenuList replaces it, and the click handler reads it when a
     * button is tapped.
     */
    private ToolMenuList toolMenuList;
    private CommViewModel viewModel;
    long articleId;

    public interface ArticleToolsListener{
        void onDismiss();
        void onShare(String content);
        void onTranslate(String content);
    }

    /**
     * Reuses the popup for a new selection. It needs the constructor to have created the adapter;
     * it replaces the menus and moves the marker.
     */
    public void setToolMenuList(ToolMenuList toolMenuList) {
        this.toolMenuList = toolMenuList;
        articleToolsAdapter.setNewData(toolMenuList.getMenus());
        setPositionLayout();
    }

    /**
     * Copies the marker's current width and height into new params and sets leftMargin to
     * dip2px((int) centerX - 15). For example, centerX 100.8 becomes 100, then 85 dp, then pixels.
     * A centerX below 15 gives a negative margin, and toolMenuList and its position must be
     * non-null.
     */
    private void setPositionLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.positionIv.getLayoutParams());
        layoutParams.leftMargin = (int) ScreenUtils.dip2px((int) toolMenuList.getPosition().getCenterX()-15);
        binding.positionIv.setLayoutParams(layoutParams);

    }

    /**
     * The context must be a FragmentActivity for the annotation dialog, and toolMenuList must be
     * non-null because its menus and position are read right away.
     */
    public ArticleToolsPopWindow(CommViewModel viewModel, long articleId, Context context, ToolMenuList toolMenuList, ArticleToolsListener articleToolsListener) {
        super(context);
        this.context = context;
        this.articleToolsListener = articleToolsListener;
        this.toolMenuList = toolMenuList;
        this.viewModel = viewModel;
        this.articleId=articleId;
        // Fixed height of 48 dp and a width 30 dp short of the screen. For example, a 1080 px
        // screen at density 3 gives 1080 - 90 = 990 px.
        setHeight((int) ScreenUtils.dip2px(48));
        setWidth(ScreenUtils.getScreenWidth() -(int)ScreenUtils.dip2px(30));
        setOutsideTouchable(true);
        setFocusable(true);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_article_tools, null, false);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        binding.toolsRv.setLayoutManager(new StaggeredGridLayoutManager(5,StaggeredGridLayoutManager.VERTICAL));
        articleToolsAdapter = new ArticleToolsAdapter();
        binding.toolsRv.setAdapter(articleToolsAdapter);
        articleToolsAdapter.setNewData(this.toolMenuList.getMenus());

        // The marker is placed once here; later selections move it only through setToolMenuList.
        setPositionLayout();
        //内容详情页停留，点击用户选择文字
        trackClick("content_longpress_action",articleId);

        // A tap on the background that no child consumes closes the toolbar.
        view.setOnClickListener((v)->{
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        articleToolsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener, no action runs and the toolbar stays open.
                if(articleToolsListener!=null){
                    dismiss();

                    // Actions are chosen by index: 0 copy, 1 underline, 2 translate, 3 annotate, 4
                    // share. Any other index only closes the toolbar.
                    switch (position){
                        case 0:
                            //用户点击内容详情页选择的文字-复制
                            trackClick("content_longpress_copy_action",articleId);
                            // Qualified with the outer instance so it reads the field, which
                            // setToolMenuList may have replaced, rather than the constructor
                            // parameter.
                            AppUtils.copy(context,ArticleToolsPopWindow.this.toolMenuList.getWholeText());
                            break;
                        case 1:
                            // The tapped item's type picks which event is tracked. Whatever the
                            // type, it is then passed unchanged to WebHelper.setMark if the user
                            // is logged in.
                            if(articleToolsAdapter.getData().get(position).getType()==2){
                                //用户点击内容详情页选择的文字-下划线
                                trackClick("content_longpress_underline_action",articleId);
                            }else if(articleToolsAdapter.getData().get(position).getType()==3){
                                //内容详情-划线-有划线的情况下，选中用户划线的文字后，点击划线按钮可以去掉划线
                                trackClick("content_underline_cancel_action",articleId);
                            }
                            //点击划线记录内容信息
                            if (UserHelper.isLogin()){
                                WebHelper.setMark(articleToolsAdapter.getData().get(position).getType());
                            }else {
                                // Not logged in: the login screen opens and no mark is applied.
                                context.startActivity(new Intent(context, LoginInputPhoneActivity.class));
                            }
                            break;
                        case 2:
                            //用户点击内容详情页选择的文字-翻译
                            trackClick("content_longpress_translate_action",articleId);
                            articleToolsListener.onTranslate(ArticleToolsPopWindow.this.toolMenuList.getWholeText());
                            break;
                        case 3:
                            //用户点击内容详情页选择的文字-批注
                            trackClick("content_longpress_notation_action",articleId);
                            if (UserHelper.isLogin()){

                                // The annotate item's type is passed to the dialog and later to
                                // WebHelper.sendComment.
                                showArticleToolsAnnotionDialog(articleToolsAdapter.getData().get(position).getType());
                            }else {
                                context.startActivity(new Intent(context, LoginInputPhoneActivity.class));
                            }

                            break;
                        case 4:
                            //用户点击内容详情页选择的文字-分享
                            trackClick("content_longpress_share_action",articleId);
                            articleToolsListener.onShare(ArticleToolsPopWindow.this.toolMenuList.getWholeText());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Also notifies the listener, including on the dismiss that runs before each toolbar
        // action.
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
     * Opens a bottom editor with an empty field and the keyboard raised after the views attach.
     * Send posts the text with the given type; cancel closes without tracking.
     */
    private void showArticleToolsAnnotionDialog(int type) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_article_tools_annotion)
                .setConvertListener((holder, dialog) -> {
                    EditText contentEt = holder.getView(R.id.content_et);
                    ShapeView sendTv= holder.getView(R.id.send_tv);
                    contentEt.post(() -> KeyBoardUtils.openInputMethod(contentEt));

                    sendTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // The watcher runs only after the text changes, so this check also
                            // stops a send tapped before anything is typed.
                            if(!TextUtils.isEmpty(contentEt.getText().toString())){
                                //用户点击内容详情页选择的文字-批注-完成
                                trackClick("content_longpress_notation_done_action",articleId);
                                WebHelper.sendComment(type,contentEt.getText().toString());
                                dialog.dismiss();
                            }

                        }
                    });
                    contentEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Same rule as the edit dialog: empty text dims the send button and
                            // disables it.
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
                        dialog.dismiss();
                    });

                })
                .setShowBottom(true)
                .show(((FragmentActivity)context).getSupportFragmentManager())
                .setCancelable(false);
    }
    /**
     * Reports each event to GrowingIOTrack and to the view model, with the article id as a decimal
     * string under key "id".
     */
    final void trackClick(String eventId,long articleId){
        GrowingIOTrack.track(eventId,"id",String.valueOf(articleId));
        viewModel.getTranckEvent("test",eventId,2,"id",String.valueOf(articleId));
    }

}
