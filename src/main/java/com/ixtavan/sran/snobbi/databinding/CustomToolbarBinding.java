/*
 * Gives typed handles to the views of the custom_toolbar layout: a Toolbar holding image buttons
 * for back, map and search, title and fragment TextViews, an arrow, a dot and a LinearLayout.
 * CreditsLayoutBinding embeds one of these for its included toolbar. inflate creates a standalone
 * tree from R.layout.custom_toolbar, and bind wraps one already inflated. Both go through
 * ViewDataBinding, which creates the concrete subclass and passes the located views to the
 * protected constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView fragmentTV;

  @NonNull
  public final ImageView fragmentTVArrow;

  @NonNull
  public final LinearLayout homeLL;

  @NonNull
  public final ImageView mapLL;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each located view is stored once in a final field. _localFieldCount lets the base class size
   * its observable tracking.
   */
  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIV, TextView dot, TextView fragmentTV, ImageView fragmentTVArrow,
      LinearLayout homeLL, ImageView mapLL, ImageView searchIV, TextView titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.dot = dot;
    this.fragmentTV = fragmentTV;
    this.fragmentTVArrow = fragmentTVArrow;
    this.homeLL = homeLL;
    this.mapLL = mapLL;
    this.searchIV = searchIV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.custom_toolbar and returns the binding ViewDataBinding attaches to it.
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, null, false, component);
  }

  public static CustomToolbarBinding bind(@NonNull View view) {
    // Expects a view from a custom_toolbar tree, such as the one included in credits_layout; the
    // overload below casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
