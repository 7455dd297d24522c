/*
 * Concrete binding for share_article_tools. At construction it maps the layout's views into a
 * 17-slot array, hands them to the parent's fields and registers itself on the root view. The
 * layout declares no variables or observable fields, so the rebind cycle is minimal: invalidateAll
 * marks the binding dirty and schedules a rebind, hasPendingBindings reports that dirty state, and
 * executeBindings only clears the flags.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ShareArticleToolsBindingImpl extends ShareArticleToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tools_top_bg_iv, 1);
        sViewsWithIds.put(R.id.tools_share_cardview, 2);
        sViewsWithIds.put(R.id.tools_user_avatar, 3);
        sViewsWithIds.put(R.id.tools_user_name, 4);
        sViewsWithIds.put(R.id.tools_share_content, 5);
        sViewsWithIds.put(R.id.tools_share_title_tv, 6);
        sViewsWithIds.put(R.id.share_source_iv, 7);
        sViewsWithIds.put(R.id.tools_share_source_tv, 8);
        sViewsWithIds.put(R.id.tools_share_time_tv, 9);
        sViewsWithIds.put(R.id.tools_line1, 10);
        sViewsWithIds.put(R.id.tools_qrcode_iv, 11);
        sViewsWithIds.put(R.id.tools_app_logo, 12);
        sViewsWithIds.put(R.id.tools_app_name, 13);
        sViewsWithIds.put(R.id.tips, 14);
        sViewsWithIds.put(R.id.tools_line2, 15);
        sViewsWithIds.put(R.id.tools_share_tips, 16);
    }

    public ShareArticleToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShareArticleToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since no
        // observable field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommRoundAngleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root view that the mapping step read; setRootTag then stores this
        // binding on the root so the view can later be traced back to it.
        this.toolsShareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding sets. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets the flags to 0.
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
        // No variable is stored; the method reports true for any variableId.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
