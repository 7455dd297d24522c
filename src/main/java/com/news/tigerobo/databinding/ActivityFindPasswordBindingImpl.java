/*
 * Concrete binding for the find-password layout. It maps 17 view ids to slots 1–17, keeps the root
 * LinearLayout in slot 0, and has no includes. No field is observed and no expression is bound, so
 * executeBindings only clears the dirty flags. setViewModel stores the model and does not request
 * a rebind.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.tigerobo.R;

public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_bar, 1);
        sViewsWithIds.put(R.id.step_one, 2);
        sViewsWithIds.put(R.id.add_tips, 3);
        sViewsWithIds.put(R.id.district, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.phone_delete, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.appeal_find_password, 9);
        sViewsWithIds.put(R.id.step_two, 10);
        sViewsWithIds.put(R.id.verification_code, 11);
        sViewsWithIds.put(R.id.get_verification_code, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.password, 14);
        sViewsWithIds.put(R.id.password_delete, 15);
        sViewsWithIds.put(R.id.line4, 16);
        sViewsWithIds.put(R.id.sure, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 through 17 give an array of 18: the root plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never receives a real field id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.news.tigerobo.view.PhoneTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[11]
            );
        // The root has no id entry and is read from slot 0. Its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves bit 0x2 as the only set bit, replacing any earlier
                // pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still waiting. With no includes, there is nothing else
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            // A value of another type passed with id 6 fails here with a ClassCastException. A
            // null value is accepted and clears the model.
            setViewModel((com.news.tigerobo.login.viewmodel.FindPasswordViewModel) variable);
        }
        else {
            // False tells the caller that this layout does not declare the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.news.tigerobo.login.viewmodel.FindPasswordViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the bound
        // views are left as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
