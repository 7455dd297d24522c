/*
 * Binds the translate detail layout. The static table gives each of its 28 ids a slot from 1 to
 * 28, mapBindings fills 29 slots with the root in slot 0, and the private constructor casts every
 * slot into the matching base class field. The only state is a single long dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it. There are no
 * variables or observed fields, so a rebind changes no view.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityTranslateDetailBindingImpl extends ActivityTranslateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The numbers only choose array slots. Changing one means changing the bindings index used for
     * the same view in the private constructor, or the wrong view lands in a field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_translate_layout, 1);
        sViewsWithIds.put(R.id.user_avatar_iv, 2);
        sViewsWithIds.put(R.id.user_name_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.share_line, 5);
        sViewsWithIds.put(R.id.share_left_line, 6);
        sViewsWithIds.put(R.id.share_origin_tv, 7);
        sViewsWithIds.put(R.id.share_right_line, 8);
        sViewsWithIds.put(R.id.share_translate_tv, 9);
        sViewsWithIds.put(R.id.qrcode_iv, 10);
        sViewsWithIds.put(R.id.app_name_tv, 11);
        sViewsWithIds.put(R.id.comm_title_bar, 12);
        sViewsWithIds.put(R.id.top_iv, 13);
        sViewsWithIds.put(R.id.origin_iv, 14);
        sViewsWithIds.put(R.id.origin_tv, 15);
        sViewsWithIds.put(R.id.translate_iv, 16);
        sViewsWithIds.put(R.id.translate_tv, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.article_layout, 19);
        sViewsWithIds.put(R.id.pic_iv, 20);
        sViewsWithIds.put(R.id.title_tv, 21);
        sViewsWithIds.put(R.id.left_line, 22);
        sViewsWithIds.put(R.id.agree_tv, 23);
        sViewsWithIds.put(R.id.right_line, 24);
        sViewsWithIds.put(R.id.comm_rv, 25);
        sViewsWithIds.put(R.id.point, 26);
        sViewsWithIds.put(R.id.get_poll_tv, 27);
        sViewsWithIds.put(R.id.view_line, 28);
    }

    public ActivityTranslateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 29: the highest slot, 28, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTranslateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the base constructor's parameter order, so the indices jump. Slot 23
        // (agree_tv) comes first, and slot 0, the root ConstraintLayout, is fifteenth. A view of
        // the wrong type under any id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.news.tigerobo.view.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[28]
            );
        // rootView is the field filled from slot 0. Its tag is cleared before setRootTag links the
        // root to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so invalidateAll turns the all-ones flag into 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a caller
     * on another thread sees the latest value. The method is true from construction until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports success for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0. After this, hasPendingBindings returns false until invalidateAll
     * runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
