/*
 * Exposes typed references to the views of the fragment_home_my_orders layout: a start and end
 * date pair inside a layout, three radio buttons in a radio group, an export button, a list, a
 * second layout, a send button, and an included toolbar with its own nested binding. Callers get
 * an instance through the static inflate or bind factories, and all of them hand the same layout
 * resource to the data binding library. Once built, every reference is final and stays tied to one
 * inflated view tree.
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

public abstract class FragmentHomeMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendGift;

  @NonNull
  public final RadioButton business;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final Button exoprtPDFButton;

  @NonNull
  public final RecyclerView itemsRV;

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
   * Parameters arrive in alphabetical field order, not in the slot order the subclass uses when
   * mapping views, so each cast in a subclass must follow this list. setContainedBinding makes the
   * toolbar binding route its rebind requests through this binding.
   */
  protected FragmentHomeMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendGift, RadioButton business, LinearLayout dateLayout, TextView endDate,
      Button exoprtPDFButton, RecyclerView itemsRV, CustomToolbarBinding localToolbar,
      LinearLayout noCouponLayout, RadioButton other, RadioButton personal, RadioGroup radioGroup,
      TextView startDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendGift = btnSendGift;
    this.business = business;
    this.dateLayout = dateLayout;
    this.endDate = endDate;
    this.exoprtPDFButton = exoprtPDFButton;
    this.itemsRV = itemsRV;
    this.localToolbar = localToolbar;
    setContainedBinding(this.localToolbar);
    this.noCouponLayout = noCouponLayout;
    this.other = other;
    this.personal = personal;
    this.radioGroup = radioGroup;
    this.startDate = startDate;
  }

  /**
   * attachToRoot true adds the inflated root to root. false uses root only for layout parameters.
   * Both cases use the default binding component.
   */
  @NonNull
  public static FragmentHomeMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets the caller supply the binding component. The other overloads pass
   * DataBindingUtil.getDefaultComponent() into it.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_home_my_orders, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentHomeMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent using the supplied component, the same as the three-argument form
   * with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_home_my_orders, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_home_my_orders, using the default
   * component.
   */
  public static FragmentHomeMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMyOrdersBinding)bind(component, view, R.layout.fragment_home_my_orders);
  }
}
