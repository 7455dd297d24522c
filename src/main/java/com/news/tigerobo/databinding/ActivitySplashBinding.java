/*
 * Holds the splash screen's views for the activity_splash layout and provides factories to inflate
 * or bind it. These views are an ad container, a top image, a SampleVideo, a day card image and a
 * text named jumpAdTv. Factories lacking a component add DataBindingUtil's default component. They
 * then reach a deprecated overload that passes R.layout.activity_splash to ViewDataBinding. The
 * five fields are final and set once in alphabetical order.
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
import com.news.tigerobo.view.video.SampleVideo;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView adTopIv;

  @NonNull
  public final SampleVideo coverVideo;

  @NonNull
  public final ImageView dayCardIv;

  @NonNull
  public final TextView jumpAdTv;

  /**
   * A concrete binding supplies views in this order. adTopIv and dayCardIv are both ImageViews, so
   * swapping them compiles but wires the wrong view.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, ImageView adTopIv, SampleVideo coverVideo, ImageView dayCardIv,
      TextView jumpAdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adTopIv = adTopIv;
    this.coverVideo = coverVideo;
    this.dayCardIv = dayCardIv;
    this.jumpAdTv = jumpAdTv;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // True for attachToRoot adds the inflated layout to root immediately.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, so the caller adds its root view to a container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only when view was inflated from activity_splash, the id the library uses to choose
    // the binding.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
