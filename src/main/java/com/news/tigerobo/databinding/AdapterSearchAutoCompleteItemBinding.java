/*
 * Exposes the two views of the adapter_search_auto_complete_item layout, a TextView and a plain
 * View. Static factories inflate that layout or attach to an already inflated view through the
 * data binding library. The library creates the concrete subclass, which fills these fields from
 * its mapped view array. No bindable variables are declared.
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

public abstract class AdapterSearchAutoCompleteItemBinding extends ViewDataBinding {
  /**
   * Filled from the view mapped to id auto_complete_txt.
   */
  @NonNull
  public final TextView autoCompleteTxt;

  /**
   * Kept as a plain View, so only base View methods are available through it.
   */
  @NonNull
  public final View line;

  /**
   * Stores exactly the views passed in; the subclass decides which mapped slot goes to each
   * parameter.
   */
  protected AdapterSearchAutoCompleteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoCompleteTxt, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTxt = autoCompleteTxt;
    this.line = line;
  }

  /**
   * Uses the process-wide default binding component.
   */
  @NonNull
  public static AdapterSearchAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the three-argument form, but with a caller-chosen binding component.
   */
  @Deprecated
  @NonNull
  public static AdapterSearchAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchAutoCompleteItemBinding>inflateInternal(inflater, R.layout.adapter_search_auto_complete_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned unattached and its layout_ attributes are
   * not resolved against a parent.
   */
  @NonNull
  public static AdapterSearchAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSearchAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchAutoCompleteItemBinding>inflateInternal(inflater, R.layout.adapter_search_auto_complete_item, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  @NonNull
  public static AdapterSearchAutoCompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchAutoCompleteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterSearchAutoCompleteItemBinding)bind(component, view, R.layout.adapter_search_auto_complete_item);
  }
}
