/*
 * Binds the fragment_profile layout: it holds typed references to the layout's profile views and
 * to the binding of its included toolbar. Its static inflate and bind methods all resolve to
 * R.layout.fragment_profile. FragmentProfileBindingImpl fills the fields through the protected
 * constructor once the view tree is mapped, and callers then read the views from the public
 * fields.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText emailOptionalET;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final TextView orderTV;

  @NonNull
  public final EditText phoneNumberET;

  @NonNull
  public final TextView selectImage;

  @NonNull
  public final ImageView userIV;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarBinding customToolbar, EditText emailET, EditText emailOptionalET,
      EditText nameET, TextView orderTV, EditText phoneNumberET, TextView selectImage,
      ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    // Makes this binding the container of the toolbar binding, so any rebind the toolbar asks for
    // is routed through this one.
    setContainedBinding(this.customToolbar);
    this.emailET = emailET;
    this.emailOptionalET = emailOptionalET;
    this.nameET = nameET;
    this.orderTV = orderTV;
    this.phoneNumberET = phoneNumberET;
    this.selectImage = selectImage;
    this.userIV = userIV;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When root is given and attachToRoot is false,
    // root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_profile; the layout id is passed so that the
    // matching binding class is chosen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
