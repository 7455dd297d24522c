/*
 * A click listener for FictionFragment that flips the fragment's selected flag and swaps the icon:
 * if the flag is true, it shows the unselect icon and becomes false, and the reverse when it is
 * false.
 */
package com.news.tigerobo.home.view.fragment;

import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;

class FictionFragmentClosure6 implements View.OnClickListener {

  final FictionFragment fragment;
  final ImageView addNewBookListIv;

  FictionFragmentClosure6(FictionFragment fragment, ImageView addNewBookListIv) {
    this.fragment = fragment;
    this.addNewBookListIv = addNewBookListIv;
  }

  @Override
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    if(fragment.selected){
      addNewBookListIv.setImageResource(R.drawable.fiction_unselect_icon);
    }else{
      addNewBookListIv.setImageResource(R.drawable.fiction_select_icon);
    }
    // The flag is flipped after the image is set, so the icon always matches the new value.
    fragment.selected=!fragment.selected;
  }
}
