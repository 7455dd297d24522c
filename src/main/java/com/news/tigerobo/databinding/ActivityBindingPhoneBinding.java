/*
 * Exposes the title bar and the two text views of the activity_binding_phone layout as public
 * final fields. Each static factory either inflates that layout or attaches to a view already
 * inflated from it. The shorter overloads only fill in DataBindingUtil's default component and
 * then delegate to the longer ones.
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

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindingExchangePhone;

  @NonNull
  public final TextView bindingPhone;

  @NonNull
  public final CommTitleBarView commTitleBar;

  /**
   * Stores the three views handed over by a subclass, after ViewDataBinding has recorded the root
   * and the local field count.
   */
  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindingExchangePhone, TextView bindingPhone, CommTitleBarView commTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingExchangePhone = bindingExchangePhone;
    this.bindingPhone = bindingPhone;
    this.commTitleBar = commTitleBar;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and the new view is added to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the result carries no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view whose tree came from activity_binding_phone.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
