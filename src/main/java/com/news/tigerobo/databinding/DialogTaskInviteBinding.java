/*
 * Gives typed, final references to five views of the dialog_task_invite layout, including a
 * RecyclerView and a RelativeLayout, plus static factories that inflate the layout or bind an
 * existing view. Every inflate overload reaches inflateInternal with R.layout.dialog_task_invite,
 * and every bind overload reaches bind with that same id. The shorter forms substitute
 * DataBindingUtil's default component. The protected constructor is the only place the fields are
 * set.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;

public abstract class DialogTaskInviteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView commRecyclerViewDialog;

  @NonNull
  public final View maskBg;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView sharePicIv;

  /**
   * Arguments arrive in alphabetical order of field name. Each of bottomLayout,
   * commRecyclerViewDialog, maskBg, rootView and sharePicIv takes a view of its own declared type.
   */
  protected DialogTaskInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RecyclerView commRecyclerViewDialog, View maskBg,
      RelativeLayout rootView, ImageView sharePicIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.commRecyclerViewDialog = commRecyclerViewDialog;
    this.maskBg = maskBg;
    this.rootView = rootView;
    this.sharePicIv = sharePicIv;
  }

  /**
   * Parent and attachment are chosen by the caller; when attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogTaskInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskInviteBinding>inflateInternal(inflater, R.layout.dialog_task_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a fixed null parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static DialogTaskInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskInviteBinding>inflateInternal(inflater, R.layout.dialog_task_invite, null, false, component);
  }

  @NonNull
  public static DialogTaskInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from dialog_task_invite, and the result is cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static DialogTaskInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskInviteBinding)bind(component, view, R.layout.dialog_task_invite);
  }
}
