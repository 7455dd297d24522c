/*
 * Concrete binding for activity_my_level. It finds every view once, hands them to the abstract
 * parent, and runs the dirty-flag cycle with nothing to bind. A static table maps view ids to
 * slots in an array, which mapBindings fills while walking the tree. The private constructor then
 * casts each slot to its field's type. Flags live in mDirtyFlags under a lock on this:
 * invalidateAll marks them, requestRebind schedules executeBindings, and executeBindings clears
 * them. The layout has no variables or expressions, so rebinding changes no view.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityMyLevelBindingImpl extends ActivityMyLevelBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is a slot in the bindings array. Slot 0 is absent
        // from this table because it holds the root, which is read back as rootView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 1);
        sViewsWithIds.put(R.id.left_position_iv, 2);
        sViewsWithIds.put(R.id.current_position_iv, 3);
        sViewsWithIds.put(R.id.right_position_iv, 4);
        sViewsWithIds.put(R.id.credits_tv, 5);
        sViewsWithIds.put(R.id.credits_tips_tv, 6);
        sViewsWithIds.put(R.id.current_level_tv, 7);
        sViewsWithIds.put(R.id.progress_bottom_sv, 8);
        sViewsWithIds.put(R.id.progress_sv, 9);
        sViewsWithIds.put(R.id.next_level_tv, 10);
        sViewsWithIds.put(R.id.current_level_desc_tv, 11);
        sViewsWithIds.put(R.id.right_layout, 12);
        sViewsWithIds.put(R.id.work_range_tv, 13);
        sViewsWithIds.put(R.id.work_range_tips_tv, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.vote_right_tv, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.accompublish_value_tv, 18);
        sViewsWithIds.put(R.id.position_desc_tv, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.time_tv, 21);
        sViewsWithIds.put(R.id.user_avatar_iv, 22);
        sViewsWithIds.put(R.id.share_layout, 23);
        sViewsWithIds.put(R.id.bottom_bg, 24);
        sViewsWithIds.put(R.id.position_iv, 25);
        sViewsWithIds.put(R.id.level_value_tv, 26);
        sViewsWithIds.put(R.id.middle_iv, 27);
        sViewsWithIds.put(R.id.level_desc_tv, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(R.id.share_time_tv, 30);
        sViewsWithIds.put(R.id.logo_iv, 31);
        sViewsWithIds.put(R.id.ximei_official_tips, 32);
        sViewsWithIds.put(R.id.qrcode_iv, 33);
    }

    public ActivityMyLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: the root in slot 0 plus 33 id-mapped views in slots 1 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMyLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not in slot order. For
        // example, the first argument, accompublishValueTv, comes from slot 18, which the table
        // fills from R.id.accompublish_value_tv. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[24]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[8]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (com.news.tigerobo.view.CircleImageView) bindings[22]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tag that mapBindings used to find the root, so the view's tag is free again
        // once the reference is held.
        this.rootView.setTag(null);
        // Registers this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and it means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is dropped and true is returned for every
        // id, including unknown ones.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change
        // notification is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only consumes the flags, so
            // hasPendingBindings becomes false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
