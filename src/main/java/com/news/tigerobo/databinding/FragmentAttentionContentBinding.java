/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_attention_content layout as
 * final fields, set once by a subclass constructor. Callers obtain an instance either by inflating
 * the layout through the static inflate overloads or by binding a view already inflated from it.
 * Any overload without a component argument falls back to DataBindingUtil's default component.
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

public abstract class FragmentAttentionContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two views are stored once; the base class keeps the component, the root and
   * _localFieldCount.
   */
  protected FragmentAttentionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeRv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRv = homeRv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentAttentionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentAttentionContentBinding>inflateInternal(inflater, R.layout.fragment_attention_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the view detached.
    return ViewDataBinding.<FragmentAttentionContentBinding>inflateInternal(inflater, R.layout.fragment_attention_content, null, false, component);
  }

  public static FragmentAttentionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the base class builds for this view from fragment_attention_content,
    // cast to this type.
    return (FragmentAttentionContentBinding)bind(component, view, R.layout.fragment_attention_content);
  }
}
