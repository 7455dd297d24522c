/*
 * Holds typed references to the views of the dialog_artile_edit_rule layout: a root
 * RelativeLayout, a WebView, two TextViews and a plain View named line. A caller gets an instance
 * in one of two ways: by inflating the layout through a static inflate overload, or by attaching
 * to an already inflated view with bind. Both routes go through ViewDataBinding with the same
 * layout resource, and a concrete subclass finds the views in the tree and passes them to the
 * constructor.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class DialogArtileEditRuleBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final WebView webView;

  /**
   * Each reference is stored once in a final field, so it points at the same view for the life of
   * the binding. _localFieldCount goes up to ViewDataBinding, which uses it to size its tracking
   * of observable fields.
   */
  protected DialogArtileEditRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RelativeLayout rootView, TextView ruleTv, TextView sureTv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rootView = rootView;
    this.ruleTv = ruleTv;
    this.sureTv = sureTv;
    this.webView = webView;
  }

  @NonNull
  public static DialogArtileEditRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArtileEditRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogArtileEditRuleBinding>inflateInternal(inflater, R.layout.dialog_artile_edit_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArtileEditRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArtileEditRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, passing a null root and attachToRoot false, so the caller must
    // attach the returned root view itself.
    return ViewDataBinding.<DialogArtileEditRuleBinding>inflateInternal(inflater, R.layout.dialog_artile_edit_rule, null, false, component);
  }

  public static DialogArtileEditRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArtileEditRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already holds this layout; the cast assumes the view was inflated
    // from dialog_artile_edit_rule.
    return (DialogArtileEditRuleBinding)bind(component, view, R.layout.dialog_artile_edit_rule);
  }
}
