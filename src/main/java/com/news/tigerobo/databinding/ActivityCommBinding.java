/*
 * Exposes the four views of the activity_comm layout as public final fields, and provides static
 * factories that inflate the layout or attach to a view already inflated from it. Each path ends
 * in ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind with
 * R.layout.activity_comm. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass fills the fields through the protected
 * constructor, after ViewDataBinding has received the component, root and local field count.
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
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public abstract class ActivityCommBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Parameters follow the field names in alphabetical order. All four types differ, so arguments
   * passed in the wrong order would fail to compile.
   */
  protected ActivityCommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commRv, CommTitleBarView commTitleBar, SmartRefreshLayout refreshLayout,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commRv = commRv;
    this.commTitleBar = commTitleBar;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component from DataBindingUtil.setDefaultComponent, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommBinding>inflateInternal(inflater, R.layout.activity_comm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload with a null parent and attachToRoot false, so the returned root is
    // detached and its XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommBinding>inflateInternal(inflater, R.layout.activity_comm, null, false, component);
  }

  public static ActivityCommBinding bind(@NonNull View view) {
    // Only for a view inflated from activity_comm; the two-argument bind casts the binding found
    // for that layout id to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommBinding)bind(component, view, R.layout.activity_comm);
  }
}
