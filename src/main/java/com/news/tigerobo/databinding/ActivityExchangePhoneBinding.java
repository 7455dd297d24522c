/*
 * Declares the binding for the activity_exchange_phone layout. It holds one final field per view
 * with an id, a @Bindable view model slot, and static factories that inflate the layout or bind an
 * existing view. The overloads without a component pass DataBindingUtil's default component to the
 * ones that take one, and those go through ViewDataBinding with the layout id. A subclass must
 * supply setViewModel.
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
import com.news.tigerobo.my.viewmodel.ExchangePhoneViewModel;
import com.news.tigerobo.view.PhoneTextView;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityExchangePhoneBinding extends ViewDataBinding {
  /**
   * Stored only by a subclass's setViewModel and read back by getViewModel; it is null until set.
   */
  @Bindable
  protected ExchangePhoneViewModel mViewModel;

  public final CommTitleBarView commTitleBar;

  public final ImageView delete;

  public final ImageView deletePhone;

  public final TextView district;

  public final View districtLine;

  public final TextView errorTips;

  public final TextView forgetPassword;

  public final TextView getVerificationCode;

  public final View line;

  public final View linePhone;

  public final TextView nextStep;

  public final EditText password;

  public final ImageView passwordDealIv;

  public final ImageView passwordVisible;

  public final PhoneTextView phone;

  public final RelativeLayout stepOne;

  public final RelativeLayout stepTwo;

  public final TextView welcomeTitle;

  /**
   * The subclass passes the views already located and cast; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityExchangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleBarView commTitleBar, ImageView delete, ImageView deletePhone, TextView district,
      View districtLine, TextView errorTips, TextView forgetPassword, TextView getVerificationCode,
      View line, View linePhone, TextView nextStep, EditText password, ImageView passwordDealIv,
      ImageView passwordVisible, PhoneTextView phone, RelativeLayout stepOne,
      RelativeLayout stepTwo, TextView welcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleBar = commTitleBar;
    this.delete = delete;
    this.deletePhone = deletePhone;
    this.district = district;
    this.districtLine = districtLine;
    this.errorTips = errorTips;
    this.forgetPassword = forgetPassword;
    this.getVerificationCode = getVerificationCode;
    this.line = line;
    this.linePhone = linePhone;
    this.nextStep = nextStep;
    this.password = password;
    this.passwordDealIv = passwordDealIv;
    this.passwordVisible = passwordVisible;
    this.phone = phone;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.welcomeTitle = welcomeTitle;
  }

  /**
   * Each subclass decides what storing a new view model does to the views.
   */
  public abstract void setViewModel(@Nullable com.news.tigerobo.my.viewmodel.ExchangePhoneViewModel ViewModel);

  @Nullable
  public com.news.tigerobo.my.viewmodel.ExchangePhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_exchange_phone and returns its binding, typed as
    // this class.
    return ViewDataBinding.<ActivityExchangePhoneBinding>inflateInternal(inflater, R.layout.activity_exchange_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ActivityExchangePhoneBinding>inflateInternal(inflater, R.layout.activity_exchange_phone, null, false, component);
  }

  @NonNull
  public static ActivityExchangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActivityExchangePhoneBinding)bind(component, view, R.layout.activity_exchange_phone);
  }
}
