/*
 * Binds the "my" fragment layout, which has no bound variables, to typed view references. The
 * static table maps 64 view ids to slots 1–64, and mapBindings fills a 65-slot array in which slot
 * 0 is the root RelativeLayout. The private constructor then passes those slots to the
 * FragmentMyBinding fields in that constructor's parameter order. mDirtyFlags starts at -1 and
 * invalidateAll sets it to 1 to schedule a pass. executeBindings only clears the flag, because no
 * expressions are bound.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.news.tigerobo.view.CircleImageView;
import com.news.tigerobo.view.CommFuctionEntryBar;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class FragmentMyBindingImpl extends FragmentMyBinding {
    /**
     * Null because the layout declares no included layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Every slot must be below the 65 passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0. The superclass gets no field for it, so it is held here
     * only so its tag can be cleared.
     */
    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 1. Any nonzero
     * value means a binding pass is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots run from 1 to 64 with no gaps, and slot 0 is left for the root. A new view needs
        // the next free slot, the count in the public constructor raised to match, and a matching
        // argument in the private constructor.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 1);
        sparseIntArray.put(R.id.profile_cl, 2);
        sparseIntArray.put(R.id.profile, 3);
        sparseIntArray.put(R.id.user_avatar, 4);
        sparseIntArray.put(R.id.user_name, 5);
        sparseIntArray.put(R.id.position_level_iv, 6);
        sparseIntArray.put(R.id.line, 7);
        sparseIntArray.put(R.id.new_word_notebook_layout, 8);
        sparseIntArray.put(R.id.new_word_notebook_iv, 9);
        sparseIntArray.put(R.id.new_word_notebook_tv, 10);
        sparseIntArray.put(R.id.new_word_notebook_point_view, 11);
        sparseIntArray.put(R.id.new_word_notebook_count_tv, 12);
        sparseIntArray.put(R.id.translate_layout, 13);
        sparseIntArray.put(R.id.translate_iv, 14);
        sparseIntArray.put(R.id.translate_tv, 15);
        sparseIntArray.put(R.id.translate_point_view, 16);
        sparseIntArray.put(R.id.translate_count_tv, 17);
        sparseIntArray.put(R.id.comment_layout, 18);
        sparseIntArray.put(R.id.comment_iv, 19);
        sparseIntArray.put(R.id.comment_tv, 20);
        sparseIntArray.put(R.id.comment_point_view, 21);
        sparseIntArray.put(R.id.comment_count_tv, 22);
        sparseIntArray.put(R.id.follow_layout, 23);
        sparseIntArray.put(R.id.follow_iv, 24);
        sparseIntArray.put(R.id.follow_tv, 25);
        sparseIntArray.put(R.id.follow_point_view, 26);
        sparseIntArray.put(R.id.follow_count_tv, 27);
        sparseIntArray.put(R.id.collect_layout, 28);
        sparseIntArray.put(R.id.collect_iv, 29);
        sparseIntArray.put(R.id.collect_tv, 30);
        sparseIntArray.put(R.id.collect_point_view, 31);
        sparseIntArray.put(R.id.collect_count_tv, 32);
        sparseIntArray.put(R.id.translate_credits_layout, 33);
        sparseIntArray.put(R.id.translate_title_tv, 34);
        sparseIntArray.put(R.id.credits_tv, 35);
        sparseIntArray.put(R.id.level_iv, 36);
        sparseIntArray.put(R.id.top_bg_layout, 37);
        sparseIntArray.put(R.id.recommend_app, 38);
        sparseIntArray.put(R.id.line7, 39);
        sparseIntArray.put(R.id.task_bar, 40);
        sparseIntArray.put(R.id.task_line, 41);
        sparseIntArray.put(R.id.news_type, 42);
        sparseIntArray.put(R.id.line9, 43);
        sparseIntArray.put(R.id.set_language, 44);
        sparseIntArray.put(R.id.line2, 45);
        sparseIntArray.put(R.id.dark_mode_title, 46);
        sparseIntArray.put(R.id.dark_mode, 47);
        sparseIntArray.put(R.id.line3, 48);
        sparseIntArray.put(R.id.account_manager, 49);
        sparseIntArray.put(R.id.line1, 50);
        sparseIntArray.put(R.id.like_history, 51);
        sparseIntArray.put(R.id.line8, 52);
        sparseIntArray.put(R.id.history, 53);
        sparseIntArray.put(R.id.line4, 54);
        sparseIntArray.put(R.id.grade_app, 55);
        sparseIntArray.put(R.id.line6, 56);
        sparseIntArray.put(R.id.message, 57);
        sparseIntArray.put(R.id.sv_msg_count, 58);
        sparseIntArray.put(R.id.line_message, 59);
        sparseIntArray.put(R.id.feedback, 60);
        sparseIntArray.put(R.id.line5, 61);
        sparseIntArray.put(R.id.setting, 62);
        sparseIntArray.put(R.id.mask_bg, 63);
        sparseIntArray.put(R.id.bottom_view, 64);
    }

    public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 65 is the 64 id slots plus root slot 0. A smaller count would leave the higher slots out
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first is slot 49 (account_manager) and the second is slot 64 (bottom_view).
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. A localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (CommFuctionEntryBar) bindings[49], (View) bindings[64], (TextView) bindings[32], (ImageView) bindings[29], (ConstraintLayout) bindings[28], (ShapeView) bindings[31], (TextView) bindings[30], (TextView) bindings[22], (ImageView) bindings[19], (ConstraintLayout) bindings[18], (ShapeView) bindings[21], (TextView) bindings[20], (TextView) bindings[35], (TextView) bindings[47], (TextView) bindings[46], (CommFuctionEntryBar) bindings[60], (TextView) bindings[27], (ImageView) bindings[24], (ConstraintLayout) bindings[23], (ShapeView) bindings[26], (TextView) bindings[25], (CommFuctionEntryBar) bindings[55], (CommFuctionEntryBar) bindings[53], (ImageView) bindings[36], (CommFuctionEntryBar) bindings[51], (View) bindings[7], (View) bindings[50], (View) bindings[45], (View) bindings[48], (View) bindings[54], (View) bindings[61], (View) bindings[56], (View) bindings[39], (View) bindings[52], (View) bindings[43], (View) bindings[59], (View) bindings[63], (CommFuctionEntryBar) bindings[57], (TextView) bindings[12], (ImageView) bindings[9], (ConstraintLayout) bindings[8], (ShapeView) bindings[11], (TextView) bindings[10], (CommFuctionEntryBar) bindings[42], (ImageView) bindings[6], (RelativeLayout) bindings[3], (CommFuctionEntryBar) bindings[38], (LinearLayout) bindings[2], (ScrollView) bindings[1], (CommFuctionEntryBar) bindings[44], (CommFuctionEntryBar) bindings[62], (ShapeView) bindings[58], (CommFuctionEntryBar) bindings[40], (View) bindings[41], (LinearLayout) bindings[37], (TextView) bindings[17], (ConstraintLayout) bindings[33], (ImageView) bindings[14], (ConstraintLayout) bindings[13], (ShapeView) bindings[16], (TextView) bindings[34], (TextView) bindings[15], (CircleImageView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root view. setRootTag then stores this binding on root,
        // which lets a later bind on the same view find it.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees complete
        // state.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses. A full invalidation therefore marks just
            // that bit.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings next resets the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable id and value without storing it, and always reports success.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only resets the dirty flag, which ends the pending state reported by hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
