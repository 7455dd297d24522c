/*
 * Concrete binding for dialog_language_type that finds five views by id and passes them to the
 * parent. It also keeps the root FrameLayout in a private field. The layout has no variables or
 * expressions, so its dirty-flag handling only records that a rebind is pending and then clears
 * that record.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.tigerobo.R;

public class DialogLanguageTypeBindingImpl extends DialogLanguageTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot from 1 to 5 in the bindings array; slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.china_sv, 2);
        sViewsWithIds.put(R.id.english_sv, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.sure_tv, 5);
    }
    /**
     * The root has no entry in the id map and no field in the parent, so it is held here; it comes
     * from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogLanguageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots, the five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLanguageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots into the parent's order. For example, R.id.china_sv maps to slot 2, so
        // bindings[2] becomes chinaSv, and slot 1 (title_tv) is passed last as titleTv.
        super(bindingComponent, root, 0
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[2]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, then tags the root with this binding
        // so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Accepts every variable id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the switch has no cases and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
