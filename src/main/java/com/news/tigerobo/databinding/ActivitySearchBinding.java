/*
 * Collects the search screen's views into one object of final, non-null fields: an input row,
 * several lists with their headers and divider lines, a tab strip with a pager, and a mask. The
 * static inflate and bind methods are the entry points and each uses R.layout.activity_search;
 * component-less overloads fetch DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * ones, which call into ViewDataBinding. A subclass finds the views and passes all twenty-three to
 * the protected constructor in its fixed order.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.R;
import com.news.tigerobo.view.MySlidingTabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionAll;

  @NonNull
  public final ImageView cleanEdit;

  @NonNull
  public final ImageView deleteHistory;

  /**
   * historyRv is one of five RecyclerViews here; each one needs an adapter and a layout manager
   * from the owning screen before it shows rows.
   */
  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TextView historyTips;

  @NonNull
  public final RecyclerView hotSearchRv;

  @NonNull
  public final TextView hotSearchTips;

  /**
   * line, lineHistory, lineHot and lineNewMedia are typed as plain View, so only View methods
   * apply to them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineHistory;

  @NonNull
  public final View lineHot;

  @NonNull
  public final View lineNewMedia;

  @NonNull
  public final View maskBg;

  @NonNull
  public final RecyclerView newMediaRv;

  @NonNull
  public final TextView newMediaTips;

  /**
   * ActivitySearchBindingImpl passes the layout root here, so this field is the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView search;

  @NonNull
  public final RecyclerView searchAutoCompleteRv;

  @NonNull
  public final LinearLayout searchContentLayout;

  @NonNull
  public final RecyclerView searchContentRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * MySlidingTabLayout is the app's own tab view; the ViewPager below is a separate field and is
   * not linked to it here.
   */
  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Five View-typed and five RecyclerView parameters sit among others of shared types, so a
   * positional mistake in a subclass compiles silently.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionAll, ImageView cleanEdit, ImageView deleteHistory, RecyclerView historyRv,
      TextView historyTips, RecyclerView hotSearchRv, TextView hotSearchTips, View line,
      View lineHistory, View lineHot, View lineNewMedia, View maskBg, RecyclerView newMediaRv,
      TextView newMediaTips, RelativeLayout rootView, TextView search,
      RecyclerView searchAutoCompleteRv, LinearLayout searchContentLayout,
      RecyclerView searchContentRv, EditText searchEt, LinearLayout searchLayout,
      MySlidingTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionAll = attentionAll;
    this.cleanEdit = cleanEdit;
    this.deleteHistory = deleteHistory;
    this.historyRv = historyRv;
    this.historyTips = historyTips;
    this.hotSearchRv = hotSearchRv;
    this.hotSearchTips = hotSearchTips;
    this.line = line;
    this.lineHistory = lineHistory;
    this.lineHot = lineHot;
    this.lineNewMedia = lineNewMedia;
    this.maskBg = maskBg;
    this.newMediaRv = newMediaRv;
    this.newMediaTips = newMediaTips;
    this.rootView = rootView;
    this.search = search;
    this.searchAutoCompleteRv = searchAutoCompleteRv;
    this.searchContentLayout = searchContentLayout;
    this.searchContentRv = searchContentRv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meant for a view inflated from activity_search, since the result is cast to this class.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
