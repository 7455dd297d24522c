/*
 * Concrete binding for the topic detail layout: it finds every view once, at construction, and
 * hands them to the parent's final fields. The public constructor walks the root with mapBindings,
 * using sViewsWithIds to decide which array slot each view lands in. The private constructor then
 * casts those slots into the parent's parameters. The layout declares no variables and no observed
 * fields, so a binding pass only clears mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings all share that flag under a lock on this object.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the numbers start
        // at 1. For example, R.id.back maps to 12, and bindings[12] becomes the back field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_bg, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.refresh_header, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.topic_name, 5);
        sViewsWithIds.put(R.id.desc_rv, 6);
        sViewsWithIds.put(R.id.desc_control_iv, 7);
        sViewsWithIds.put(R.id.vote_rv, 8);
        sViewsWithIds.put(R.id.comment_rv, 9);
        sViewsWithIds.put(R.id.top_layout, 10);
        sViewsWithIds.put(R.id.top_control, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.mask_bg, 15);
    }

    public ActivityTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the 15 ids above. Adding an id means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Each cast must match the
        // view's type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommRefreshHeader) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the root's tag once the views have been matched, before setRootTag attaches this
        // binding to the same view.
        this.rootView.setTag(null);
        // Records this binding on the root view, so a later bind or getBinding call on that view
        // returns this instance.
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing them with 0x1 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flag on
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass was requested but executeBindings has not yet cleared
            // it.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: the layout has no expressions to apply, so a pass changes no
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
