/*
 * Holds the reading settings screen's title bar, three CommFuctionEntryBar rows and the
 * LinearLayout kept as rootView for the activity_setting_reading layout, with static factories to
 * inflate or bind it. Public factories without a component insert DataBindingUtil's default
 * component and call a deprecated overload. That overload hands R.layout.activity_setting_reading
 * to ViewDataBinding.inflateInternal or bind. All fields are final and fixed in the constructor.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.CommFuctionEntryBar;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivitySettingReadingBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final CommFuctionEntryBar pronunciationSetBar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommFuctionEntryBar setLanguageBar;

  @NonNull
  public final CommFuctionEntryBar wordPronunciationBar;

  /**
   * Views arrive in alphabetical field order. Three parameters share the CommFuctionEntryBar type,
   * so a concrete binding that swaps pronunciationSetBar, setLanguageBar or wordPronunciationBar
   * would still compile but wire the wrong row.
   */
  protected ActivitySettingReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTitleBarView commTitleBar, CommFuctionEntryBar pronunciationSetBar,
      LinearLayout rootView, CommFuctionEntryBar setLanguageBar,
      CommFuctionEntryBar wordPronunciationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleBar = commTitleBar;
    this.pronunciationSetBar = pronunciationSetBar;
    this.rootView = rootView;
    this.setLanguageBar = setLanguageBar;
    this.wordPronunciationBar = wordPronunciationBar;
  }

  @NonNull
  public static ActivitySettingReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged to the inflater, so true adds the layout to root.
    return ViewDataBinding.<ActivitySettingReadingBinding>inflateInternal(inflater, R.layout.activity_setting_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving it to the caller to place the root view in a container.
    return ViewDataBinding.<ActivitySettingReadingBinding>inflateInternal(inflater, R.layout.activity_setting_reading, null, false, component);
  }

  public static ActivitySettingReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_setting_reading, whose layout id selects the
    // binding class.
    return (ActivitySettingReadingBinding)bind(component, view, R.layout.activity_setting_reading);
  }
}
