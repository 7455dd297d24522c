/*
 * Holds typed references to the views of the activity_set_password layout and offers static
 * factories that inflate or bind that layout. These views are two password fields, each with a
 * delete icon and a visibility icon, plus an error label, a phone login text and a title bar. Each
 * factory without a component argument adds DataBindingUtil's default component. It then falls
 * through to the deprecated overload, which hands the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The fields are final and set once, so the concrete binding must supply
 * every view when it is built.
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
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView deleteAgain;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordAgain;

  @NonNull
  public final ImageView passwordVisible;

  @NonNull
  public final ImageView passwordVisibleAgain;

  @NonNull
  public final TextView phoneLogin;

  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleBarView commTitleBar, ImageView delete, ImageView deleteAgain, TextView errorTips,
      EditText password, EditText passwordAgain, ImageView passwordVisible,
      ImageView passwordVisibleAgain, TextView phoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleBar = commTitleBar;
    this.delete = delete;
    this.deleteAgain = deleteAgain;
    this.errorTips = errorTips;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.passwordVisible = passwordVisible;
    this.passwordVisibleAgain = passwordVisibleAgain;
    this.phoneLogin = phoneLogin;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_set_password layout. The library picks the
    // concrete binding from the layout id given here.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
