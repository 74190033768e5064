/*
 * Holds typed references to the views of the fragment_get_contact_list layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout resource, and the
 * data binding library picks the concrete object. The included search toolbar is exposed as its
 * own nested binding rather than a plain view.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;

public abstract class FragmentGetContactListBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyForMyself;

  @NonNull
  public final SearchCustomToolbarBinding fragmentToolbar;

  @NonNull
  public final RecyclerView itemsRV;

  @NonNull
  public final TextView proceedTV;

  /**
   * Each field is assigned once here and never changes. setContainedBinding marks the toolbar
   * binding as contained by this one, so the child defers its rebind requests to this binding
   * instead of scheduling its own.
   */
  protected FragmentGetContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyForMyself, SearchCustomToolbarBinding fragmentToolbar,
      RecyclerView itemsRV, TextView proceedTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyForMyself = buyForMyself;
    this.fragmentToolbar = fragmentToolbar;
    setContainedBinding(this.fragmentToolbar);
    this.itemsRV = itemsRV;
    this.proceedTV = proceedTV;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root.
   * With false, root only supplies layout parameters and the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentGetContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetContactListBinding>inflateInternal(inflater, R.layout.fragment_get_contact_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentGetContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGetContactListBinding>inflateInternal(inflater, R.layout.fragment_get_contact_list, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_get_contact_list, and binds it with the default
   * component.
   */
  public static FragmentGetContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGetContactListBinding)bind(component, view, R.layout.fragment_get_contact_list);
  }
}
