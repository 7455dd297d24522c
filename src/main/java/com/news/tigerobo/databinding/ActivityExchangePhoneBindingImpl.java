/*
 * Concrete binding for the exchange-phone layout that only locates views. mapBindings fills 19
 * slots, with the root LinearLayout in slot 0 and the 18 id'd views in slots 1 to 18, and hands
 * them to the parent's fields. No view has a binding expression, so the view model is stored but
 * never read here, no field is observed, and a bind pass just clears the dirty bits.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.tigerobo.R;

public class ActivityExchangePhoneBindingImpl extends ActivityExchangePhoneBinding {

    /**
     * With no included layouts, mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comm_title_bar, 1);
        sViewsWithIds.put(R.id.welcome_title, 2);
        sViewsWithIds.put(R.id.step_one, 3);
        sViewsWithIds.put(R.id.password_deal_iv, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.password_visible, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.forget_password, 9);
        sViewsWithIds.put(R.id.error_tips, 10);
        sViewsWithIds.put(R.id.next_step, 11);
        sViewsWithIds.put(R.id.step_two, 12);
        sViewsWithIds.put(R.id.district, 13);
        sViewsWithIds.put(R.id.district_line, 14);
        sViewsWithIds.put(R.id.phone, 15);
        sViewsWithIds.put(R.id.delete_phone, 16);
        sViewsWithIds.put(R.id.line_phone, 17);
        sViewsWithIds.put(R.id.get_verification_code, 18);
    }
    /**
     * The root LinearLayout is kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityExchangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityExchangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.news.tigerobo.view.PhoneTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the mapping at the end; executeBindings clears
                // it without touching any view.
                mDirtyFlags = 0x2L;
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
        // Id 6 is the only variable this layout accepts; other ids report false.
        if (6 == variableId) {
            setViewModel((com.news.tigerobo.my.viewmodel.ExchangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.news.tigerobo.my.viewmodel.ExchangePhoneViewModel ViewModel) {
        // Stores the reference only; no dirty bit, notification or rebind follows, because nothing
        // in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push to views, clearing the flags makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
