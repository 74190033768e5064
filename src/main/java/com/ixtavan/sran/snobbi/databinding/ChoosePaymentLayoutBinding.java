/*
 * Gives typed handles to the views of the choose_payment_layout layout: two LinearLayout rows,
 * each with an ImageView, and a payment button. inflate creates a new tree from
 * R.layout.choose_payment_layout, and bind wraps an existing one. Both hand off to
 * ViewDataBinding, which builds the concrete subclass and calls the protected constructor with the
 * located views. When no component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class ChoosePaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardPaymnets;

  @NonNull
  public final LinearLayout creditPoints;

  @NonNull
  public final ImageView credits;

  @NonNull
  public final ImageView online;

  @NonNull
  public final Button paymentBT;

  /**
   * Stores each located view in a final field exactly once. _localFieldCount tells the base class
   * how many observable fields the subclass watches.
   */
  protected ChoosePaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardPaymnets, LinearLayout creditPoints, ImageView credits, ImageView online,
      Button paymentBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPaymnets = cardPaymnets;
    this.creditPoints = creditPoints;
    this.credits = credits;
    this.online = online;
    this.paymentBT = paymentBT;
  }

  @NonNull
  public static ChoosePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only for layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.choose_payment_layout and returns the binding ViewDataBinding creates for
    // it.
    return ViewDataBinding.<ChoosePaymentLayoutBinding>inflateInternal(inflater, R.layout.choose_payment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoosePaymentLayoutBinding>inflateInternal(inflater, R.layout.choose_payment_layout, null, false, component);
  }

  public static ChoosePaymentLayoutBinding bind(@NonNull View view) {
    // Only views from a choose_payment_layout tree give a binding of this type; the overload below
    // casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChoosePaymentLayoutBinding)bind(component, view, R.layout.choose_payment_layout);
  }
}
