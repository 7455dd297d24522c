/*
 * Concrete binding for activity_book_list_create that finds the layout's views and tracks whether
 * a rebind is pending; it binds no variables and observes no fields. The public constructor runs
 * ViewDataBinding.mapBindings over the view tree, filling a 13-slot array from the id-to-slot
 * table built in the static block. It then casts each slot into the superclass constructor, swaps
 * the root's tag for this binding, and calls invalidateAll. executeBindings only clears
 * mDirtyFlags, so hasPendingBindings turns false once that scheduled pass has run.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityBookListCreateBindingImpl extends ActivityBookListCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, and the ids take slots 1 to 12. The private constructor
        // reads each slot back by the same number, so a changed number here needs the matching
        // cast changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_bar, 1);
        sViewsWithIds.put(R.id.cover_iv, 2);
        sViewsWithIds.put(R.id.name_edit, 3);
        sViewsWithIds.put(R.id.change_photo_tv, 4);
        sViewsWithIds.put(R.id.desc_edit_sv, 5);
        sViewsWithIds.put(R.id.desc_edit, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.add_sv, 8);
        sViewsWithIds.put(R.id.add_iv, 9);
        sViewsWithIds.put(R.id.add_books_tv, 10);
        sViewsWithIds.put(R.id.book_rv, 11);
        sViewsWithIds.put(R.id.mask_bg, 12);
    }

    public ActivityBookListCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the 12 entries in sViewsWithIds plus slot 0 for the root. sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBookListCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.add_books_tv was put at slot 10, so bindings[10] becomes addBooksTv, the
        // first view argument. A view that mapBindings does not find leaves its slot null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Drops the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on root, where DataBindingUtil.getBinding can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use; it marks the single pass that requestRebind
                // schedules.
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
        // No field holds a variable, so nothing is stored and true is returned for any id and
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and a change never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; nothing is written into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
