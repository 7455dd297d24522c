/*
 * Holds the sign-in screen's views for the activity_sign_in layout and offers factories to inflate
 * or bind it. These views are two ShapeViews, a title bar, month text with previous and next
 * arrows, count and reward texts, and a RecyclerView. Each public factory without a component uses
 * DataBindingUtil's default component. It then calls a deprecated overload that passes
 * R.layout.activity_sign_in to ViewDataBinding. The nine fields are final and assigned once in the
 * constructor.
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
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView activityRuleSv;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final TextView getRewardTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ImageView nextMonthIv;

  @NonNull
  public final ImageView preMonthIv;

  @NonNull
  public final TextView signInCountTv;

  @NonNull
  public final RecyclerView signInRv;

  @NonNull
  public final ShapeView signInSv;

  /**
   * The concrete binding must pass views in alphabetical field order. Type checks alone cannot
   * catch a swap between the two ShapeViews, the two ImageViews or the three TextViews, so order
   * is the only safeguard.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView activityRuleSv, CommTitleBarView commTitleBar, TextView getRewardTv,
      TextView monthTv, ImageView nextMonthIv, ImageView preMonthIv, TextView signInCountTv,
      RecyclerView signInRv, ShapeView signInSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRuleSv = activityRuleSv;
    this.commTitleBar = commTitleBar;
    this.getRewardTv = getRewardTv;
    this.monthTv = monthTv;
    this.nextMonthIv = nextMonthIv;
    this.preMonthIv = preMonthIv;
    this.signInCountTv = signInCountTv;
    this.signInRv = signInRv;
    this.signInSv = signInSv;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout joins root at once.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_sign_in; the library picks the concrete binding
    // from that id.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
