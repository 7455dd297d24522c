/*
 * Declares typed view references for the fragment_search_all layout: an article list and a video
 * list, each with a title, a divider and a see-all text, inside a SmartRefreshLayout. The static
 * inflate and bind methods all resolve to that one layout resource and return the concrete
 * subclass that data binding creates for it. The overloads without a component fill in the default
 * component from DataBindingUtil.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleCheckoutAllTv;

  @NonNull
  public final View articleLine;

  @NonNull
  public final RecyclerView articleRv;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView videoCheckoutAllTv;

  @NonNull
  public final View videoLine;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final TextView videoTitleTv;

  /**
   * Subclasses pass in the views already found in the inflated layout. Each is stored once in a
   * final field, so the references stay the same for the life of the binding.
   */
  protected FragmentSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleCheckoutAllTv, View articleLine, RecyclerView articleRv,
      TextView articleTitleTv, SmartRefreshLayout refreshLayout, TextView videoCheckoutAllTv,
      View videoLine, RecyclerView videoRv, TextView videoTitleTv) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCheckoutAllTv = articleCheckoutAllTv;
    this.articleLine = articleLine;
    this.articleRv = articleRv;
    this.articleTitleTv = articleTitleTv;
    this.refreshLayout = refreshLayout;
    this.videoCheckoutAllTv = videoCheckoutAllTv;
    this.videoLine = videoLine;
    this.videoRv = videoRv;
    this.videoTitleTv = videoTitleTv;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. attachToRoot has the usual
    // LayoutInflater meaning, and root may be null.
    return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, null, false, component);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the view must come from this layout resource for the
    // cast to hold.
    return (FragmentSearchAllBinding)bind(component, view, R.layout.fragment_search_all);
  }
}
