/*
 * Gives typed access to the FAQ RecyclerView and the included toolbar binding of the fragment_faq
 * resource. The binding is created by inflating that layout or by wrapping an inflated view.
 * Factories without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which call the ViewDataBinding helpers with R.layout.fragment_faq. The constructor
 * links the toolbar binding to this one as a contained child.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final RecyclerView faqRV;

  /**
   * customToolbar precedes faqRV, and a subclass must supply them in that order.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarBinding customToolbar, RecyclerView faqRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    // Makes this binding the container of the toolbar binding.
    setContainedBinding(this.customToolbar);
    this.faqRV = faqRV;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: no parent and no attaching.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for view under R.layout.fragment_faq and casts it to this
    // type.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
