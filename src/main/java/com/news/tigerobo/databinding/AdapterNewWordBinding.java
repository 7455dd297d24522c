/*
 * Holds typed references to the views of the adapter_new_word layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory hands off
 * to the data binding library. The library creates the concrete subclass for this layout, collects
 * the layout's tagged and id-bearing views into one array, and passes them to the protected
 * constructor. Callers then read the public final fields instead of searching by id. The class
 * declares no bindable variables, so once built it only exposes views.
 */
package com.news.tigerobo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public abstract class AdapterNewWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView jumpOriginTv;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeView newWordSv;

  @NonNull
  public final TextView phoneTic;

  @NonNull
  public final ShapeView point;

  /**
   * Top view of the layout: the concrete subclass fills it from slot 0 of the mapped views, the
   * same view passed in as the binding root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView soundIv;

  @NonNull
  public final ShapeView thinkSv;

  @NonNull
  public final TextView translateTv;

  @NonNull
  public final TextView usPhoneTic;

  @NonNull
  public final ShapeView usPoint;

  @NonNull
  public final ImageView usSoundIv;

  @NonNull
  public final TextView wordTv;

  /**
   * Only stores the views it receives; which mapped slot feeds each parameter is decided by the
   * subclass.
   */
  protected AdapterNewWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jumpOriginTv, View line, ShapeView newWordSv, TextView phoneTic, ShapeView point,
      RelativeLayout rootView, ImageView soundIv, ShapeView thinkSv, TextView translateTv,
      TextView usPhoneTic, ShapeView usPoint, ImageView usSoundIv, TextView wordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpOriginTv = jumpOriginTv;
    this.line = line;
    this.newWordSv = newWordSv;
    this.phoneTic = phoneTic;
    this.point = point;
    this.rootView = rootView;
    this.soundIv = soundIv;
    this.thinkSv = thinkSv;
    this.translateTv = translateTv;
    this.usPhoneTic = usPhoneTic;
    this.usPoint = usPoint;
    this.usSoundIv = usSoundIv;
    this.wordTv = wordTv;
  }

  /**
   * Passes the process-wide default binding component, so any component installed through
   * DataBindingUtil.setDefaultComponent takes part in binding.
   */
  @NonNull
  public static AdapterNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewWordBinding>inflateInternal(inflater, R.layout.adapter_new_word, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
   * resolved against a parent and the view is returned unattached.
   */
  @NonNull
  public static AdapterNewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNewWordBinding>inflateInternal(inflater, R.layout.adapter_new_word, null, false, component);
  }

  /**
   * Attaches to a view already inflated from adapter_new_word instead of inflating a new one; the
   * layout id passed on selects this binding class.
   */
  @NonNull
  public static AdapterNewWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterNewWordBinding)bind(component, view, R.layout.adapter_new_word);
  }
}
