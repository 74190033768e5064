/*
 * Holds typed references to the views of the fragment_other layout: four LinearLayout rows and an
 * included toolbar with its own nested binding. The static inflate and bind factories all hand the
 * same layout resource to the data binding library, and the references stay fixed for the life of
 * the binding.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class FragmentOtherBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final LinearLayout faqLL;

  @NonNull
  public final LinearLayout privacyLL;

  @NonNull
  public final LinearLayout promoCodeLL;

  @NonNull
  public final LinearLayout termsLL;

  /**
   * Parameters are in alphabetical field order, so a subclass must cast its slots to match this
   * list. setContainedBinding routes the toolbar binding's rebind requests through this one.
   */
  protected FragmentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarBinding customToolbar, LinearLayout faqLL, LinearLayout privacyLL,
      LinearLayout promoCodeLL, LinearLayout termsLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    setContainedBinding(this.customToolbar);
    this.faqLL = faqLL;
    this.privacyLL = privacyLL;
    this.promoCodeLL = promoCodeLL;
    this.termsLL = termsLL;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_other, with the default component.
   */
  public static FragmentOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtherBinding)bind(component, view, R.layout.fragment_other);
  }
}
