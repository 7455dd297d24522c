/*
 * Binds the popup_article_tools layout to typed view references: an ImageView, the LinearLayout
 * root and a RecyclerView. Callers either inflate the layout through one of the inflate overloads
 * or wrap an already inflated view with bind. The overloads without a component argument forward
 * to the deprecated ones using DataBindingUtil's default component, and those hand the layout id
 * to ViewDataBinding, which resolves the concrete binding for that layout.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;

public abstract class PopupArticleToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView positionIv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView toolsRv;

  /**
   * Subclasses pass in the views they located in the inflated layout; the fields are final, so
   * these references stay fixed for the binding's lifetime.
   */
  protected PopupArticleToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView positionIv, LinearLayout rootView, RecyclerView toolsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionIv = positionIv;
    this.rootView = rootView;
    this.toolsRv = toolsRv;
  }

  @NonNull
  public static PopupArticleToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupArticleToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupArticleToolsBinding>inflateInternal(inflater, R.layout.popup_article_tools, root, attachToRoot, component);
  }

  @NonNull
  public static PopupArticleToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupArticleToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the hierarchy comes back detached, so the caller
    // must add the root view to a parent or window itself.
    return ViewDataBinding.<PopupArticleToolsBinding>inflateInternal(inflater, R.layout.popup_article_tools, null, false, component);
  }

  public static PopupArticleToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupArticleToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupArticleToolsBinding)bind(component, view, R.layout.popup_article_tools);
  }
}
