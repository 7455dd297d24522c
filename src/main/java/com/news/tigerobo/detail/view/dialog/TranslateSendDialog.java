/*
 * Input dialog for a translation: it prefills optional text, opens the keyboard after 200 ms and
 * applies night-mode colors. Tapping the send icon passes the typed text to an
 * ArticleTranslateSend callback. A text watcher enables the send icon only while the field holds
 * text.
 */
package com.news.tigerobo.detail.view.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.databinding.DialogArticleTranslateSendBinding;
import com.news.tigerobo.utils.KeyBoardUtils;
import com.news.tigerobo.view.dialog.BaseDialog;

public class TranslateSendDialog extends BaseDialog {
    private ArticleTranslateSend articleTranslateSend;
    private String content;
    public TranslateSendDialog(String content,ArticleTranslateSend translateSend){
        this.content = content;
        this.articleTranslateSend = translateSend;
    }
    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_article_translate_send;
    }

    @Override
    public void convertView(BaseDialog.ViewHolder holder, BaseDialog dialog) {
        DialogArticleTranslateSendBinding binding = DataBindingUtil.bind(rootView);
        binding.translateEt.postDelayed(()->{
            KeyBoardUtils.openInputMethod(binding.translateEt);
        },200);
        // The prefill runs before the watcher below is added, so it does not change the icon.
        // Until the user edits, the send icon keeps the layout's state or the night-mode image.
        if (!TextUtils.isEmpty(content)){
            binding.translateEt.setText(content);
        }
        //夜间模式
        if (TigerApplication.isDarkMode()){
            // In night mode the background, default send icon and text color are all swapped for
            // their night versions.
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.bg_one_night));
            binding.sendIv.setImageResource(R.drawable.article_paragraph_send_def_icon_night);
            binding.translateEt.setTextColor(getResources().getColor(R.color.text_one_night));

        }
        // Sends the current field text; with no callback set, the tap does nothing.
        binding.sendIv.setOnClickListener(view -> {
            if (articleTranslateSend != null){
                articleTranslateSend.onTranslateSend(binding.translateEt.getText().toString());
            }
        });
        binding.translateEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the selected icon and enables sending. Clearing the field
                // restores the day or night default icon and disables it.
                if (s.length() > 0){
                    binding.sendIv.setImageResource(R.drawable.article_paragraph_send_sel_icon);
                    binding.sendIv.setEnabled(true);
                }else {
                    binding.sendIv.setImageResource(TigerApplication.isDarkMode()? R.drawable.article_paragraph_send_def_icon_night:R.drawable.article_paragraph_send_def_icon);
                    binding.sendIv.setEnabled(false);

                }
            }
        });
    }
    public interface ArticleTranslateSend{
        void onTranslateSend(String content);
    }
}
