/*
 * Holds the title bar, the name EditText and its delete icon for the activity_setting_name layout,
 * and provides factories that inflate or bind it. Every public factory lacking a component
 * argument supplies DataBindingUtil's default component. It then delegates to a deprecated
 * overload, which passes R.layout.activity_setting_name to ViewDataBinding. The three fields are
 * final and come from the constructor in alphabetical order.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivitySettingNameBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText nameEdit;

  /**
   * Called by the concrete binding, which must pass the views in this order: title bar, delete
   * icon, edit field.
   */
  protected ActivitySettingNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleBarView commTitleBar, ImageView delete, EditText nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleBar = commTitleBar;
    this.delete = delete;
    this.nameEdit = nameEdit;
  }

  @NonNull
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches there when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingNameBinding>inflateInternal(inflater, R.layout.activity_setting_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach leave adding the root view to a container to the caller.
    return ViewDataBinding.<ActivitySettingNameBinding>inflateInternal(inflater, R.layout.activity_setting_name, null, false, component);
  }

  public static ActivitySettingNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_setting_name; the layout id tells the library
    // which binding class to build.
    return (ActivitySettingNameBinding)bind(component, view, R.layout.activity_setting_name);
  }
}
