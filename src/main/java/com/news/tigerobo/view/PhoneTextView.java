/*
 * EditText that reformats its own content into space-separated groups after every edit. A
 * TextWatcher runs format on the whole text in afterTextChanged and writes the result back only
 * when it differs. The formatting flag stops that write-back from being formatted again. getPhone
 * removes the spaces again for use.
 */
package com.news.tigerobo.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框：输入时按 3-4-4 位加空格显示（138 1234 5678），
 * {@link #getPhone()} 取去掉空格的号码。
 */
public class PhoneTextView extends AppCompatEditText {

    /**
     * True only while the watcher writes formatted text back, because Editable.replace calls
     * afterTextChanged again.
     */
    private boolean formatting;

    public PhoneTextView(Context context) {
        super(context);
        init();
    }

    public PhoneTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                // The equality check ends the cycle: once the text is already formatted, nothing
                // is replaced.
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    public String getPhone() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    private static String format(String text) {
        // Only spaces are removed; any other character is kept and counts as a position.
        String digits = text.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the fourth and the eighth character, so 13812345678 becomes 138
            // 1234 5678; characters past the eleventh are appended with no further spaces.
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
