/*
 * Holds final references to five views of the guide category-selection layout: a RecyclerView,
 * three text views and a ShapeView. It declares no bindable variables. The static inflate and bind
 * factories all resolve to R.layout.activity_guide_select_category through ViewDataBinding, and
 * they use the default component unless one is passed.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class ActivityGuideSelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categeryRv;

  @NonNull
  public final TextView jumpTv;

  @NonNull
  public final TextView lastStepTv;

  @NonNull
  public final ShapeView nextStep;

  @NonNull
  public final TextView titleTv;

  /**
   * The views come in already looked up. A subclass must pass them in this order, and must pass an
   * observed-field count to the superclass.
   */
  protected ActivityGuideSelectCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categeryRv, TextView jumpTv, TextView lastStepTv,
      ShapeView nextStep, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categeryRv = categeryRv;
    this.jumpTv = jumpTv;
    this.lastStepTv = lastStepTv;
    this.nextStep = nextStep;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityGuideSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_guide_select_category and builds its binding in one call.
    return ViewDataBinding.<ActivityGuideSelectCategoryBinding>inflateInternal(inflater, R.layout.activity_guide_select_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater drops layout parameters declared on the layout's root
    // element.
    return ViewDataBinding.<ActivityGuideSelectCategoryBinding>inflateInternal(inflater, R.layout.activity_guide_select_category, null, false, component);
  }

  public static ActivityGuideSelectCategoryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideSelectCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_guide_select_category for the cast to this type to
    // hold.
    return (ActivityGuideSelectCategoryBinding)bind(component, view, R.layout.activity_guide_select_category);
  }
}
