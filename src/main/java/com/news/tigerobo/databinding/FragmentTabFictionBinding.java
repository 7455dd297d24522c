/*
 * Holds typed references to the views of the fragment_tab_fiction layout, so callers use fields
 * instead of findViewById. The views range from the app bar and sliding tab strip with its pager
 * to several text and background views. Instances come from the static inflate and bind methods:
 * these hand the layout resource to ViewDataBinding, and the concrete subclass fills the fields
 * through the protected constructor. The versions without a component use the default component
 * from DataBindingUtil.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.news.tigerobo.R;
import com.news.tigerobo.view.CustomViewPager;
import com.news.tigerobo.view.MySlidingTabLayout;

public abstract class FragmentTabFictionBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSelectTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bookListAddTv;

  @NonNull
  public final TextView bookListRemoveTv;

  @NonNull
  public final View bookcaseRemoveBg;

  @NonNull
  public final TextView bookcaseRemoveTv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView dayCardIv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final View line;

  @NonNull
  public final View maskBg;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Typed as the project's own MySlidingTabLayout, so the view in the layout with this id must be
   * of that class.
   */
  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final RelativeLayout topContrlLayout;

  /**
   * Typed as the project's CustomViewPager rather than a framework pager, so the layout view must
   * be that class.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Eighteen views arrive in this fixed order. Many share the TextView or View type, so a swapped
   * argument would compile and silently point a field at the wrong view.
   */
  protected FragmentTabFictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allSelectTv, AppBarLayout appbar, TextView bookListAddTv, TextView bookListRemoveTv,
      View bookcaseRemoveBg, TextView bookcaseRemoveTv, View bottomView,
      CoordinatorLayout coordinator, ImageView dayCardIv, TextView editTv, View line, View maskBg,
      RelativeLayout rootView, TextView searchEt, LinearLayout searchLayout,
      MySlidingTabLayout slidingTabLayout, RelativeLayout topContrlLayout,
      CustomViewPager viewPager) {
    // Registers the root and the local field count with ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectTv = allSelectTv;
    this.appbar = appbar;
    this.bookListAddTv = bookListAddTv;
    this.bookListRemoveTv = bookListRemoveTv;
    this.bookcaseRemoveBg = bookcaseRemoveBg;
    this.bookcaseRemoveTv = bookcaseRemoveTv;
    this.bottomView = bottomView;
    this.coordinator = coordinator;
    this.dayCardIv = dayCardIv;
    this.editTv = editTv;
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
  public static FragmentTabFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom component need only this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the binding. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentTabFictionBinding>inflateInternal(inflater, R.layout.fragment_tab_fiction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabFictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<FragmentTabFictionBinding>inflateInternal(inflater, R.layout.fragment_tab_fiction, null, false, component);
  }

  @NonNull
  public static FragmentTabFictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabFictionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the resource id matching
    // this class.
    return (FragmentTabFictionBinding)bind(component, view, R.layout.fragment_tab_fiction);
  }
}
