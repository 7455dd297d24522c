/*
 * Gives typed access to the fragment_message layout's twenty-four views and holds one bindable
 * boolean that getIsDark reads. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns an instance of this type. Its protected constructor receives
 * every view and fixes it in a final field. setIsDark is abstract, so the concrete subclass
 * decides how a change to the flag reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgMsgClean;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final ImageView imgPushClose;

  @NonNull
  public final ImageView imgSystem;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three ShapeView fields use a view class from the tigerobobaselib package rather than a
   * platform widget.
   */
  @NonNull
  public final ShapeView svOpen;

  @NonNull
  public final ShapeView svPushMsgCount;

  @NonNull
  public final ShapeView svSystemMsgCount;

  @NonNull
  public final TextView tvActivityMsg;

  @NonNull
  public final TextView tvActivityTip;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNotifyMsg;

  @NonNull
  public final TextView tvNotifyTip;

  @NonNull
  public final TextView tvOpenPush;

  @NonNull
  public final TextView tvOpenPushTip;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSystemMsg;

  @NonNull
  public final TextView tvSystemTip;

  @NonNull
  public final View vActivityMsg;

  @NonNull
  public final View vNotify;

  @NonNull
  public final View vNotifyMsg;

  @NonNull
  public final View vPush;

  @NonNull
  public final View vSystemMsg;

  @Bindable
  protected boolean mIsDark;

  /**
   * The twenty-four view parameters arrive in alphabetical order of their field names; the
   * assignments only copy references, so a swapped argument of the same type would land in the
   * wrong field with no error.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActivity, ImageView imgMsgClean, ImageView imgNotify, ImageView imgPushClose,
      ImageView imgSystem, ConstraintLayout rootView, ShapeView svOpen, ShapeView svPushMsgCount,
      ShapeView svSystemMsgCount, TextView tvActivityMsg, TextView tvActivityTip, TextView tvMsg,
      TextView tvNotifyMsg, TextView tvNotifyTip, TextView tvOpenPush, TextView tvOpenPushTip,
      TextView tvSetting, TextView tvSystemMsg, TextView tvSystemTip, View vActivityMsg,
      View vNotify, View vNotifyMsg, View vPush, View vSystemMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActivity = imgActivity;
    this.imgMsgClean = imgMsgClean;
    this.imgNotify = imgNotify;
    this.imgPushClose = imgPushClose;
    this.imgSystem = imgSystem;
    this.rootView = rootView;
    this.svOpen = svOpen;
    this.svPushMsgCount = svPushMsgCount;
    this.svSystemMsgCount = svSystemMsgCount;
    this.tvActivityMsg = tvActivityMsg;
    this.tvActivityTip = tvActivityTip;
    this.tvMsg = tvMsg;
    this.tvNotifyMsg = tvNotifyMsg;
    this.tvNotifyTip = tvNotifyTip;
    this.tvOpenPush = tvOpenPush;
    this.tvOpenPushTip = tvOpenPushTip;
    this.tvSetting = tvSetting;
    this.tvSystemMsg = tvSystemMsg;
    this.tvSystemTip = tvSystemTip;
    this.vActivityMsg = vActivityMsg;
    this.vNotify = vNotify;
    this.vNotifyMsg = vNotifyMsg;
    this.vPush = vPush;
    this.vSystemMsg = vSystemMsg;
  }

  /**
   * Abstract, so each subclass decides what storing the flag does to the views; getIsDark reads
   * mIsDark directly.
   */
  public abstract void setIsDark(boolean isDark);

  public boolean getIsDark() {
    return mIsDark;
  }

  /**
   * Uses the default component; root supplies layout parameters and receives the views only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; each of the four inflate paths ends in inflateInternal
   * with R.layout.fragment_message.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from fragment_message, because the library picks the
   * binding type from that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
