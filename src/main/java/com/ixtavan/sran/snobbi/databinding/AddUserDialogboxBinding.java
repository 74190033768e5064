/*
 * Gives typed handles to the views of the add_user_dialogbox layout: three EditText inputs for
 * name, phone and email, three TextView choices, and cancel and submit TextViews. inflate builds a
 * new tree from R.layout.add_user_dialogbox, and bind wraps a tree already inflated. Both go
 * through ViewDataBinding, which instantiates the concrete subclass and calls the protected
 * constructor with the located views. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class AddUserDialogboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView both;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText fullNameET;

  @NonNull
  public final EditText phoneNumberET;

  @NonNull
  public final TextView sms;

  @NonNull
  public final TextView submitTv;

  /**
   * Each handle is final and assigned once from views the subclass has already found. Subclasses
   * pass _localFieldCount so the base class can size its observable-field tracking.
   */
  protected AddUserDialogboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView both, TextView cancelTv, TextView email, EditText emailET, EditText fullNameET,
      EditText phoneNumberET, TextView sms, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.both = both;
    this.cancelTv = cancelTv;
    this.email = email;
    this.emailET = emailET;
    this.fullNameET = fullNameET;
    this.phoneNumberET = phoneNumberET;
    this.sms = sms;
    this.submitTv = submitTv;
  }

  @NonNull
  public static AddUserDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters for the inflated root and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddUserDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.add_user_dialogbox and returns the binding that ViewDataBinding attaches
    // to it.
    return ViewDataBinding.<AddUserDialogboxBinding>inflateInternal(inflater, R.layout.add_user_dialogbox, root, attachToRoot, component);
  }

  @NonNull
  public static AddUserDialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddUserDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddUserDialogboxBinding>inflateInternal(inflater, R.layout.add_user_dialogbox, null, false, component);
  }

  public static AddUserDialogboxBinding bind(@NonNull View view) {
    // Expects a view from an add_user_dialogbox tree; the cast in the overload below depends on
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddUserDialogboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddUserDialogboxBinding)bind(component, view, R.layout.add_user_dialogbox);
  }
}
