/*
 * Declares the binding for the activity_fiction_book_chapter layout: four final references to its
 * mask view, loading view, root layout and web view, plus static inflate and bind factories. It
 * has no bindable variables. The overloads without a component pass DataBindingUtil's default
 * component, and the others go through ViewDataBinding with the layout id.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.LollipopFixedWebView;
import com.zallevik.meldanex.tigerobobaselib.view.CommBeatLoadingView;

public abstract class ActivityFictionBookChapterBinding extends ViewDataBinding {
  public final View maskBg;

  public final CommBeatLoadingView opinionCallbackLoading;

  public final RelativeLayout rootView;

  public final LollipopFixedWebView webView;

  /**
   * The subclass supplies the four views already cast; the base constructor gets the component,
   * the root and the observed-field count.
   */
  protected ActivityFictionBookChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View maskBg, CommBeatLoadingView opinionCallbackLoading,
      RelativeLayout rootView, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskBg = maskBg;
    this.opinionCallbackLoading = opinionCallbackLoading;
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityFictionBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFictionBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFictionBookChapterBinding>inflateInternal(inflater, R.layout.activity_fiction_book_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFictionBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFictionBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityFictionBookChapterBinding>inflateInternal(inflater, R.layout.activity_fiction_book_chapter, null, false, component);
  }

  @NonNull
  public static ActivityFictionBookChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFictionBookChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActivityFictionBookChapterBinding)bind(component, view, R.layout.activity_fiction_book_chapter);
  }
}
