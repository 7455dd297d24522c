/*
 * Holds typed references to the views of the activity_attention_media_manager layout: a title bar,
 * a refresh container, a RecyclerView and a root RelativeLayout. Callers get an instance from one
 * of the static inflate or bind methods. Each of these ends in ViewDataBinding's inflateInternal
 * or bind with this layout's resource id. After that, callers reach the views through the public
 * final fields instead of looking them up by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityAttentionMediaManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * A subclass passes in views it has already found in the inflated tree. The local field count
   * goes straight to ViewDataBinding, and each view is stored once and never reassigned.
   */
  protected ActivityAttentionMediaManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commRv, CommTitleBarView commTitleBar,
      SmartRefreshLayout refreshLayout, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commRv = commRv;
    this.commTitleBar = commTitleBar;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityAttentionMediaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionMediaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttentionMediaManagerBinding>inflateInternal(inflater, R.layout.activity_attention_media_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionMediaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionMediaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ActivityAttentionMediaManagerBinding>inflateInternal(inflater, R.layout.activity_attention_media_manager, null, false, component);
  }

  public static ActivityAttentionMediaManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionMediaManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view whose tree was inflated from activity_attention_media_manager.
    return (ActivityAttentionMediaManagerBinding)bind(component, view, R.layout.activity_attention_media_manager);
  }
}
