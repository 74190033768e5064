/*
 * Gives typed handles to the credits_layout views: an image, several TextViews, and customToolbar,
 * a nested CustomToolbarBinding for the included custom_toolbar layout. inflate builds a new tree
 * from R.layout.credits_layout, and bind wraps an existing one. Both create the concrete subclass
 * through ViewDataBinding. The nested binding is linked in the constructor, so this binding and
 * the toolbar's own binding share a rebind path.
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

public abstract class CreditsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final TextView noImgFound;

  @NonNull
  public final TextView orderTV;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView rewardPoints;

  /**
   * setContainedBinding links the toolbar binding to this one, so the toolbar's rebind requests
   * are handled through this binding rather than on their own. It must run after customToolbar is
   * assigned. The remaining views are plain final handles set once.
   */
  protected CreditsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarBinding customToolbar, ImageView imgCompany, TextView noImgFound,
      TextView orderTV, TextView restaurantName, TextView rewardPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    setContainedBinding(this.customToolbar);
    this.imgCompany = imgCompany;
    this.noImgFound = noImgFound;
    this.orderTV = orderTV;
    this.restaurantName = restaurantName;
    this.rewardPoints = rewardPoints;
  }

  @NonNull
  public static CreditsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating R.layout.credits_layout also inflates the included toolbar, whose binding arrives
    // in customToolbar.
    return ViewDataBinding.<CreditsLayoutBinding>inflateInternal(inflater, R.layout.credits_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreditsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditsLayoutBinding>inflateInternal(inflater, R.layout.credits_layout, null, false, component);
  }

  public static CreditsLayoutBinding bind(@NonNull View view) {
    // The view must come from a credits_layout tree; the overload below casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditsLayoutBinding)bind(component, view, R.layout.credits_layout);
  }
}
