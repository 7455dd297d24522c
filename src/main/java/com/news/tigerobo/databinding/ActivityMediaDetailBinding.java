/*
 * Declares the typed view holder for the activity_media_detail layout, with one final field per
 * view that has an id. The protected constructor fills each field once, and the static factories
 * either inflate that layout or bind a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or bind with the same layout id. That means the concrete object
 * returned is chosen by the data binding runtime, not by this class. The class is abstract,
 * declares no variables, and leaves rebinding behaviour to its subclass.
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
import com.zallevik.meldanex.tigerobobaselib.view.CommRoundAngleImageView;

public abstract class ActivityMediaDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View maskBg;

  @NonNull
  public final TextView mediaContent;

  @NonNull
  public final CommRoundAngleImageView mediaIcon;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final RecyclerView mediaRv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View picMask;

  @NonNull
  public final CommRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView topAttentionTv;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Assigns each view argument to its field in parameter order. Several arguments share a type
   * (five TextViews, three RelativeLayouts, two ImageViews, two plain Views), so a caller that
   * swaps two of them still compiles but wires the wrong view to the field. _localFieldCount goes
   * to the base class, which uses it to size its tracking of observable fields.
   */
  protected ActivityMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionTv, ImageView back, RelativeLayout contentLayout, View maskBg,
      TextView mediaContent, CommRoundAngleImageView mediaIcon, TextView mediaName,
      RecyclerView mediaRv, NestedScrollView nestedScrollView, View picMask,
      CommRefreshHeader refreshHeader, SmartRefreshLayout refreshLayout,
      RelativeLayout rootView, TextView titleName, TextView topAttentionTv, ImageView topBgIv,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTv = attentionTv;
    this.back = back;
    this.contentLayout = contentLayout;
    this.maskBg = maskBg;
    this.mediaContent = mediaContent;
    this.mediaIcon = mediaIcon;
    this.mediaName = mediaName;
    this.mediaRv = mediaRv;
    this.nestedScrollView = nestedScrollView;
    this.picMask = picMask;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleName = titleName;
    this.topAttentionTv = topAttentionTv;
    this.topBgIv = topBgIv;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument overload below passes a null parent,
    // so the result is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
    // inflateInternal inflates activity_media_detail against root and adds the new hierarchy to
    // root only when attachToRoot is true. It returns the binding that the runtime maps to that
    // layout.
    return ViewDataBinding.<ActivityMediaDetailBinding>inflateInternal(inflater, R.layout.activity_media_detail, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the hierarchy detached, and the layout
    // parameters of its top element are not resolved against any parent.
    return ViewDataBinding.<ActivityMediaDetailBinding>inflateInternal(inflater, R.layout.activity_media_detail, null, false, bindingComponent);
  }

  public static ActivityMediaDetailBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_media_detail, such as an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds when the view comes from activity_media_detail, because the runtime
    // picks the binding class from the layout id given here.
    return (ActivityMediaDetailBinding)bind(bindingComponent, view, R.layout.activity_media_detail);
  }
}
