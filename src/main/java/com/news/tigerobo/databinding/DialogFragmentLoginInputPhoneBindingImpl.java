/*
 * Concrete binding for dialog_fragment_login_input_phone. A static table maps 44 view ids to
 * slots; mapBindings fills those slots from the view tree, and the constructor casts each one and
 * passes it to the parent. It accepts one variable, the LoginViewModel, through setVariable or
 * setViewModel. Because the layout has no expressions, the dirty-flag cycle (invalidateAll, then
 * requestRebind, then executeBindings) only marks and clears bits and never writes to a view.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.tigerobo.R;

public class DialogFragmentLoginInputPhoneBindingImpl extends DialogFragmentLoginInputPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 44 in the bindings array; slot 0 is reserved for the
        // root view, which is not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_login, 1);
        sViewsWithIds.put(com.shuyu.gsyvideoplayer.lib.R.id.back, 2);
        sViewsWithIds.put(R.id.welcome_title, 3);
        sViewsWithIds.put(R.id.tv_require, 4);
        sViewsWithIds.put(R.id.district, 5);
        sViewsWithIds.put(R.id.district_line, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.get_verification_code, 10);
        sViewsWithIds.put(R.id.rv_verification, 11);
        sViewsWithIds.put(R.id.img_back, 12);
        sViewsWithIds.put(R.id.tv_input, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.verification_code, 15);
        sViewsWithIds.put(R.id.input_code_1, 16);
        sViewsWithIds.put(R.id.line_1, 17);
        sViewsWithIds.put(R.id.input_code_2, 18);
        sViewsWithIds.put(R.id.line_2, 19);
        sViewsWithIds.put(R.id.input_code_3, 20);
        sViewsWithIds.put(R.id.line_3, 21);
        sViewsWithIds.put(R.id.input_code_4, 22);
        sViewsWithIds.put(R.id.line_4, 23);
        sViewsWithIds.put(R.id.input_code_5, 24);
        sViewsWithIds.put(R.id.line_5, 25);
        sViewsWithIds.put(R.id.input_code_6, 26);
        sViewsWithIds.put(R.id.line_6, 27);
        sViewsWithIds.put(R.id.count_down_time, 28);
        sViewsWithIds.put(R.id.rv_password, 29);
        sViewsWithIds.put(R.id.img_p_back, 30);
        sViewsWithIds.put(R.id.tv_set_password, 31);
        sViewsWithIds.put(R.id.tips, 32);
        sViewsWithIds.put(R.id.password_deal_iv, 33);
        sViewsWithIds.put(R.id.password, 34);
        sViewsWithIds.put(R.id.img_p_delete, 35);
        sViewsWithIds.put(R.id.password_visible, 36);
        sViewsWithIds.put(R.id.line_p_1, 37);
        sViewsWithIds.put(R.id.password_deal_again_iv, 38);
        sViewsWithIds.put(R.id.password_again, 39);
        sViewsWithIds.put(R.id.delete_again, 40);
        sViewsWithIds.put(R.id.password_visible_again, 41);
        sViewsWithIds.put(R.id.line1, 42);
        sViewsWithIds.put(R.id.error_tips, 43);
        sViewsWithIds.put(R.id.phone_login, 44);
    }

    public DialogFragmentLoginInputPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 45 slots, the 44 mapped ids plus the root, so the highest index read below is
        // 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLoginInputPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent expects, in the parent's alphabetical parameter
        // order. For example, R.id.phone maps to slot 7, so bindings[7] becomes the PhoneTextView
        // phone, and slot 0 becomes llRoot. A view of a different class at one of these ids would
        // make its cast throw here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (com.news.tigerobo.view.PhoneTextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag after mapBindings used it, then stores this binding as the root's
        // tag so the binding can be recovered from the view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 bit; any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it to zero.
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
        // The result tells the caller whether the id belonged to this layout.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // A value under id 6 that is not a LoginViewModel fails this cast; a null is accepted
            // and clears the model.
            setViewModel((com.news.tigerobo.login.viewmodel.LoginViewModel) variable);
        }
        else {
            // Any other id is rejected, so a caller can tell the variable was not applied to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.news.tigerobo.login.viewmodel.LoginViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with 0 local fields, so no observable change is tracked and none
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every flag; with no expressions there is nothing to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
