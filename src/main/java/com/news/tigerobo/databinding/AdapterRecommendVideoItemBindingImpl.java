/*
 * Holds typed references to the views of a recommended-video card layout, which has no bindable
 * variables. The static table gives each view id a slot index. mapBindings fills a 16-slot array
 * from the root view, and the private constructor casts each slot into the superclass's view
 * fields. Dirty flags track whether a rebind is pending: invalidateAll sets them and
 * executeBindings clears them.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class AdapterRecommendVideoItemBindingImpl extends AdapterRecommendVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run 1 to 15 because slot 0 is kept for the root view, the CardView passed as
        // bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.video_layout, 2);
        sViewsWithIds.put(R.id.cover_iv, 3);
        sViewsWithIds.put(R.id.video_iv, 4);
        sViewsWithIds.put(R.id.video_time_tv, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.summery_tv, 7);
        sViewsWithIds.put(R.id.categery_tv, 8);
        sViewsWithIds.put(R.id.point_one, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.like_iv, 11);
        sViewsWithIds.put(R.id.like_count_tv, 12);
        sViewsWithIds.put(R.id.comment_iv, 13);
        sViewsWithIds.put(R.id.comment_count_tv, 14);
        sViewsWithIds.put(R.id.collect_iv, 15);
    }

    public AdapterRecommendVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers the root slot plus the fifteen id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterRecommendVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.imgCard.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to the single bit and schedules the first,
        // empty, bind.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored, and the method
        // always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the flags, so
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
