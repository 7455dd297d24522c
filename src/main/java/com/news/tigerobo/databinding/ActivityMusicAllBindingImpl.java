/*
 * Concrete binding for activity_music_all that finds each id'd view once, at construction, and
 * exposes it through the parent's fields. A static table maps resource ids to slots in the array
 * that mapBindings fills, and the private constructor casts each slot into the parent
 * constructor's positional arguments. The layout declares no variables or expressions, so a rebind
 * only clears the dirty flag and never touches a view. Reads and writes of the flag are
 * synchronized on the binding.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.news.tigerobo.R;
import com.news.tigerobo.view.MySlidingTabLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public class ActivityMusicAllBindingImpl extends ActivityMusicAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is absent from the table; the constructor reads rootView from index 0 of the
        // mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_bar, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.filter_title_tv, 5);
        sViewsWithIds.put(R.id.line_one, 6);
        sViewsWithIds.put(R.id.district_filter_tv, 7);
        sViewsWithIds.put(R.id.district_rv, 8);
        sViewsWithIds.put(R.id.language_filter_tv, 9);
        sViewsWithIds.put(R.id.language_rv, 10);
        sViewsWithIds.put(R.id.sex_filter_tv, 11);
        sViewsWithIds.put(R.id.sex_rv, 12);
        sViewsWithIds.put(R.id.type_filter_tv, 13);
        sViewsWithIds.put(R.id.type_rv, 14);
        sViewsWithIds.put(R.id.sliding_tab_layout, 15);
        sViewsWithIds.put(R.id.line_two, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
    }

    public ActivityMusicAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 plus the seventeen ids in the table. Adding an id to the
        // layout needs a new slot and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMusicAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (CommTitleBarView) bindings[1]
            , (CoordinatorLayout) bindings[3]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (View) bindings[2]
            , (View) bindings[6]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[12]
            , (MySlidingTabLayout) bindings[15]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[14]
            , (ViewPager) bindings[17]
            );
        // The root's layout tag is only needed while mapping; it is cleared before setRootTag
        // stores this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Raises the dirty flag so that hasPendingBindings reports work until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value makes
                // hasPendingBindings return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held, so the passed value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions; clearing the flag is the whole pass, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
