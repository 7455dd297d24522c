/*
 * Binds the popup_article_translate layout, holding final references to the copyTv, modifyTv and
 * translateWallTv text views and the ConstraintLayout root. Code gets an instance either by
 * inflating the layout with one of the inflate overloads or by calling bind on a view already
 * inflated from it. Each short overload supplies DataBindingUtil's default component and delegates
 * to a deprecated overload, which passes R.layout.popup_article_translate to ViewDataBinding to
 * build the binding.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class PopupArticleTranslateBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView modifyTv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView translateWallTv;

  protected PopupArticleTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copyTv, TextView modifyTv, ConstraintLayout rootView,
      TextView translateWallTv) {
    // Fields are assigned once here and never reassigned. Any change to the layout's views needs a
    // matching change in this parameter list and in the subclass that supplies the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTv = copyTv;
    this.modifyTv = modifyTv;
    this.rootView = rootView;
    this.translateWallTv = translateWallTv;
  }

  @NonNull
  public static PopupArticleTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupArticleTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupArticleTranslateBinding>inflateInternal(inflater, R.layout.popup_article_translate, root, attachToRoot, component);
  }

  @NonNull
  public static PopupArticleTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupArticleTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupArticleTranslateBinding>inflateInternal(inflater, R.layout.popup_article_translate, null, false, component);
  }

  public static PopupArticleTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupArticleTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupArticleTranslateBinding)bind(component, view, R.layout.popup_article_translate);
  }
}
