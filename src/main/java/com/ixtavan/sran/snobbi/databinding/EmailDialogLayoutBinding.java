/*
 * Exposes the email input and done button of the email_dialog_layout resource. The binding is
 * built either by inflating the layout or by wrapping an already inflated view. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and hand off to deprecated
 * overloads, which call the ViewDataBinding helpers with R.layout.email_dialog_layout.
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

public abstract class EmailDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button done;

  @NonNull
  public final EditText email;

  /**
   * A subclass passes the two views found in the tree, with done before email, so argument order
   * matters.
   */
  protected EmailDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button done, EditText email) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.email = email;
  }

  @NonNull
  public static EmailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailDialogLayoutBinding>inflateInternal(inflater, R.layout.email_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is returned detached and the layout parameters on its
    // root are not resolved against a parent.
    return ViewDataBinding.<EmailDialogLayoutBinding>inflateInternal(inflater, R.layout.email_dialog_layout, null, false, component);
  }

  public static EmailDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmailDialogLayoutBinding)bind(component, view, R.layout.email_dialog_layout);
  }
}
