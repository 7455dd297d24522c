/*
 * Declares typed references to the views of the activity_fiction_chapter_detail layout, along with
 * static entry points that produce an instance. Inflating goes through inflateInternal with that
 * layout id, and binding an existing view goes through the superclass bind with the same id. In
 * both cases a concrete subclass builds the views and passes them to the protected constructor.
 * Besides plain views, one field holds the ShareArticleToolsBinding of an included layout, and the
 * constructor registers it as contained in this binding. The shorter inflate overloads and the
 * one-argument bind fill in the default component and then delegate.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.ObservableScrollView;
import com.news.tigerobo.view.satelmenu.SatelliteMenu;
import com.news.tigerobo.view.video.SoundPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommRoundAngleImageView;

/**
 * Abstract: this class only stores the views, and a concrete subclass supplies them.
 */
public abstract class ActivityFictionChapterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView catalogueTv;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final RelativeLayout commentTitleLayout;

  @NonNull
  public final View commentTitleView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView draft;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout fullVideoLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineComment;

  @NonNull
  public final View maskBg;

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nextChapterTv;

  @NonNull
  public final TextView previousChapterTv;

  @NonNull
  public final TextView publishCommentEt;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as ObservableScrollView rather than a plain scroll view, so callers can use that class's
   * own methods without a cast.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final CardView shareCardview;

  @NonNull
  public final TextView shareContent;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView shareTips;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final View sket;

  /**
   * Exposed with its custom type so callers can reach SoundPlayer's API directly.
   */
  @NonNull
  public final SoundPlayer soundPlayer;

  @NonNull
  public final ImageView soundReadIv;

  @NonNull
  public final TextView tips;

  /**
   * A binding object rather than a view: it wraps the included share tools layout, and its own
   * fields reach the views inside it.
   */
  @NonNull
  public final ShareArticleToolsBinding toolsShareLayout;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final TextView topBookNameTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Typed as SatelliteMenu so its API is available without a cast.
   */
  @NonNull
  public final SatelliteMenu translateExchange;

  @NonNull
  public final FrameLayout translateWallContainerLayout;

  @NonNull
  public final CommRoundAngleImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Parameters follow the alphabetical order of the fields, and a caller must keep that order. Two
   * arguments of the same type in swapped places would still compile but would bind the wrong
   * view.
   */
  protected ActivityFictionChapterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLogo, TextView appName, ImageView back, TextView bookNameTv,
      FrameLayout bottomContainer, LinearLayout bottomLayout, TextView catalogueTv,
      ImageView collectIv, TextView commentCount, ImageView commentIv,
      RelativeLayout commentLayout, TextView commentTitle, RelativeLayout commentTitleLayout,
      View commentTitleView, FrameLayout contentLayout, TextView draft, FrameLayout flContainer,
      FrameLayout fullVideoLayout, LinearLayout inputLayout, TextView likeCount, ImageView likeIv,
      RelativeLayout likeLayout, View line, View line1, View line2, View lineComment, View maskBg,
      View maskView, ImageView moreIv, TextView nextChapterTv, TextView previousChapterTv,
      TextView publishCommentEt, ImageView qrcodeIv, SmartRefreshLayout refreshLayout,
      RelativeLayout rootView, ObservableScrollView scrollView, CardView shareCardview,
      TextView shareContent, ImageView shareIv, RelativeLayout shareLayout, TextView shareTips,
      TextView shareTitle, View sket, SoundPlayer soundPlayer, ImageView soundReadIv, TextView tips,
      ShareArticleToolsBinding toolsShareLayout, ImageView topBgIv, TextView topBookNameTv,
      RelativeLayout topLayout, SatelliteMenu translateExchange,
      FrameLayout translateWallContainerLayout, CommRoundAngleImageView userAvatar,
      TextView userName) {
    // Must run first; _localFieldCount sizes the superclass's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.appName = appName;
    this.back = back;
    this.bookNameTv = bookNameTv;
    this.bottomContainer = bottomContainer;
    this.bottomLayout = bottomLayout;
    this.catalogueTv = catalogueTv;
    this.collectIv = collectIv;
    this.commentCount = commentCount;
    this.commentIv = commentIv;
    this.commentLayout = commentLayout;
    this.commentTitle = commentTitle;
    this.commentTitleLayout = commentTitleLayout;
    this.commentTitleView = commentTitleView;
    this.contentLayout = contentLayout;
    this.draft = draft;
    this.flContainer = flContainer;
    this.fullVideoLayout = fullVideoLayout;
    this.inputLayout = inputLayout;
    this.likeCount = likeCount;
    this.likeIv = likeIv;
    this.likeLayout = likeLayout;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.lineComment = lineComment;
    this.maskBg = maskBg;
    this.maskView = maskView;
    this.moreIv = moreIv;
    this.nextChapterTv = nextChapterTv;
    this.previousChapterTv = previousChapterTv;
    this.publishCommentEt = publishCommentEt;
    this.qrcodeIv = qrcodeIv;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.shareCardview = shareCardview;
    this.shareContent = shareContent;
    this.shareIv = shareIv;
    this.shareLayout = shareLayout;
    this.shareTips = shareTips;
    this.shareTitle = shareTitle;
    this.sket = sket;
    this.soundPlayer = soundPlayer;
    this.soundReadIv = soundReadIv;
    this.tips = tips;
    // The included binding is stored before it is registered on the next line, so
    // setContainedBinding gets the field's value and not null.
    this.toolsShareLayout = toolsShareLayout;
    // Marks the included binding as contained in this one, so the library routes its rebinding
    // through this binding instead of scheduling it on its own.
    setContainedBinding(this.toolsShareLayout);
    this.topBgIv = topBgIv;
    this.topBookNameTv = topBookNameTv;
    this.topLayout = topLayout;
    this.translateExchange = translateExchange;
    this.translateWallContainerLayout = translateWallContainerLayout;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  /**
   * Uses the default component, so the call is equal to the two-argument form with that component.
   */
  @NonNull
  public static ActivityFictionChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFictionChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root gets no parent layout params, and the caller
    // must attach it or set it as content.
    return ViewDataBinding.<ActivityFictionChapterDetailBinding>inflateInternal(inflater, R.layout.activity_fiction_chapter_detail, null, false, component);
  }

  @NonNull
  public static ActivityFictionChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFictionChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return ViewDataBinding.<ActivityFictionChapterDetailBinding>inflateInternal(inflater, R.layout.activity_fiction_chapter_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example by setContentView, instead of
   * inflating a new one.
   */
  public static ActivityFictionChapterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFictionChapterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the cast is valid only when view is the root of
    // activity_fiction_chapter_detail.
    return (ActivityFictionChapterDetailBinding)bind(component, view, R.layout.activity_fiction_chapter_detail);
  }
}
