/*
 * Finds the eleven views of popup_article_tools_annotation and passes them to the base class in
 * constructor order. The ten named views are found by id and the root through its tag. There are
 * no variables or expressions, so the only dirty state is bit 0x1 from invalidateAll.
 * executeBindings clears that bit without changing any view.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class PopupArticleToolsAnnotationBindingImpl extends PopupArticleToolsAnnotationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Assigns slots 1 to 10 to the named views; slot 0 is the root, which has no entry here.
    sViewsWithIds.put(R.id.top_tools_layout, 1);
    sViewsWithIds.put(R.id.tools_rv, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.translate_tv, 5);
    sViewsWithIds.put(R.id.time_tv, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.edit_tv, 8);
    sViewsWithIds.put(R.id.line_ver, 9);
    sViewsWithIds.put(R.id.delete_tv, 10);
  }

  private long mDirtyFlags = -1L;

  public PopupArticleToolsAnnotationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 11 covers slot 0 plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PopupArticleToolsAnnotationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.zallevik.meldanex.tigerobobaselib.view.ShapeConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Only the root's tag is reset, since the other views were located by id.
    this.rootView.setTag(null);
    setRootTag(root);
    // Leaves bit 0x1 set, so hasPendingBindings reports true until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; no view takes a bound value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
