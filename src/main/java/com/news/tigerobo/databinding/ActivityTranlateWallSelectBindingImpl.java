/*
 * Concrete binding for the activity_tranlate_wall_select layout, which finds its views once when
 * constructed. mapBindings fills 9 slots using sViewsWithIds, and the private constructor casts
 * slots 1 to 8 into the parent's fields. It also keeps slot 0, the root, in its own field
 * mboundView0. The layout has no variables, so a binding pass only resets mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings guard with this object's lock.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityTranlateWallSelectBindingImpl extends ActivityTranlateWallSelectBinding {

    /**
     * Null, since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for ids, starting at 1 because slot 0 holds the root. For example,
        // R.id.close_iv maps to 7, which becomes closeIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_shape_layout, 1);
        sViewsWithIds.put(R.id.desc_1_tv, 2);
        sViewsWithIds.put(R.id.desc_2_tv, 3);
        sViewsWithIds.put(R.id.desc_3_tv, 4);
        sViewsWithIds.put(R.id.copy_edit_tv, 5);
        sViewsWithIds.put(R.id.translate_tv, 6);
        sViewsWithIds.put(R.id.close_iv, 7);
        sViewsWithIds.put(R.id.mask_bg, 8);
    }
    /**
     * The root view, kept here because no parent field exposes it.
     */
    @NonNull
    private final com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout mboundView0;

    public ActivityTranlateWallSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTranlateWallSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is tracked. Each cast must match the layout's
        // view class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[6]
            );
        this.mboundView0 = (com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag stores this binding on the view
        // passed in.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held so this write cannot race executeBindings clearing the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still outstanding.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only resets the flag; there is nothing in the layout to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
