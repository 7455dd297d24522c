/*
 * Gives typed access to the views of activity_login_input_phone: four ImageViews, three TextViews
 * and a PhoneTextView. ActivityLoginInputPhoneBindingImpl finds them and calls the protected
 * constructor. Callers obtain the binding through the static inflate or bind methods. These end in
 * ViewDataBinding with this layout id, and the short overloads first fetch DataBindingUtil's
 * default component.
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
import com.news.tigerobo.view.PhoneTextView;

public abstract class ActivityLoginInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final TextView passwordLogin;

  /**
   * Declared with the app's own PhoneTextView type, so the cast of slot 3 in the Impl must yield
   * that class.
   */
  @NonNull
  public final PhoneTextView phone;

  @NonNull
  public final ImageView wechatLogin;

  /**
   * The views arrive in field order, which differs from the Impl's slot order; for example, delete
   * is slot 4 but the second argument.
   */
  protected ActivityLoginInputPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView delete, TextView district,
      TextView getVerificationCode, TextView passwordLogin, PhoneTextView phone,
      ImageView wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.district = district;
    this.getVerificationCode = getVerificationCode;
    this.passwordLogin = passwordLogin;
    this.phone = phone;
    this.wechatLogin = wechatLogin;
  }

  @NonNull
  public static ActivityLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and the tree is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLoginInputPhoneBinding>inflateInternal(inflater, R.layout.activity_login_input_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityLoginInputPhoneBinding>inflateInternal(inflater, R.layout.activity_login_input_phone, null, false, component);
  }

  public static ActivityLoginInputPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginInputPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_login_input_phone tree.
    return (ActivityLoginInputPhoneBinding)bind(component, view, R.layout.activity_login_input_phone);
  }
}
