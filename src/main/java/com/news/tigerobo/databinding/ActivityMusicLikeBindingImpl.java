/*
 * Concrete binding for activity_music_like that finds each id'd view once, at construction, and
 * exposes it through the parent's fields. A static table gives every id its slot in the array
 * filled by mapBindings, and the private constructor casts the slots into the parent constructor's
 * positional arguments. No variables or expressions exist, so a rebind only clears the dirty flag.
 * Reads and writes of the flag are synchronized on the binding.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevik.meldanex.tigerobobaselib.view.CommRefreshHeader;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class ActivityMusicLikeBindingImpl extends ActivityMusicLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is absent from the table; the constructor reads rootView from index 0 of the
        // mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.refresh_header, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.detail_bg, 4);
        sViewsWithIds.put(R.id.bg_sv, 5);
        sViewsWithIds.put(R.id.circular_sv, 6);
        sViewsWithIds.put(R.id.mv_iv, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.count_tv, 9);
        sViewsWithIds.put(R.id.music_play_iv, 10);
        sViewsWithIds.put(R.id.comm_rv, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.top_control, 13);
        sViewsWithIds.put(R.id.back_iv, 14);
        sViewsWithIds.put(R.id.top_title_tv, 15);
        sViewsWithIds.put(R.id.search_iv, 16);
        sViewsWithIds.put(R.id.share_iv, 17);
        sViewsWithIds.put(R.id.mask_bg, 18);
    }

    public ActivityMusicLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: slot 0 plus the eighteen ids above. A new id in the layout needs
        // a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMusicLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ShapeView) bindings[5]
            , (ShapeView) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (View) bindings[18]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (CommRefreshHeader) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[3]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[15]
            );
        // The root's layout tag is cleared once mapping has used it, and then setRootTag stores
        // this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Raises the dirty flag, so hasPendingBindings reports work until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any nonzero value counts
                // as pending.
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
            // No expressions are bound; clearing the flag is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
