/*
 * Exposes the four views of the item_task_point_detail layout as typed fields, with no bound
 * variables: an action text, a time text, a point text and a divider. The inflate overloads pass
 * the layout id to the data binding library and cast the result to this type. They use
 * DataBindingUtil's default component when none is given. bind wraps a view already inflated from
 * that layout, and a concrete subclass supplies the views to the constructor.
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

public abstract class ItemTaskPointDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Stores the views already located in the layout; the local field count goes to the base class
   * unchanged.
   */
  protected ItemTaskPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTv, View line, TextView pointTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.line = line;
    this.pointTv = pointTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPointDetailBinding>inflateInternal(inflater, R.layout.item_task_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPointDetailBinding>inflateInternal(inflater, R.layout.item_task_point_detail, null, false, component);
  }

  /**
   * Creates no new views; it reads the existing hierarchy under view.
   */
  public static ItemTaskPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskPointDetailBinding)bind(component, view, R.layout.item_task_point_detail);
  }
}
