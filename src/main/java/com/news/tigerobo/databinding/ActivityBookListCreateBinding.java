/*
 * Exposes the views of the activity_book_list_create layout as public final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind,
 * each keyed by R.layout.activity_book_list_create, so the layout id in those three calls must
 * stay the same. The shorter overloads only add DataBindingUtil.getDefaultComponent() and forward
 * the call. A subclass fills the fields through the protected constructor, which passes the
 * component, root and local field count to ViewDataBinding before any field is set.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class ActivityBookListCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBooksTv;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ShapeView addSv;

  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final TextView changePhotoTv;

  @NonNull
  public final CommTitleBarView commTitleBar;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final ShapeView descEditSv;

  @NonNull
  public final View line;

  @NonNull
  public final View maskBg;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass its views in
   * exactly this order. Swapping two arguments of the same type, such as descEdit and nameEdit or
   * addIv and coverIv, would still compile but would put the wrong view in each field.
   */
  protected ActivityBookListCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBooksTv, ImageView addIv, ShapeView addSv, RecyclerView bookRv,
      TextView changePhotoTv, CommTitleBarView commTitleBar, ImageView coverIv, EditText descEdit,
      ShapeView descEditSv, View line, View maskBg, EditText nameEdit, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBooksTv = addBooksTv;
    this.addIv = addIv;
    this.addSv = addSv;
    this.bookRv = bookRv;
    this.changePhotoTv = changePhotoTv;
    this.commTitleBar = commTitleBar;
    this.coverIv = coverIv;
    this.descEdit = descEdit;
    this.descEditSv = descEditSv;
    this.line = line;
    this.maskBg = maskBg;
    this.nameEdit = nameEdit;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityBookListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookListCreateBinding>inflateInternal(inflater, R.layout.activity_book_list_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookListCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which passes a null parent with attachToRoot false, so the
    // returned root is detached and layout params on the XML root are not resolved against any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookListCreateBinding>inflateInternal(inflater, R.layout.activity_book_list_create, null, false, component);
  }

  public static ActivityBookListCreateBinding bind(@NonNull View view) {
    // The view must come from activity_book_list_create, because the two-argument bind casts the
    // binding found for that layout id straight to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookListCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBookListCreateBinding)bind(component, view, R.layout.activity_book_list_create);
  }
}
