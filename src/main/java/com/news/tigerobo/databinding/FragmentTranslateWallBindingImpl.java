/*
 * Concrete binding for the translate-wall layout: a static table gives each view with an id a slot
 * in an array, mapBindings fills a 20-slot array from the root view, and the private constructor
 * casts each slot into the matching parent field. setVariable stores nothing and onFieldChange
 * reports no change, so the rebind cycle tracks only one dirty bit. invalidateAll sets that bit
 * and calls requestRebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class FragmentTranslateWallBindingImpl extends FragmentTranslateWallBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id values to array indexes 1 to 19; index 0 is left for the root view, which is why
     * mapBindings is given 20 slots, one more than the highest index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.translate_content_layout, 1);
        sViewsWithIds.put(R.id.dialog_top_iv, 2);
        sViewsWithIds.put(R.id.dialog_recommend_rv, 3);
        sViewsWithIds.put(R.id.translate_wall_bg, 4);
        sViewsWithIds.put(R.id.tranlate_wall_tv, 5);
        sViewsWithIds.put(R.id.tranlate_wall_tips_tv, 6);
        sViewsWithIds.put(R.id.translate_write_iv, 7);
        sViewsWithIds.put(R.id.share_translate_layout, 8);
        sViewsWithIds.put(R.id.user_avatar_iv, 9);
        sViewsWithIds.put(R.id.user_name_tv, 10);
        // id of the view bound to timeTv
        sViewsWithIds.put(R.id.time_tv, 11);
        sViewsWithIds.put(R.id.top_iv, 12);
        sViewsWithIds.put(R.id.share_origin_tv, 13);
        sViewsWithIds.put(R.id.share_line, 14);
        sViewsWithIds.put(R.id.share_translate_tv, 15);
        sViewsWithIds.put(R.id.qrcode_iv, 16);
        sViewsWithIds.put(R.id.app_name_tv, 17);
        sViewsWithIds.put(R.id.share_left_line, 18);
        sViewsWithIds.put(R.id.share_right_line, 19);
    }

    public FragmentTranslateWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view whose id is in
        // sViewsWithIds at its mapped index before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTranslateWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match both sViewsWithIds and the parent constructor's parameters:
        // slot 17, app_name_tv, becomes appNameTv, and slot 0, the root, becomes
        // translateWallLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.news.tigerobo.view.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root layout view's tag, then setRootTag ties this binding to root.
        this.translateWallLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set (-1 as a long) and is 1 after invalidateAll, so
            // this stays true until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: the arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a field count of 0, so no field is observed and this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that invalidateAll uses ends the pending
            // state; there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
