/*
 * An item-child click listener for the book list dialog: a tap on select_iv flips that row's
 * selectFlag and redraws only that row; taps on other child views do nothing.
 */
package com.news.tigerobo.home.view.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.R;
import com.news.tigerobo.ui.fiction.adapter.BookListDialogAdapter;

class FictionFragmentClosure7 implements BaseQuickAdapter.OnItemChildClickListener {

  final FictionFragment fragment;
  final BookListDialogAdapter bookListDialogAdapter;

  FictionFragmentClosure7(FictionFragment fragment,
      BookListDialogAdapter bookListDialogAdapter) {
    this.fragment = fragment;
    this.bookListDialogAdapter = bookListDialogAdapter;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.select_iv) {
      if (bookListDialogAdapter.getData().get(position).getSelectFlag()) {
        bookListDialogAdapter.getData().get(position).setSelectFlag(false);
      } else {
        bookListDialogAdapter.getData().get(position).setSelectFlag(true);
      }
      // Only the tapped position is rebound, so other rows keep their current state.
      bookListDialogAdapter.notifyItemChanged(position);

    }
  }
}
