/*
 * Declares typed references to the views of activity_new_word_notebook, plus one bindable flag,
 * isDark, which the concrete subclass turns into light or night colors. Callers get an instance
 * from the static inflate overloads, which build the tree, or from the bind overloads, which
 * attach to an existing tree. All of these route to the same layout id. Changes to isDark go
 * through the abstract setIsDark, so the subclass can mark them dirty and schedule a rebind.
 * getIsDark simply returns the stored value.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityNewWordNotebookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allNewWordRv;

  @NonNull
  public final RecyclerView articleNewWordRv;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleAllTv;

  @NonNull
  public final TextView titleArticleTv;

  /**
   * Holds the last value passed to setIsDark. It defaults to false, so a binding that never has
   * isDark set shows the light colors after its first pass.
   */
  @Bindable
  protected boolean mIsDark;

  /**
   * The subclass passes the views in this parameter order. The two RecyclerViews share a type, as
   * do the two TextViews, so swapping either pair would still compile.
   */
  protected ActivityNewWordNotebookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allNewWordRv, RecyclerView articleNewWordRv,
      CommTitleBarView commTitleBar, SmartRefreshLayout refreshLayout, LinearLayout rootView,
      TextView titleAllTv, TextView titleArticleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allNewWordRv = allNewWordRv;
    this.articleNewWordRv = articleNewWordRv;
    this.commTitleBar = commTitleBar;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleAllTv = titleAllTv;
    this.titleArticleTv = titleArticleTv;
  }

  /**
   * Implementations must store the value and request a rebind. Assigning mIsDark directly would
   * not by itself schedule any view update.
   */
  public abstract void setIsDark(boolean isDark);

  public boolean getIsDark() {
    return mIsDark;
  }

  /**
   * Uses the default component from DataBindingUtil and attaches the tree to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityNewWordNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWordNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWordNotebookBinding>inflateInternal(inflater, R.layout.activity_new_word_notebook, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree. The caller adds the returned root to its parent or window.
   */
  @NonNull
  public static ActivityNewWordNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWordNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWordNotebookBinding>inflateInternal(inflater, R.layout.activity_new_word_notebook, null, false, component);
  }

  /**
   * Expects the root of a tree that was inflated from activity_new_word_notebook.
   */
  public static ActivityNewWordNotebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewWordNotebookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewWordNotebookBinding)bind(component, view, R.layout.activity_new_word_notebook);
  }
}
