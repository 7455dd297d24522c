/*
 * Builds a dialog entirely from outside: the caller chains newInstance, setLayoutId and
 * setConvertListener, and the inherited mLayoutResId and the listener later supply the layout and
 * fill its views.
 */
package com.news.tigerobo.view.dialog;

public class CommonDialog extends BaseDialog {
    private ViewConvertListener convertListener;

    public static CommonDialog newInstance() {
        CommonDialog dialog = new CommonDialog();
        return dialog;
    }

    public CommonDialog setLayoutId(int layoutResId) {
        mLayoutResId = layoutResId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return mLayoutResId;
    }


    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {
        // Without a listener the inflated layout is shown unchanged.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
