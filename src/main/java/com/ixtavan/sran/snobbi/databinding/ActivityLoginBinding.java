/*
 * Gives typed access to the five views of the activity_login layout and creates or attaches those
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login, and bind ends in ViewDataBinding.bind with the same layout id, so the
 * data binding library builds the concrete object. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

/**
 * Each field is final and set once in the constructor from views the subclass has already found,
 * so callers read the views directly instead of searching the view tree.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final Button loginBT;

  @NonNull
  public final EditText phoneNumberET;

  @NonNull
  public final LinearLayout signupLL;

  /**
   * The parameters follow the field order. Two of them are ImageViews, so swapping bg and closeIV
   * would still compile but bind the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView closeIV, Button loginBT, EditText phoneNumberET,
      LinearLayout signupLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeIV = closeIV;
    this.loginBT = loginBT;
    this.phoneNumberET = phoneNumberET;
    this.signupLL = signupLL;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * With no parent, inflateInternal gets a null root and attachToRoot false. The returned
   * binding's root view is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_login. The cast relies on the library
   * returning a binding made for that layout id.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
