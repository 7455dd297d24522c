/*
 * Exposes typed references to every id-bearing view of the dialog_fragment_login_input_phone
 * layout, plus one bindable LoginViewModel slot. The views include three RelativeLayout sections
 * (rvLogin, rvVerification and rvPassword), six inputCode TextViews next to a verificationCode
 * EditText, two password EditTexts with their icon ImageViews, and a custom PhoneTextView. The
 * static inflate and bind overloads all resolve to ViewDataBinding with the same layout resource.
 * A subclass then fills the final view fields through the constructor and implements setViewModel,
 * while getViewModel reads back whatever model was last stored.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.login.viewmodel.LoginViewModel;
import com.news.tigerobo.view.PhoneTextView;

public abstract class DialogFragmentLoginInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView deleteAgain;

  @NonNull
  public final TextView district;

  @NonNull
  public final View districtLine;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPBack;

  @NonNull
  public final ImageView imgPDelete;

  /**
   * inputCode1 through inputCode6 are separate views from the verificationCode EditText; nothing
   * in this class copies text between them.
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

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * line11 receives the view with id line1, while line1 receives the view with id line_1; they are
   * two distinct views despite the similar names.
   */
  @NonNull
  public final View line11;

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
  public final View lineP1;

  /**
   * llRoot is the layout's root LinearLayout, taken from slot 0 of the bindings array rather than
   * from an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordAgain;

  @NonNull
  public final ImageView passwordDealAgainIv;

  @NonNull
  public final ImageView passwordDealIv;

  @NonNull
  public final ImageView passwordVisible;

  @NonNull
  public final ImageView passwordVisibleAgain;

  /**
   * Typed as the custom PhoneTextView, so the view at this id must be of that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final PhoneTextView phone;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final RelativeLayout rvLogin;

  @NonNull
  public final RelativeLayout rvPassword;

  @NonNull
  public final RelativeLayout rvVerification;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final TextView welcomeTitle;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout. Because many neighbouring parameters share a type, a subclass that passes them out of
   * order would still compile but wire the wrong views. There are 45 view parameters, matching the
   * 45 slots the subclass maps.
   */
  protected DialogFragmentLoginInputPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView countDownTime, ImageView delete,
      ImageView deleteAgain, TextView district, View districtLine, TextView errorTips,
      TextView getVerificationCode, ImageView imgBack, ImageView imgPBack, ImageView imgPDelete,
      TextView inputCode1, TextView inputCode2, TextView inputCode3, TextView inputCode4,
      TextView inputCode5, TextView inputCode6, View line, View line1, View line11, View line2,
      View line3, View line4, View line5, View line6, View lineP1, LinearLayout llRoot,
      EditText password, EditText passwordAgain, ImageView passwordDealAgainIv,
      ImageView passwordDealIv, ImageView passwordVisible, ImageView passwordVisibleAgain,
      PhoneTextView phone, TextView phoneLogin, RelativeLayout rvLogin, RelativeLayout rvPassword,
      RelativeLayout rvVerification, TextView tips, TextView tvInput, TextView tvPhone,
      TextView tvRequire, TextView tvSetPassword, EditText verificationCode, TextView welcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.countDownTime = countDownTime;
    this.delete = delete;
    this.deleteAgain = deleteAgain;
    this.district = district;
    this.districtLine = districtLine;
    this.errorTips = errorTips;
    this.getVerificationCode = getVerificationCode;
    this.imgBack = imgBack;
    this.imgPBack = imgPBack;
    this.imgPDelete = imgPDelete;
    this.inputCode1 = inputCode1;
    this.inputCode2 = inputCode2;
    this.inputCode3 = inputCode3;
    this.inputCode4 = inputCode4;
    this.inputCode5 = inputCode5;
    this.inputCode6 = inputCode6;
    this.line = line;
    this.line1 = line1;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.lineP1 = lineP1;
    this.llRoot = llRoot;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.passwordDealAgainIv = passwordDealAgainIv;
    this.passwordDealIv = passwordDealIv;
    this.passwordVisible = passwordVisible;
    this.passwordVisibleAgain = passwordVisibleAgain;
    this.phone = phone;
    this.phoneLogin = phoneLogin;
    this.rvLogin = rvLogin;
    this.rvPassword = rvPassword;
    this.rvVerification = rvVerification;
    this.tips = tips;
    this.tvInput = tvInput;
    this.tvPhone = tvPhone;
    this.tvRequire = tvRequire;
    this.tvSetPassword = tvSetPassword;
    this.verificationCode = verificationCode;
    this.welcomeTitle = welcomeTitle;
  }

  /**
   * Abstract so each subclass decides how storing a model relates to rebinding.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLoginInputPhoneBinding>inflateInternal(inflater, R.layout.dialog_fragment_login_input_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-parent overload, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller is responsible for placing
    // the root view in its dialog.
    return ViewDataBinding.<DialogFragmentLoginInputPhoneBinding>inflateInternal(inflater, R.layout.dialog_fragment_login_input_phone, null, false, component);
  }

  public static DialogFragmentLoginInputPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLoginInputPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from dialog_fragment_login_input_phone; the cast would fail
    // for a binding of any other layout.
    return (DialogFragmentLoginInputPhoneBinding)bind(component, view, R.layout.dialog_fragment_login_input_phone);
  }
}
