/*
 * Exposes the views of activity_music_detail as final fields and carries one bindable flag,
 * mIsDark, which the subclass reads to switch between light and dark styling. The subclass passes
 * the views to the protected constructor and implements setIsDark, which stores the flag and
 * schedules a rebind. getIsDark only returns the stored value. The static inflate and bind
 * factories go through DataBindingUtil's default component to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, keyed by the activity_music_detail layout id.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.news.tigerobo.R;
import com.news.tigerobo.view.video.MusicVideo;

public abstract class ActivityMusicDetailBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final TextView commentEt;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final MusicVideo coverVideo;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView publishCommentTv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView smallIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView videoCommentIv;

  @Bindable
  protected boolean mIsDark;

  /**
   * Views arrive in alphabetical order, and several share a type (four ImageViews, four TextViews,
   * three RelativeLayouts), so a position mix-up compiles but binds the wrong view.
   */
  protected ActivityMusicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView backIv, LinearLayout bottomLayout,
      TextView commentCountTv, TextView commentEt, RelativeLayout commentLayout,
      MusicVideo coverVideo, LinearLayout inputLayout, TextView publishCommentTv,
      RelativeLayout rootView, ImageView shareIv, ImageView smallIv, TextView titleTv,
      RelativeLayout topLayout, View topView, ImageView videoCommentIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.commentCountTv = commentCountTv;
    this.commentEt = commentEt;
    this.commentLayout = commentLayout;
    this.coverVideo = coverVideo;
    this.inputLayout = inputLayout;
    this.publishCommentTv = publishCommentTv;
    this.rootView = rootView;
    this.shareIv = shareIv;
    this.smallIv = smallIv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.topView = topView;
    this.videoCommentIv = videoCommentIv;
  }

  /**
   * The implementation stores the value in mIsDark, marks it dirty and requests a rebind, so the
   * views recolor on the next pass rather than right away.
   */
  public abstract void setIsDark(boolean isDark);

  public boolean getIsDark() {
    // Returns the last value set, which may differ from what the views show while a rebind is
    // still pending.
    return mIsDark;
  }

  @NonNull
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null only if the view is not attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicDetailBinding>inflateInternal(inflater, R.layout.activity_music_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicDetailBinding>inflateInternal(inflater, R.layout.activity_music_detail, null, false, component);
  }

  public static ActivityMusicDetailBinding bind(@NonNull View view) {
    // Attaches to a tree already inflated from activity_music_detail instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so a binding of another type for the view fails here
    // with ClassCastException.
    return (ActivityMusicDetailBinding)bind(component, view, R.layout.activity_music_detail);
  }
}
