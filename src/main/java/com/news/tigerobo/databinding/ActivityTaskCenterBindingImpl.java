/*
 * Binds the task-center activity layout's views to typed fields, with no data variables. A static
 * table gives each view id a slot in the array that mapBindings fills from the root view, and the
 * private constructor casts those slots into the superclass fields. Because the layout has no
 * variables or observable fields, the dirty-flag cycle only marks the binding as pending after
 * construction or invalidateAll, then clears it in executeBindings without touching any view.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;
import com.youth.banner.Banner;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings resolves every
     * view directly by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 each hold one view id. Slot 0 stays reserved for the root view, which is
        // why the array size passed below is 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_bg, 1);
        sViewsWithIds.put(R.id.top_control, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.task_detail_tv, 5);
        sViewsWithIds.put(R.id.money_tv, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.coin_tv, 8);
        sViewsWithIds.put(R.id.coin_tips_tv, 9);
        sViewsWithIds.put(R.id.bg_sv, 10);
        sViewsWithIds.put(R.id.withdraw_count_tv, 11);
        sViewsWithIds.put(R.id.coin_exchange_sv, 12);
        sViewsWithIds.put(R.id.award_task_scl, 13);
        sViewsWithIds.put(R.id.task_ad_banner, 14);
        sViewsWithIds.put(R.id.award_task_title_tv, 15);
        sViewsWithIds.put(R.id.award_task_rv, 16);
        sViewsWithIds.put(R.id.sign_in_task_scl, 17);
        sViewsWithIds.put(R.id.sign_in__task_title_tv, 18);
        sViewsWithIds.put(R.id.sign_in_task_rv, 19);
        sViewsWithIds.put(R.id.normal_task_scl, 20);
        sViewsWithIds.put(R.id.normal_task_title_tv, 21);
        sViewsWithIds.put(R.id.normal_task_rv, 22);
        sViewsWithIds.put(R.id.mask_bg, 23);
    }

    public ActivityTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 id slots plus the root slot. The public constructor fills the array, then
        // hands it to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the view type at that
        // slot, for example bindings[16] is award_task_rv as a RecyclerView. A mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[16]
            , (ShapeConstraintLayout) bindings[13]
            , (TextView) bindings[15]
            , (ImageView) bindings[3]
            , (ShapeView) bindings[10]
            , (ShapeView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (View) bindings[7]
            , (View) bindings[23]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[22]
            , (ShapeConstraintLayout) bindings[20]
            , (TextView) bindings[21]
            , (RecyclerView) bindings[19]
            , (ShapeConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            , (Banner) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[11]
            );
        // topLayout is bindings[0], the root. Clearing the tag left from view mapping comes before
        // setRootTag, which stores this binding on the root so later lookups from that view return
        // this instance.
        this.topLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only tracked state is "invalidate all".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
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
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
