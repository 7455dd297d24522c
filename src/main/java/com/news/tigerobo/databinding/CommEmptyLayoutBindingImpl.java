/*
 * Concrete binding for comm_empty_layout. It maps three views and turns the isDark value into a
 * drawable on emptyIv. setIsDark sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit
 * makes executeBindings load the day or night collect placeholder and apply it. Work is deferred
 * through requestRebind, so several setIsDark calls before a frame produce one drawable change
 * using the last value.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.news.tigerobo.R;

public class CommEmptyLayoutBindingImpl extends CommEmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only comm_tips is looked up by id; emptyIv in slot 1 carries a binding expression and is
        // located by its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.comm_tips, 2);
    }

    public CommEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags found during mapping on both tagged views; setRootTag then
        // records this binding on the root.
        this.emptyIv.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; it falls inside the 0x3 mask in
                // executeBindings, so the first pass sets the drawable even if isDark was never
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same property id that setIsDark notifies; any other id returns false, so the
        // caller knows the variable is not part of this layout.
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
            // Marks only the isDark bit; the lock keeps this from racing with executeBindings,
            // which reads and clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that isDark changed, before the views
        // are refreshed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setIsDark that arrives after this point
        // re-marks the binding for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDark = mIsDark;
        android.graphics.drawable.Drawable isDarkEmptyIvAndroidDrawableGeneralCollectDefImg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isDark) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // Example: after setIsDark(true), dirtyFlags is 0x1, the 0x3 mask matches, and the
            // night drawable is loaded from emptyIv's context.
            if (isDark) {
                    isDarkEmptyIvAndroidDrawableGeneralCollectDefImg = AppCompatResources.getDrawable(emptyIv.getContext(), R.drawable.general_collect_def_img_night);
            }
            else {
                    isDarkEmptyIvAndroidDrawableGeneralCollectDefImg = AppCompatResources.getDrawable(emptyIv.getContext(), R.drawable.general_collect_def_img);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when bit 0x1 or 0x2 was set, so passes with no relevant change leave the
            // image untouched.
            ImageViewBindingAdapter.setImageDrawable(this.emptyIv, isDarkEmptyIvAndroidDrawableGeneralCollectDefImg);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
