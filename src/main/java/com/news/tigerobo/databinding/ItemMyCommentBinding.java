/*
 * Declares the abstract binding for the item_my_comment layout. It holds final references to the
 * layout's views, the two bindable inputs (a CommentBean and an is-my-comment flag), and static
 * inflate and bind factories. A subclass supplies the mapped views through the protected
 * constructor and implements both setters. Every factory resolves to inflateInternal or bind with
 * R.layout.item_my_comment, using the default binding component unless one is passed in.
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
import com.news.tigerobo.my.model.CommentBean;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class ItemMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView videoIv;

  /**
   * Written only through the subclass's setBean; getBean returns it unchanged, possibly null.
   */
  @Bindable
  protected CommentBean mBean;

  /**
   * Stays false until setIsMyComment is called.
   */
  @Bindable
  protected boolean mIsMyComment;

  /**
   * Views arrive in a fixed order chosen by the subclass, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgContent, ImageView imgV, ConstraintLayout llContent,
      ConstraintLayout rootView, ShapeView svBg, TextView tvContent, TextView tvName, TextView tvTime,
      TextView tvTitle, View vLine, ImageView videoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgContent = imgContent;
    this.imgV = imgV;
    this.llContent = llContent;
    this.rootView = rootView;
    this.svBg = svBg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.videoIv = videoIv;
  }

  public abstract void setBean(@Nullable CommentBean bean);

  @Nullable
  public CommentBean getBean() {
    return mBean;
  }

  public abstract void setIsMyComment(boolean isMyComment);

  public boolean getIsMyComment() {
    return mIsMyComment;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemMyCommentBinding>inflateInternal(inflater, R.layout.item_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemMyCommentBinding>inflateInternal(inflater, R.layout.item_my_comment, null, false, component);
  }

  public static ItemMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the view to come from item_my_comment.
    return (ItemMyCommentBinding)bind(component, view, R.layout.item_my_comment);
  }
}
