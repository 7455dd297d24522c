/*
 * Binds the popup_article_tools_translate layout, exposing its titleTv, bottomTv and translateTv
 * text views, the NestedScrollView around the translation and the ConstraintLayout root as final
 * fields. The inflate overloads create the hierarchy from the layout resource, while bind wraps a
 * view already inflated from it. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding with R.layout.popup_article_tools_translate.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class PopupArticleToolsTranslateBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NestedScrollView translateLayout;

  @NonNull
  public final TextView translateTv;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it; the view arguments are stored unchanged.
   */
  protected PopupArticleToolsTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomTv, ConstraintLayout rootView, TextView titleTv,
      NestedScrollView translateLayout, TextView translateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTv = bottomTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.translateLayout = translateLayout;
    this.translateTv = translateTv;
  }

  @NonNull
  public static PopupArticleToolsTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the inflater uses that parent's layout parameters for the root, and
    // with attachToRoot true it also adds the new hierarchy to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupArticleToolsTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupArticleToolsTranslateBinding>inflateInternal(inflater, R.layout.popup_article_tools_translate, root, attachToRoot, component);
  }

  @NonNull
  public static PopupArticleToolsTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupArticleToolsTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupArticleToolsTranslateBinding>inflateInternal(inflater, R.layout.popup_article_tools_translate, null, false, component);
  }

  public static PopupArticleToolsTranslateBinding bind(@NonNull View view) {
    // Uses whatever default component has been registered globally, which is null when none was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupArticleToolsTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupArticleToolsTranslateBinding)bind(component, view, R.layout.popup_article_tools_translate);
  }
}
