/*
 * Holds the views of the fiction book chapter screen but binds no data, so all it does is fill
 * view fields and keep a dirty flag. A static table maps three view ids to slots 1 to 3 of a
 * four-slot array, and slot 0 is passed on as the RelativeLayout. The public constructor fills
 * that array through mapBindings and hands the typed entries to the superclass, then marks the
 * binding dirty. executeBindings has nothing to write, so it only clears the flag.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umeng.R;

public class ActivityFictionBookChapterBindingImpl extends ActivityFictionBookChapterBinding {

    /**
     * Null because this layout has no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(com.news.tigerobo.R.id.opinion_callback_loading, 2);
        sViewsWithIds.put(com.news.tigerobo.R.id.mask_bg, 3);
    }

    public ActivityFictionBookChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the three ids in sViewsWithIds plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFictionBookChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommBeatLoadingView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.news.tigerobo.view.LollipopFixedWebView) bindings[1]
            );
        // Clears the root's plain tag, then setRootTag stores this binding on the root so the
        // binding can be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; no variable or observed field adds another.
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
        boolean variableSet = true;
            // No variables exist, so every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags here is what makes hasPendingBindings return false after a
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
