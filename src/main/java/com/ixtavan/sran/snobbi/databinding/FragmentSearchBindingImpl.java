/*
 * Concrete binding for the search layout: at construction it walks the inflated tree once and
 * fills a slot array with the root, the included toolbar binding and thirteen id-tagged views,
 * then hands them to the parent constructor. A bit mask in mDirtyFlags records pending work.
 * invalidateAll and change callbacks from the toolbar set bits, requestRebind schedules a pass,
 * and executeBindings clears the mask before rebinding the toolbar. Pending checks, invalidation
 * and lifecycle-owner calls are all forwarded to the toolbar binding so the two stay in step.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Fifteen slots: index 0 is the root, index 1 the toolbar included under the root (group
		// 0), and indexes 2 to 14 the views keyed below.
		sIncludes = new ViewDataBinding.IncludedLayouts(15);
		sIncludes.setIncludes(0, 
			new String[] {"search_custom_toolbar"},
			new int[] {1},
			new int[] {R.layout.search_custom_toolbar});
		// Maps each view id to its slot in the bindings array; for example R.id.searchET lands in
		// slot 10, which the constructor passes as the searchET field.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.noRestaurantLayout, 2);
		sViewsWithIds.put(R.id.mapLL, 3);
		sViewsWithIds.put(R.id.myLocationIMG, 4);
		sViewsWithIds.put(R.id.sampleText, 5);
		sViewsWithIds.put(R.id.restaurantIMG, 6);
		sViewsWithIds.put(R.id.sampleText2, 7);
		sViewsWithIds.put(R.id.luckyLocationIMG, 8);
		sViewsWithIds.put(R.id.sampleText3, 9);
		sViewsWithIds.put(R.id.searchET, 10);
		sViewsWithIds.put(R.id.tvSearche, 11);
		sViewsWithIds.put(R.id.searchesRV, 12);
		sViewsWithIds.put(R.id.tvTopCategories, 13);
		sViewsWithIds.put(R.id.itemsRV, 14);
	}

	@NonNull
	private final LinearLayout mboundView0;

	/**
	 * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidate; starting at -1 sets every bit,
	 * so the binding counts as pending until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public FragmentSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
			this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
		}
		private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			// The 1 is the number of observed local fields: field 0 is the toolbar binding, which
			// is why onFieldChange handles only case 0. Arguments follow the parent constructor's
			// parameter order, not slot order.
			super(bindingComponent, root, 1
				,(RecyclerView) bindings[14]
				,(ImageView) bindings[8]
				,(FrameLayout) bindings[3]
				,(ImageView) bindings[4]
				,(LinearLayout) bindings[2]
				,(ImageView) bindings[6]
				,(TextView) bindings[5]
				,(TextView) bindings[7]
				,(TextView) bindings[9]
				,(EditText) bindings[10]
				,(SearchCustomToolbarBinding) bindings[1]
				,(RecyclerView) bindings[12]
				,(TextView) bindings[11]
				,(TextView) bindings[13]
			);
			this.mboundView0 = (LinearLayout) bindings[0];
			// Clears the root's tag after mapping; setRootTag then attaches this binding to the
			// root view so it can be looked up from that view.
			this.mboundView0.setTag(null);
			setRootTag(root);
			invalidateAll();
		}

		@Override
		public void invalidateAll() {
			synchronized(this) {
				// Overwrites rather than ORs, so any pending toolbar bit is replaced by the
				// full-invalidate bit; the toolbar is then invalidated separately.
				mDirtyFlags = 0x2L;
			}
			searchToolbar.invalidateAll();
			requestRebind();
		}

		@Override
		public boolean hasPendingBindings() {
			synchronized(this) {
				// Own flags are read under the lock; the toolbar is checked only after the lock is
				// released.
				if (mDirtyFlags != 0) {
					return true;
				}
			}
			if (searchToolbar.hasPendingBindings()) {
				return true;
			}
			return false;
		}

		@Override
		public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
			super.setLifecycleOwner(lifecycleOwner);
			searchToolbar.setLifecycleOwner(lifecycleOwner);
		}

		@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			switch (localFieldId) {
				case 0 :
					return onChangeSearchToolbar((SearchCustomToolbarBinding) object, fieldId);
			}
			return false;
		}
		private boolean onChangeSearchToolbar(SearchCustomToolbarBinding ViewModel, int fieldId) {
			// field id 0 means any property of the included toolbar changed
			if (fieldId == 0) {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
			return false;
		}

		@Override
		protected void executeBindings() {
			synchronized(this) {
				// Clearing before rebinding the toolbar means a change reported during that call
				// sets a fresh bit and is not lost.
				mDirtyFlags = 0;
			}
			executeBindingsOn(searchToolbar);
		}

		@Override
		public boolean setVariable(int variableId, @Nullable Object variable)  {
			// No value is stored, and every variable id is reported as handled.
			boolean variableSet = true;
			return variableSet;
		}
 }
