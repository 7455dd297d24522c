/*
 * Holds typed references to the check boxes, labels and divider views of
 * R.layout.activity_message_setting, plus a dark-mode flag. Instances come from one of two paths:
 * inflating that layout, or attaching to a view already inflated from it. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to the overload that takes
 * one, which then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass must implement setIsDark.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  /**
   * The three check boxes are final and non-null, set once in the constructor, so any code that
   * reads or toggles them works on the same instances for the life of the binding.
   */
  @NonNull
  public final CheckBox cbActivity;

  @NonNull
  public final CheckBox cbNotify;

  @NonNull
  public final CheckBox cbSystem;

  @NonNull
  public final ImageView imgBack;

  /**
   * The labels come in message/tip pairs for the activity, notify and system rows, plus the screen
   * title.
   */
  @NonNull
  public final TextView tvActivityMsg;

  @NonNull
  public final TextView tvActivityTip;

  @NonNull
  public final TextView tvNotifyMsg;

  @NonNull
  public final TextView tvNotifyTip;

  @NonNull
  public final TextView tvSystemMsg;

  @NonNull
  public final TextView tvSystemTip;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final View vActivityMsg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vNotifyMsg;

  @NonNull
  public final View vSystemMsg;

  @Bindable
  protected boolean mIsDark;

  /**
   * Only subclasses call this: it hands the component, root and local-field count to
   * ViewDataBinding first, then stores every child view, so all fields are set before any binding
   * runs.
   */
  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbActivity, CheckBox cbNotify, CheckBox cbSystem, ImageView imgBack,
      TextView tvActivityMsg, TextView tvActivityTip, TextView tvNotifyMsg, TextView tvNotifyTip,
      TextView tvSystemMsg, TextView tvSystemTip, TextView tvTabTitle, View vActivityMsg,
      View vLine, View vNotifyMsg, View vSystemMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbActivity = cbActivity;
    this.cbNotify = cbNotify;
    this.cbSystem = cbSystem;
    this.imgBack = imgBack;
    this.tvActivityMsg = tvActivityMsg;
    this.tvActivityTip = tvActivityTip;
    this.tvNotifyMsg = tvNotifyMsg;
    this.tvNotifyTip = tvNotifyTip;
    this.tvSystemMsg = tvSystemMsg;
    this.tvSystemTip = tvSystemTip;
    this.tvTabTitle = tvTabTitle;
    this.vActivityMsg = vActivityMsg;
    this.vLine = vLine;
    this.vNotifyMsg = vNotifyMsg;
    this.vSystemMsg = vSystemMsg;
  }

  public abstract void setIsDark(boolean isDark);

  /**
   * Returns the value last stored in mIsDark, or false if setIsDark was never called.
   */
  public boolean getIsDark() {
    return mIsDark;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with root null, no parent layout
   * parameters are applied to it.
   */
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into the window
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  /**
   * For a view inflated elsewhere; it is matched against the activity_message_setting layout id
   * rather than inflated again.
   */
  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout id.
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
