/*
 * Holds direct references to the views of the activity_tranlate_wall_select layout, and static
 * methods that produce them. inflate builds the tree from the layout and bind wraps one that
 * already exists. Each variant without a component passes DataBindingUtil.getDefaultComponent() to
 * its deprecated twin, which calls ViewDataBinding. The protected constructor sets all eight final
 * fields once, from views supplied by a subclass.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

/**
 * Abstract: a subclass locates the views, while callers work only with this type's fields.
 */
public abstract class ActivityTranlateWallSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeView copyEditTv;

  @NonNull
  public final TextView desc1Tv;

  @NonNull
  public final TextView desc2Tv;

  @NonNull
  public final TextView desc3Tv;

  @NonNull
  public final View maskBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeView translateTv;

  /**
   * Fields are filled by parameter position, so a subclass must keep this order. _localFieldCount
   * is handed to the base class for its observable tracking.
   */
  protected ActivityTranlateWallSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, ShapeView copyEditTv, TextView desc1Tv,
      TextView desc2Tv, TextView desc3Tv, View maskBg, TextView titleTv, ShapeView translateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.copyEditTv = copyEditTv;
    this.desc1Tv = desc1Tv;
    this.desc2Tv = desc2Tv;
    this.desc3Tv = desc3Tv;
    this.maskBg = maskBg;
    this.titleTv = titleTv;
    this.translateTv = translateTv;
  }

  /**
   * Default component. If attachToRoot is false, root supplies only layout parameters.
   */
  @NonNull
  public static ActivityTranlateWallSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tranlate_wall_select, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static ActivityTranlateWallSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the result typed as this class.
    return ViewDataBinding.<ActivityTranlateWallSelectBinding>inflateInternal(inflater,R.layout.activity_tranlate_wall_select, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static ActivityTranlateWallSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tranlate_wall_select, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static ActivityTranlateWallSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranlateWallSelectBinding>inflateInternal(inflater, R.layout.activity_tranlate_wall_select, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static ActivityTranlateWallSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static ActivityTranlateWallSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id being this class's own layout.
    return (ActivityTranlateWallSelectBinding)bind(component, view, R.layout.activity_tranlate_wall_select);
  }
}
