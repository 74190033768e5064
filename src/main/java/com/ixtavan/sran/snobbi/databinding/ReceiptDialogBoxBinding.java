/*
 * Holds references to the views of the receipt_dialog_box layout: a close image and three text
 * views named sms, email and both. The layout includes no other binding, so none is registered as
 * contained. The static inflate and bind methods return an instance built by the data binding
 * library's concrete subclass, which fills every final field through the protected constructor.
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

public abstract class ReceiptDialogBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView both;

  @NonNull
  public final ImageView closeCartDialog;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView sms;

  /**
   * Parameter order must match the slots the subclass passes: both, closeCartDialog, email, sms.
   */
  protected ReceiptDialogBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView both, ImageView closeCartDialog, TextView email, TextView sms) {
    // The subclass passes a local field count of 0 because none of these fields is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.both = both;
    this.closeCartDialog = closeCartDialog;
    this.email = email;
    this.sms = sms;
  }

  /**
   * Default binding component; with attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static ReceiptDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.receipt_dialog_box and returns its binding.
    return ViewDataBinding.<ReceiptDialogBoxBinding>inflateInternal(inflater, R.layout.receipt_dialog_box, root, attachToRoot, component);
  }

  /**
   * Null root and attachToRoot false, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ReceiptDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiptDialogBoxBinding>inflateInternal(inflater, R.layout.receipt_dialog_box, null, false, component);
  }

  /**
   * Wraps an already inflated receipt_dialog_box tree instead of inflating a new one.
   */
  public static ReceiptDialogBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptDialogBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiptDialogBoxBinding)bind(component, view, R.layout.receipt_dialog_box);
  }
}
