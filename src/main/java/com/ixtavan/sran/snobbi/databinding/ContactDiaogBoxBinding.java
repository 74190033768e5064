/*
 * Gives typed handles to the two TextViews, allow and deny, of the contact_diaog_box layout.
 * inflate creates the tree from R.layout.contact_diaog_box, and bind wraps one already inflated.
 * ViewDataBinding creates the concrete subclass in both cases, and overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class ContactDiaogBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowTV;

  @NonNull
  public final TextView denyTV;

  /**
   * Called only by the subclass with the two located views, each stored once in a final field.
   */
  protected ContactDiaogBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowTV, TextView denyTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowTV = allowTV;
    this.denyTV = denyTV;
  }

  @NonNull
  public static ContactDiaogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDiaogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_diaog_box and returns the binding created for it.
    return ViewDataBinding.<ContactDiaogBoxBinding>inflateInternal(inflater, R.layout.contact_diaog_box, root, attachToRoot, component);
  }

  @NonNull
  public static ContactDiaogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDiaogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactDiaogBoxBinding>inflateInternal(inflater, R.layout.contact_diaog_box, null, false, component);
  }

  public static ContactDiaogBoxBinding bind(@NonNull View view) {
    // The view must belong to a contact_diaog_box tree for the cast below to yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDiaogBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactDiaogBoxBinding)bind(component, view, R.layout.contact_diaog_box);
  }
}
