/*
 * A LoadSir reload listener for AttentionNewContentFragment: when the error page asks to reload,
 * it logs the request and calls the fragment's getDataRefresh.
 */
package com.news.tigerobo.home.view.fragment;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

class AttentionNewContentFragmentClosure implements Callback.OnReloadListener {
  final AttentionNewContentFragment fragment;

  AttentionNewContentFragmentClosure(AttentionNewContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReload(View v) {
    KLog.e("getNoNetWork requestArticleListV2NetWork");
    fragment.getDataRefresh();
  }
}
