/*
 * Exposes the main screen's views, including the pager, a bottom bar of tab layouts and a mask
 * view, as final, non-null fields of one binding object. Creation comes only through inflate or
 * bind, each ending at R.layout.activity_main; the component-less overloads look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. A concrete subclass
 * resolves the views and passes them, in the constructor's order, to be stored once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articleLayout;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final ImageView fictionIv;

  @NonNull
  public final RelativeLayout fictionRl;

  @NonNull
  public final TextView fictionTv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView homeTv;

  /**
   * maskBg is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View maskBg;

  @NonNull
  public final ImageView myIv;

  @NonNull
  public final LinearLayout myLayout;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final ImageView newMvIconIv;

  /**
   * ActivityMainBindingImpl passes the layout's root at index 0 here, so this field and getRoot()
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView videoTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Eighteen views arrive positionally; with five ImageViews, four TextViews and four
   * LinearLayouts among them, a swapped argument in a subclass would still compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout articleLayout, FrameLayout bottomContainer, LinearLayout bottomControlLayout,
      ImageView fictionIv, RelativeLayout fictionRl, TextView fictionTv, ImageView homeIv,
      TextView homeTv, View maskBg, ImageView myIv, LinearLayout myLayout, TextView myTv,
      ImageView newMvIconIv, RelativeLayout rootView, ImageView videoIv, LinearLayout videoLayout,
      TextView videoTv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLayout = articleLayout;
    this.bottomContainer = bottomContainer;
    this.bottomControlLayout = bottomControlLayout;
    this.fictionIv = fictionIv;
    this.fictionRl = fictionRl;
    this.fictionTv = fictionTv;
    this.homeIv = homeIv;
    this.homeTv = homeTv;
    this.maskBg = maskBg;
    this.myIv = myIv;
    this.myLayout = myLayout;
    this.myTv = myTv;
    this.newMvIconIv = newMvIconIv;
    this.rootView = rootView;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
    this.videoTv = videoTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_main; the cast relies on that
    // layout id mapping to this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
