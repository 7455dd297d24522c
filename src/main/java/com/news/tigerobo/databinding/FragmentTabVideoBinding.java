/*
 * Holds typed references to the eleven views of the fragment_tab_video layout, including the app
 * bar, coordinator, sliding tab strip and a plain ViewPager, so callers reach them as fields. The
 * static inflate and bind methods pass the layout resource to ViewDataBinding. ViewDataBinding
 * creates the concrete subclass, which fills the fields through the protected constructor. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.news.tigerobo.R;
import com.news.tigerobo.view.MySlidingTabLayout;

public abstract class FragmentTabVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView dayCardIv;

  @NonNull
  public final View line;

  @NonNull
  public final View maskBg;

  /**
   * Declared as a FrameLayout, so the layout's view with this id must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final RelativeLayout topContrlLayout;

  /**
   * Typed as the androidx ViewPager, so pager code written against that class needs no cast.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in this fixed order from the subclass. Several share the View type, so the order
   * must match exactly or fields point at the wrong views.
   */
  protected FragmentTabVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinator, ImageView dayCardIv, View line,
      View maskBg, FrameLayout rootView, TextView searchEt, LinearLayout searchLayout,
      MySlidingTabLayout slidingTabLayout, RelativeLayout topContrlLayout, ViewPager viewPager) {
    // Base setup runs first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.dayCardIv = dayCardIv;
    this.line = line;
    this.maskBg = maskBg;
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.topContrlLayout = topContrlLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tab_video and builds its binding together. root may be null, and
    // attachToRoot decides whether the result is added to it.
    return ViewDataBinding.<FragmentTabVideoBinding>inflateInternal(inflater, R.layout.fragment_tab_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back unattached.
    return ViewDataBinding.<FragmentTabVideoBinding>inflateInternal(inflater, R.layout.fragment_tab_video, null, false, component);
  }

  @NonNull
  public static FragmentTabVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; it must have been inflated from fragment_tab_video for the cast
    // to hold.
    return (FragmentTabVideoBinding)bind(component, view, R.layout.fragment_tab_video);
  }
}
