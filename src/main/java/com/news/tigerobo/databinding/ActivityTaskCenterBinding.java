/*
 * Exposes typed references to the views of the activity_task_center layout, so callers reach them
 * as fields instead of looking each one up. Three sections, award, normal and sign-in, each hold a
 * RecyclerView, a ShapeConstraintLayout and a title TextView; the header area, the coin and money
 * text views and a Banner make up the other fields. The static inflate overloads inflate the
 * layout fresh, and the bind overloads wrap a view tree that already exists. Both paths end in
 * ViewDataBinding and return the concrete binding for this layout, cast to this type. The
 * constructor is protected, so every instance comes from a subclass that passes in views it has
 * already located.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;
import com.youth.banner.Banner;

public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView awardTaskRv;

  @NonNull
  public final ShapeConstraintLayout awardTaskScl;

  @NonNull
  public final TextView awardTaskTitleTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeView bgSv;

  @NonNull
  public final ShapeView coinExchangeSv;

  @NonNull
  public final TextView coinTipsTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView detailBg;

  @NonNull
  public final View line;

  @NonNull
  public final View maskBg;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RecyclerView normalTaskRv;

  @NonNull
  public final ShapeConstraintLayout normalTaskScl;

  @NonNull
  public final TextView normalTaskTitleTv;

  @NonNull
  public final RecyclerView signInTaskRv;

  @NonNull
  public final ShapeConstraintLayout signInTaskScl;

  @NonNull
  public final TextView signInTaskTitleTv;

  @NonNull
  public final Banner taskAdBanner;

  @NonNull
  public final TextView taskDetailTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topControl;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView withdrawCountTv;

  /**
   * Parameters follow the field order, which is alphabetical by name. A subclass must pass the
   * views in exactly this order: nine parameters are TextViews and three are RecyclerViews, so a
   * swapped pair would still compile but would wire the wrong view to a field.
   */
  protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView awardTaskRv, ShapeConstraintLayout awardTaskScl, TextView awardTaskTitleTv,
      ImageView back, ShapeView bgSv, ShapeView coinExchangeSv, TextView coinTipsTv,
      TextView coinTv, ImageView detailBg, View line, View maskBg, TextView moneyTv,
      RecyclerView normalTaskRv, ShapeConstraintLayout normalTaskScl, TextView normalTaskTitleTv,
      RecyclerView signInTaskRv, ShapeConstraintLayout signInTaskScl, TextView signInTaskTitleTv,
      Banner taskAdBanner, TextView taskDetailTv, TextView title, RelativeLayout topControl,
      ConstraintLayout topLayout, TextView withdrawCountTv) {
    // The base class records the component, the root view and the number of observable fields it
    // will watch before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardTaskRv = awardTaskRv;
    this.awardTaskScl = awardTaskScl;
    this.awardTaskTitleTv = awardTaskTitleTv;
    this.back = back;
    this.bgSv = bgSv;
    this.coinExchangeSv = coinExchangeSv;
    this.coinTipsTv = coinTipsTv;
    this.coinTv = coinTv;
    this.detailBg = detailBg;
    this.line = line;
    this.maskBg = maskBg;
    this.moneyTv = moneyTv;
    this.normalTaskRv = normalTaskRv;
    this.normalTaskScl = normalTaskScl;
    this.normalTaskTitleTv = normalTaskTitleTv;
    this.signInTaskRv = signInTaskRv;
    this.signInTaskScl = signInTaskScl;
    this.signInTaskTitleTv = signInTaskTitleTv;
    this.taskAdBanner = taskAdBanner;
    this.taskDetailTv = taskDetailTv;
    this.title = title;
    this.topControl = topControl;
    this.topLayout = topLayout;
    this.withdrawCountTv = withdrawCountTv;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root; false uses root
    // only to resolve layout params, and a null root leaves them unresolved.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and its layout_
    // attributes are not applied until it is added to a parent.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  public static ActivityTaskCenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_task_center instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for this layout id around view and types it as
    // ViewDataBinding, so the cast narrows it.
    return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
  }
}
