/*
 * Binds the fiction book detail screen's layout views to typed fields, with no data variables or
 * expressions to apply. A static table gives each view id a slot in a 48-entry array, and
 * `mapBindings` fills that array from the inflated view tree. The constructor then casts each slot
 * and passes it to the superclass in parameter order, with slot 0 as the root. A single dirty flag
 * tracks the pending bind: `invalidateAll` sets it, `hasPendingBindings` reads it, and
 * `executeBindings` only clears it.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityFictionBookDetailBindingImpl extends ActivityFictionBookDetailBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root view, so
        // slots run from 1 to 47.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.refresh_header, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.bg_sv, 4);
        sViewsWithIds.put(R.id.book_name_tv, 5);
        sViewsWithIds.put(R.id.source_layout, 6);
        sViewsWithIds.put(R.id.country_tv, 7);
        sViewsWithIds.put(R.id.source_name_tv, 8);
        sViewsWithIds.put(R.id.word_count_tv, 9);
        sViewsWithIds.put(R.id.status_tv, 10);
        sViewsWithIds.put(R.id.progress_tv, 11);
        sViewsWithIds.put(R.id.pic_iv, 12);
        sViewsWithIds.put(R.id.book_desc_tv, 13);
        sViewsWithIds.put(R.id.line_sv, 14);
        sViewsWithIds.put(R.id.check_directory_tv, 15);
        sViewsWithIds.put(R.id.update_chapter_tv, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.line_comment, 18);
        sViewsWithIds.put(R.id.comment_title_layout, 19);
        sViewsWithIds.put(R.id.comment_title_view, 20);
        sViewsWithIds.put(R.id.comment_title, 21);
        sViewsWithIds.put(R.id.comment_tv, 22);
        sViewsWithIds.put(R.id.fl_container, 23);
        sViewsWithIds.put(R.id.top_layout, 24);
        sViewsWithIds.put(R.id.top_control, 25);
        // This id comes from a library's `R` class rather than the app's own, and it fills slot
        // 26, the back `ImageView`.
        sViewsWithIds.put(com.shuyu.gsyvideoplayer.lib.R.id.back, 26);
        sViewsWithIds.put(R.id.title, 27);
        sViewsWithIds.put(R.id.share, 28);
        sViewsWithIds.put(R.id.bottom_layout, 29);
        sViewsWithIds.put(R.id.add_bookcase_tv, 30);
        sViewsWithIds.put(R.id.reading_sv, 31);
        sViewsWithIds.put(R.id.mask_bg, 32);
        sViewsWithIds.put(R.id.share_layout, 33);
        sViewsWithIds.put(R.id.top_bg_iv, 34);
        sViewsWithIds.put(R.id.share_cardview, 35);
        sViewsWithIds.put(R.id.user_avatar, 36);
        sViewsWithIds.put(R.id.user_name, 37);
        sViewsWithIds.put(R.id.share_title, 38);
        sViewsWithIds.put(R.id.share_book_name_tv, 39);
        sViewsWithIds.put(R.id.share_content, 40);
        sViewsWithIds.put(R.id.line1, 41);
        sViewsWithIds.put(R.id.qrcode_iv, 42);
        sViewsWithIds.put(R.id.app_logo, 43);
        sViewsWithIds.put(R.id.app_name, 44);
        sViewsWithIds.put(R.id.tips, 45);
        sViewsWithIds.put(R.id.line2, 46);
        sViewsWithIds.put(R.id.share_tips, 47);
    }

    public ActivityFictionBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length is 48 because the highest mapped slot is 47 and slot 0 holds the root. A
        // shorter array would have no room for the last views, such as `share_tips` at 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast must sit at the position of the superclass parameter it fills. For example,
     * `bindings[30]` is first because the add-to-bookcase `TextView` is the first view parameter.
     * The 0 before the views is the number of observed local fields; there are none, which matches
     * `onFieldChange`.
     */
    private ActivityFictionBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[26]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[18]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[14]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[31]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommRefreshHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommRoundAngleImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            );
        // Clears any tag on the root first. `setRootTag` then stores this binding on the root, so
        // it can be looked up from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables that would need further
                // flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules `executeBindings` to run on the next frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in `invalidateAll` and `executeBindings`, so the read sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind: with no expressions, views keep whatever
            // values the activity sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
