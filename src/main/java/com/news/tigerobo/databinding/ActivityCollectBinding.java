/*
 * Exposes the views of the activity_collect layout as public final fields, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The
 * two-argument bind and both inflateInternal calls pass R.layout.activity_collect. The shorter
 * overloads only add DataBindingUtil.getDefaultComponent(). A subclass supplies every view through
 * the protected constructor, which passes the component, root and local field count to
 * ViewDataBinding before the fields are assigned.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomControlLayout;

  @NonNull
  public final RecyclerView collectRv;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final View maskBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView selectAll;

  /**
   * Parameters follow the field names in alphabetical order. bottomControlLayout and rootView are
   * both RelativeLayouts, and deleteTv and selectAll are both TextViews, so a subclass that swaps
   * either pair compiles but binds the wrong views.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomControlLayout, RecyclerView collectRv, CommTitleBarView commTitleBar,
      TextView deleteTv, View maskBg, SmartRefreshLayout refreshLayout, RelativeLayout rootView,
      TextView selectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.collectRv = collectRv;
    this.commTitleBar = commTitleBar;
    this.deleteTv = deleteTv;
    this.maskBg = maskBg;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.selectAll = selectAll;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the component registered through DataBindingUtil.setDefaultComponent, which is null if
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // params for the new view.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the inflateInternal call with a null parent and attachToRoot false, so the new root
    // stays detached and its XML layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    // The view has to come from activity_collect, since the two-argument bind casts the result for
    // that layout id to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
