/*
 * Holds final references to the nineteen views of the activity_music_like layout, including its
 * root, and provides static factories that either inflate the layout or attach to an already
 * inflated view. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which give the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass supplies each view to the protected constructor, which
 * assigns it once to its public field. The layout has no variables, so the class offers no
 * setters.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommRefreshHeader;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class ActivityMusicLikeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ShapeView bgSv;

  @NonNull
  public final ShapeView circularSv;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView detailBg;

  @NonNull
  public final View maskBg;

  @NonNull
  public final ImageView musicPlayIv;

  @NonNull
  public final ImageView mvIv;

  @NonNull
  public final CommRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Top-level container; the subclass fills it from index 0 of the mapped array rather than from
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topControl;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitleTv;

  /**
   * Views arrive in alphabetical order, and many share a type (six ImageViews, three
   * RelativeLayouts, three TextViews, two ShapeViews), so swapped arguments compile but bind the
   * wrong view; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityMusicLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ShapeView bgSv, ShapeView circularSv, RecyclerView commRv, TextView countTv,
      ImageView detailBg, View maskBg, ImageView musicPlayIv, ImageView mvIv,
      CommRefreshHeader refreshHeader, SmartRefreshLayout refreshLayout, RelativeLayout rootView,
      NestedScrollView scrollView, ImageView searchIv, ImageView shareIv, TextView titleTv,
      RelativeLayout topControl, RelativeLayout topLayout, TextView topTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bgSv = bgSv;
    this.circularSv = circularSv;
    this.commRv = commRv;
    this.countTv = countTv;
    this.detailBg = detailBg;
    this.maskBg = maskBg;
    this.musicPlayIv = musicPlayIv;
    this.mvIv = mvIv;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.searchIv = searchIv;
    this.shareIv = shareIv;
    this.titleTv = titleTv;
    this.topControl = topControl;
    this.topLayout = topLayout;
    this.topTitleTv = topTitleTv;
  }

  @NonNull
  public static ActivityMusicLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added to root, with false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to its XML; the other inflate path and bind use the same id
    // and must stay in step with it.
    return ViewDataBinding.<ActivityMusicLikeBinding>inflateInternal(inflater, R.layout.activity_music_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicLikeBinding>inflateInternal(inflater, R.layout.activity_music_like, null, false, component);
  }

  public static ActivityMusicLikeBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_music_like instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so a binding of another type for the view fails here
    // with ClassCastException.
    return (ActivityMusicLikeBinding)bind(component, view, R.layout.activity_music_like);
  }
}
