/*
 * Gives typed access to the views of activity_book_list_add_book: a title bar, a search EditText
 * with a ShapeView, a refresh container, a RecyclerView, a mask view and the root RelativeLayout.
 * Activities create it with inflate, or attach it to an existing tree with bind. Every path
 * reaches ViewDataBinding with the same layout id. The overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class ActivityBookListAddBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final CommTitleBarView commTitleBar;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View maskBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ShapeView searchEditSv;

  /**
   * Seven views arrive from a subclass in field order. The super call must come first, as Java
   * requires, before any field is assigned.
   */
  protected ActivityBookListAddBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bookRv, CommTitleBarView commTitleBar, View maskBg,
      SmartRefreshLayout refreshLayout, RelativeLayout rootView, EditText searchEdit,
      ShapeView searchEditSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRv = bookRv;
    this.commTitleBar = commTitleBar;
    this.maskBg = maskBg;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchEditSv = searchEditSv;
  }

  @NonNull
  public static ActivityBookListAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a null root makes attachToRoot have no effect.
    return ViewDataBinding.<ActivityBookListAddBookBinding>inflateInternal(inflater, R.layout.activity_book_list_add_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookListAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view later.
    return ViewDataBinding.<ActivityBookListAddBookBinding>inflateInternal(inflater, R.layout.activity_book_list_add_book, null, false, component);
  }

  public static ActivityBookListAddBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookListAddBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must be the root inflated from activity_book_list_add_book.
    return (ActivityBookListAddBookBinding)bind(component, view, R.layout.activity_book_list_add_book);
  }
}
