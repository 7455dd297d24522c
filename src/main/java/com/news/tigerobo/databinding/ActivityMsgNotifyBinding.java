/*
 * Exposes a back button, a ConstraintLayout, a custom tab strip and a ViewPager from
 * R.layout.activity_msg_notify. A binding is built by inflating that layout or by binding a view
 * already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. No bindable variables are declared.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.R;
import com.news.tigerobo.view.MySlidingTabLayout;

public abstract class ActivityMsgNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * This field holds the view with that id in the layout; it is separate from getRoot() and need
   * not be the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as MySlidingTabLayout rather than a framework class, so that class's own methods can be
   * called without a cast.
   */
  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  /**
   * Shows no pages until a PagerAdapter is set on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the four views only after the superclass constructor has run with the component, root
   * and local-field count.
   */
  protected ActivityMsgNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ConstraintLayout rootView, MySlidingTabLayout slidingTabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; a null root means no parent layout
   * parameters are applied.
   */
  @NonNull
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_msg_notify, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgNotifyBinding>inflateInternal(inflater, R.layout.activity_msg_notify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() on screen.
   */
  @NonNull
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_msg_notify, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgNotifyBinding>inflateInternal(inflater, R.layout.activity_msg_notify, null, false, component);
  }

  /**
   * For a view already inflated from activity_msg_notify; it is bound in place, not inflated
   * again.
   */
  public static ActivityMsgNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMsgNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (ActivityMsgNotifyBinding)bind(component, view, R.layout.activity_msg_notify);
  }
}
