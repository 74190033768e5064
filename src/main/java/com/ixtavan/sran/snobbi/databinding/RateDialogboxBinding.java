/*
 * Holds references to the four views of the rate_dialogbox layout: cancel and submit text views, a
 * close image and a RatingBar. The layout includes no other binding, so no contained binding is
 * registered. The static inflate and bind methods return an instance that the data binding
 * library's concrete subclass builds, filling every final field through the protected constructor.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class RateDialogboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeCartDialog;

  @NonNull
  public final RatingBar ratebar;

  @NonNull
  public final TextView submitTv;

  /**
   * Parameter order must match the slots the subclass passes: cancelTv, closeCartDialog, ratebar,
   * submitTv.
   */
  protected RateDialogboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, ImageView closeCartDialog, RatingBar ratebar, TextView submitTv) {
    // The local field count received here is 0 from the subclass, since none of these fields is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.closeCartDialog = closeCartDialog;
    this.ratebar = ratebar;
    this.submitTv = submitTv;
  }

  /**
   * Default binding component; with attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static RateDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rate_dialogbox and returns its binding.
    return ViewDataBinding.<RateDialogboxBinding>inflateInternal(inflater, R.layout.rate_dialogbox, root, attachToRoot, component);
  }

  /**
   * Null root and attachToRoot false, so the caller attaches the returned root, for example to a
   * dialog.
   */
  @NonNull
  public static RateDialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RateDialogboxBinding>inflateInternal(inflater, R.layout.rate_dialogbox, null, false, component);
  }

  /**
   * Wraps an already inflated rate_dialogbox tree instead of inflating a new one.
   */
  public static RateDialogboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateDialogboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (RateDialogboxBinding)bind(component, view, R.layout.rate_dialogbox);
  }
}
