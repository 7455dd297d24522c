/*
 * Gives typed access to the views of activity_guide_sex: two ShapeConstraintLayout groups, four
 * TextViews and a ShapeView. Concrete instances come from ActivityGuideSexBindingImpl, which finds
 * these views and passes them to the protected constructor. Callers reach it through inflate or
 * bind, and all of these use this layout's id.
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

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class ActivityGuideSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView jumpTv;

  @NonNull
  public final ShapeConstraintLayout manLayout;

  @NonNull
  public final TextView manTv;

  @NonNull
  public final ShapeView nextStep;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeConstraintLayout womenLayout;

  @NonNull
  public final TextView womenTv;

  /**
   * ActivityGuideSexBindingImpl passes 0 for the local field count and supplies the views in this
   * order, taken from its mapped bindings array rather than in slot order.
   */
  protected ActivityGuideSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jumpTv, ShapeConstraintLayout manLayout, TextView manTv, ShapeView nextStep,
      TextView titleTv, ShapeConstraintLayout womenLayout, TextView womenTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpTv = jumpTv;
    this.manLayout = manLayout;
    this.manTv = manTv;
    this.nextStep = nextStep;
    this.titleTv = titleTv;
    this.womenLayout = womenLayout;
    this.womenTv = womenTv;
  }

  @NonNull
  public static ActivityGuideSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only fixes the static return type; the object returned depends on
    // the layout id passed to inflateInternal.
    return ViewDataBinding.<ActivityGuideSexBinding>inflateInternal(inflater, R.layout.activity_guide_sex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root can be added anywhere.
    return ViewDataBinding.<ActivityGuideSexBinding>inflateInternal(inflater, R.layout.activity_guide_sex, null, false, component);
  }

  public static ActivityGuideSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideSexBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_guide_sex tree.
    return (ActivityGuideSexBinding)bind(component, view, R.layout.activity_guide_sex);
  }
}
