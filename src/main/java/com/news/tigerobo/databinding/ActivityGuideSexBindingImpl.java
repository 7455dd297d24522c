/*
 * Concrete binding for activity_guide_sex that locates the views, hands them to
 * ActivityGuideSexBinding and tracks rebind state. The public constructor runs mapBindings over
 * the root with eight slots. Slot 0 is the root LinearLayout, and slots 1 to 7 come from the ids
 * in sViewsWithIds. No variables or expressions are held, so the dirty flag is the only state.
 * invalidateAll raises it, and executeBindings clears it under the same lock that
 * hasPendingBindings reads.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityGuideSexBindingImpl extends ActivityGuideSexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. These slot numbers must match the
     * indices used in the private constructor's casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jump_tv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.man_layout, 3);
        sViewsWithIds.put(R.id.man_tv, 4);
        sViewsWithIds.put(R.id.women_layout, 5);
        sViewsWithIds.put(R.id.women_tv, 6);
        sViewsWithIds.put(R.id.next_step, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuideSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 covers the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGuideSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag stores this binding on the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns but before this body, so the all-ones
        // mDirtyFlags is replaced here by 0x1 and a rebind is requested.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are held, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
