/*
 * Gives typed access to the fragment_home_topic layout's list, refresh container and root, plus
 * one bindable BaseViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns an instance of this type. Its protected constructor fixes the
 * three view fields once. The subclass writes the model through setViewModel and getViewModel
 * returns it.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView followRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Backing field for the model; it may be null, as the getter's annotation allows.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The three views must be passed in the order the subclass casts them from its bindings array.
   */
  protected FragmentHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followRv, SmartRefreshLayout refreshLayout, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followRv = followRv;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component, attaching the inflated tree to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTopicBinding>inflateInternal(inflater, R.layout.fragment_home_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is detached and the caller must add the root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTopicBinding>inflateInternal(inflater, R.layout.fragment_home_topic, null, false, component);
  }

  @NonNull
  public static FragmentHomeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails unless view came from fragment_home_topic, because the layout id decides which
   * binding the library creates.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeTopicBinding)bind(component, view, R.layout.fragment_home_topic);
  }
}
