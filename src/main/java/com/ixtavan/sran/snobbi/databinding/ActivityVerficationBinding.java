/*
 * Gives typed handles to the views of the activity_verfication layout, among them a LinePinField
 * for entering a code and a submit button. The inflate overloads build a new view tree from
 * R.layout.activity_verfication. The bind overloads attach to a tree that is already inflated.
 * Every path ends in ViewDataBinding, which creates the concrete subclass and passes the found
 * views to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;
import com.poovam.pinedittextfield.LinePinField;

public abstract class ActivityVerficationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinePinField inputOTP;

  @NonNull
  public final LinearLayout signupLL;

  @NonNull
  public final Button submitBT;

  /**
   * Only subclasses call this, passing views already located in the inflated tree. Each field is
   * final and set once here, so the handles never change for the life of the binding.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityVerficationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIV, ImageView bg, LinePinField inputOTP, LinearLayout signupLL,
      Button submitBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.bg = bg;
    this.inputOTP = inputOTP;
    this.signupLL = signupLL;
    this.submitBT = submitBT;
  }

  @NonNull
  public static ActivityVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityVerficationBinding>inflateInternal(inflater, R.layout.activity_verfication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerficationBinding>inflateInternal(inflater, R.layout.activity_verfication, null, false, component);
  }

  /**
   * The view must come from an activity_verfication tree, or the cast in the overload below cannot
   * yield this type.
   */
  public static ActivityVerficationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerficationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerficationBinding)bind(component, view, R.layout.activity_verfication);
  }
}
