/*
 * Exposes the views of R.layout.fragment_search as public final fields and offers static entry
 * points that either inflate that layout or wrap a view tree already inflated from it. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id, and the result is cast to this abstract type. A concrete subclass fills the
 * fields through the protected constructor. The included toolbar is held as a nested binding and
 * registered as a child binding, so the two are refreshed together.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;

@SuppressWarnings("WeakerAccess")
public abstract class FragmentSearchBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView itemsRV;

	@NonNull
	public final ImageView luckyLocationIMG;

	@NonNull
	public final FrameLayout mapLL;

	@NonNull
	public final ImageView myLocationIMG;

	@NonNull
	public final LinearLayout noRestaurantLayout;

	@NonNull
	public final ImageView restaurantIMG;

	@NonNull
	public final TextView sampleText;

	@NonNull
	public final TextView sampleText2;

	@NonNull
	public final TextView sampleText3;

	@NonNull
	public final EditText searchET;

	/**
	 * Nested binding for the included toolbar layout and the only field marked nullable; the
	 * constructor registers it as a contained binding right after assigning it.
	 */
	@Nullable
	public final SearchCustomToolbarBinding searchToolbar;

	@NonNull
	public final RecyclerView searchesRV;

	@NonNull
	public final TextView tvSearche;

	@NonNull
	public final TextView tvTopCategories;

	protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
		RecyclerView itemsRV,
		ImageView luckyLocationIMG,
		FrameLayout mapLL,
		ImageView myLocationIMG,
		LinearLayout noRestaurantLayout,
		ImageView restaurantIMG,
		TextView sampleText,
		TextView sampleText2,
		TextView sampleText3,
		EditText searchET,
		SearchCustomToolbarBinding searchToolbar,
		RecyclerView searchesRV,
		TextView tvSearche,
		TextView tvTopCategories) {
		super(_bindingComponent, _root, _localFieldCount);
		this.itemsRV = itemsRV;
		this.luckyLocationIMG = luckyLocationIMG;
		this.mapLL = mapLL;
		this.myLocationIMG = myLocationIMG;
		this.noRestaurantLayout = noRestaurantLayout;
		this.restaurantIMG = restaurantIMG;
		this.sampleText = sampleText;
		this.sampleText2 = sampleText2;
		this.sampleText3 = sampleText3;
		this.searchET = searchET;
		this.searchToolbar = searchToolbar;
		// Links the toolbar binding to this one as its container, so the toolbar's rebinds go
		// through this binding's pass.
		setContainedBinding(this.searchToolbar);
		this.searchesRV = searchesRV;
		this.tvSearche = tvSearche;
		this.tvTopCategories = tvTopCategories;
	}

	@NonNull
	public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot) {
		// Uses the process-wide default component; the deprecated four-argument overload below
		// does the inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component) {
		// With attachToRoot true the inflated tree is added to root as a child; with a null root
		// no parent layout params are applied.
		return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and attachToRoot false, so the caller must add the returned root
		// view to a container itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, null, false, component);
	}

	@NonNull
	public static FragmentSearchBinding bind(@NonNull View view) {
		// For a view tree already inflated from fragment_search; the cast in the overload below
		// holds only if the layout matches.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
	}
}
