/*
 * Holds the views of a system-message list item, plus two bindable values: a MsgBean and a
 * translate flag. It also provides the static factories for R.layout.item_msg_system. Callers
 * inflate or bind through the static methods, which fill in the default component and delegate to
 * ViewDataBinding.inflateInternal or bind. They then hand data in through setBean and
 * setIsTranslate. Those setters are abstract, so a concrete subclass decides how a new value is
 * stored and when views refresh; the getters only read the protected fields mBean and
 * mIsTranslate.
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
import com.news.tigerobo.message.model.MsgBean;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class ItemMsgSystemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgPass;

  @NonNull
  public final ImageView imgPosition;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * rootView is the ConstraintLayout field passed in by the subclass; the class also keeps a
   * separate llContent ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected MsgBean mBean;

  /**
   * As a Java boolean field this is false until setIsTranslate or a subclass assigns it.
   */
  @Bindable
  protected boolean mIsTranslate;

  /**
   * Fourteen views arrive in field declaration order; each is stored once and never replaced,
   * since every view field is final.
   */
  protected ItemMsgSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgContent, ImageView imgPass, ImageView imgPosition,
      ImageView imgV, ConstraintLayout llContent, ConstraintLayout rootView, ShapeView svBg,
      TextView tvContent, TextView tvMineTitle, TextView tvName, TextView tvTime, TextView tvTitle,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgContent = imgContent;
    this.imgPass = imgPass;
    this.imgPosition = imgPosition;
    this.imgV = imgV;
    this.llContent = llContent;
    this.rootView = rootView;
    this.svBg = svBg;
    this.tvContent = tvContent;
    this.tvMineTitle = tvMineTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Abstract, so storing the bean and any rebind it triggers are up to the concrete subclass;
   * getBean only shows what that subclass wrote to mBean.
   */
  public abstract void setBean(@Nullable MsgBean bean);

  @Nullable
  public MsgBean getBean() {
    // Returns null when mBean has not been assigned.
    return mBean;
  }

  /**
   * Abstract like setBean; getIsTranslate reports whatever value ended up in mIsTranslate.
   */
  public abstract void setIsTranslate(boolean isTranslate);

  public boolean getIsTranslate() {
    return mIsTranslate;
  }

  @NonNull
  public static ItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload with the same root
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes R.layout.item_msg_system to inflateInternal and casts the result to this type.
    return (ItemMsgSystemBinding)ViewDataBinding.<ItemMsgSystemBinding>inflateInternal(inflater, R.layout.item_msg_system, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMsgSystemBinding)ViewDataBinding.<ItemMsgSystemBinding>inflateInternal(inflater, R.layout.item_msg_system, null, false, bindingComponent);
  }

  public static ItemMsgSystemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_msg_system, for example an item view being reused,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMsgSystemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the library choose the binding for this layout; the cast narrows the
    // result.
    return (ItemMsgSystemBinding)bind(bindingComponent, view, R.layout.item_msg_system);
  }
}
