/*
 * Declares the views of the item_my_notation layout as typed fields, plus two bound variables for
 * a concrete subclass to fill: an isMyComment flag and a NotationBean. Callers get an instance
 * through the inflate or bind factories. These pass the layout id and a binding component to the
 * data binding library and cast the result back to this type. The overloads without a component
 * use DataBindingUtil's default one. Setters are abstract so the subclass can mark itself dirty
 * and refresh views, while the getters only read back the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.history.model.NotationBean;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class ItemMyNotationBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTitleTv;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ShapeView notationSv;

  @NonNull
  public final TextView notationTv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Written only through the subclass's setIsMyComment; getIsMyComment returns it as stored.
   */
  @Bindable
  protected boolean mIsMyComment;

  /**
   * The item's data; it may be null, and the subclass reads it when it next runs its bindings.
   */
  @Bindable
  protected NotationBean mBean;

  /**
   * Receives the views already located in the inflated layout and keeps them in the final fields;
   * the local field count goes to the base class unchanged.
   */
  protected ItemMyNotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTitleTv, ImageView imgAvatar, ConstraintLayout llContent, ShapeView notationSv,
      TextView notationTv, ConstraintLayout rootView, ShapeView svBg, TextView tvName,
      TextView tvTime, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTitleTv = bottomTitleTv;
    this.imgAvatar = imgAvatar;
    this.llContent = llContent;
    this.notationSv = notationSv;
    this.notationTv = notationTv;
    this.rootView = rootView;
    this.svBg = svBg;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setIsMyComment(boolean isMyComment);

  public boolean getIsMyComment() {
    return mIsMyComment;
  }

  public abstract void setBean(@Nullable NotationBean bean);

  @Nullable
  public NotationBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyNotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_my_notation, added to root only when attachToRoot is true, with the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyNotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyNotationBinding>inflateInternal(inflater, R.layout.item_my_notation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyNotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyNotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyNotationBinding>inflateInternal(inflater, R.layout.item_my_notation, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_notation instead of creating new views.
   */
  public static ItemMyNotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyNotationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyNotationBinding)bind(component, view, R.layout.item_my_notation);
  }
}
