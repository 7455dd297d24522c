/*
 * Inflates or binds the web_container_fragment_nest_webview layout and returns a binding whose
 * webView field holds the layout's TWebView. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those overloads call the ViewDataBinding helpers with this layout's resource id.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldanex.web.webview.TWebView;
import com.news.tigerobo.R;

public abstract class WebContainerFragmentNestWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TWebView webView;

  protected WebContainerFragmentNestWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned once here, so the binding returns the same view reference
    // for its whole life.
    this.webView = webView;
  }

  @NonNull
  public static WebContainerFragmentNestWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebContainerFragmentNestWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<WebContainerFragmentNestWebviewBinding>inflateInternal(inflater, R.layout.web_container_fragment_nest_webview, root, attachToRoot, component);
  }

  @NonNull
  public static WebContainerFragmentNestWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebContainerFragmentNestWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller has
    // to add it to a parent itself.
    return ViewDataBinding.<WebContainerFragmentNestWebviewBinding>inflateInternal(inflater, R.layout.web_container_fragment_nest_webview, null, false, component);
  }

  public static WebContainerFragmentNestWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebContainerFragmentNestWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id, and its result is cast to this type.
    return (WebContainerFragmentNestWebviewBinding)bind(component, view, R.layout.web_container_fragment_nest_webview);
  }
}
