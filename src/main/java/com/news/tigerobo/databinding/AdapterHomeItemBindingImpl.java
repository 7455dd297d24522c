/*
 * Binds the adapter home item layout by mapping its views into slots. A static table gives 23 view
 * ids slots 1 to 23. mapBindings then fills a 24-slot array from the inflated tree, with the root
 * LinearLayout in slot 0, and the private constructor passes those slots to the parent. No
 * variables or observable fields are bound, so the only state is a dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class AdapterHomeItemBindingImpl extends AdapterHomeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot mapBindings fills for that id, so values must stay unique and
        // below the 24 slots passed in; for example R.id.line lands in slot 23, the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_layout, 1);
        sViewsWithIds.put(R.id.video_img_card, 2);
        sViewsWithIds.put(R.id.video_cover_iv, 3);
        sViewsWithIds.put(R.id.video_title_tv, 4);
        sViewsWithIds.put(R.id.video_time_tv, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.summery_tv, 7);
        sViewsWithIds.put(R.id.img_card, 8);
        sViewsWithIds.put(R.id.img_card_cover_iv, 9);
        sViewsWithIds.put(R.id.source_iv, 10);
        sViewsWithIds.put(R.id.source_name, 11);
        sViewsWithIds.put(R.id.categery_tv, 12);
        sViewsWithIds.put(R.id.point_top, 13);
        sViewsWithIds.put(R.id.categery_top_tv, 14);
        sViewsWithIds.put(R.id.point_one, 15);
        sViewsWithIds.put(R.id.time_tv, 16);
        sViewsWithIds.put(R.id.reading_count_tv, 17);
        sViewsWithIds.put(R.id.comment_iv, 18);
        sViewsWithIds.put(R.id.comment_count_tv, 19);
        sViewsWithIds.put(R.id.like_iv, 20);
        sViewsWithIds.put(R.id.like_count_tv, 21);
        sViewsWithIds.put(R.id.collect_iv, 22);
        sViewsWithIds.put(R.id.line, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: slot 0 for the root plus the 23 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AdapterHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // categery_top_tv from slot 14 comes first and video_title_tv from slot 4 last. The 0
        // means no local fields are observed, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is not in the id table, so it is read from slot 0; its tag is cleared and
        // setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once and
        // hasPendingBindings returns true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is read and written only under this object's lock, here and in
                // hasPendingBindings and executeBindings; any nonzero value means a rebind is
                // pending.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // ignored.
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
            // There are no expressions to push to the views, so clearing the flag is the whole
            // binding pass; afterwards hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
