/*
 * Exposes six views of the fragment_attention_new_content layout as final fields set once by a
 * subclass constructor: a LinearLayout, two RecyclerViews, a TextView, a SmartRefreshLayout and an
 * ObservableScrollView. Instances come from the static inflate overloads, which inflate that
 * layout, or from bind, which wraps a view already inflated from it. Overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.news.tigerobo.view.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAttentionNewContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allMedia;

  @NonNull
  public final RecyclerView attentionMediaTopRv;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * A subclass must pass the views in this parameter order; because the fields are final, the set
   * of views is fixed for the life of the binding.
   */
  protected FragmentAttentionNewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allMedia, RecyclerView attentionMediaTopRv,
      RecyclerView homeRv, TextView mediaName, SmartRefreshLayout refreshLayout,
      ObservableScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMedia = allMedia;
    this.attentionMediaTopRv = attentionMediaTopRv;
    this.homeRv = homeRv;
    this.mediaName = mediaName;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentAttentionNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root; otherwise root, if present, only
    // lends layout parameters.
    return ViewDataBinding.<FragmentAttentionNewContentBinding>inflateInternal(inflater, R.layout.fragment_attention_new_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentAttentionNewContentBinding>inflateInternal(inflater, R.layout.fragment_attention_new_content, null, false, component);
  }

  public static FragmentAttentionNewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionNewContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view; the result is cast
    // to this type.
    return (FragmentAttentionNewContentBinding)bind(component, view, R.layout.fragment_attention_new_content);
  }
}
