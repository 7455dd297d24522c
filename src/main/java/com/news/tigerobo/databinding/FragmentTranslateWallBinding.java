/*
 * Holds direct references to the views of the translate-wall layout and the static factories that
 * inflate R.layout.fragment_translate_wall or attach a binding to a view that already exists. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated overload. That overload calls ViewDataBinding.inflateInternal or the static
 * bind with the layout id and casts the result to this type. The class is abstract with a
 * protected constructor, so every instance is a subclass that supplies each view once; every view
 * field is final.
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
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;

public abstract class FragmentTranslateWallBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final RecyclerView dialogRecommendRv;

  @NonNull
  public final ImageView dialogTopIv;

  @NonNull
  public final ImageView qrcodeIv;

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
  public final ImageView topIv;

  @NonNull
  public final TextView tranlateWallTipsTv;

  @NonNull
  public final TextView tranlateWallTv;

  @NonNull
  public final ShapeConstraintLayout translateContentLayout;

  @NonNull
  public final View translateWallBg;

  @NonNull
  public final ConstraintLayout translateWallLayout;

  @NonNull
  public final ImageView translateWriteIv;

  @NonNull
  public final CircleImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Views arrive in the same order as the fields are declared and each is stored exactly once;
   * _localFieldCount tells the base class how many observable fields it tracks, and
   * FragmentTranslateWallBindingImpl passes 0.
   */
  protected FragmentTranslateWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTv, RecyclerView dialogRecommendRv, ImageView dialogTopIv,
      ImageView qrcodeIv, View shareLeftLine, View shareLine, TextView shareOriginTv,
      View shareRightLine, ConstraintLayout shareTranslateLayout, TextView shareTranslateTv,
      TextView timeTv, ImageView topIv, TextView tranlateWallTipsTv, TextView tranlateWallTv,
      ShapeConstraintLayout translateContentLayout, View translateWallBg,
      ConstraintLayout translateWallLayout, ImageView translateWriteIv,
      CircleImageView userAvatarIv, TextView userNameTv) {
    // Java requires super first, so the base class receives the component, root and field count
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTv = appNameTv;
    this.dialogRecommendRv = dialogRecommendRv;
    this.dialogTopIv = dialogTopIv;
    this.qrcodeIv = qrcodeIv;
    this.shareLeftLine = shareLeftLine;
    this.shareLine = shareLine;
    this.shareOriginTv = shareOriginTv;
    this.shareRightLine = shareRightLine;
    this.shareTranslateLayout = shareTranslateLayout;
    this.shareTranslateTv = shareTranslateTv;
    this.timeTv = timeTv;
    this.topIv = topIv;
    this.tranlateWallTipsTv = tranlateWallTipsTv;
    this.tranlateWallTv = tranlateWallTv;
    this.translateContentLayout = translateContentLayout;
    this.translateWallBg = translateWallBg;
    this.translateWallLayout = translateWallLayout;
    this.translateWriteIv = translateWriteIv;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static FragmentTranslateWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a caller that never set a DataBindingComponent gets the
    // same result as the explicit overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTranslateWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true;
    // the cast only narrows the declared return type.
    return (FragmentTranslateWallBinding)ViewDataBinding.<FragmentTranslateWallBinding>inflateInternal(inflater, R.layout.fragment_translate_wall, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTranslateWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the overload below passes a null root and false, so the view is
    // inflated unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTranslateWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentTranslateWallBinding)ViewDataBinding.<FragmentTranslateWallBinding>inflateInternal(inflater, R.layout.fragment_translate_wall, null, false, bindingComponent);
  }

  /**
   * Used when the view already exists, such as a view from a fragment or an earlier inflate,
   * instead of inflating the layout again.
   */
  public static FragmentTranslateWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTranslateWallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing R.layout.fragment_translate_wall lets the library choose the binding for this
    // layout; the result is cast back to this type.
    return (FragmentTranslateWallBinding)bind(bindingComponent, view, R.layout.fragment_translate_wall);
  }
}
