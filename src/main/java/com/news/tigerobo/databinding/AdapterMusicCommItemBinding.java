/*
 * Holds the five views of the adapter_music_comm_item layout as final fields, which a subclass
 * constructor passes in already cast. The static inflate overloads inflate that layout and return
 * its binding. The shorter overloads fill in DataBindingUtil's default component and, when no
 * parent is given, use a null parent with attachToRoot false. bind wraps a view that was already
 * inflated from the same layout.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class AdapterMusicCommItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView mvNameTv;

  @NonNull
  public final TextView mvSourceTv;

  @NonNull
  public final ImageView typeIv;

  /**
   * Only stores the views; the component, root and _localFieldCount go to the base class
   * unchanged.
   */
  protected AdapterMusicCommItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverIv, ImageView likeIv, TextView mvNameTv, TextView mvSourceTv,
      ImageView typeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.likeIv = likeIv;
    this.mvNameTv = mvNameTv;
    this.mvSourceTv = mvSourceTv;
    this.typeIv = typeIv;
  }

  @NonNull
  public static AdapterMusicCommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so whatever component was set globally
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMusicCommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<AdapterMusicCommItemBinding>inflateInternal(inflater, R.layout.adapter_music_comm_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMusicCommItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMusicCommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<AdapterMusicCommItemBinding>inflateInternal(inflater, R.layout.adapter_music_comm_item, null, false, component);
  }

  public static AdapterMusicCommItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMusicCommItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (AdapterMusicCommItemBinding)bind(component, view, R.layout.adapter_music_comm_item);
  }
}
