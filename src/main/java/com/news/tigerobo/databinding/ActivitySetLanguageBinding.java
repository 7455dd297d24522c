/*
 * Keeps typed references to the seven views of the language-setting layout, among them a
 * RecyclerView and two RelativeLayouts. The inflate and bind overloads all target
 * R.layout.activity_set_language; those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. A subclass resolves the views and
 * supplies them to the protected constructor in its parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;

public abstract class ActivitySetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * languageRv shows nothing until the owning screen gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topIv;

  /**
   * profile and rootView are both RelativeLayout, and back and topIv are both ImageView, so
   * swapping either pair in a subclass call compiles but crosses the fields.
   */
  protected ActivitySetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView languageRv, TextView nextTv, RelativeLayout profile,
      RelativeLayout rootView, TextView titleTv, ImageView topIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.languageRv = languageRv;
    this.nextTv = nextTv;
    this.profile = profile;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.topIv = topIv;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root straight away.
    return ViewDataBinding.<ActivitySetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout attributes from the XML are not applied.
    return ViewDataBinding.<ActivitySetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, null, false, component);
  }

  public static ActivitySetLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_set_language for the cast to hold.
    return (ActivitySetLanguageBinding)bind(component, view, R.layout.activity_set_language);
  }
}
