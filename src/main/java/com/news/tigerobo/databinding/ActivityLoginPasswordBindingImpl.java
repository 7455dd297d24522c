/*
 * Connects the fourteen id-tagged views of the password login layout, and its LinearLayout root,
 * to the fields declared in ActivityLoginPasswordBinding. mapBindings fills a 15-entry array from
 * the id table, then the private constructor casts and forwards each entry, tags the root and
 * queues a first pass. With no variables or observed fields, the binding cycle reduces to one long
 * flag that invalidateAll raises and executeBindings lowers.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityLoginPasswordBindingImpl extends ActivityLoginPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices begin at 1 because mapBindings puts the root view at index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_bar, 1);
        sViewsWithIds.put(R.id.district, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.delete_password, 6);
        sViewsWithIds.put(R.id.password_visible, 7);
        sViewsWithIds.put(R.id.error_tips, 8);
        sViewsWithIds.put(R.id.phone_login, 9);
        sViewsWithIds.put(R.id.sms_login_tv, 10);
        sViewsWithIds.put(R.id.forget_password, 11);
        sViewsWithIds.put(R.id.selected_iv, 12);
        sViewsWithIds.put(R.id.user_protocol, 13);
        sViewsWithIds.put(R.id.protocol, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at index 0 plus the fourteen entries above; adding an id to the table
        // without raising this count would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries go out in the superclass's parameter order: commTitleBar from index 1 first,
        // then delete from 4, deletePassword from 6, and so on.
        super(bindingComponent, root, 0
            , (com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.news.tigerobo.view.PhoneTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and asks for a rebind, so hasPendingBindings
        // reports true until the first executeBindings.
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
        // Accepts and ignores any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change: nothing is observed, so no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taken under the same lock that invalidateAll and hasPendingBindings use, so each of
            // them reads a consistent flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
