/*
 * Shows editing rules as a web page inside a bottom-anchored, full-width dialog fragment.
 * onCreateView makes the framework dialog cancelable and untitled, inflates the layout, wires the
 * confirm text to dismiss, and loads a fixed rules page into the WebView. onStart then clears the
 * window background, stretches the window to screen width and pins it to the bottom. show is
 * overridden only to pass its result to VdsAgent.
 */
package com.news.tigerobo.detail.view.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class TranslateArtilceRuleDialog extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart, once the dialog is shown, so the attributes below are
        // applied to the visible window.
        Window dialogWindow = getDialog().getWindow();
        // The transparent background removes the default dialog frame, whose insets would keep the
        // content from spanning the full width.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        final Dialog dialog = getDialog();
        dialog.setCancelable(true);
        // requestWindowFeature must come before the dialog's content is set, which is why it runs
        // here before the view is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        View view = inflater.inflate(R.layout.dialog_artile_edit_rule, container, false);
        WebView webView = view.findViewById(R.id.webView);
        TextView sureTv = view.findViewById(R.id.sure_tv);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        // The same fixed address is passed both to the WebView and to VdsAgent.
        webView.loadUrl("http://activity.rules.example/#/gz");
        VdsAgent.loadUrl(webView, "http://activity.rules.example/#/gz");

        return view;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // The back stack id from super.show is returned unchanged after being reported.
        int show = super.show(transaction, tag);
        VdsAgent.showDialogFragment(this, transaction, tag, show);
        return show;
    }
}
