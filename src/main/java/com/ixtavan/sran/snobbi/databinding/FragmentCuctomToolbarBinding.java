/*
 * A binding for the fragment_cuctom_toolbar resource with no view fields of its own; it only
 * offers ways to inflate that layout or wrap an already inflated view. Factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call the ViewDataBinding helpers with R.layout.fragment_cuctom_toolbar.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class FragmentCuctomToolbarBinding extends ViewDataBinding {
  /**
   * There is nothing to store beyond what ViewDataBinding keeps, so the constructor only forwards
   * its arguments.
   */
  protected FragmentCuctomToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCuctomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCuctomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentCuctomToolbarBinding>inflateInternal(inflater, R.layout.fragment_cuctom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCuctomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCuctomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCuctomToolbarBinding>inflateInternal(inflater, R.layout.fragment_cuctom_toolbar, null, false, component);
  }

  public static FragmentCuctomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCuctomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (FragmentCuctomToolbarBinding)bind(component, view, R.layout.fragment_cuctom_toolbar);
  }
}
