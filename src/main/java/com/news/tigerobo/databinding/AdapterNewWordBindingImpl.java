/*
 * Concrete binding for adapter_new_word. The public constructor gathers the layout's thirteen
 * views into one array. The private constructor casts each slot into the parent's fields, clears
 * the root tag and schedules a first pass. The layout has no variables or expressions, so
 * executeBindings only resets the dirty flags, and setVariable stores nothing.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class AdapterNewWordBindingImpl extends AdapterNewWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapped array; slot 0 is kept for the root, which is why
     * mapBindings is asked for 13 slots for twelve ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.word_tv, 1);
        sViewsWithIds.put(R.id.new_word_sv, 2);
        sViewsWithIds.put(R.id.phone_tic, 3);
        sViewsWithIds.put(R.id.point, 4);
        sViewsWithIds.put(R.id.sound_iv, 5);
        sViewsWithIds.put(R.id.us_phone_tic, 6);
        sViewsWithIds.put(R.id.us_point, 7);
        sViewsWithIds.put(R.id.us_sound_iv, 8);
        sViewsWithIds.put(R.id.think_sv, 9);
        sViewsWithIds.put(R.id.translate_tv, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.jump_origin_tv, 12);
    }

    public AdapterNewWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterNewWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: word_tv was put at 1, so wordTv, the last argument, receives
        // bindings[1], while rootView receives bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.zallevik.meldanex.tigerobobaselib.view.ShapeView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag used to locate the root during mapping; setRootTag then records this
        // binding on the root view so it can be retrieved from that view later.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses, so
                // hasPendingBindings reports true until the scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Field initializers run before the constructor body, so this all-ones value exists only until
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
