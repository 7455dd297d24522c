/*
 * Gives typed, non-null handles to the views of the password login layout so callers can reach
 * them without findViewById. The four inflate overloads and two bind overloads all resolve to
 * R.layout.activity_login_password: the ones without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or the static bind. A subclass such as
 * ActivityLoginPasswordBindingImpl locates the views and passes them to the protected constructor,
 * which stores each one once in a final field.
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

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView deletePassword;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordVisible;

  @NonNull
  public final PhoneTextView phone;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final TextView smsLoginTv;

  @NonNull
  public final TextView userProtocol;

  /**
   * Argument order here must match what the subclass passes positionally; two views of the same
   * type given in swapped positions would still compile and bind to the wrong fields.
   */
  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleBarView commTitleBar, ImageView delete, ImageView deletePassword, TextView district,
      TextView errorTips, TextView forgetPassword, EditText password, ImageView passwordVisible,
      PhoneTextView phone, TextView phoneLogin, TextView protocol, ImageView selectedIv,
      TextView smsLoginTv, TextView userProtocol) {
    // _localFieldCount sizes the superclass's table of observed fields;
    // ActivityLoginPasswordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleBar = commTitleBar;
    this.delete = delete;
    this.deletePassword = deletePassword;
    this.district = district;
    this.errorTips = errorTips;
    this.forgetPassword = forgetPassword;
    this.password = password;
    this.passwordVisible = passwordVisible;
    this.phone = phone;
    this.phoneLogin = phoneLogin;
    this.protocol = protocol;
    this.selectedIv = selectedIv;
    this.smsLoginTv = smsLoginTv;
    this.userProtocol = userProtocol;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, null, false, component);
  }

  public static ActivityLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_password; bind looks up the
    // binding class for that layout id.
    return (ActivityLoginPasswordBinding)bind(component, view, R.layout.activity_login_password);
  }
}
