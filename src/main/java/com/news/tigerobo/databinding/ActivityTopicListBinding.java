/*
 * Holds direct references to the views of the topic list layout, plus static ways to obtain them.
 * The inflate overloads create a tree from R.layout.activity_topic_list, and the bind overloads
 * wrap a tree already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call
 * ViewDataBinding. The protected constructor fills the final fields once, from views a subclass
 * has found, so they are ready as soon as inflate or bind returns.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommRefreshHeader;

/**
 * Abstract so that a subclass supplies the located views. Callers use only this type and its
 * fields.
 */
public abstract class ActivityTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View maskBg;

  @NonNull
  public final CommRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RelativeLayout topControl;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicName;

  /**
   * Views are assigned by parameter position, so a subclass must pass them in this order or fields
   * receive the wrong view. _localFieldCount is forwarded so the base class can size its
   * observable tracking.
   */
  protected ActivityTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView commentRv, RelativeLayout contentLayout, View maskBg,
      CommRefreshHeader refreshHeader, SmartRefreshLayout refreshLayout, RelativeLayout rootView,
      NestedScrollView scrollView, ImageView share, TextView title, ImageView topBg,
      RelativeLayout topControl, RelativeLayout topLayout, TextView topicDesc, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commentRv = commentRv;
    this.contentLayout = contentLayout;
    this.maskBg = maskBg;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.share = share;
    this.title = title;
    this.topBg = topBg;
    this.topControl = topControl;
    this.topLayout = topLayout;
    this.topicDesc = topicDesc;
    this.topicName = topicName;
  }

  /**
   * With attachToRoot false, root contributes only layout parameters and the caller attaches the
   * result itself.
   */
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_topic_list, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding cast to this class.
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater,R.layout.activity_topic_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the caller must place binding.getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_topic_list, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_topic_list, using the default
   * component.
   */
  public static ActivityTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static ActivityTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id handed to the base bind is this class's layout.
    return (ActivityTopicListBinding)bind(component, view, R.layout.activity_topic_list);
  }
}
