/* Stand-in for PickerView's OnOptionsSelectListener: told the chosen indexes of the (up to three) option columns on confirm. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
