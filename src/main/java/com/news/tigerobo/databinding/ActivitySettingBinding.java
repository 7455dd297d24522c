/*
 * Holds typed references to the settings screen's views and offers static factories that inflate
 * or bind the activity_setting layout. These views are two check boxes with their surrounding
 * layouts, several CommFuctionEntryBar rows, a title bar, a login-out text and the LinearLayout
 * kept as rootView. The factories form two chains: inflate and bind without a component add
 * DataBindingUtil's default component. They then reach the deprecated overloads, which pass
 * R.layout.activity_setting to ViewDataBinding. Every field is final and assigned once in the
 * constructor, in parameter order.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.CommFuctionEntryBar;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRecommend;

  @NonNull
  public final CheckBox cbSystem;

  @NonNull
  public final CommFuctionEntryBar closeAccount;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final CommFuctionEntryBar deleteCatch;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final CommFuctionEntryBar protocol;

  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNotifyMsg;

  @NonNull
  public final CommFuctionEntryBar userProtocol;

  @NonNull
  public final CommFuctionEntryBar version;

  /**
   * Parameters are in alphabetical order of field name, and a concrete binding must pass its views
   * in exactly this order. For example, closeAccount is third even though its view is found late
   * in the layout.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRecommend, CheckBox cbSystem, CommFuctionEntryBar closeAccount,
      CommTitleBarView commTitleBar, CommFuctionEntryBar deleteCatch, TextView loginOut,
      RelativeLayout notificationLayout, CommFuctionEntryBar protocol,
      RelativeLayout recommendLayout, TextView recommendTv, LinearLayout rootView,
      TextView tvNotifyMsg, CommFuctionEntryBar userProtocol, CommFuctionEntryBar version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRecommend = cbRecommend;
    this.cbSystem = cbSystem;
    this.closeAccount = closeAccount;
    this.commTitleBar = commTitleBar;
    this.deleteCatch = deleteCatch;
    this.loginOut = loginOut;
    this.notificationLayout = notificationLayout;
    this.protocol = protocol;
    this.recommendLayout = recommendLayout;
    this.recommendTv = recommendTv;
    this.rootView = rootView;
    this.tvNotifyMsg = tvNotifyMsg;
    this.userProtocol = userProtocol;
    this.version = version;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so passing true adds the layout to root
    // at once.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_setting, because the library resolves the
    // binding class from that layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
