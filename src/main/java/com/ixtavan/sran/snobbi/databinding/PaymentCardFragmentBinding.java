/*
 * Holds references to the views of the payment_card_fragment layout. These include a card entry
 * widget from the Stripe Android library and an included search toolbar kept as its own binding
 * object. The static inflate and bind methods return an instance built by the data binding
 * library's concrete subclass, which fills every final field through the protected constructor.
 * The toolbar binding is registered as contained, so its rebinds are driven through this binding.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.stripe.android.view.CardInputWidget;

public abstract class PaymentCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addCard;

  @NonNull
  public final TextView bussiness;

  @NonNull
  public final TextView cardIMG;

  /**
   * Card entry widget from the Stripe Android library; the field type makes this class depend on
   * that library.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  /**
   * In the concrete subclass this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final LinearLayout cardLayout;

  /**
   * Binding for the included search_custom_toolbar layout, not a plain view.
   */
  @NonNull
  public final SearchCustomToolbarBinding cardPaymentToolbar;

  @NonNull
  public final TextView chooseCards;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RecyclerView itemsRV;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView personal;

  /**
   * Parameter order must match the order in which the subclass passes slots; a mismatch between
   * same-typed views would not be caught at compile time.
   */
  protected PaymentCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCard, TextView bussiness, TextView cardIMG, CardInputWidget cardInputWidget,
      LinearLayout cardLayout, SearchCustomToolbarBinding cardPaymentToolbar, TextView chooseCards,
      ImageView info, RecyclerView itemsRV, TextView other, TextView personal) {
    // The local field count passed up is 1 from the subclass: the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.bussiness = bussiness;
    this.cardIMG = cardIMG;
    this.cardInputWidget = cardInputWidget;
    this.cardLayout = cardLayout;
    this.cardPaymentToolbar = cardPaymentToolbar;
    // Makes this binding the toolbar binding's container, so toolbar rebinds run inside this
    // binding's rebind.
    setContainedBinding(this.cardPaymentToolbar);
    this.chooseCards = chooseCards;
    this.info = info;
    this.itemsRV = itemsRV;
    this.other = other;
    this.personal = personal;
  }

  /**
   * Default binding component; with attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static PaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.payment_card_fragment and returns the binding created for that layout.
    return ViewDataBinding.<PaymentCardFragmentBinding>inflateInternal(inflater, R.layout.payment_card_fragment, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: null root and attachToRoot false, so the caller adds the returned root
   * itself.
   */
  @NonNull
  public static PaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentCardFragmentBinding>inflateInternal(inflater, R.layout.payment_card_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static PaymentCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentCardFragmentBinding)bind(component, view, R.layout.payment_card_fragment);
  }
}
