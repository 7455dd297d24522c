/*
 * Gives typed, final references to the four TextViews of the dialog_translate_upload layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * short overloads add DataBindingUtil's default component and delegate to deprecated ones. Those
 * call inflateInternal or bind with R.layout.dialog_translate_upload. A subclass sets the fields
 * once, through the protected constructor.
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

public abstract class DialogTranslateUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  /**
   * All four parameters share the TextView type, so nothing but position keeps backTv, subTitleTv,
   * sureTv and titleTv from being swapped.
   */
  protected DialogTranslateUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTv, TextView subTitleTv, TextView sureTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.subTitleTv = subTitleTv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogTranslateUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTranslateUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTranslateUploadBinding>inflateInternal(inflater, R.layout.dialog_translate_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTranslateUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false explicitly, which leaves attachment and container layout
   * parameters to the caller.
   */
  @Deprecated
  @NonNull
  public static DialogTranslateUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTranslateUploadBinding>inflateInternal(inflater, R.layout.dialog_translate_upload, null, false, component);
  }

  @NonNull
  public static DialogTranslateUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from dialog_translate_upload.
   */
  @Deprecated
  @NonNull
  public static DialogTranslateUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTranslateUploadBinding)bind(component, view, R.layout.dialog_translate_upload);
  }
}
