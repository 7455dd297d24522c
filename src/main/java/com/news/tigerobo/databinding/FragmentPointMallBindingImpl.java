/*
 * Colors the point-mall screen for dark or light mode. setIsDark stores the flag, sets dirty bit
 * 1, notifies property id 3 and requests a rebind. invalidateAll sets bit 2, which forces a full
 * pass. executeBindings copies and clears the flags under the lock, then applies colors when bit 1
 * or 2 is set. It resolves a background color for the root and a text color for tvMsg from the
 * current isDark. Before any setIsDark call, isDark is false, so the light colors are used.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.news.tigerobo.R;
import com.news.tigerobo.view.LollipopFixedWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentPointMallBindingImpl extends FragmentPointMallBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only three views are found by id. The root (slot 0) and tvMsg (slot 1) have no id entry
        // here, so mapBindings locates them by their binding tags.
        sparseIntArray.put(R.id.backIv, 2);
        sparseIntArray.put(R.id.refreshLayout, 3);
        sparseIntArray.put(R.id.webView, 4);
    }

    public FragmentPointMallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPointMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to slot 0 and tvMsg to slot 1. These two views receive color expressions
        // in executeBindings.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (SmartRefreshLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1], (LollipopFixedWebView) bindings[4]);
        // Clears the binding tags on the two views that carry expressions, now that mapBindings
        // has located them.
        this.rootView.setTag((Object) null);
        this.tvMsg.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "refresh everything". executeBindings' mask of 3 covers it together with
            // the isDark bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // 3 is the property id used for isDark, and any other id is rejected with false. The value
        // must be a non-null Boolean, because it is unboxed.
        if (3 != variableId) {
            return false;
        }
        setIsDark((Boolean) variable);
        return true;
    }

    public void setIsDark(boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized (this) {
            // OR keeps a pending full refresh (bit 2) set alongside the isDark bit.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 3, then asks for a rebind so the new colors are
        // applied.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        int rootViewColorRes;
        int tvMsgTextColor;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int rootViewBackgroundColor = 0;
        boolean isDark = this.mIsDark;
        // 3 is bits 1|2, so either an isDark change or a full invalidation triggers color
        // resolution.
        if ((3 & dirtyFlags) != 0) {
            if ((3 & dirtyFlags) != 0) {
                if (isDark) {
                    dirtyFlags = dirtyFlags | 8 | 32;
                } else {
                    dirtyFlags = dirtyFlags | 4 | 16;
                }
            }
            // When isDark is true, the text color resolves from R.color.text_one_night. When it is
            // false, it resolves from R.color.text_one.
            tvMsgTextColor = getColorFromResource(this.tvMsg, isDark ? R.color.text_one_night : R.color.text_one);
            ConstraintLayout constraintLayout = this.rootView;
            if (isDark) {
                rootViewColorRes = R.color.bg_one_night;
            } else {
                rootViewColorRes = R.color.bg_one;
            }
            rootViewBackgroundColor = getColorFromResource(constraintLayout, rootViewColorRes);
        } else {
            // With neither bit set, the colors stay 0, and the later mask check skips applying
            // them.
            tvMsgTextColor = 0;
        }
        if ((3 & dirtyFlags) != 0) {
            // The color is wrapped as a drawable because setBackground expects a Drawable rather
            // than an int color.
            ViewBindingAdapter.setBackground(this.rootView, Converters.convertColorToDrawable(rootViewBackgroundColor));
            this.tvMsg.setTextColor(tvMsgTextColor);
        }
    }

    /**
     * No observable fields are registered, so no field change causes a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
