/*
 * Maps the activity_binding_wechat layout to typed fields: a title bar and two text views.
 * Instances come only from the static inflate and bind methods, which route to ViewDataBinding
 * with this layout's resource id. The overloads without a component argument look up
 * DataBindingUtil's default component first.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityBindingWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindWeixin;

  @NonNull
  public final TextView bindingRelieve;

  @NonNull
  public final CommTitleBarView commTitleBar;

  /**
   * Called by a subclass once the views have been found. The fields are final, so the set of views
   * is fixed for the life of the binding.
   */
  protected ActivityBindingWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindWeixin, TextView bindingRelieve, CommTitleBarView commTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindWeixin = bindWeixin;
    this.bindingRelieve = bindingRelieve;
    this.commTitleBar = commTitleBar;
  }

  @NonNull
  public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the parented case has a single path to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingWechatBinding>inflateInternal(inflater, R.layout.activity_binding_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached path: a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityBindingWechatBinding>inflateInternal(inflater, R.layout.activity_binding_wechat, null, false, component);
  }

  public static ActivityBindingWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view must be the root of an
    // activity_binding_wechat tree.
    return (ActivityBindingWechatBinding)bind(component, view, R.layout.activity_binding_wechat);
  }
}
