/*
 * Gives typed, final references to eleven views of the dialog_level_upgrade layout, along with
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Every factory ends in a ViewDataBinding helper keyed by R.layout.dialog_level_upgrade. A
 * subclass such as DialogLevelUpgradeBindingImpl passes the views into the protected constructor,
 * and after that the fields never change.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;

public abstract class DialogLevelUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView levelDescTv;

  @NonNull
  public final TextView levelValueTv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView middleIv;

  @NonNull
  public final ImageView positionIv;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView ximeiOfficialTips;

  /**
   * Stores each view exactly as given. Arguments follow the alphabetical order of the field names,
   * not layout order, so swapping two arguments of the same type, such as closeIv and logoIv,
   * would compile but point the fields at the wrong views.
   */
  protected DialogLevelUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, ImageView closeIv, TextView levelDescTv, TextView levelValueTv, View line,
      ImageView logoIv, ImageView middleIv, ImageView positionIv, ShapeConstraintLayout rootView,
      TextView timeTv, TextView ximeiOfficialTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.closeIv = closeIv;
    this.levelDescTv = levelDescTv;
    this.levelValueTv = levelValueTv;
    this.line = line;
    this.logoIv = logoIv;
    this.middleIv = middleIv;
    this.positionIv = positionIv;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.ximeiOfficialTips = ximeiOfficialTips;
  }

  /**
   * Parent-aware inflation: root supplies layout parameters and, when attachToRoot is true, also
   * receives the inflated view. DataBindingUtil's default component fills the fourth argument of
   * the deprecated overload.
   */
  @NonNull
  public static DialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLevelUpgradeBinding>inflateInternal(inflater, R.layout.dialog_level_upgrade, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root element are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static DialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLevelUpgradeBinding>inflateInternal(inflater, R.layout.dialog_level_upgrade, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_level_upgrade instead of creating a new one;
   * the cast on the result assumes that layout.
   */
  @NonNull
  public static DialogLevelUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLevelUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLevelUpgradeBinding)bind(component, view, R.layout.dialog_level_upgrade);
  }
}
