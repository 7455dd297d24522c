/*
 * Binds the views of the day-card detail screen. A static table gives each view that has an id a
 * slot number. The public constructor fills a 12-slot array from the inflated tree and passes the
 * cast views to the superclass. No variables or expressions are bound, so the dirty flag only
 * records whether the single first binding pass has run.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.tigerobo.R;

public class ActivityDayCardDetailBindingImpl extends ActivityDayCardDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array, and slot 0 is kept for the root. The
        // highest slot is 11, so the array passed to mapBindings below has 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blur_iv, 1);
        sViewsWithIds.put(R.id.mask, 2);
        sViewsWithIds.put(R.id.day_card_title_view, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.bottom_control_layout, 5);
        sViewsWithIds.put(R.id.share_rv, 6);
        sViewsWithIds.put(R.id.mask_bg, 7);
        sViewsWithIds.put(R.id.share_day_card_layout, 8);
        sViewsWithIds.put(R.id.share_cancel_tv, 9);
        sViewsWithIds.put(R.id.qrcode_bg, 10);
        sViewsWithIds.put(R.id.qrcode_iv, 11);
    }

    public ActivityDayCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root and puts each view found by the ids above into its slot.
        // Because sIncludes is null, no included layouts are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDayCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order, not slot order: slot 5, the bottom control layout, is the second view passed, and
        // slot 0 is the root RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tag on the root RelativeLayout first. Then the root is tagged with this
        // binding so the library can find the binding from the view. Last, everything is marked
        // dirty to schedule the first pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces the all-ones start value, and requestRebind then
                // schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings has run once, because only
            // invalidateAll sets bits afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted, nothing is stored, and every call
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock invalidateAll uses; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
