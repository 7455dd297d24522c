/*
 * Binds the video_music_bottom_layout layout, holding final references to closeIv, the mvNameTv
 * text view, the start image, the two RelativeLayouts surfaceContainer and thumb, and thumbImage.
 * Instances are created by inflating the layout through one of the inflate overloads or by
 * wrapping an already inflated view with bind. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated versions, which pass
 * R.layout.video_music_bottom_layout to ViewDataBinding.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class VideoMusicBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView mvNameTv;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  /**
   * surfaceContainer and thumb share the RelativeLayout type, so a call that swaps these two
   * arguments would still compile. Callers must follow the declared parameter order.
   */
  protected VideoMusicBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TextView mvNameTv, ImageView start,
      RelativeLayout surfaceContainer, RelativeLayout thumb, ImageView thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.mvNameTv = mvNameTv;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
  }

  @NonNull
  public static VideoMusicBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMusicBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoMusicBottomLayoutBinding>inflateInternal(inflater, R.layout.video_music_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMusicBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMusicBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from the resource, so the caller
    // must supply them when adding it to a container.
    return ViewDataBinding.<VideoMusicBottomLayoutBinding>inflateInternal(inflater, R.layout.video_music_bottom_layout, null, false, component);
  }

  public static VideoMusicBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMusicBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoMusicBottomLayoutBinding)bind(component, view, R.layout.video_music_bottom_layout);
  }
}
