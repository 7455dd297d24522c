/*
 * Holds 23 final view references for the home list item layout, covering text labels, counters,
 * icons, two image cards and a separate group of video views. Static factories inflate or bind
 * R.layout.adapter_home_item. Overloads without a component argument pass DataBindingUtil's
 * default component to deprecated ones, which reach inflateInternal or the base bind.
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

public abstract class AdapterHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categeryTopTv;

  @NonNull
  public final TextView categeryTv;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView commentIv;

  /**
   * imgCard and videoImgCard share the CardView type, so take care to keep them apart when passing
   * views to the constructor.
   */
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgCardCoverIv;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  /**
   * line, pointOne and pointTop are typed as plain View, so only View methods such as
   * setVisibility apply to them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View pointOne;

  @NonNull
  public final View pointTop;

  @NonNull
  public final TextView readingCountTv;

  @NonNull
  public final ImageView sourceIv;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView summeryTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoCoverIv;

  @NonNull
  public final CardView videoImgCard;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView videoTimeTv;

  @NonNull
  public final TextView videoTitleTv;

  /**
   * Parameters follow alphabetical field order. There are 11 TextView and 6 ImageView parameters,
   * so a swap between two of the same type would compile and bind the wrong view to a field.
   */
  protected AdapterHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categeryTopTv, TextView categeryTv, ImageView collectIv, TextView commentCountTv,
      ImageView commentIv, CardView imgCard, ImageView imgCardCoverIv, TextView likeCountTv,
      ImageView likeIv, View line, View pointOne, View pointTop, TextView readingCountTv,
      ImageView sourceIv, TextView sourceName, TextView summeryTv, TextView timeTv, TextView title,
      ImageView videoCoverIv, CardView videoImgCard, RelativeLayout videoLayout,
      TextView videoTimeTv, TextView videoTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categeryTopTv = categeryTopTv;
    this.categeryTv = categeryTv;
    this.collectIv = collectIv;
    this.commentCountTv = commentCountTv;
    this.commentIv = commentIv;
    this.imgCard = imgCard;
    this.imgCardCoverIv = imgCardCoverIv;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.line = line;
    this.pointOne = pointOne;
    this.pointTop = pointTop;
    this.readingCountTv = readingCountTv;
    this.sourceIv = sourceIv;
    this.sourceName = sourceName;
    this.summeryTv = summeryTv;
    this.timeTv = timeTv;
    this.title = title;
    this.videoCoverIv = videoCoverIv;
    this.videoImgCard = videoImgCard;
    this.videoLayout = videoLayout;
    this.videoTimeTv = videoTimeTv;
    this.videoTitleTv = videoTitleTv;
  }

  /**
   * Inflates R.layout.adapter_home_item under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeItemBinding>inflateInternal(inflater, R.layout.adapter_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and carries no parent's
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeItemBinding>inflateInternal(inflater, R.layout.adapter_home_item, null, false, component);
  }

  public static AdapterHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result. Another binding type for this view throws ClassCastException.
   */
  @Deprecated
  public static AdapterHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeItemBinding)bind(component, view, R.layout.adapter_home_item);
  }
}
