/*
 * Exposes the cancel and submit text views of the feedback_dialogbox resource. The binding is
 * created by inflating the layout or by wrapping a view already inflated from it. Overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call the ViewDataBinding helpers with R.layout.feedback_dialogbox.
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

import com.ixtavan.sran.snobbi.R;

public abstract class FeedbackDialogboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView submitTv;

  /**
   * Receives cancelTv then submitTv from the subclass, in the same order as the field
   * declarations.
   */
  protected FeedbackDialogboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.submitTv = submitTv;
  }

  @NonNull
  public static FeedbackDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FeedbackDialogboxBinding>inflateInternal(inflater, R.layout.feedback_dialogbox, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackDialogboxBinding>inflateInternal(inflater, R.layout.feedback_dialogbox, null, false, component);
  }

  public static FeedbackDialogboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDialogboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it to this type.
    return (FeedbackDialogboxBinding)bind(component, view, R.layout.feedback_dialogbox);
  }
}
