/*
 * Holds typed references to the five views of the user info edit layout, with static inflate and
 * bind factories for R.layout.activity_user_info_edit. Each factory without a component argument
 * fetches DataBindingUtil's default component. It then hands off to a deprecated overload that
 * calls the ViewDataBinding base, so every path ends in inflateInternal or the base bind.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.CommFuctionEntryBar;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityUserInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final RelativeLayout photoSettingRl;

  /**
   * settingName and settingUserId share the CommFuctionEntryBar type and differ only in which
   * layout view is passed in for each.
   */
  @NonNull
  public final CommFuctionEntryBar settingName;

  @NonNull
  public final CommFuctionEntryBar settingUserId;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Called by a subclass that has already located the views. Parameters follow alphabetical field
   * order, so the two CommFuctionEntryBar arguments must not be swapped: a swap would compile and
   * cross the fields.
   */
  protected ActivityUserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleBarView commTitleBar, RelativeLayout photoSettingRl, CommFuctionEntryBar settingName,
      CommFuctionEntryBar settingUserId, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleBar = commTitleBar;
    this.photoSettingRl = photoSettingRl;
    this.settingName = settingName;
    this.settingUserId = settingUserId;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_user_info_edit under root and attaches it only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_info_edit, null, false, component);
  }

  public static ActivityUserInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind returned a binding of this type for the view; any other type
   * throws ClassCastException.
   */
  @Deprecated
  public static ActivityUserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoEditBinding)bind(component, view, R.layout.activity_user_info_edit);
  }
}
