/*
 * Connects the sign-in layout's views to ActivitySignInBinding and runs the data binding refresh
 * cycle. The outer LinearLayout has no base field, so it is held privately as mboundView0.
 * mapBindings fills ten slots, and the private constructor casts them into base parameter order.
 * invalidateAll sets mDirtyFlags to 1 and requests a pass. executeBindings only resets the flags,
 * since no expressions are bound.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ids fill slots 1 to 9 in insertion order, and slot 0 is the outer layout, which is why
        // 10 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_bar, 1);
        sViewsWithIds.put(R.id.sign_in_count_tv, 2);
        sViewsWithIds.put(R.id.get_reward_tv, 3);
        sViewsWithIds.put(R.id.activity_rule_sv, 4);
        sViewsWithIds.put(R.id.pre_month_iv, 5);
        sViewsWithIds.put(R.id.month_tv, 6);
        sViewsWithIds.put(R.id.next_month_iv, 7);
        sViewsWithIds.put(R.id.sign_in_rv, 8);
        sViewsWithIds.put(R.id.sign_in_sv, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants alphabetical order, so slots are read out of sequence. activity_rule_sv
        // sits at 4 and comes first, and comm_title_bar at 1 comes second.
        super(bindingComponent, root, 0
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[4]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the outer layout before setRootTag records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change that needs a rebind.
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
