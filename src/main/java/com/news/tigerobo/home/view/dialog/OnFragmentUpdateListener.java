/*
 * onUpdate receives ChannelPop's change flag when it closes without sending the order.
 */
package com.news.tigerobo.home.view.dialog;

public interface OnFragmentUpdateListener {
     void onUpdate(boolean changeFlag);
}
