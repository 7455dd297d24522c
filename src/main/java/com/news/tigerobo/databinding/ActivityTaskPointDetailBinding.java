/*
 * Exposes typed references to the six views of the activity_task_point_detail layout: a title bar,
 * a SmartRefreshLayout with its refresh header, a RecyclerView, a mask view and the root
 * RelativeLayout. No layout variable is declared, so the class serves only view lookup and the
 * static inflate and bind entry points. Those entry points are all keyed to
 * R.layout.activity_task_point_detail and return the concrete binding cast to this type.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommRefreshHeader;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityTaskPointDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final View maskBg;

  @NonNull
  public final RecyclerView pointRv;

  @NonNull
  public final CommRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Parameters follow the field order. maskBg is typed as a plain View, so any view passed there
   * is accepted, and the subclass must keep the order because the casts happen on its side.
   */
  protected ActivityTaskPointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTitleBarView commTitleBar, View maskBg, RecyclerView pointRv,
      CommRefreshHeader refreshHeader, SmartRefreshLayout refreshLayout,
      RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleBar = commTitleBar;
    this.maskBg = maskBg;
    this.pointRv = pointRv;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityTaskPointDetailBinding>inflateInternal(inflater, R.layout.activity_task_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params stay unresolved until the view is attached.
    return ViewDataBinding.<ActivityTaskPointDetailBinding>inflateInternal(inflater, R.layout.activity_task_point_detail, null, false, component);
  }

  public static ActivityTaskPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityTaskPointDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding built for activity_task_point_detail around view.
    return (ActivityTaskPointDetailBinding)bind(component, view, R.layout.activity_task_point_detail);
  }
}
