/*
 * Declares typed references to the views of the activity_fiction_book_detail layout, along with
 * static entry points that produce an instance. Inflating goes through inflateInternal with that
 * layout id, and binding an existing view goes through the superclass bind with the same id. In
 * both cases a concrete subclass is created, and its constructor passes each view into this
 * class's protected constructor. The fields are public and final and are set once there, so
 * callers read views straight from the binding instead of looking them up. The shorter inflate
 * overloads and the one-argument bind fill in the default component and then delegate.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommRefreshHeader;
import com.zallevik.meldanex.tigerobobaselib.view.CommRoundAngleImageView;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

/**
 * Abstract: a concrete subclass finds the views and passes them in, and this class only stores
 * them.
 */
public abstract class ActivityFictionBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBookcaseTv;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeView bgSv;

  @NonNull
  public final TextView bookDescTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView checkDirectoryTv;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final RelativeLayout commentTitleLayout;

  @NonNull
  public final View commentTitleView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineComment;

  @NonNull
  public final ShapeView lineSv;

  @NonNull
  public final View maskBg;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final ShapeView readingSv;

  @NonNull
  public final CommRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shareBookNameTv;

  @NonNull
  public final CardView shareCardview;

  @NonNull
  public final TextView shareContent;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView shareTips;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final TextView sourceNameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final RelativeLayout topControl;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView updateChapterTv;

  @NonNull
  public final CommRoundAngleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView wordCountTv;

  /**
   * Parameters follow the same alphabetical order as the fields, and callers must pass views in
   * exactly this order. Swapping two arguments of the same type, such as two TextViews, would
   * still compile but would wire the wrong view.
   */
  protected ActivityFictionBookDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBookcaseTv, ImageView appLogo, TextView appName,
      ImageView back, ShapeView bgSv, TextView bookDescTv, TextView bookNameTv,
      RelativeLayout bottomLayout, TextView checkDirectoryTv, TextView commentTitle,
      RelativeLayout commentTitleLayout, View commentTitleView, TextView commentTv,
      TextView countryTv, FrameLayout flContainer, View line, View line1, View line2,
      View lineComment, ShapeView lineSv, View maskBg, ImageView picIv, TextView progressTv,
      ImageView qrcodeIv, ShapeView readingSv, CommRefreshHeader refreshHeader,
      SmartRefreshLayout refreshLayout, RelativeLayout rootView, NestedScrollView scrollView,
      ImageView share, TextView shareBookNameTv, CardView shareCardview, TextView shareContent,
      RelativeLayout shareLayout, TextView shareTips, TextView shareTitle, LinearLayout sourceLayout,
      TextView sourceNameTv, TextView statusTv, TextView tips, TextView title, ImageView topBgIv,
      RelativeLayout topControl, RelativeLayout topLayout, TextView updateChapterTv,
      CommRoundAngleImageView userAvatar, TextView userName, TextView wordCountTv) {
    // _localFieldCount tells the superclass how many observable fields to track; Java requires
    // this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores the reference; none of these fields is itself a binding, so no
    // contained binding is registered.
    this.addBookcaseTv = addBookcaseTv;
    this.appLogo = appLogo;
    this.appName = appName;
    this.back = back;
    this.bgSv = bgSv;
    this.bookDescTv = bookDescTv;
    this.bookNameTv = bookNameTv;
    this.bottomLayout = bottomLayout;
    this.checkDirectoryTv = checkDirectoryTv;
    this.commentTitle = commentTitle;
    this.commentTitleLayout = commentTitleLayout;
    this.commentTitleView = commentTitleView;
    this.commentTv = commentTv;
    this.countryTv = countryTv;
    this.flContainer = flContainer;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.lineComment = lineComment;
    this.lineSv = lineSv;
    this.maskBg = maskBg;
    this.picIv = picIv;
    this.progressTv = progressTv;
    this.qrcodeIv = qrcodeIv;
    this.readingSv = readingSv;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.share = share;
    this.shareBookNameTv = shareBookNameTv;
    this.shareCardview = shareCardview;
    this.shareContent = shareContent;
    this.shareLayout = shareLayout;
    this.shareTips = shareTips;
    this.shareTitle = shareTitle;
    this.sourceLayout = sourceLayout;
    this.sourceNameTv = sourceNameTv;
    this.statusTv = statusTv;
    this.tips = tips;
    this.title = title;
    this.topBgIv = topBgIv;
    this.topControl = topControl;
    this.topLayout = topLayout;
    this.updateChapterTv = updateChapterTv;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.wordCountTv = wordCountTv;
  }

  /**
   * Uses the app-wide default component, so the call is equal to the two-argument form with that
   * component.
   */
  @NonNull
  public static ActivityFictionBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFictionBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root gets no layout params from a parent,
    // and the caller must add it to a container or set it as content.
    return ViewDataBinding.<ActivityFictionBookDetailBinding>inflateInternal(inflater, R.layout.activity_fiction_book_detail, null, false, component);
  }

  @NonNull
  public static ActivityFictionBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFictionBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated view, and with attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<ActivityFictionBookDetailBinding>inflateInternal(inflater, R.layout.activity_fiction_book_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, for example by setContentView, instead of
   * inflating a new one.
   */
  public static ActivityFictionBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFictionBookDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only when view is the root of
    // activity_fiction_book_detail.
    return (ActivityFictionBookDetailBinding)bind(component, view, R.layout.activity_fiction_book_detail);
  }
}
