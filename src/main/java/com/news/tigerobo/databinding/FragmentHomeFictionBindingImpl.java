/*
 * Concrete binding for fragment_home_fiction: the public constructor finds the tagged views once,
 * the private one casts them into the base fields, and a dirty-flag word guarded by the instance
 * lock records whether a rebind is pending. No view expression reads the model, so executeBindings
 * only clears the flags.
 */
package com.news.tigerobo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;

public class FragmentHomeFictionBindingImpl extends FragmentHomeFictionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_contrl_layout, 1);
    sViewsWithIds.put(R.id.day_card_iv, 2);
    sViewsWithIds.put(R.id.search_layout, 3);
    sViewsWithIds.put(R.id.search_et, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.fiction_rv, 6);
    sViewsWithIds.put(R.id.mask_bg, 7);
  }

  public FragmentHomeFictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an 8-slot array, one for the root plus one for each of the
    // seven mapped ids; the count must grow if an id is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentHomeFictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        );
    // Clears the root's layout tag, then setRootTag links this binding to the root view so a later
    // bind() can find it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L replaces the all-ones start value; any non-zero value makes hasPendingBindings
        // return true until executeBindings zeroes it.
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
    // Only id 6 is handled; any other id returns false so the caller learns this layout has no
    // such variable.
    if (6 == variableId) {
      setViewModel((com.news.tigerobo.comm.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
   * schedules no rebind.
   */
  public void setViewModel(@Nullable com.news.tigerobo.comm.base.BaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Set when the super constructor returns, before the constructor body runs, then overwritten by
   * invalidateAll; every read and write happens under synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
