/*
 * Declares the binding for the point-mall fragment layout. It exposes five views as public final
 * fields and a bindable isDark flag that a concrete subclass applies. Each static inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin calls ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_point_mall and casts the result to this type.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.LollipopFixedWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPointMallBinding extends ViewDataBinding {
    public final ImageView backIv;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout rootView;
    public final TextView tvMsg;
    public final LollipopFixedWebView webView;
    @Bindable
    protected boolean mIsDark;

    /**
     * An implementation must store the value in mIsDark and mark bindings dirty so the colors are
     * reapplied.
     */
    public abstract void setIsDark(boolean isDark);

    /**
     * The views arrive already resolved by the subclass. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected FragmentPointMallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, SmartRefreshLayout refreshLayout, ConstraintLayout rootView, TextView tvMsg, LollipopFixedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.tvMsg = tvMsg;
        this.webView = webView;
    }

    public boolean getIsDark() {
        return this.mIsDark;
    }

    public static FragmentPointMallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_point_mall into parent. The root is added to parent only when
     * attachToParent is true.
     */
    @Deprecated
    public static FragmentPointMallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (FragmentPointMallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_mall, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so layout params on the layout's root are not applied. The caller
     * must add the view itself.
     */
    public static FragmentPointMallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointMallBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentPointMallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_mall, (ViewGroup) null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_point_mall layout, or the cast fails.
     */
    public static FragmentPointMallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointMallBinding bind(View view, Object component) {
        return (FragmentPointMallBinding) ViewDataBinding.bind(component, view, R.layout.fragment_point_mall);
    }
}
