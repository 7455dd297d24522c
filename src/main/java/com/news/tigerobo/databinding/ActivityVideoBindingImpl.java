/*
 * Binds the video screen layout. A static table sends 25 view ids to slots 1 to 25, mapBindings
 * fills 26 slots with the root in slot 0, and the private constructor casts each slot into its
 * ActivityVideoBinding field. The only state is one long dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it. There are no variables or observed
 * fields, so rebinding updates no views.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are array indices only. Each must match the bindings index used for the same
     * view in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.more_iv, 5);
        sViewsWithIds.put(R.id.cover_video, 6);
        sViewsWithIds.put(R.id.current_caption_layout, 7);
        sViewsWithIds.put(R.id.en_tv, 8);
        sViewsWithIds.put(R.id.ch_tv, 9);
        sViewsWithIds.put(R.id.current_time_layout, 10);
        sViewsWithIds.put(R.id.video_list_stop_start_iv, 11);
        sViewsWithIds.put(R.id.current_time_tv, 12);
        sViewsWithIds.put(R.id.caption_rv, 13);
        sViewsWithIds.put(R.id.guide_pull_iv, 14);
        sViewsWithIds.put(R.id.guide_translate_iv, 15);
        sViewsWithIds.put(R.id.recommend_layout_dialog, 16);
        sViewsWithIds.put(R.id.dialog_recommend_rv, 17);
        sViewsWithIds.put(R.id.comment_et, 18);
        sViewsWithIds.put(R.id.video_comment_iv, 19);
        sViewsWithIds.put(R.id.comment_count_tv, 20);
        sViewsWithIds.put(R.id.like_iv, 21);
        sViewsWithIds.put(R.id.like_count, 22);
        sViewsWithIds.put(R.id.video_collect_iv, 23);
        sViewsWithIds.put(R.id.share_iv, 24);
        sViewsWithIds.put(R.id.animation_view, 25);
    }

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 26: slots 1 to 25 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical parameter order of ActivityVideoBinding, so the
        // indices jump. animation_view in slot 25 goes first, and the root FrameLayout in slot 0
        // is twentieth. A view of the wrong type under any id throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.news.tigerobo.view.video.CoverVideo) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.news.tigerobo.view.WordView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            );
        // rootView holds slot 0. Its tag is cleared before setRootTag ties the root to this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so invalidateAll turns the all-ones flag into 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, and again after each invalidateAll.
     * The lock matches the one used by the methods that write the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because the binding is built with zero local fields, so no field change
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
