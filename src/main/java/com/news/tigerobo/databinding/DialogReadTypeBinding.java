/*
 * Gives typed, final references to five views of the dialog_read_type layout: two ShapeView
 * fields, a plain View and two TextViews. Static factories either inflate that layout or attach to
 * an existing view. Every factory funnels into inflateInternal or bind with
 * R.layout.dialog_read_type, and DialogReadTypeBindingImpl fills the fields through the protected
 * constructor.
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

public abstract class DialogReadTypeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView allNewsSv;

  @NonNull
  public final ShapeView enNewsSv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow the field names alphabetically, not layout order. The two ShapeView
   * arguments share a type, so exchanging them would not be caught at compile time.
   */
  protected DialogReadTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView allNewsSv, ShapeView enNewsSv, View line, TextView sureTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allNewsSv = allNewsSv;
    this.enNewsSv = enNewsSv;
    this.line = line;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogReadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReadTypeBinding>inflateInternal(inflater, R.layout.dialog_read_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, inflation neither attaches the view nor applies the layout parameters of the
   * root element; null and false are passed explicitly.
   */
  @Deprecated
  @NonNull
  public static DialogReadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReadTypeBinding>inflateInternal(inflater, R.layout.dialog_read_type, null, false, component);
  }

  @NonNull
  public static DialogReadTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from dialog_read_type rather than inflating a new one.
   */
  @Deprecated
  @NonNull
  public static DialogReadTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReadTypeBinding)bind(component, view, R.layout.dialog_read_type);
  }
}
