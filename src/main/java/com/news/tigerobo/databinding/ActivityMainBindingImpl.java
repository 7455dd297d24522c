/*
 * Resolves the seventeen id-tagged views of the main layout, plus the RelativeLayout root, and
 * hands them to ActivityMainBinding. mapBindings walks the root once and fills an 18-slot array
 * using the id table, and the private constructor casts each slot and forwards it. The root in
 * slot 0 has no separate field here: it is passed to the superclass as rootView and its tag is
 * cleared through that field. A single dirty flag tracks whether a binding pass is pending, though
 * the pass itself sets nothing on the views.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 17 follow the listed order; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.bottom_container, 2);
        sViewsWithIds.put(R.id.bottom_control_layout, 3);
        sViewsWithIds.put(R.id.article_layout, 4);
        sViewsWithIds.put(R.id.home_iv, 5);
        sViewsWithIds.put(R.id.home_tv, 6);
        sViewsWithIds.put(R.id.video_layout, 7);
        sViewsWithIds.put(R.id.video_iv, 8);
        sViewsWithIds.put(R.id.video_tv, 9);
        sViewsWithIds.put(R.id.fiction_rl, 10);
        sViewsWithIds.put(R.id.fiction_iv, 11);
        sViewsWithIds.put(R.id.fiction_tv, 12);
        sViewsWithIds.put(R.id.new_mv_icon_iv, 13);
        sViewsWithIds.put(R.id.my_layout, 14);
        sViewsWithIds.put(R.id.my_iv, 15);
        sViewsWithIds.put(R.id.my_tv, 16);
        sViewsWithIds.put(R.id.mask_bg, 17);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root plus seventeen ids; for example R.id.mask_bg goes to slot 17 and
        // reaches the superclass as maskBg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 appears as the fourteenth argument, rootView, and slot 1, the ViewPager, comes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // rootView is usable here only because super has already assigned it; this clears the
        // root's plain tag.
        this.rootView.setTag(null);
        setRootTag(root);
        // This is the first call after the field initializer, so the flag drops from all ones to 1
        // and a rebind is queued.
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
                // Reports pending work from construction until the first executeBindings, and
                // again after any invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted and dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
