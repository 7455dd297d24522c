/*
 * Handles a tap on an ad popup. It tracks the tap with the link target, stores a counter chosen by
 * the ad's after_click value, opens CommRouterActivity with the link as its data URI, and closes
 * the dialog.
 */
package com.news.tigerobo.home.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.comm.bean.Ad;
import com.news.tigerobo.view.dialog.BaseDialog;
import com.meldanex.base.config.kv.Store;

class RecommendFragmentClosure10 implements View.OnClickListener {

  final RecommendFragment fragment;
  final Ad ad;
  final BaseDialog dialog;

  RecommendFragmentClosure10(RecommendFragment fragment, Ad ad, BaseDialog dialog) {
    this.fragment = fragment;
    this.ad = ad;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    fragment.trackEvent("home_popup_action", ad.getLink_target());
    // after_click 0 saves the daily maximum under one shared key; 2 saves the period maximum under
    // a key ending in the ad id, so id 7 uses "ad_period_dialog_count7"; any other value saves
    // nothing.
    if(ad.getAfter_click()==0) {
      // 同一天内次数
      Store.INSTANCE.save("ad_daily_dialog_count", ad.getDaily_max_times());
    }else if(ad.getAfter_click()==2) {
      // 次数
      Store.INSTANCE.save("ad_period_dialog_count"+ad.getId(), ad.getPeriod_max_times());
    }
    // The link target is parsed into a URI and set as the intent data for CommRouterActivity to
    // read.
    Intent intent=new Intent(fragment.getContext(), CommRouterActivity.class);
    intent.setData(Uri.parse(ad.getLink_target()));
    fragment.startActivity(intent);
    // The dialog is dismissed only after the router activity has been started.
    dialog.dismiss();

  }
}
