/*
 * Binds the search_custom_toolbar layout: four public fields give typed access to its skip text,
 * back image, title text and user image. The static inflate and bind methods all resolve to
 * R.layout.search_custom_toolbar, and SearchCustomToolbarBindingImpl supplies the views through
 * the protected constructor.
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

public abstract class SearchCustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView Skip;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView titlesTV;

  @NonNull
  public final ImageView userImage;

  protected SearchCustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Skip, ImageView backIV, TextView titlesTV, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // No contained binding is registered here, because this layout maps no included layouts.
    this.Skip = Skip;
    this.backIV = backIV;
    this.titlesTV = titlesTV;
    this.userImage = userImage;
  }

  @NonNull
  public static SearchCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchCustomToolbarBinding>inflateInternal(inflater, R.layout.search_custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and carries no
    // parent layout params.
    return ViewDataBinding.<SearchCustomToolbarBinding>inflateInternal(inflater, R.layout.search_custom_toolbar, null, false, component);
  }

  public static SearchCustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a search_custom_toolbar inflation.
    return (SearchCustomToolbarBinding)bind(component, view, R.layout.search_custom_toolbar);
  }
}
