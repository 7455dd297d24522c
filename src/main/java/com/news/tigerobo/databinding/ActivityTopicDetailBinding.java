/*
 * Holds direct references to the views of the topic detail layout, plus static entry points that
 * produce them. The inflate overloads build a new view tree from R.layout.activity_topic_detail.
 * The bind overloads attach to a tree that was already inflated from that layout. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to its twin, and
 * the twin hands the work to ViewDataBinding. The fields are final and set once by the protected
 * constructor, which a concrete subclass calls with the views it located, so callers can read them
 * as soon as inflate or bind returns.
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
 * Abstract because a subclass must locate the views and pass them up. Callers only ever hold this
 * type and read its public fields.
 */
public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final ImageView descControlIv;

  @NonNull
  public final RecyclerView descRv;

  @NonNull
  public final ImageView detailBg;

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
  public final RelativeLayout topControl;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final RecyclerView voteRv;

  /**
   * The parameter order decides which view lands in which field, so a subclass must pass the views
   * in exactly this order. _localFieldCount goes to ViewDataBinding, which sizes its tracking of
   * observable fields by it.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView commentRv, ImageView descControlIv, RecyclerView descRv,
      ImageView detailBg, View maskBg, CommRefreshHeader refreshHeader,
      SmartRefreshLayout refreshLayout, RelativeLayout rootView, NestedScrollView scrollView,
      ImageView share, TextView title, RelativeLayout topControl, RelativeLayout topLayout,
      TextView topicName, RecyclerView voteRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commentRv = commentRv;
    this.descControlIv = descControlIv;
    this.descRv = descRv;
    this.detailBg = detailBg;
    this.maskBg = maskBg;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.share = share;
    this.title = title;
    this.topControl = topControl;
    this.topLayout = topLayout;
    this.topicName = topicName;
    this.voteRv = voteRv;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_topic_detail, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding typed as this class.
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater,R.layout.activity_topic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() to the hierarchy.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_topic_detail, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, component);
  }

  /**
   * For a tree already inflated from activity_topic_detail, such as an activity's content view,
   * using the default component.
   */
  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the layout id. The cast holds only because the id
    // passed is this class's own layout.
    return (ActivityTopicDetailBinding)bind(component, view, R.layout.activity_topic_detail);
  }
}
