/*
 * Gives typed access to the views of the fragment_home_fiction layout and holds one bindable
 * BaseViewModel. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * returns an instance of this type. Its protected constructor receives the looked-up views and
 * fixes them in eight final fields that never change afterwards. The subclass's setViewModel
 * writes the model and getViewModel reads it back.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeFictionBinding extends ViewDataBinding {
  /**
   * Each view field is non-null by annotation and stays the same for the life of the binding.
   */
  @NonNull
  public final ImageView dayCardIv;

  @NonNull
  public final RecyclerView fictionRv;

  @NonNull
  public final View maskBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout topContrlLayout;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive in the order the subclass casts them out of its bindings array.
   */
  protected FragmentHomeFictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dayCardIv, RecyclerView fictionRv, View maskBg, SmartRefreshLayout refreshLayout,
      RelativeLayout rootView, TextView searchEt, LinearLayout searchLayout,
      RelativeLayout topContrlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCardIv = dayCardIv;
    this.fictionRv = fictionRv;
    this.maskBg = maskBg;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.topContrlLayout = topContrlLayout;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeFictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFictionBinding>inflateInternal(inflater, R.layout.fragment_home_fiction, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view has no container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentHomeFictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFictionBinding>inflateInternal(inflater, R.layout.fragment_home_fiction, null, false, component);
  }

  @NonNull
  public static FragmentHomeFictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast holds only if that view came from
   * fragment_home_fiction, since the layout id decides which binding type the library builds.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeFictionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFictionBinding)bind(component, view, R.layout.fragment_home_fiction);
  }
}
