/*
 * Declares the binding for the relative-article fragment layout. It exposes the list, divider,
 * "more" text, title, header view and root as public final fields, and a bindable isDark flag that
 * a subclass applies. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_relative_article and casts the result to this
 * type.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;

public abstract class FragmentRelativeArticleBinding extends ViewDataBinding {
    public final RecyclerView commRv;
    public final View line;
    public final TextView moreTv;
    public final TextView relativeArticleTitle;
    public final View relativeArticleView;
    public final ConstraintLayout rootView;
    @Bindable
    protected boolean mIsDark;

    /**
     * An implementation must store the value in mIsDark and mark bindings dirty so the views are
     * refreshed.
     */
    public abstract void setIsDark(boolean isDark);

    /**
     * The views arrive already resolved by the subclass. _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected FragmentRelativeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView commRv, View line, TextView moreTv, TextView relativeArticleTitle, View relativeArticleView, ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commRv = commRv;
        this.line = line;
        this.moreTv = moreTv;
        this.relativeArticleTitle = relativeArticleTitle;
        this.relativeArticleView = relativeArticleView;
        this.rootView = rootView;
    }

    public boolean getIsDark() {
        return this.mIsDark;
    }

    public static FragmentRelativeArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_relative_article into parent. The root is attached only when
     * attachToParent is true.
     */
    @Deprecated
    public static FragmentRelativeArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (FragmentRelativeArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_relative_article, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so layout params on the layout's root are not applied.
     */
    public static FragmentRelativeArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRelativeArticleBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentRelativeArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_relative_article, (ViewGroup) null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_relative_article layout, or the cast
     * fails.
     */
    public static FragmentRelativeArticleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRelativeArticleBinding bind(View view, Object component) {
        return (FragmentRelativeArticleBinding) ViewDataBinding.bind(component, view, R.layout.fragment_relative_article);
    }
}
