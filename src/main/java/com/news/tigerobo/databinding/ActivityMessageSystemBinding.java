/*
 * Gives typed access to the back button, list and title in R.layout.activity_message_system. A
 * binding is built either by inflating that layout or by binding a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the matching
 * overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind. No bindable
 * variables are declared, so all state lives in the views themselves.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;

public abstract class ActivityMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Non-null once constructed, but rows appear only after a caller sets a layout manager and an
   * adapter on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Passes the component, root and local-field count up first, then keeps the three child views
   * for the binding's lifetime.
   */
  protected ActivityMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView rvList, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvList = rvList;
    this.tvTabTitle = tvTabTitle;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; a null root means no parent layout
   * parameters are applied.
   */
  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message_system, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSystemBinding>inflateInternal(inflater, R.layout.activity_message_system, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message_system, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSystemBinding>inflateInternal(inflater, R.layout.activity_message_system, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view must come from the
   * activity_message_system layout.
   */
  public static ActivityMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by this layout id.
    return (ActivityMessageSystemBinding)bind(component, view, R.layout.activity_message_system);
  }
}
