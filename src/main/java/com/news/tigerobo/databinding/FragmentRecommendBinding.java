/*
 * Declares the binding for the recommend fragment layout. It exposes the list, refresh container,
 * tip text, root and invite image as public final fields, and it has no bindable variables. The
 * inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent(). They
 * delegate to ViewDataBinding's inflateInternal or bind with R.layout.fragment_recommend and cast
 * the result to this type.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
    public final RecyclerView homeRv;
    public final SmartRefreshLayout refreshLayout;
    public final TextView refreshTips;
    public final RelativeLayout rootView;
    public final ImageView taskInviteIv;

    /**
     * The views arrive already resolved by the subclass from its bindings array. _localFieldCount
     * is the number of observable fields it tracks.
     */
    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView homeRv, SmartRefreshLayout refreshLayout, TextView refreshTips, RelativeLayout rootView, ImageView taskInviteIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRv = homeRv;
        this.refreshLayout = refreshLayout;
        this.refreshTips = refreshTips;
        this.rootView = rootView;
        this.taskInviteIv = taskInviteIv;
    }

    /**
     * Inflates into parent with the default component. The root is attached only when
     * attachToParent is true.
     */
    public static FragmentRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (FragmentRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so layout params on the layout's root are not applied. The caller
     * adds the view itself.
     */
    public static FragmentRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend, (ViewGroup) null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_recommend layout, or the cast fails.
     */
    public static FragmentRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendBinding bind(View view, Object component) {
        return (FragmentRecommendBinding) ViewDataBinding.bind(component, view, R.layout.fragment_recommend);
    }
}
