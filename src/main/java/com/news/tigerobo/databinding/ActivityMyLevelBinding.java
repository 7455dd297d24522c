/*
 * Holds typed, final references to the views of the activity_my_level layout, so callers reach
 * them without looking them up by id. The static inflate overloads build the view tree and its
 * binding in one step through ViewDataBinding.inflateInternal. The bind overloads attach a binding
 * to a view tree that already exists. Every path ends at the same layout resource id. The class is
 * abstract and declares no bindable variables, so ActivityMyLevelBindingImpl finds the views and
 * runs the rebind cycle.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.CircleImageView;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class ActivityMyLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView accompublishValueTv;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final TextView creditsTipsTv;

  @NonNull
  public final TextView creditsTv;

  @NonNull
  public final TextView currentLevelDescTv;

  @NonNull
  public final TextView currentLevelTv;

  @NonNull
  public final ImageView currentPositionIv;

  @NonNull
  public final ImageView leftPositionIv;

  @NonNull
  public final TextView levelDescTv;

  @NonNull
  public final TextView levelValueTv;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView middleIv;

  @NonNull
  public final TextView nextLevelTv;

  @NonNull
  public final TextView positionDescTv;

  @NonNull
  public final ImageView positionIv;

  @NonNull
  public final ShapeView progressBottomSv;

  @NonNull
  public final ShapeView progressSv;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final ShapeConstraintLayout rightLayout;

  @NonNull
  public final ImageView rightPositionIv;

  /**
   * Root of the layout. The subclass fills it from slot 0 of its bindings array, not from the id
   * table.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout shareLayout;

  @NonNull
  public final TextView shareTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final CircleImageView userAvatarIv;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView voteRightTv;

  @NonNull
  public final TextView workRangeTipsTv;

  @NonNull
  public final TextView workRangeTv;

  @NonNull
  public final TextView ximeiOfficialTips;

  /**
   * Receives each view after the subclass has already found and cast it. The parameters follow the
   * order of the field names, so callers must pass them in exactly this order. Many share a type,
   * so swapping two would still compile but would point a field at the wrong view.
   */
  protected ActivityMyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accompublishValueTv, View bottomBg, CommTitleBarView commTitleBar,
      TextView creditsTipsTv, TextView creditsTv, TextView currentLevelDescTv,
      TextView currentLevelTv, ImageView currentPositionIv, ImageView leftPositionIv,
      TextView levelDescTv, TextView levelValueTv, View line, View line1, View line2, ImageView logoIv,
      ImageView middleIv, TextView nextLevelTv, TextView positionDescTv, ImageView positionIv,
      ShapeView progressBottomSv, ShapeView progressSv, ImageView qrcodeIv,
      ShapeConstraintLayout rightLayout, ImageView rightPositionIv, ConstraintLayout rootView,
      ShapeConstraintLayout shareLayout, TextView shareTimeTv, TextView timeTv,
      CircleImageView userAvatarIv, View viewLine, TextView voteRightTv, TextView workRangeTipsTv,
      TextView workRangeTv, TextView ximeiOfficialTips) {
    // _localFieldCount tells the base class how many observable fields to track. The shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accompublishValueTv = accompublishValueTv;
    this.bottomBg = bottomBg;
    this.commTitleBar = commTitleBar;
    this.creditsTipsTv = creditsTipsTv;
    this.creditsTv = creditsTv;
    this.currentLevelDescTv = currentLevelDescTv;
    this.currentLevelTv = currentLevelTv;
    this.currentPositionIv = currentPositionIv;
    this.leftPositionIv = leftPositionIv;
    this.levelDescTv = levelDescTv;
    this.levelValueTv = levelValueTv;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.logoIv = logoIv;
    this.middleIv = middleIv;
    this.nextLevelTv = nextLevelTv;
    this.positionDescTv = positionDescTv;
    this.positionIv = positionIv;
    this.progressBottomSv = progressBottomSv;
    this.progressSv = progressSv;
    this.qrcodeIv = qrcodeIv;
    this.rightLayout = rightLayout;
    this.rightPositionIv = rightPositionIv;
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.shareTimeTv = shareTimeTv;
    this.timeTv = timeTv;
    this.userAvatarIv = userAvatarIv;
    this.viewLine = viewLine;
    this.voteRightTv = voteRightTv;
    this.workRangeTipsTv = workRangeTipsTv;
    this.workRangeTv = workRangeTv;
    this.ximeiOfficialTips = ximeiOfficialTips;
  }

  /**
   * Uses the default component from DataBindingUtil. As with LayoutInflater, the new tree is added
   * to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component object, which may be null. Every inflate call that has a parent
   * ends here.
   */
  @NonNull
  @Deprecated
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the returned tree detached. The caller adds getRoot() to a
    // parent or window itself.
    return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, null, false, component);
  }

  /**
   * Binds to a view tree that was inflated elsewhere from activity_my_level. The view passed in
   * must be the root of that layout.
   */
  public static ActivityMyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast holds only when the view really
    // came from this layout id.
    return (ActivityMyLevelBinding)bind(component, view, R.layout.activity_my_level);
  }
}
