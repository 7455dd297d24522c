/*
 * Binds the activity_task_invite layout: it locates the views once, then keeps the root background
 * and the tvMsg text color in step with isDark. The long mDirtyFlags records pending work, guarded
 * by synchronized(this) wherever it is touched: bit 0x1 means isDark changed and bit 0x2 means a
 * full invalidate. setIsDark and invalidateAll set a bit and request a rebind. executeBindings
 * later takes a snapshot of the flags, clears them, picks the night or day color resource for each
 * of the two views and applies the colors. No observable fields are tracked, so only these two
 * calls cause a rebind.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.news.tigerobo.view.CircleImageView;
import com.news.tigerobo.view.LollipopFixedWebView;
import com.zallevik.meldanex.tigerobobaselib.view.CommBeatLoadingView;
import com.umeng.R;

public class ActivityTaskInviteBindingImpl extends ActivityTaskInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (tvMsg) have no
     * entry here; slots 2 to 9 are the views found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.news.tigerobo.R.id.back_iv, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(com.news.tigerobo.R.id.opinion_callback_loading, 4);
        sViewsWithIds.put(com.news.tigerobo.R.id.share_layout, 5);
        sViewsWithIds.put(com.news.tigerobo.R.id.user_avatar, 6);
        sViewsWithIds.put(com.news.tigerobo.R.id.user_name_tv, 7);
        sViewsWithIds.put(com.news.tigerobo.R.id.get_reward_tv, 8);
        sViewsWithIds.put(com.news.tigerobo.R.id.qrcode_iv, 9);
    }

    public ActivityTaskInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the bindings array for slots 0 to 9, the indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTaskInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count and casts each slot to the type the base
        // constructor expects, in its parameter order; the slot numbers must match sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (CommBeatLoadingView) bindings[4]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[1]
            , (CircleImageView) bindings[6]
            , (TextView) bindings[7]
            , (LollipopFixedWebView) bindings[3]
            );
        // rootView and tvMsg are absent from sViewsWithIds, so mapBindings finds them by their
        // tags; the tags are cleared once the views are captured.
        this.rootView.setTag(null);
        this.tvMsg.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags holds all ones at this point;
        // invalidateAll replaces that with 0x2 and forces the first executeBindings to apply the
        // colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone passes the 0x3 test in
                // executeBindings, so a pending isDark bit would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, from construction until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the isDark variable
        if (3 == variableId) {
            // variable must be a non-null Boolean, because the cast unboxes it and a null would
            // throw a NullPointerException.
            setIsDark((boolean) variable);
        }
        else {
            // Any other id returns false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDark(boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            // Marks isDark dirty under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are applied once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags in one locked step means a setIsDark that
        // arrives during the work sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDark = mIsDark;
        int isDarkRootViewBgOneNightRootViewBgOne = 0;
        int isDarkTvMsgTextOneNightTvMsgTextOne = 0;

        // 0x3 covers a changed isDark (0x1) and invalidateAll (0x2). After the constructor
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so with isDark false both reads take the day
        // colors bg_one and text_one.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isDark) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read isDark ? @color/text_one_night : @color/text_one
                isDarkTvMsgTextOneNightTvMsgTextOne = ((isDark) ? (getColorFromResource(tvMsg, com.news.tigerobo.R.color.text_one_night)) : (getColorFromResource(tvMsg, com.news.tigerobo.R.color.text_one)));
                // read isDark ? @color/bg_one_night : @color/bg_one
                isDarkRootViewBgOneNightRootViewBgOne = ((isDark) ? (getColorFromResource(rootView, com.news.tigerobo.R.color.bg_one_night)) : (getColorFromResource(rootView, com.news.tigerobo.R.color.bg_one)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackground takes a Drawable, so the resolved color int is wrapped as a
            // ColorDrawable first.
            ViewBindingAdapter.setBackground(this.rootView, Converters.convertColorToDrawable(isDarkRootViewBgOneNightRootViewBgOne));
            this.tvMsg.setTextColor(isDarkTvMsgTextOneNightTvMsgTextOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDark
        flag 1 (0x2L): null
    flag mapping end
    */
}
