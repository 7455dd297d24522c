/*
 * Holds typed references to six views of the subscribe manager layout. The constructor stores
 * them, and the static inflate and bind methods create or attach a binding for
 * R.layout.activity_subscribe_manager. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those deprecated
 * overloads call the ViewDataBinding base, so every path ends in inflateInternal or the base bind.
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
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.R;
import com.news.tigerobo.view.MySlidingTabLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivitySubscribeManagerBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final View line;

  @NonNull
  public final View maskBg;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * Takes the views a subclass has already found in the layout and keeps them in final fields.
   * _localFieldCount goes to the base class unchanged, and no field is reassigned after this.
   */
  protected ActivitySubscribeManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTitleBarView commTitleBar, View line, View maskBg,
      RelativeLayout rootView, MySlidingTabLayout slidingTabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleBar = commTitleBar;
    this.line = line;
    this.maskBg = maskBg;
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true. Otherwise root
   * only supplies layout parameters, and the returned view stays detached.
   */
  @NonNull
  @Deprecated
  public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeManagerBinding>inflateInternal(inflater, R.layout.activity_subscribe_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeManagerBinding>inflateInternal(inflater, R.layout.activity_subscribe_manager, null, false, component);
  }

  public static ActivitySubscribeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what the base bind returns for this layout id. If the view yields a binding of another
   * type, the cast throws ClassCastException.
   */
  @Deprecated
  public static ActivitySubscribeManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubscribeManagerBinding)bind(component, view, R.layout.activity_subscribe_manager);
  }
}
