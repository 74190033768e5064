/*
 * Gives typed access to the apply button, promo text field and included toolbar binding of the
 * fragment_add_promo_code resource. The binding is created by inflating that layout or by wrapping
 * an inflated view. The toolbar is itself a CustomToolbarBinding, which the constructor links to
 * this binding as a contained child. Factories without a component delegate with
 * DataBindingUtil.getDefaultComponent() to deprecated ones, which call the ViewDataBinding helpers
 * with R.layout.fragment_add_promo_code.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class FragmentAddPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button applyBT;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final EditText promoET;

  /**
   * Parameters come in alphabetical order: applyBT, customToolbar, promoET.
   */
  protected FragmentAddPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyBT, CustomToolbarBinding customToolbar, EditText promoET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBT = applyBT;
    this.customToolbar = customToolbar;
    // Registers this binding as the container of the toolbar binding, linking the two for
    // rebinding.
    setContainedBinding(this.customToolbar);
    this.promoET = promoET;
  }

  @NonNull
  public static FragmentAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_add_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAddPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_add_promo_code, null, false, component);
  }

  public static FragmentAddPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddPromoCodeBinding)bind(component, view, R.layout.fragment_add_promo_code);
  }
}
