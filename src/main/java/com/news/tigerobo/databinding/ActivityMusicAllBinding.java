/*
 * Holds typed references to the views of the activity_music_all layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass supplies every view to the protected constructor,
 * which stores each one in a public final field, so the references are fixed for the life of the
 * binding.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.news.tigerobo.R;
import com.news.tigerobo.view.MySlidingTabLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityMusicAllBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView districtFilterTv;

  @NonNull
  public final RecyclerView districtRv;

  @NonNull
  public final TextView filterTitleTv;

  @NonNull
  public final TextView languageFilterTv;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final View line;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  /**
   * Top-level container of the layout; the subclass fills it from index 0 of its mapped view array
   * rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sexFilterTv;

  @NonNull
  public final RecyclerView sexRv;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView typeFilterTv;

  @NonNull
  public final RecyclerView typeRv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in alphabetical field order, not layout order, and several share a type (four
   * RecyclerViews, four TextViews), so a swapped pair still compiles but binds the wrong view;
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityMusicAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CommTitleBarView commTitleBar, CoordinatorLayout coordinator,
      TextView districtFilterTv, RecyclerView districtRv, TextView filterTitleTv,
      TextView languageFilterTv, RecyclerView languageRv, View line, View lineOne, View lineTwo,
      ConstraintLayout rootView, TextView sexFilterTv, RecyclerView sexRv,
      MySlidingTabLayout slidingTabLayout, TextView typeFilterTv, RecyclerView typeRv,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.commTitleBar = commTitleBar;
    this.coordinator = coordinator;
    this.districtFilterTv = districtFilterTv;
    this.districtRv = districtRv;
    this.filterTitleTv = filterTitleTv;
    this.languageFilterTv = languageFilterTv;
    this.languageRv = languageRv;
    this.line = line;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.rootView = rootView;
    this.sexFilterTv = sexFilterTv;
    this.sexRv = sexRv;
    this.slidingTabLayout = slidingTabLayout;
    this.typeFilterTv = typeFilterTv;
    this.typeRv = typeRv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMusicAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root, with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing that ties this class to its XML; if it changes, bind and
    // both inflate paths must change with it.
    return ViewDataBinding.<ActivityMusicAllBinding>inflateInternal(inflater, R.layout.activity_music_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicAllBinding>inflateInternal(inflater, R.layout.activity_music_all, null, false, component);
  }

  public static ActivityMusicAllBinding bind(@NonNull View view) {
    // Attaches to an existing tree instead of inflating a new one; the view must have been
    // inflated from activity_music_all, because that layout id is passed along with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast, so a binding of another type for this view would fail
    // here with ClassCastException.
    return (ActivityMusicAllBinding)bind(component, view, R.layout.activity_music_all);
  }
}
