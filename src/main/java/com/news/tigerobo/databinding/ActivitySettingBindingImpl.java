/*
 * Connects the fourteen views of the settings layout to the fields of ActivitySettingBinding and
 * drives the data binding refresh cycle. mapBindings fills an array by the slots registered in the
 * static block, with slot 0 for the outer LinearLayout. The private constructor then casts each
 * slot and hands it to the base class. invalidateAll marks the binding dirty and requests a pass.
 * executeBindings has no expressions to run, so it only clears mDirtyFlags, the value
 * hasPendingBindings checks.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots run from 1 to 13 in the order the ids are put here. Adding one means raising
        // the 14 passed to mapBindings and inserting a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_bar, 1);
        sViewsWithIds.put(R.id.notification_layout, 2);
        sViewsWithIds.put(R.id.tv_notify_msg, 3);
        sViewsWithIds.put(R.id.cb_system, 4);
        sViewsWithIds.put(R.id.recommend_layout, 5);
        sViewsWithIds.put(R.id.recommend_tv, 6);
        sViewsWithIds.put(R.id.cb_recommend, 7);
        sViewsWithIds.put(R.id.delete_catch, 8);
        sViewsWithIds.put(R.id.user_protocol, 9);
        sViewsWithIds.put(R.id.protocol, 10);
        sViewsWithIds.put(R.id.version, 11);
        sViewsWithIds.put(R.id.close_account, 12);
        sViewsWithIds.put(R.id.login_out, 13);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in base parameter order, so each one must match its id's slot.
        // cb_recommend is registered at 7, so bindings[7] becomes cbRecommend, the first argument.
        // Slot 0, the outer layout, becomes rootView.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (com.news.tigerobo.view.CommFuctionEntryBar) bindings[12]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView) bindings[1]
            , (com.news.tigerobo.view.CommFuctionEntryBar) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.news.tigerobo.view.CommFuctionEntryBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.news.tigerobo.view.CommFuctionEntryBar) bindings[9]
            , (com.news.tigerobo.view.CommFuctionEntryBar) bindings[11]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Run last so every view field is set before the first rebind is requested.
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
        // Every id is reported as set, yet nothing is kept, because the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
