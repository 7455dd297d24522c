/*
 * Confirmation dialog for uploading a translation. The back button only closes it. The confirm
 * button closes it and then hands the content given at construction to the ArticleTranslateUpload
 * callback.
 */
package com.news.tigerobo.detail.view.dialog;

import androidx.databinding.DataBindingUtil;

import com.news.tigerobo.R;
import com.news.tigerobo.databinding.DialogTranslateUploadBinding;
import com.news.tigerobo.view.dialog.BaseDialog;

public class TranslateUploadDialog extends BaseDialog {
    private ArticleTranslateUpload articleTranslateUpload;
    private String content;
    public TranslateUploadDialog(String content,ArticleTranslateUpload translateUpload){
        this.content = content;
        this.articleTranslateUpload = translateUpload;
    }
    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_translate_upload;
    }

    @Override
    public void convertView(BaseDialog.ViewHolder holder, BaseDialog dialog) {
        DialogTranslateUploadBinding binding = DataBindingUtil.bind(rootView);
        binding.backTv.setOnClickListener(view -> {
            dismiss();
        });
        binding.sureTv.setOnClickListener(view -> {
            // With no callback set, the confirm button neither closes the dialog nor passes
            // anything on.
            if (articleTranslateUpload != null){
                dismiss();
                articleTranslateUpload.onTranslateUpload(content);
            }
        });

    }
    public interface ArticleTranslateUpload{
        void onTranslateUpload(String content);
    }
}
