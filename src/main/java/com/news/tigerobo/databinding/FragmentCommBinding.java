/*
 * Holds the commRv RecyclerView and the SmartRefreshLayout of the fragment_comm layout as final
 * fields filled by a subclass constructor. The static inflate overloads inflate the layout and
 * return its binding, and bind wraps a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the two views once; everything else is handed to the base class.
   */
  protected FragmentCommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commRv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commRv = commRv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCommBinding>inflateInternal(inflater, R.layout.fragment_comm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentCommBinding>inflateInternal(inflater, R.layout.fragment_comm, null, false, component);
  }

  public static FragmentCommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for the view using the fragment_comm layout id, and the
    // result is cast here.
    return (FragmentCommBinding)bind(component, view, R.layout.fragment_comm);
  }
}
