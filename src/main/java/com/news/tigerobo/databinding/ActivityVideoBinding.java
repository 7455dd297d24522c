/*
 * Holds 26 final view references for the video screen layout and static factories that inflate or
 * bind R.layout.activity_video. Only the constructor fills the fields, which a concrete subclass
 * calls with the views it found in the layout. Factories without a component argument supply
 * DataBindingUtil's default component. They forward to deprecated overloads that reach
 * inflateInternal or the base bind.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.news.tigerobo.R;
import com.news.tigerobo.view.WordView;
import com.news.tigerobo.view.video.CoverVideo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView captionRv;

  @NonNull
  public final TextView chTv;

  @NonNull
  public final TextView commentCountTv;

  /**
   * commentEt is typed as TextView, not EditText, so only TextView methods are reachable through
   * it without a cast.
   */
  @NonNull
  public final TextView commentEt;

  @NonNull
  public final CoverVideo coverVideo;

  @NonNull
  public final LinearLayout currentCaptionLayout;

  @NonNull
  public final LinearLayout currentTimeLayout;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final RecyclerView dialogRecommendRv;

  /**
   * enTv uses the WordView type while its neighbour chTv is a plain TextView. Code needing
   * WordView methods must go through this field.
   */
  @NonNull
  public final WordView enTv;

  @NonNull
  public final ImageView guidePullIv;

  @NonNull
  public final ImageView guideTranslateIv;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout recommendLayoutDialog;

  /**
   * No listener is set here; callers attach refresh handling to this SmartRefreshLayout
   * themselves.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * ActivityVideoBindingImpl fills this from slot 0 of the mapped views, which is the layout's
   * root FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView videoCollectIv;

  @NonNull
  public final ImageView videoCommentIv;

  @NonNull
  public final ImageView videoListStopStartIv;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass views in exactly that
   * order. Many neighbours share a type, such as the ImageView and TextView runs, so swapping two
   * of them would compile and silently cross the fields.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView backIv, RecyclerView captionRv, TextView chTv,
      TextView commentCountTv, TextView commentEt, CoverVideo coverVideo,
      LinearLayout currentCaptionLayout, LinearLayout currentTimeLayout, TextView currentTimeTv,
      RecyclerView dialogRecommendRv, WordView enTv, ImageView guidePullIv,
      ImageView guideTranslateIv, TextView likeCount, ImageView likeIv, ImageView moreIv,
      LinearLayout recommendLayoutDialog, SmartRefreshLayout refreshLayout, FrameLayout rootView,
      ImageView shareIv, TextView titleTv, View topView, ImageView videoCollectIv,
      ImageView videoCommentIv, ImageView videoListStopStartIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backIv = backIv;
    this.captionRv = captionRv;
    this.chTv = chTv;
    this.commentCountTv = commentCountTv;
    this.commentEt = commentEt;
    this.coverVideo = coverVideo;
    this.currentCaptionLayout = currentCaptionLayout;
    this.currentTimeLayout = currentTimeLayout;
    this.currentTimeTv = currentTimeTv;
    this.dialogRecommendRv = dialogRecommendRv;
    this.enTv = enTv;
    this.guidePullIv = guidePullIv;
    this.guideTranslateIv = guideTranslateIv;
    this.likeCount = likeCount;
    this.likeIv = likeIv;
    this.moreIv = moreIv;
    this.recommendLayoutDialog = recommendLayoutDialog;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.shareIv = shareIv;
    this.titleTv = titleTv;
    this.topView = topView;
    this.videoCollectIv = videoCollectIv;
    this.videoCommentIv = videoCommentIv;
    this.videoListStopStartIv = videoListStopStartIv;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_video under root and attaches it only when attachToRoot is true.
   * Otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is not attached anywhere until the
   * caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result. A binding of another type for this view throws ClassCastException.
   */
  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
