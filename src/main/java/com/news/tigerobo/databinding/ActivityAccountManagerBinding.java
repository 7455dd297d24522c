/*
 * Binding class for the activity_account_manager layout. It holds final references to the four
 * account entry bars, the title bar and the root LinearLayout. The constructor fills these
 * references when the layout is inflated or bound. Every inflate overload ends in inflateInternal
 * with that layout id, and the non-deprecated overloads pass DataBindingUtil's default component.
 * bind wraps a view that has already been inflated.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.CommFuctionEntryBar;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final CommFuctionEntryBar bindFacebook;

  @NonNull
  public final CommFuctionEntryBar bindGoogle;

  @NonNull
  public final CommFuctionEntryBar bindPhone;

  @NonNull
  public final CommFuctionEntryBar bindWeixin;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final LinearLayout rootView;

  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommFuctionEntryBar bindFacebook, CommFuctionEntryBar bindGoogle,
      CommFuctionEntryBar bindPhone, CommFuctionEntryBar bindWeixin, CommTitleBarView commTitleBar,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindFacebook = bindFacebook;
    this.bindGoogle = bindGoogle;
    this.bindPhone = bindPhone;
    this.bindWeixin = bindWeixin;
    this.commTitleBar = commTitleBar;
    this.rootView = rootView;
  }

  /**
   * With a root and attachToRoot false, the root only supplies layout params; with attachToRoot
   * true, the view is also added to the root.
   */
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no parent layout params are applied, so the caller
    // must attach the root view.
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
  }

  public static ActivityAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_account_manager and casts the result to this
    // type.
    return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
  }
}
