/*
 * Gives typed access to the seven LinearLayout rows of the drawer_layout resource. The binding is
 * created either by inflating that layout or by attaching to a view already inflated from it. A
 * concrete subclass finds the rows and hands them to the protected constructor. Each public
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin, which passes R.layout.drawer_layout to the ViewDataBinding helpers.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public abstract class DrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final LinearLayout freeEatsLayout;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final LinearLayout myFeedLayout;

  @NonNull
  public final LinearLayout othersLayout;

  @NonNull
  public final LinearLayout snobbiLayout;

  /**
   * Receives the rows already found in the inflated tree. The parameters come in alphabetical
   * order, not screen order, so a subclass must pass each view in the matching slot. The fields
   * are final, so these are their only assignments.
   */
  protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatLayout, LinearLayout freeEatsLayout, LinearLayout homeLayout, LinearLayout logoutLayout,
      LinearLayout myFeedLayout, LinearLayout othersLayout, LinearLayout snobbiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.freeEatsLayout = freeEatsLayout;
    this.homeLayout = homeLayout;
    this.logoutLayout = logoutLayout;
    this.myFeedLayout = myFeedLayout;
    this.othersLayout = othersLayout;
    this.snobbiLayout = snobbiLayout;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the drawer root; with
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, null, false, component);
  }

  public static DrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under R.layout.drawer_layout and casts it to this
    // type.
    return (DrawerLayoutBinding)bind(component, view, R.layout.drawer_layout);
  }
}
