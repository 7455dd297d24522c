/*
 * A DialogFragment base that applies the full-screen dialog style in onCreate, before the dialog
 * is built, so every subclass inherits it.
 */
package com.growingio.android.sdk.gtouch.widget;

import android.app.DialogFragment;
import android.os.Bundle;

import com.growingio.android.sdk.gtouch.R;

public class FullScreenDialog extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GTouch_Dialog_FullScreen);
    }
}
