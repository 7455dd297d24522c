/*
 * Exposes the views of the activity_day_card_detail layout as public final fields, and offers
 * static factories that inflate the layout or attach to a view already inflated from it. The
 * four-argument inflate, the two-argument inflate and the two-argument bind pass
 * R.layout.activity_day_card_detail to ViewDataBinding, and the remaining overloads forward with
 * DataBindingUtil.getDefaultComponent(). A subclass provides all twelve views through the
 * protected constructor, which passes the component, root and local field count to ViewDataBinding
 * first.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityDayCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurIv;

  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final View mask;

  @NonNull
  public final View maskBg;

  @NonNull
  public final View qrcodeBg;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shareDayCardLayout;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final RecyclerView shareRv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field names in alphabetical order. Several share a type: mask, maskBg
   * and qrcodeBg are plain Views; blurIv, qrcodeIv and shareIv are ImageViews; rootView and
   * shareDayCardLayout are RelativeLayouts. A subclass that passes any of these in the wrong order
   * still compiles but fills the wrong field.
   */
  protected ActivityDayCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blurIv, LinearLayout bottomControlLayout,
      CommTitleBarView commTitleBar, View mask, View maskBg, View qrcodeBg, ImageView qrcodeIv,
      RelativeLayout rootView, RelativeLayout shareDayCardLayout, ImageView shareIv,
      RecyclerView shareRv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurIv = blurIv;
    this.bottomControlLayout = bottomControlLayout;
    this.commTitleBar = commTitleBar;
    this.mask = mask;
    this.maskBg = maskBg;
    this.qrcodeBg = qrcodeBg;
    this.qrcodeIv = qrcodeIv;
    this.rootView = rootView;
    this.shareDayCardLayout = shareDayCardLayout;
    this.shareIv = shareIv;
    this.shareRv = shareRv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDayCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component registered with DataBindingUtil.setDefaultComponent, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for the new view's layout params, and the
    // returned root is not added to it.
    return ViewDataBinding.<ActivityDayCardDetailBinding>inflateInternal(inflater, R.layout.activity_day_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the inflateInternal call with a null parent and attachToRoot false, so the root
    // stays detached and its XML layout params are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDayCardDetailBinding>inflateInternal(inflater, R.layout.activity_day_card_detail, null, false, component);
  }

  public static ActivityDayCardDetailBinding bind(@NonNull View view) {
    // Works only on a view from activity_day_card_detail, because the two-argument bind casts the
    // binding for that layout id to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDayCardDetailBinding)bind(component, view, R.layout.activity_day_card_detail);
  }
}
