/*
 * Gives typed access to sixteen views of the adapter_recommend_video_item layout, plus static
 * factories that inflate the layout or attach to an existing view. Each factory ends in the data
 * binding library. The library builds the layout's concrete subclass and supplies the views to the
 * protected constructor, which stores them in the public final fields that callers read instead of
 * looking views up by id. No bindable variables are declared, so the binding carries no state
 * beyond these view references.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class AdapterRecommendVideoItemBinding extends ViewDataBinding {
  /**
   * The field names mirror the layout's view ids as written there, so renaming an id in the layout
   * renames the field and breaks its callers.
   */
  @NonNull
  public final TextView categeryTv;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final ImageView coverIv;

  /**
   * Typed as CardView, not a plain layout, so card APIs can be used on it directly.
   */
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  /**
   * Held only as a View, so just the base View methods are available through this field.
   */
  @NonNull
  public final View pointOne;

  /**
   * One of two RelativeLayout fields; rootView and videoLayout are distinct views and are not
   * interchangeable when adding or positioning children.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView summeryTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView videoTimeTv;

  /**
   * Assigns each parameter to the field of the same name; the subclass supplies them in this exact
   * order, so adding or reordering views in the layout changes this signature.
   */
  protected AdapterRecommendVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categeryTv, ImageView collectIv, TextView commentCountTv,
      ImageView commentIv, ImageView coverIv, CardView imgCard, TextView likeCountTv,
      ImageView likeIv, View pointOne, RelativeLayout rootView, TextView summeryTv, TextView timeTv,
      TextView title, ImageView videoIv, RelativeLayout videoLayout, TextView videoTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categeryTv = categeryTv;
    this.collectIv = collectIv;
    this.commentCountTv = commentCountTv;
    this.commentIv = commentIv;
    this.coverIv = coverIv;
    this.imgCard = imgCard;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.pointOne = pointOne;
    this.rootView = rootView;
    this.summeryTv = summeryTv;
    this.timeTv = timeTv;
    this.title = title;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
    this.videoTimeTv = videoTimeTv;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so a component installed process-wide
   * applies to this binding too.
   */
  @NonNull
  public static AdapterRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own binding component instead of the default; inflateInternal
   * inflates adapter_recommend_video_item into root when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static AdapterRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecommendVideoItemBinding>inflateInternal(inflater, R.layout.adapter_recommend_video_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is unattached and its
   * layout_ attributes are not resolved against any parent.
   */
  @NonNull
  public static AdapterRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRecommendVideoItemBinding>inflateInternal(inflater, R.layout.adapter_recommend_video_item, null, false, component);
  }

  /**
   * For a view already inflated from adapter_recommend_video_item; no new inflation happens, and
   * the result is cast to this type.
   */
  @NonNull
  public static AdapterRecommendVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRecommendVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterRecommendVideoItemBinding)bind(component, view, R.layout.adapter_recommend_video_item);
  }
}
