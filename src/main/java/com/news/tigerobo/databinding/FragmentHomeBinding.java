/*
 * Exposes twelve views of the fragment_home layout as final fields, assigned once by a subclass
 * constructor. These are an AppBarLayout inside a CoordinatorLayout, a search LinearLayout with a
 * TextView, three ImageViews, two plain Views, a MySlidingTabLayout, a ViewPager, and a
 * FrameLayout named rootView. The static inflate overloads inflate the layout and return its
 * binding, and bind wraps a view already inflated from it. Any overload without a component uses
 * DataBindingUtil's default component.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView channelMaskImg;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView dayCardIv;

  @NonNull
  public final View line;

  @NonNull
  public final View maskBg;

  @NonNull
  public final ImageView moreIv;

  /**
   * Despite the name, this is a view from the layout like the others; the subclass shown fills it
   * from slot 0, which is the layout root itself.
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
  public final ViewPager viewPager;

  /**
   * Parameters are in name order, and a subclass must supply views cast to exactly these types in
   * exactly this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView channelMaskImg, CoordinatorLayout coordinator,
      ImageView dayCardIv, View line, View maskBg, ImageView moreIv, FrameLayout rootView,
      TextView searchEt, LinearLayout searchLayout, MySlidingTabLayout slidingTabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.channelMaskImg = channelMaskImg;
    this.coordinator = coordinator;
    this.dayCardIv = dayCardIv;
    this.line = line;
    this.maskBg = maskBg;
    this.moreIv = moreIv;
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view becomes a child of root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated tree is returned detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for the view from the fragment_home layout id, and the
    // result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
