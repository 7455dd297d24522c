/*
 * Exposes thirteen views of the video_music_layout layout as final fields, set once by a subclass
 * constructor. There are six ImageViews, four TextViews, an AppCompatSeekBar named progress, and
 * two RelativeLayouts named surfaceContainer and thumb. The static inflate overloads inflate that
 * layout and return its binding, while bind wraps a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class VideoMusicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView musicTitleTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView playTypeIv;

  @NonNull
  public final ImageView preIv;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final TextView sourceNameTv;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView total;

  /**
   * Parameters are in name order and a subclass must pass matching views in that order; each final
   * field is assigned once here.
   */
  protected VideoMusicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView current, ImageView likeIv, TextView musicTitleTv, ImageView nextIv,
      ImageView playTypeIv, ImageView preIv, AppCompatSeekBar progress, TextView sourceNameTv,
      ImageView start, RelativeLayout surfaceContainer, RelativeLayout thumb, ImageView thumbImage,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.current = current;
    this.likeIv = likeIv;
    this.musicTitleTv = musicTitleTv;
    this.nextIv = nextIv;
    this.playTypeIv = playTypeIv;
    this.preIv = preIv;
    this.progress = progress;
    this.sourceNameTv = sourceNameTv;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.total = total;
  }

  @NonNull
  public static VideoMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<VideoMusicLayoutBinding>inflateInternal(inflater, R.layout.video_music_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the returned view.
    return ViewDataBinding.<VideoMusicLayoutBinding>inflateInternal(inflater, R.layout.video_music_layout, null, false, component);
  }

  public static VideoMusicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMusicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for the view from the video_music_layout id, and it is
    // cast to this type here.
    return (VideoMusicLayoutBinding)bind(component, view, R.layout.video_music_layout);
  }
}
