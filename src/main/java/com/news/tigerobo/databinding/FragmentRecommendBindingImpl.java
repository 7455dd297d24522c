/*
 * Fills FragmentRecommendBinding's view fields from a 5-slot array built by mapBindings. Slot 0 is
 * the root, and the four id-mapped views use slots 1–4. There are no variables or expressions, so
 * setVariable accepts any id, and executeBindings only clears the single dirty bit that
 * invalidateAll sets.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1–4 follow the view ids, and slot 0 is the root. A new view needs slot 5 and the
        // count of 5 raised in the public constructor.
        sparseIntArray.put(R.id.refreshLayout, 1);
        sparseIntArray.put(R.id.home_rv, 2);
        sparseIntArray.put(R.id.refresh_tips, 3);
        sparseIntArray.put(R.id.task_invite_iv, 4);
    }

    public FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, homeRv is slot 2, and
        // refreshLayout, which comes second, is slot 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (TextView) bindings[3], (RelativeLayout) bindings[0], (ImageView) bindings[4]);
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.rootView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit. Its being set is all that hasPendingBindings checks.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it, and always reports success.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only resets the flag, since there are no views with expressions to update.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
