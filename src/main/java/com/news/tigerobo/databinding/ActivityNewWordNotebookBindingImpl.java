/*
 * Concrete binding for activity_new_word_notebook. It finds the views once and recolors the root
 * and the two title texts from the isDark variable. setIsDark, or setVariable with id 3, stores
 * the value, sets bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2 to force a full
 * refresh. executeBindings takes and clears the flags under a lock on this, then applies night or
 * day color resources when either bit is set.
 */
package com.news.tigerobo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class ActivityNewWordNotebookBindingImpl extends ActivityNewWordNotebookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are found by id here, in slots 3 to 6. Slots 0 to
        // 2 hold the root and the two titles, which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.comm_title_bar, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.article_new_word_rv, 5);
        sViewsWithIds.put(R.id.all_new_word_rv, 6);
    }

    public ActivityNewWordNotebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the three tagged views plus the four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewWordNotebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags marked these three views for mapBindings. Clearing them frees the tags once the
        // references are held.
        this.rootView.setTag(null);
        this.titleAllTv.setTag(null);
        this.titleArticleTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the light colors are applied even if
        // setIsDark is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 3 is the id of the isDark variable. The cast unboxes the value, so null or a non-Boolean
        // throws instead of being ignored.
        if (3 == variableId) {
            setIsDark((boolean) variable);
        }
        else {
            // An unknown id leaves the state unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDark(boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            // Raises only the isDark bit. executeBindings treats this bit the same as a full
            // invalidate, because both bits fall in mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that isDark changed before the rebind is scheduled.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass marks a
            // fresh change instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDark = mIsDark;
        int titleArticleTextColor = 0;
        int rootBackgroundColor = 0;
        int titleAllTextColor = 0;
        // Mask 0x3 covers both bits. For example, after setIsDark(true) the flags are 0x1, 0x1 &
        // 0x3 is 1, and the night resources are chosen.
        if ((dirtyFlags & 0x3L) != 0) {
            titleArticleTextColor = isDark ? getColorFromResource(this.titleArticleTv, R.color.text_one_night)
                    : getColorFromResource(this.titleArticleTv, R.color.text_one);
            // Dark mode picks bg_one_night, otherwise bg_two. Both titles follow the same rule,
            // with text_one_night and text_one.
            rootBackgroundColor = getColorFromResource(this.rootView, isDark ? R.color.bg_one_night : R.color.bg_two);
            titleAllTextColor = isDark ? getColorFromResource(this.titleAllTv, R.color.text_one_night)
                    : getColorFromResource(this.titleAllTv, R.color.text_one);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color int is wrapped in a drawable before it is set as the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootView, androidx.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
            this.titleAllTv.setTextColor(titleAllTextColor);
            this.titleArticleTv.setTextColor(titleArticleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDark
        flag 1 (0x2L): null
    flag mapping end*/
}
