/*
 * Gives typed, final references to five views of the dialog_translate_praise layout: three
 * TextViews, an ImageView and a plain View. Static factories inflate the layout or attach to an
 * existing view. Each factory ends in a ViewDataBinding helper given
 * R.layout.dialog_translate_praise, and a subclass supplies the views through the protected
 * constructor.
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

public abstract class DialogTranslatePraiseBinding extends ViewDataBinding {
  @NonNull
  public final TextView getValueTips;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView levelValueTips;

  @NonNull
  public final View line;

  @NonNull
  public final TextView valueTv;

  /**
   * Three of the five parameters are TextViews (getValueTips, levelValueTips and valueTv), so only
   * their position, not their type, keeps them in order.
   */
  protected DialogTranslatePraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView getValueTips, ImageView levelIv, TextView levelValueTips,
      View line, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getValueTips = getValueTips;
    this.levelIv = levelIv;
    this.levelValueTips = levelValueTips;
    this.line = line;
    this.valueTv = valueTv;
  }

  /**
   * The three-argument form fills in DataBindingUtil's default component and defers to the
   * deprecated four-argument version.
   */
  @NonNull
  public static DialogTranslatePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTranslatePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTranslatePraiseBinding>inflateInternal(inflater, R.layout.dialog_translate_praise, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attaching, so the returned root has no layout
   * parameters from a container yet.
   */
  @NonNull
  public static DialogTranslatePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTranslatePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTranslatePraiseBinding>inflateInternal(inflater, R.layout.dialog_translate_praise, null, false, component);
  }

  /**
   * Binds a view tree previously inflated from dialog_translate_praise without inflating it again.
   */
  @NonNull
  public static DialogTranslatePraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTranslatePraiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTranslatePraiseBinding)bind(component, view, R.layout.dialog_translate_praise);
  }
}
