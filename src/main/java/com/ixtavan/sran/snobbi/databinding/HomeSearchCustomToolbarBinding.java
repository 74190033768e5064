/*
 * Gives typed access to the six views of R.layout.home_search_custom_toolbar through static
 * inflate and bind factories; the LinearLayout root is held as fragmentBar. Each factory ends in
 * inflateInternal or bind with that layout id and casts the result to this abstract type. The
 * concrete subclass passes the views to the protected constructor. Unlike the fragment bindings,
 * it holds no nested binding.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

@SuppressWarnings("WeakerAccess")
public abstract class HomeSearchCustomToolbarBinding extends ViewDataBinding {

	@NonNull
	public final TextView Skip;

	@NonNull
	public final ImageView backIV;

	@NonNull
	public final ImageView exoprtPDFButton;

	/**
	 * The layout's root view, which is also the view this binding is attached to.
	 */
	@NonNull
	public final LinearLayout fragmentBar;

	@NonNull
	public final TextView titlesTV;

	@NonNull
	public final ImageView userImage;

	protected HomeSearchCustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
		TextView Skip,
		ImageView backIV,
		ImageView exoprtPDFButton,
		LinearLayout fragmentBar,
		TextView titlesTV,
		ImageView userImage) {
		// No contained binding is registered here, since this layout includes no other binding.
		super(_bindingComponent, _root, _localFieldCount);
		this.Skip = Skip;
		this.backIV = backIV;
		this.exoprtPDFButton = exoprtPDFButton;
		this.fragmentBar = fragmentBar;
		this.titlesTV = titlesTV;
		this.userImage = userImage;
	}

	@NonNull
	public static HomeSearchCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot) {
		// Delegates with the default component to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HomeSearchCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component) {
		// With attachToRoot true the toolbar tree is added to root; otherwise root only supplies
		// layout params.
		return (HomeSearchCustomToolbarBinding)inflateInternal(inflater, R.layout.home_search_custom_toolbar, root, attachToRoot, component);
	}

	@NonNull
	public static HomeSearchCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the caller must attach the returned fragmentBar root itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HomeSearchCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		return (HomeSearchCustomToolbarBinding)inflateInternal(inflater, R.layout.home_search_custom_toolbar, null, false, component);
	}

	@NonNull
	public static HomeSearchCustomToolbarBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HomeSearchCustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from home_search_custom_toolbar.
		return (HomeSearchCustomToolbarBinding)bind(component, view, R.layout.home_search_custom_toolbar);
	}
}
