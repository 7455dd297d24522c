/*
 * Exposes the views of the activity_book_list_detail layout as public final fields, and offers
 * static factories that inflate that layout or attach to an existing view from it. The
 * four-argument inflate, the two-argument inflate and the two-argument bind each pass
 * R.layout.activity_book_list_detail to ViewDataBinding. The other overloads only supply
 * DataBindingUtil.getDefaultComponent() and forward. A subclass sets the fields through the
 * protected constructor after ViewDataBinding has received the component, root and local field
 * count.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityBookListDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final View maskBg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tips;

  /**
   * Parameters follow the field names in alphabetical order. descTv, editTv and tips are all
   * TextViews, so a subclass that passes them in the wrong order still compiles but binds the
   * wrong text views.
   */
  protected ActivityBookListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bookRv, CommTitleBarView commTitleBar, TextView descTv,
      TextView editTv, View maskBg, ConstraintLayout rootView, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRv = bookRv;
    this.commTitleBar = commTitleBar;
    this.descTv = descTv;
    this.editTv = editTv;
    this.maskBg = maskBg;
    this.rootView = rootView;
    this.tips = tips;
  }

  @NonNull
  public static ActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last registered, or
    // null if nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookListDetailBinding>inflateInternal(inflater, R.layout.activity_book_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that uses a null parent and attachToRoot false, so the returned root is
    // not attached and its XML layout params are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookListDetailBinding>inflateInternal(inflater, R.layout.activity_book_list_detail, null, false, component);
  }

  public static ActivityBookListDetailBinding bind(@NonNull View view) {
    // Meant only for a view inflated from activity_book_list_detail; the two-argument bind casts
    // the looked-up binding to this type without checking it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBookListDetailBinding)bind(component, view, R.layout.activity_book_list_detail);
  }
}
