/*
 * Holds direct references to the 29 views of the translate detail layout, and static methods that
 * inflate the layout or bind an existing tree of it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call ViewDataBinding
 * with R.layout.activity_translate_detail. The protected constructor assigns every final field
 * once, from views a subclass has located. The field types mix platform widgets with the app's own
 * views: CircleImageView, CommTitleBarView, ShapeConstraintLayout and ShapeView. Callers therefore
 * read each field as the declared type, with no cast needed.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.news.tigerobo.view.CircleImageView;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

/**
 * Abstract: a subclass supplies the views, and callers only touch this type.
 */
public abstract class ActivityTranslateDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final ShapeConstraintLayout articleLayout;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final TextView getPollTv;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView originIv;

  @NonNull
  public final TextView originTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final ShapeView point;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final View rightLine;

  /**
   * Typed as ConstraintLayout, so code using rootView can rely on constraint layout behaviour
   * directly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View shareLeftLine;

  @NonNull
  public final View shareLine;

  @NonNull
  public final TextView shareOriginTv;

  @NonNull
  public final View shareRightLine;

  @NonNull
  public final ConstraintLayout shareTranslateLayout;

  @NonNull
  public final TextView shareTranslateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final ImageView translateIv;

  @NonNull
  public final TextView translateTv;

  /**
   * Declared with the app's CircleImageView type rather than ImageView, so its specific API is
   * reachable without a cast.
   */
  @NonNull
  public final CircleImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View viewLine;

  /**
   * Each view is assigned by position, so a subclass must pass the 29 views in exactly this order.
   * Reordering shifts every later field onto the wrong view. _localFieldCount goes to the base
   * class for its tracking of observable fields.
   */
  protected ActivityTranslateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreeTv, TextView appNameTv,
      ShapeConstraintLayout articleLayout, RecyclerView commRv, CommTitleBarView commTitleBar,
      TextView getPollTv, View leftLine, View line, ImageView originIv, TextView originTv,
      ImageView picIv, ShapeView point, ImageView qrcodeIv, View rightLine, ConstraintLayout rootView,
      View shareLeftLine, View shareLine, TextView shareOriginTv, View shareRightLine,
      ConstraintLayout shareTranslateLayout, TextView shareTranslateTv, TextView timeTv,
      TextView titleTv, ImageView topIv, ImageView translateIv, TextView translateTv,
      CircleImageView userAvatarIv, TextView userNameTv, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTv = agreeTv;
    this.appNameTv = appNameTv;
    this.articleLayout = articleLayout;
    this.commRv = commRv;
    this.commTitleBar = commTitleBar;
    this.getPollTv = getPollTv;
    this.leftLine = leftLine;
    this.line = line;
    this.originIv = originIv;
    this.originTv = originTv;
    this.picIv = picIv;
    this.point = point;
    this.qrcodeIv = qrcodeIv;
    this.rightLine = rightLine;
    this.rootView = rootView;
    this.shareLeftLine = shareLeftLine;
    this.shareLine = shareLine;
    this.shareOriginTv = shareOriginTv;
    this.shareRightLine = shareRightLine;
    this.shareTranslateLayout = shareTranslateLayout;
    this.shareTranslateTv = shareTranslateTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topIv = topIv;
    this.translateIv = translateIv;
    this.translateTv = translateTv;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component. With attachToRoot false, root provides only layout parameters and
   * the caller adds the view.
   */
  @NonNull
  public static ActivityTranslateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_translate_detail, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static ActivityTranslateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed as this class.
    return ViewDataBinding.<ActivityTranslateDetailBinding>inflateInternal(inflater,R.layout.activity_translate_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so binding.getRoot() must be attached by the caller.
   */
  @NonNull
  public static ActivityTranslateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_translate_detail, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static ActivityTranslateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranslateDetailBinding>inflateInternal(inflater, R.layout.activity_translate_detail, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_translate_detail, using the default component.
   */
  public static ActivityTranslateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static ActivityTranslateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, which is what makes the cast valid.
    return (ActivityTranslateDetailBinding)bind(component, view, R.layout.activity_translate_detail);
  }
}
