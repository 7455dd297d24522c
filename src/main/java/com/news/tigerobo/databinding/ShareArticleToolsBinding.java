/*
 * Binds the share_article_tools layout and exposes its seventeen views as final, non-null fields
 * that are set once in the constructor. These include ImageViews, TextViews, a CardView, two plain
 * View lines, a CommRoundAngleImageView avatar and the RelativeLayout root. Instances come from
 * inflating the layout or from wrapping an inflated view with bind. The overloads without a
 * component use DataBindingUtil's default one and delegate to the deprecated versions, which pass
 * R.layout.share_article_tools to ViewDataBinding.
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
import com.zallevik.meldanex.tigerobobaselib.view.CommRoundAngleImageView;

public abstract class ShareArticleToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareSourceIv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView toolsAppLogo;

  @NonNull
  public final TextView toolsAppName;

  /**
   * toolsLine1 and toolsLine2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View toolsLine1;

  @NonNull
  public final View toolsLine2;

  @NonNull
  public final ImageView toolsQrcodeIv;

  @NonNull
  public final CardView toolsShareCardview;

  @NonNull
  public final TextView toolsShareContent;

  /**
   * toolsShareLayout is the layout's root view; the implementation class fills it from slot 0 of
   * its mapped bindings, the slot kept for the root.
   */
  @NonNull
  public final RelativeLayout toolsShareLayout;

  @NonNull
  public final TextView toolsShareSourceTv;

  @NonNull
  public final TextView toolsShareTimeTv;

  @NonNull
  public final TextView toolsShareTips;

  @NonNull
  public final TextView toolsShareTitleTv;

  @NonNull
  public final ImageView toolsTopBgIv;

  /**
   * toolsUserAvatar uses CommRoundAngleImageView from the tigerobobaselib package, so this binding
   * needs that library on the classpath.
   */
  @NonNull
  public final CommRoundAngleImageView toolsUserAvatar;

  @NonNull
  public final TextView toolsUserName;

  /**
   * Parameters follow alphabetical field-name order, and the implementation class must pass its
   * mapped views in exactly this order. Swapping two arguments of the same type, such as two
   * TextViews, would still compile but would wire the wrong views to the fields.
   */
  protected ShareArticleToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareSourceIv, TextView tips, ImageView toolsAppLogo, TextView toolsAppName,
      View toolsLine1, View toolsLine2, ImageView toolsQrcodeIv, CardView toolsShareCardview,
      TextView toolsShareContent, RelativeLayout toolsShareLayout, TextView toolsShareSourceTv,
      TextView toolsShareTimeTv, TextView toolsShareTips, TextView toolsShareTitleTv,
      ImageView toolsTopBgIv, CommRoundAngleImageView toolsUserAvatar, TextView toolsUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareSourceIv = shareSourceIv;
    this.tips = tips;
    this.toolsAppLogo = toolsAppLogo;
    this.toolsAppName = toolsAppName;
    this.toolsLine1 = toolsLine1;
    this.toolsLine2 = toolsLine2;
    this.toolsQrcodeIv = toolsQrcodeIv;
    this.toolsShareCardview = toolsShareCardview;
    this.toolsShareContent = toolsShareContent;
    this.toolsShareLayout = toolsShareLayout;
    this.toolsShareSourceTv = toolsShareSourceTv;
    this.toolsShareTimeTv = toolsShareTimeTv;
    this.toolsShareTips = toolsShareTips;
    this.toolsShareTitleTv = toolsShareTitleTv;
    this.toolsTopBgIv = toolsTopBgIv;
    this.toolsUserAvatar = toolsUserAvatar;
    this.toolsUserName = toolsUserName;
  }

  @NonNull
  public static ShareArticleToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareArticleToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareArticleToolsBinding>inflateInternal(inflater, R.layout.share_article_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ShareArticleToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareArticleToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareArticleToolsBinding>inflateInternal(inflater, R.layout.share_article_tools, null, false, component);
  }

  public static ShareArticleToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareArticleToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareArticleToolsBinding)bind(component, view, R.layout.share_article_tools);
  }
}
