/*
 * Holds the photo screen's camera and album texts, an image view and a title bar for the
 * activity_setting_photo layout, and provides factories to inflate or bind it. Each factory that
 * takes no component uses DataBindingUtil's default component. It reaches a deprecated overload,
 * which gives R.layout.activity_setting_photo to ViewDataBinding. The four fields are final and
 * assigned once.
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
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivitySettingPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView camera;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView photoAlbum;

  /**
   * The concrete binding passes views in alphabetical field order: camera, commTitleBar, image,
   * photoAlbum. Swapping two of the same type would compile but wire the wrong view.
   */
  protected ActivitySettingPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView camera, CommTitleBarView commTitleBar, ImageView image, TextView photoAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.commTitleBar = commTitleBar;
    this.image = image;
    this.photoAlbum = photoAlbum;
  }

  @NonNull
  public static ActivitySettingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root straight away.
    return ViewDataBinding.<ActivitySettingPhotoBinding>inflateInternal(inflater, R.layout.activity_setting_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view still has to be added to a container.
    return ViewDataBinding.<ActivitySettingPhotoBinding>inflateInternal(inflater, R.layout.activity_setting_photo, null, false, component);
  }

  public static ActivitySettingPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_setting_photo.
    return (ActivitySettingPhotoBinding)bind(component, view, R.layout.activity_setting_photo);
  }
}
