/*
 * Holds ready references to the views of the my_order_detail_fragment_layout layout, so callers
 * can reach them without looking views up by id. The static inflate and bind methods are the entry
 * points. Inflate builds a new view tree from the layout, and bind wraps a tree that was already
 * inflated. In both cases the data binding library builds the concrete subclass, which fills every
 * final field through the protected constructor. The nested toolbar is held as its own binding
 * object and registered as a contained binding, so its updates are driven through this one.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;

public abstract class MyOrderDetailFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout belowLL;

  /**
   * Binding object for the included custom toolbar layout rather than a plain view; the toolbar's
   * own views are reached through its fields.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final TextView daysRemaining;

  @NonNull
  public final ImageView forOrFromImage;

  @NonNull
  public final TextView forOrFromText;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RecyclerView itemsRV;

  @NonNull
  public final ImageView merchantIcon;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView purchasedDate;

  @NonNull
  public final TextView purchasedSampleText;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView restaurantAddress;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView sendFeedback;

  @NonNull
  public final ImageView swipeGestureimage;

  @NonNull
  public final LinearLayout swipeRightLayout;

  @NonNull
  public final TextView swipeToredeemTv;

  /**
   * The parameter order must match the order in which the subclass passes its view slots; two
   * views of the same type swapped here would compile but land in the wrong fields.
   */
  protected MyOrderDetailFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout belowLL, CustomToolbarBinding customToolbar,
      TextView daysRemaining, ImageView forOrFromImage, TextView forOrFromText, TextView friendName,
      ImageView info, RecyclerView itemsRV, ImageView merchantIcon, TextView offerText,
      TextView price, TextView purchasedDate, TextView purchasedSampleText, TextView remainingText,
      TextView restaurantAddress, TextView restaurantName, TextView sendFeedback,
      ImageView swipeGestureimage, LinearLayout swipeRightLayout, TextView swipeToredeemTv) {
    // Stores the binding component and root, plus how many local fields the subclass observes
    // (one, the toolbar).
    super(_bindingComponent, _root, _localFieldCount);
    this.belowLL = belowLL;
    this.customToolbar = customToolbar;
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests
    // runs as part of this binding's rebind.
    setContainedBinding(this.customToolbar);
    this.daysRemaining = daysRemaining;
    this.forOrFromImage = forOrFromImage;
    this.forOrFromText = forOrFromText;
    this.friendName = friendName;
    this.info = info;
    this.itemsRV = itemsRV;
    this.merchantIcon = merchantIcon;
    this.offerText = offerText;
    this.price = price;
    this.purchasedDate = purchasedDate;
    this.purchasedSampleText = purchasedSampleText;
    this.remainingText = remainingText;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
    this.sendFeedback = sendFeedback;
    this.swipeGestureimage = swipeGestureimage;
    this.swipeRightLayout = swipeRightLayout;
    this.swipeToredeemTv = swipeToredeemTv;
  }

  /**
   * Uses the default binding component. Per LayoutInflater rules, with attachToRoot false the root
   * only supplies layout parameters, and with true the new view is added to it.
   */
  @NonNull
  public static MyOrderDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrderDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.my_order_detail_fragment_layout and returns the binding the library
    // created for that layout.
    return ViewDataBinding.<MyOrderDetailFragmentLayoutBinding>inflateInternal(inflater, R.layout.my_order_detail_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the root is null and attachToRoot is false, so the caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static MyOrderDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrderDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyOrderDetailFragmentLayoutBinding>inflateInternal(inflater, R.layout.my_order_detail_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static MyOrderDetailFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderDetailFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyOrderDetailFragmentLayoutBinding)bind(component, view, R.layout.my_order_detail_fragment_layout);
  }
}
