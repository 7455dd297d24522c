/*
 * Data-binding holder for the fragment_music layout. It keeps one final reference per view in that
 * layout, plus a bindable dark-mode flag. The static inflate and bind factories are how callers
 * get an instance, not the protected constructor. Each factory hands the layout id to
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

/**
 * Abstract because setIsDark has no body here, so every instance comes from a concrete subclass
 * returned by the factories.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allMusicIv;

  @NonNull
  public final ShapeView allMusicSv;

  @NonNull
  public final ImageView myAlbumIv;

  @NonNull
  public final ShapeView myAlbumSv;

  @NonNull
  public final ImageView myMvIv;

  @NonNull
  public final ShapeView myMvSv;

  @NonNull
  public final RecyclerView recentlyPlayRv;

  @NonNull
  public final ShapeView recentlyPlaySv;

  @NonNull
  public final TextView recentlyPlayTv;

  @NonNull
  public final ImageView recommendIv;

  @NonNull
  public final RecyclerView recommendPlayRv;

  @NonNull
  public final ShapeView recommendPlaySv;

  @NonNull
  public final TextView recommendPlayTv;

  @NonNull
  public final ShapeView recommendSv;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  /**
   * Backs getIsDark and is read directly by it; it stays false until setIsDark changes it.
   */
  @Bindable
  protected boolean mIsDark;

  /**
   * The views arrive as arguments in the same order as the fields, and each is stored once, so the
   * references never change after construction.
   */
  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allMusicIv, ShapeView allMusicSv, ImageView myAlbumIv, ShapeView myAlbumSv,
      ImageView myMvIv, ShapeView myMvSv, RecyclerView recentlyPlayRv, ShapeView recentlyPlaySv,
      TextView recentlyPlayTv, ImageView recommendIv, RecyclerView recommendPlayRv,
      ShapeView recommendPlaySv, TextView recommendPlayTv, ShapeView recommendSv,
      TextView recommendTv, SmartRefreshLayout refreshLayout, LinearLayout rootView,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMusicIv = allMusicIv;
    this.allMusicSv = allMusicSv;
    this.myAlbumIv = myAlbumIv;
    this.myAlbumSv = myAlbumSv;
    this.myMvIv = myMvIv;
    this.myMvSv = myMvSv;
    this.recentlyPlayRv = recentlyPlayRv;
    this.recentlyPlaySv = recentlyPlaySv;
    this.recentlyPlayTv = recentlyPlayTv;
    this.recommendIv = recommendIv;
    this.recommendPlayRv = recommendPlayRv;
    this.recommendPlaySv = recommendPlaySv;
    this.recommendPlayTv = recommendPlayTv;
    this.recommendSv = recommendSv;
    this.recommendTv = recommendTv;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.timeTv = timeTv;
  }

  /**
   * The concrete subclass decides how the flag is stored and applied to the views.
   */
  public abstract void setIsDark(boolean isDark);

  public boolean getIsDark() {
    return mIsDark;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both share one inflation path with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the generic result to this type. With attachToRoot true the inflated tree
    // is added to root, and with false root only supplies layout parameters.
    return (FragmentMusicBinding)ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the inflated tree has no parent until the
    // caller adds it.
    return (FragmentMusicBinding)ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the passed view came from.
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
