/*
 * Exposes typed references to the views of fragment_my_feed_luck_detial, plus a nested
 * SearchCustomToolbarBinding for an included toolbar. Static factories either inflate the layout
 * or bind an existing view. A subclass constructor passes every view and the nested binding by
 * position, and the nested binding is registered as contained right after it is stored. Factory
 * overloads lacking a component argument substitute DataBindingUtil's default component and
 * forward to the overload that names R.layout.fragment_my_feed_luck_detial.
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

public abstract class FragmentMyFeedLuckDetialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout belowLL;

  @NonNull
  public final TextView daysRemaining;

  /**
   * This is a whole binding rather than a view, so its own fields reach the toolbar's widgets and
   * it keeps its own pending-binding state.
   */
  @NonNull
  public final SearchCustomToolbarBinding feedsToolbar;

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

  /**
   * Declared as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View priceView;

  @NonNull
  public final TextView purchasedDate;

  @NonNull
  public final TextView purchasedSampleText;

  @NonNull
  public final View purchasedView;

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
   * Parameter order must line up with the subclass's super call, which supplies each argument from
   * its slot in the mapped view array.
   */
  protected FragmentMyFeedLuckDetialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout belowLL, TextView daysRemaining,
      SearchCustomToolbarBinding feedsToolbar, ImageView forOrFromImage, TextView forOrFromText,
      TextView friendName, ImageView info, RecyclerView itemsRV, ImageView merchantIcon,
      TextView offerText, TextView price, View priceView, TextView purchasedDate,
      TextView purchasedSampleText, View purchasedView, TextView remainingText,
      TextView restaurantAddress, TextView restaurantName, TextView sendFeedback,
      ImageView swipeGestureimage, LinearLayout swipeRightLayout, TextView swipeToredeemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowLL = belowLL;
    this.daysRemaining = daysRemaining;
    this.feedsToolbar = feedsToolbar;
    // Registers the toolbar binding as contained in this one, so the child's rebind requests are
    // routed through this binding; this needs the field assigned first.
    setContainedBinding(this.feedsToolbar);
    this.forOrFromImage = forOrFromImage;
    this.forOrFromText = forOrFromText;
    this.friendName = friendName;
    this.info = info;
    this.itemsRV = itemsRV;
    this.merchantIcon = merchantIcon;
    this.offerText = offerText;
    this.price = price;
    this.priceView = priceView;
    this.purchasedDate = purchasedDate;
    this.purchasedSampleText = purchasedSampleText;
    this.purchasedView = purchasedView;
    this.remainingText = remainingText;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
    this.sendFeedback = sendFeedback;
    this.swipeGestureimage = swipeGestureimage;
    this.swipeRightLayout = swipeRightLayout;
    this.swipeToredeemTv = swipeToredeemTv;
  }

  @NonNull
  public static FragmentMyFeedLuckDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFeedLuckDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMyFeedLuckDetialBinding>inflateInternal(inflater, R.layout.fragment_my_feed_luck_detial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFeedLuckDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the view comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFeedLuckDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFeedLuckDetialBinding>inflateInternal(inflater, R.layout.fragment_my_feed_luck_detial, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one.
   */
  public static FragmentMyFeedLuckDetialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFeedLuckDetialBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type on the assumption that the view was inflated from this
    // layout.
    return (FragmentMyFeedLuckDetialBinding)bind(component, view, R.layout.fragment_my_feed_luck_detial);
  }
}
