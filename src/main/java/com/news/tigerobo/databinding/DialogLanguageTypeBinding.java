/*
 * Gives typed access to the views of the dialog_language_type layout: two ShapeViews (chinaSv and
 * englishSv), two TextViews (titleTv and sureTv) and a plain View named line. The root FrameLayout
 * is not exposed here; a subclass keeps it. Static inflate overloads create the views from the
 * layout, while bind wraps views that already exist. Both go through ViewDataBinding with the same
 * layout resource.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class DialogLanguageTypeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView chinaSv;

  @NonNull
  public final ShapeView englishSv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views in final fields, in alphabetical parameter order; a subclass must match this
   * order because several parameters share a type.
   */
  protected DialogLanguageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView chinaSv, ShapeView englishSv, View line, TextView sureTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chinaSv = chinaSv;
    this.englishSv = englishSv;
    this.line = line;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogLanguageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageTypeBinding>inflateInternal(inflater, R.layout.dialog_language_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogLanguageTypeBinding>inflateInternal(inflater, R.layout.dialog_language_type, null, false, component);
  }

  public static DialogLanguageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_language_type.
    return (DialogLanguageTypeBinding)bind(component, view, R.layout.dialog_language_type);
  }
}
