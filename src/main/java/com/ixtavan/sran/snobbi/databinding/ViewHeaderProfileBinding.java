/*
 * Binds the view_header_profile layout to typed fields for its price text and its user image. The
 * static inflate and bind methods all target R.layout.view_header_profile, and
 * ViewHeaderProfileBindingImpl fills the fields from the mapped views.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class ViewHeaderProfileBinding extends ViewDataBinding {
  /**
   * This is the text view with the price id; set its text directly, because the binding's pass
   * writes nothing to it.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView userIV;

  protected ViewHeaderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.userIV = userIV;
  }

  @NonNull
  public static ViewHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the header layout id. With attachToRoot true, the header is added to root and the
    // binding for it is returned.
    return ViewDataBinding.<ViewHeaderProfileBinding>inflateInternal(inflater, R.layout.view_header_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderProfileBinding>inflateInternal(inflater, R.layout.view_header_profile, null, false, component);
  }

  public static ViewHeaderProfileBinding bind(@NonNull View view) {
    // Default-component bind for an existing header view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeaderProfileBinding)bind(component, view, R.layout.view_header_profile);
  }
}
