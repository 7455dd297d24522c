/*
 * Exposes typed references to the ten views of the activity_task_invite layout, plus one layout
 * variable, isDark, held in mIsDark. getIsDark only reads the field. setIsDark is abstract, so the
 * concrete binding decides how a new value reaches the views. The static inflate and bind
 * overloads follow the same pattern as the other layout bindings, all keyed to
 * R.layout.activity_task_invite, and they return the concrete binding cast to this type.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.CircleImageView;
import com.news.tigerobo.view.LollipopFixedWebView;
import com.zallevik.meldanex.tigerobobaselib.view.CommBeatLoadingView;

public abstract class ActivityTaskInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView getRewardTv;

  @NonNull
  public final CommBeatLoadingView opinionCallbackLoading;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LollipopFixedWebView webView;

  @Bindable
  protected boolean mIsDark;

  /**
   * Views arrive in field order. rootView and shareLayout are both ConstraintLayout, backIv and
   * qrcodeIv are both ImageView, and three parameters are TextView, so a misordered call still
   * compiles but binds the wrong views.
   */
  protected ActivityTaskInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView getRewardTv, CommBeatLoadingView opinionCallbackLoading,
      ImageView qrcodeIv, ConstraintLayout rootView, ConstraintLayout shareLayout, TextView tvMsg,
      CircleImageView userAvatar, TextView userNameTv, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.getRewardTv = getRewardTv;
    this.opinionCallbackLoading = opinionCallbackLoading;
    this.qrcodeIv = qrcodeIv;
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.tvMsg = tvMsg;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
    this.webView = webView;
  }

  /**
   * The concrete binding pairs the field write with marking isDark dirty and requesting a rebind;
   * writing mIsDark alone would not refresh the colors.
   */
  public abstract void setIsDark(boolean isDark);

  /**
   * Returns the last value stored by setIsDark, or false if it was never called.
   */
  public boolean getIsDark() {
    return mIsDark;
  }

  @NonNull
  public static ActivityTaskInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityTaskInviteBinding>inflateInternal(inflater, R.layout.activity_task_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so its root layout params stay unresolved until it is
    // attached.
    return ViewDataBinding.<ActivityTaskInviteBinding>inflateInternal(inflater, R.layout.activity_task_invite, null, false, component);
  }

  public static ActivityTaskInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityTaskInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding built for activity_task_invite around view.
    return (ActivityTaskInviteBinding)bind(component, view, R.layout.activity_task_invite);
  }
}
