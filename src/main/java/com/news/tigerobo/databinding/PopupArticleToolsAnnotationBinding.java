/*
 * Declares the views of the popup_article_tools_annotation layout as typed fields, with no bound
 * variables. These are a top tools bar holding a RecyclerView, title, translation and time texts,
 * edit and delete actions, and two dividers. The inflate overloads hand the layout id to the data
 * binding library and cast the result to this type. They use DataBindingUtil's default component
 * when none is given. bind wraps a view already inflated from the same layout, and a concrete
 * subclass supplies the views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;

public abstract class PopupArticleToolsAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final View line;

  @NonNull
  public final View lineVer;

  /**
   * The layout's root view, also the root passed to the base class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView toolsRv;

  @NonNull
  public final ShapeConstraintLayout topToolsLayout;

  @NonNull
  public final TextView translateTv;

  /**
   * Stores the views the subclass found in the inflated layout, in the order of the arguments.
   */
  protected PopupArticleToolsAnnotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, TextView deleteTv, TextView editTv,
      View line, View lineVer, ConstraintLayout rootView, TextView timeTv, TextView titleTv,
      RecyclerView toolsRv, ShapeConstraintLayout topToolsLayout, TextView translateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.line = line;
    this.lineVer = lineVer;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.toolsRv = toolsRv;
    this.topToolsLayout = topToolsLayout;
    this.translateTv = translateTv;
  }

  @NonNull
  public static PopupArticleToolsAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupArticleToolsAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<PopupArticleToolsAnnotationBinding>inflateInternal(inflater, R.layout.popup_article_tools_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static PopupArticleToolsAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupArticleToolsAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the new tree is returned detached from any container.
    return ViewDataBinding.<PopupArticleToolsAnnotationBinding>inflateInternal(inflater, R.layout.popup_article_tools_annotation, null, false, component);
  }

  public static PopupArticleToolsAnnotationBinding bind(@NonNull View view) {
    // Reads the existing hierarchy under view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupArticleToolsAnnotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupArticleToolsAnnotationBinding)bind(component, view, R.layout.popup_article_tools_annotation);
  }
}
