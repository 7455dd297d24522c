/*
 * Holds final references to 13 views of the guide layout, among them the title texts, four step
 * texts, a ViewPager and the bottom controls. It declares no bindable variables. The static
 * inflate and bind factories all resolve to R.layout.activity_guide through ViewDataBinding, and
 * they use the default component unless one is passed.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomControl;

  @NonNull
  public final View bottomControlAnimal;

  @NonNull
  public final TextView fourTxt;

  @NonNull
  public final TextView guideJump;

  @NonNull
  public final TextView guideTips;

  @NonNull
  public final View line;

  @NonNull
  public final TextView oneTxt;

  @NonNull
  public final LinearLayout slidingTabLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView threeTxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView twoTxt;

  @NonNull
  public final ViewPager vp;

  /**
   * The views arrive already looked up, in this parameter order, which the subclass call must
   * match. The superclass receives the observed-field count, which is 0 here.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomControl, View bottomControlAnimal, TextView fourTxt, TextView guideJump,
      TextView guideTips, View line, TextView oneTxt, LinearLayout slidingTabLayout,
      TextView subTitle, TextView threeTxt, TextView title, TextView twoTxt, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControl = bottomControl;
    this.bottomControlAnimal = bottomControlAnimal;
    this.fourTxt = fourTxt;
    this.guideJump = guideJump;
    this.guideTips = guideTips;
    this.line = line;
    this.oneTxt = oneTxt;
    this.slidingTabLayout = slidingTabLayout;
    this.subTitle = subTitle;
    this.threeTxt = threeTxt;
    this.title = title;
    this.twoTxt = twoTxt;
    this.vp = vp;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_guide and creates the binding for that layout in one call.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater ignores layout parameters declared on the layout's root
    // element.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_guide for the cast to hold.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
