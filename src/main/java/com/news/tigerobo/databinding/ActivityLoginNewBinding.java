/*
 * Gives typed access to the views of activity_login_new: a back ImageView, a countdown TextView,
 * six inputCode TextViews, six line Views, a phone TextView and a verificationCode EditText.
 * Callers get an instance through inflate or bind. These reach ViewDataBinding with this layout's
 * id, and the short overloads first fetch DataBindingUtil's default component. All sixteen views
 * are public final fields set once in the constructor.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView countDownTime;

  /**
   * The first of six separate TextView fields, inputCode1 to inputCode6; no array is exposed, so
   * code that walks them must name each one.
   */
  @NonNull
  public final TextView inputCode1;

  @NonNull
  public final TextView inputCode2;

  @NonNull
  public final TextView inputCode3;

  @NonNull
  public final TextView inputCode4;

  @NonNull
  public final TextView inputCode5;

  @NonNull
  public final TextView inputCode6;

  /**
   * The six line fields are plain Views, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView phone;

  /**
   * The only EditText among these fields.
   */
  @NonNull
  public final EditText verificationCode;

  /**
   * Sixteen views arrive in field order. Swapping two arguments of the same type, such as two
   * inputCode views, would still compile and silently wire the wrong view.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView countDownTime, TextView inputCode1, TextView inputCode2,
      TextView inputCode3, TextView inputCode4, TextView inputCode5, TextView inputCode6,
      View line1, View line2, View line3, View line4, View line5, View line6, TextView phone,
      EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.countDownTime = countDownTime;
    this.inputCode1 = inputCode1;
    this.inputCode2 = inputCode2;
    this.inputCode3 = inputCode3;
    this.inputCode4 = inputCode4;
    this.inputCode5 = inputCode5;
    this.inputCode6 = inputCode6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.phone = phone;
    this.verificationCode = verificationCode;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login_new under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  public static ActivityLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login_new tree for the cast to this type to hold.
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
