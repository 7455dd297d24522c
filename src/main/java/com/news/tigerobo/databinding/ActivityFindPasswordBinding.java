/*
 * Exposes the views of the find-password layout as final fields and holds a bindable
 * FindPasswordViewModel. The static inflate and bind factories all resolve to
 * R.layout.activity_find_password through ViewDataBinding, and they use the default component when
 * none is given. The concrete subclass performs the view lookup and supplies setViewModel.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.login.viewmodel.FindPasswordViewModel;
import com.news.tigerobo.view.PhoneTextView;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTips;

  @NonNull
  public final TextView appealFindPassword;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordDelete;

  @NonNull
  public final PhoneTextView phone;

  @NonNull
  public final ImageView phoneDelete;

  @NonNull
  public final RelativeLayout stepOne;

  @NonNull
  public final RelativeLayout stepTwo;

  @NonNull
  public final TextView sure;

  @NonNull
  public final EditText verificationCode;

  @Bindable
  protected FindPasswordViewModel mViewModel;

  /**
   * The views arrive already looked up, in this parameter order, which the subclass must follow.
   * _localFieldCount is the number of observed fields and is 0 for the concrete subclass.
   */
  protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTips, TextView appealFindPassword, CommTitleBarView commTitleBar,
      TextView district, TextView getVerificationCode, View line1, View line2, View line3,
      View line4, EditText password, ImageView passwordDelete, PhoneTextView phone,
      ImageView phoneDelete, RelativeLayout stepOne, RelativeLayout stepTwo, TextView sure,
      EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTips = addTips;
    this.appealFindPassword = appealFindPassword;
    this.commTitleBar = commTitleBar;
    this.district = district;
    this.getVerificationCode = getVerificationCode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.password = password;
    this.passwordDelete = passwordDelete;
    this.phone = phone;
    this.phoneDelete = phoneDelete;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.sure = sure;
    this.verificationCode = verificationCode;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FindPasswordViewModel viewModel);

  @Nullable
  public FindPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_find_password and builds the matching binding for it in one call.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root element are not applied by
    // LayoutInflater.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_find_password for the cast to this type to hold.
    return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
  }
}
