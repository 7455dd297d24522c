/*
 * Holds typed references to the three views of the dialog_article_translate_send layout: a
 * ConstraintLayout root, an image and an EditText. Static factories either inflate that layout or
 * attach to an already inflated view. Both routes go through the data binding library, which
 * builds the concrete subclass and passes the views to the protected constructor for storage in
 * public final fields. No bindable variables are declared, so reading or writing the text and
 * handling the image happen entirely in the caller.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public abstract class DialogArticleTranslateSendBinding extends ViewDataBinding {
  /**
   * Field for the layout's ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only an ImageView reference; this class attaches no listener to it, so any click handling must
   * be set by the caller.
   */
  @NonNull
  public final ImageView sendIv;

  /**
   * Editable field whose text is neither read nor written here; callers access it directly through
   * this reference.
   */
  @NonNull
  public final EditText translateEt;

  /**
   * Stores each passed view in the field of the same name, in this parameter order.
   */
  protected DialogArticleTranslateSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView, ImageView sendIv, EditText translateEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.sendIv = sendIv;
    this.translateEt = translateEt;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static DialogArticleTranslateSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a caller-chosen component; the view is added to root
   * only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static DialogArticleTranslateSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogArticleTranslateSendBinding>inflateInternal(inflater, R.layout.dialog_article_translate_send, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
   * resolved and the view is returned unattached.
   */
  @NonNull
  public static DialogArticleTranslateSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogArticleTranslateSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogArticleTranslateSendBinding>inflateInternal(inflater, R.layout.dialog_article_translate_send, null, false, component);
  }

  /**
   * Binds to a view already inflated from dialog_article_translate_send instead of inflating a new
   * one.
   */
  @NonNull
  public static DialogArticleTranslateSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArticleTranslateSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogArticleTranslateSendBinding)bind(component, view, R.layout.dialog_article_translate_send);
  }
}
