/*
 * Binds the comm_empty_layout views, which are a tip text, an image and a root LinearLayout, and
 * carries one bindable boolean, isDark. Static factories inflate the layout or wrap an existing
 * view through the data binding library. The library creates the concrete subclass. Setting isDark
 * goes through the abstract setter, which the subclass implements to mark the binding dirty and
 * schedule a pass that swaps the image's drawable.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class CommEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView commTips;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected boolean mIsDark;

  protected CommEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commTips, ImageView emptyIv, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTips = commTips;
    this.emptyIv = emptyIv;
    this.rootView = rootView;
  }

  /**
   * Implementations must store the value in mIsDark and schedule a rebind; the field alone does
   * not refresh the views.
   */
  public abstract void setIsDark(boolean isDark);

  /**
   * Returns the last stored value, which may not be shown yet if the scheduled pass has not run.
   */
  public boolean getIsDark() {
    return mIsDark;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static CommEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommEmptyLayoutBinding>inflateInternal(inflater, R.layout.comm_empty_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static CommEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommEmptyLayoutBinding>inflateInternal(inflater, R.layout.comm_empty_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from comm_empty_layout.
   */
  @NonNull
  public static CommEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommEmptyLayoutBinding)bind(component, view, R.layout.comm_empty_layout);
  }
}
