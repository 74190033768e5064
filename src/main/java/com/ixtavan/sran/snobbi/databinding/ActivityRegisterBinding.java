/*
 * Gives typed access to the ten views of the activity_register layout and creates or attaches
 * those views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_register, and bind ends in ViewDataBinding.bind with the same id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

/**
 * Each field is final and set once in the constructor, so the view references stay fixed for the
 * binding's life and callers read them directly.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText fullNameET;

  @NonNull
  public final EditText phoneNumberET;

  @NonNull
  public final LinearLayout privacyLL;

  @NonNull
  public final TextView refferalCodeTV;

  @NonNull
  public final EditText refferalET;

  @NonNull
  public final Button signupBT;

  @NonNull
  public final LinearLayout termsLL;

  /**
   * The parameters follow field order. Four of them are EditTexts (emailET, fullNameET,
   * phoneNumberET, refferalET), so a misordered call still compiles but swaps which text field
   * each name refers to.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView closeIV, EditText emailET, EditText fullNameET,
      EditText phoneNumberET, LinearLayout privacyLL, TextView refferalCodeTV, EditText refferalET,
      Button signupBT, LinearLayout termsLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeIV = closeIV;
    this.emailET = emailET;
    this.fullNameET = fullNameET;
    this.phoneNumberET = phoneNumberET;
    this.privacyLL = privacyLL;
    this.refferalCodeTV = refferalCodeTV;
    this.refferalET = refferalET;
    this.signupBT = signupBT;
    this.termsLL = termsLL;
  }

  /**
   * Inflates activity_register for the given parent. When attachToRoot is false, the view is not
   * added to that parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root is null and attachToRoot is false, so the returned root view is
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_register. The cast relies on the library
   * returning a binding for that layout id.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
