/*
 * Connects the related-article fragment layout to one boolean isDark variable and recolors three
 * views when it changes. The constructor maps the inflated views into a six-slot array, hands them
 * to the parent binding, and marks everything dirty so the first executeBindings pass runs.
 * setIsDark stores the flag and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the object lock, then applies night or day colors when either
 * bit is set. Every read and write of mDirtyFlags is guarded by synchronized(this).
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.news.tigerobo.R;

public class FragmentRelativeArticleBindingImpl extends FragmentRelativeArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that are found by id rather than by binding tag their slots, 4 and 5, in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_article_view, 4);
        sViewsWithIds.put(R.id.relative_article_rv, 5);
    }

    public FragmentRelativeArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, 1 to 3 are the tagged views that get bound, and 4
        // and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRelativeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle. The
        // slots are cast in the parent's field order, so any layout change must keep these indices
        // in step.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.line.setTag(null);
        this.moreTv.setTag(null);
        this.relativeArticleTitle.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply colors even if setIsDark is never called; mIsDark then
        // keeps its default false, so the day colors are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value with only the
                // 0x2 bit. hasPendingBindings reports true until executeBindings runs.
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
        // Only id 3 is accepted. Any other id returns false, so the caller knows this binding does
        // not own that variable. A null value for id 3 fails when unboxed to boolean.
        boolean variableSet = true;
        // 3 is the id of the isDark variable
        if (3 == variableId) {
            setIsDark((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDark(boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            // OR keeps any pending 0x2 bit from invalidateAll, so both reasons to rebind survive
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero under the lock, so a setIsDark arriving during this pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDark = mIsDark;
        int androidColorBlack0 = 0;
        int colorTxtAttr = 0;
        int androidColorBlack = 0;

        // Mask 0x3 covers both the isDark bit and the invalidate-all bit. After the constructor
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the colors are computed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isDark) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // The title and the more text share one pair of text colors, while the divider
                // uses its own pair of background colors.
                androidColorBlack = getColorFromResource(moreTv, isDark ? R.color.text_one_night:R.color.text_one);
                androidColorBlack0 = getColorFromResource(line, isDark ? R.color.dark_detail_bg_line:R.color.bg_gray_default);
                colorTxtAttr = getColorFromResource(relativeArticleTitle, isDark ? R.color.text_one_night:R.color.text_one);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The divider color is turned into a drawable so it can be set as the background.
            ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorBlack0));
            this.moreTv.setTextColor(androidColorBlack);
            this.relativeArticleTitle.setTextColor(colorTxtAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDark
        flag 1 (0x2L): null
    flag mapping end*/
}
