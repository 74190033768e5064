/*
 * Exposes typed references to the views of fragment_my_order, including three radio buttons, a
 * radio group and a nested CustomToolbarBinding for an included toolbar. A subclass constructor
 * passes them by position, and the toolbar binding is registered as contained once stored. Factory
 * overloads without a component use DataBindingUtil's default and forward to the overload that
 * names R.layout.fragment_my_order for inflation or binding.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton business;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final Button exoprtPDFButton;

  @NonNull
  public final RecyclerView itemsRV;

  /**
   * This is a nested binding, not a view; the toolbar's widgets are reached through its own
   * fields.
   */
  @NonNull
  public final CustomToolbarBinding localToolbar;

  @NonNull
  public final LinearLayout noCouponLayout;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final RadioButton personal;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView startDate;

  /**
   * Argument order must match the subclass's super call, which fills each parameter from its slot
   * in the mapped view array.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton business, LinearLayout dateLayout, TextView emptyTV, TextView endDate,
      Button exoprtPDFButton, RecyclerView itemsRV, CustomToolbarBinding localToolbar,
      LinearLayout noCouponLayout, RadioButton other, RadioButton personal, RadioGroup radioGroup,
      TextView startDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.business = business;
    this.dateLayout = dateLayout;
    this.emptyTV = emptyTV;
    this.endDate = endDate;
    this.exoprtPDFButton = exoprtPDFButton;
    this.itemsRV = itemsRV;
    this.localToolbar = localToolbar;
    // Must follow the assignment above, since it registers the stored toolbar binding as contained
    // in this one.
    setContainedBinding(this.localToolbar);
    this.noCouponLayout = noCouponLayout;
    this.other = other;
    this.personal = personal;
    this.radioGroup = radioGroup;
    this.startDate = startDate;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is substituted, so callers supply only the inflater, the parent and
    // the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes the tree was inflated from fragment_my_order.
    return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
  }
}
