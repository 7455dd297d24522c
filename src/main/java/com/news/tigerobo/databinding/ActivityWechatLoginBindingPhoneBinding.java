/*
 * Holds nine final view references for a phone binding login layout: the title bar, a district
 * label, the phone field, code and password inputs, two delete icons and two action texts. Static
 * factories inflate or bind the layout named in their inflateInternal and bind calls. Factories
 * without a component argument pass DataBindingUtil's default component to deprecated overloads.
 * The constructor sets the fields once, and nothing here changes them.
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
import com.news.tigerobo.view.PhoneTextView;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityWechatLoginBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView getVerificationCode;

  /**
   * password and verificationCode are plain EditText fields, while phone uses PhoneTextView
   * instead.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordDelete;

  @NonNull
  public final PhoneTextView phone;

  @NonNull
  public final TextView phoneBinding;

  @NonNull
  public final ImageView phoneDelete;

  @NonNull
  public final EditText verificationCode;

  /**
   * Parameters run in alphabetical field order. password and verificationCode are both EditText,
   * and passwordDelete and phoneDelete are both ImageView, so swapping either pair would compile
   * and cross the fields.
   */
  protected ActivityWechatLoginBindingPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTitleBarView commTitleBar, TextView district,
      TextView getVerificationCode, EditText password, ImageView passwordDelete,
      PhoneTextView phone, TextView phoneBinding, ImageView phoneDelete,
      EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleBar = commTitleBar;
    this.district = district;
    this.getVerificationCode = getVerificationCode;
    this.password = password;
    this.passwordDelete = passwordDelete;
    this.phone = phone;
    this.phoneBinding = phoneBinding;
    this.phoneDelete = phoneDelete;
    this.verificationCode = verificationCode;
  }

  @NonNull
  public static ActivityWechatLoginBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise the view is returned unattached, with
   * root only supplying layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityWechatLoginBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatLoginBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_wechat_login_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWechatLoginBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the caller must add the returned root to a container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityWechatLoginBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatLoginBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_wechat_login_binding_phone, null, false, component);
  }

  public static ActivityWechatLoginBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type. Another binding type for the view throws
   * ClassCastException.
   */
  @Deprecated
  public static ActivityWechatLoginBindingPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWechatLoginBindingPhoneBinding)bind(component, view, R.layout.activity_wechat_login_binding_phone);
  }
}
