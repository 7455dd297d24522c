/*
 * Binds the activity_task_point_detail layout by locating its views once. mapBindings fills a
 * six-slot array: slot 0 is the root RelativeLayout, which has no id entry, and slots 1 to 5 come
 * from sViewsWithIds. invalidateAll sets bit 0x1 and requests a rebind. executeBindings applies
 * nothing to the views and only resets mDirtyFlags to zero, which is the only state
 * hasPendingBindings checks.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommRefreshHeader;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public class ActivityTaskPointDetailBindingImpl extends ActivityTaskPointDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots. Entry order does not matter in a keyed
        // SparseIntArray, but each slot must match the cast in the private constructor.
        sViewsWithIds.put(R.id.comm_title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.point_rv, 4);
        sViewsWithIds.put(R.id.refresh_header, 3);
        sViewsWithIds.put(R.id.mask_bg, 5);
    }

    public ActivityTaskPointDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTaskPointDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommTitleBarView) bindings[1]
            , (View) bindings[5]
            , (RecyclerView) bindings[4]
            , (CommRefreshHeader) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
