/*
 * Looks up the twenty-two id-tagged views of the search layout, plus its RelativeLayout root, and
 * passes them into ActivitySearchBinding. The public constructor has mapBindings scan the
 * hierarchy once into a 23-slot array indexed by the table below, and the private one casts each
 * slot to its declared type and forwards them in superclass order. After that it clears the root's
 * tag, registers the binding on the root and requests a first pass. With no variables or observed
 * fields, later passes only reset a single dirty flag.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index order follows this table, not the field order; slot 0 is the root and never
        // appears here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.clean_edit, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.history_tips, 5);
        sViewsWithIds.put(R.id.delete_history, 6);
        sViewsWithIds.put(R.id.line_history, 7);
        sViewsWithIds.put(R.id.history_rv, 8);
        sViewsWithIds.put(R.id.hot_search_tips, 9);
        sViewsWithIds.put(R.id.line_hot, 10);
        sViewsWithIds.put(R.id.hot_search_rv, 11);
        sViewsWithIds.put(R.id.new_media_tips, 12);
        sViewsWithIds.put(R.id.attention_all, 13);
        sViewsWithIds.put(R.id.line_new_media, 14);
        sViewsWithIds.put(R.id.new_media_rv, 15);
        sViewsWithIds.put(R.id.search_content_rv, 16);
        sViewsWithIds.put(R.id.search_content_layout, 17);
        sViewsWithIds.put(R.id.sliding_tab_layout, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
        sViewsWithIds.put(R.id.search_auto_complete_rv, 21);
        sViewsWithIds.put(R.id.mask_bg, 22);
    }

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus twenty-two ids; for example R.id.attention_all maps to 13, and
        // bindings[13] is the first view passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, lands in the fifteenth position as rootView, and slot 2, the EditText,
        // goes in as searchEt.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.news.tigerobo.view.MySlidingTabLayout) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Runs after super, so rootView is already assigned.
        this.rootView.setTag(null);
        // Stores this binding on the root for later lookup by DataBindingUtil.getBinding.
        setRootTag(root);
        // Moves the flag from its all-ones initial value to 1 and queues the first pass.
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
            // Any non-zero value counts as pending; only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing the object.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to react to.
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
