/*
 * Holds typed references to the views of R.layout.fragment_summary_order and provides static
 * factories to inflate that layout or attach to an existing view tree. Each factory ends in
 * inflateInternal or bind with the same layout id and casts the result to this abstract type,
 * whose concrete subclass supplies the views through the protected constructor. The included
 * toolbar is kept as a nested SearchCustomToolbarBinding, declared non-null here, and registered
 * as a contained binding so its updates flow through this binding.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;

@SuppressWarnings("WeakerAccess")
public abstract class FragmentSummaryOrderBinding extends ViewDataBinding {

	@NonNull
	public final TextView addPromo;

	@NonNull
	public final RelativeLayout cardLayout;

	@NonNull
	public final TextView cardScreenButton;

	@NonNull
	public final LinearLayout detailsLayout;

	@NonNull
	public final ImageView forOrFromImage;

	@NonNull
	public final TextView friendNameTv;

	@NonNull
	public final EditText includeMsgEt;

	@NonNull
	public final RecyclerView itemsRV;

	@NonNull
	public final ImageView merchantIcon;

	@NonNull
	public final TextView merchantNameTv;

	@NonNull
	public final TextView placeOrder;

	@NonNull
	public final TextView promocodeText;

	@NonNull
	public final TextView savedCardList;

	@NonNull
	public final TextView subTotal;

	/**
	 * Uses the same nested binding type as the search screen's toolbar, but here it is annotated
	 * non-null.
	 */
	@NonNull
	public final SearchCustomToolbarBinding summaryOrderToolbar;

	protected FragmentSummaryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
		TextView addPromo,
		RelativeLayout cardLayout,
		TextView cardScreenButton,
		LinearLayout detailsLayout,
		ImageView forOrFromImage,
		TextView friendNameTv,
		EditText includeMsgEt,
		RecyclerView itemsRV,
		ImageView merchantIcon,
		TextView merchantNameTv,
		TextView placeOrder,
		TextView promocodeText,
		TextView savedCardList,
		TextView subTotal,
		SearchCustomToolbarBinding summaryOrderToolbar) {
		// _localFieldCount sizes the parent's table of observed fields; the concrete subclass
		// passes 1 because it observes the toolbar binding.
		super(_bindingComponent, _root, _localFieldCount);
		this.addPromo = addPromo;
		this.cardLayout = cardLayout;
		this.cardScreenButton = cardScreenButton;
		this.detailsLayout = detailsLayout;
		this.forOrFromImage = forOrFromImage;
		this.friendNameTv = friendNameTv;
		this.includeMsgEt = includeMsgEt;
		this.itemsRV = itemsRV;
		this.merchantIcon = merchantIcon;
		this.merchantNameTv = merchantNameTv;
		this.placeOrder = placeOrder;
		this.promocodeText = promocodeText;
		this.savedCardList = savedCardList;
		this.subTotal = subTotal;
		this.summaryOrderToolbar = summaryOrderToolbar;
		// Runs after the field is assigned, linking the toolbar binding to this one as its
		// container.
		setContainedBinding(this.summaryOrderToolbar);
	}

	@NonNull
	public static FragmentSummaryOrderBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot) {
		// Default-component path; delegates to the four-argument overload, which does the
		// inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentSummaryOrderBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component) {
		// root supplies layout params; with attachToRoot true the new tree is also added to root
		// as a child.
		return (FragmentSummaryOrderBinding)inflateInternal(inflater, R.layout.fragment_summary_order, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentSummaryOrderBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default component to the overload below, which inflates without a
		// parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentSummaryOrderBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		// With no parent, the root view gets no layout params from a container and is not attached
		// anywhere.
		return (FragmentSummaryOrderBinding)inflateInternal(inflater, R.layout.fragment_summary_order, null, false, component);
	}

	@NonNull
	public static FragmentSummaryOrderBinding bind(@NonNull View view) {
		// Wraps a view already inflated from fragment_summary_order, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentSummaryOrderBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only if the view was inflated from fragment_summary_order.
		return (FragmentSummaryOrderBinding)bind(component, view, R.layout.fragment_summary_order);
	}
}
