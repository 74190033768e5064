/*
 * Concrete binding for the order-summary layout. A single mapBindings walk fills sixteen slots
 * with the RelativeLayout root, the included toolbar binding and fourteen id-tagged views, which
 * the private constructor passes up in parameter order. The long mDirtyFlags tracks pending work:
 * invalidateAll and toolbar change callbacks set it, and executeBindings clears it and then
 * rebinds the toolbar. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * the toolbar binding.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;

public class FragmentSummaryOrderBindingImpl extends FragmentSummaryOrderBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Sixteen slots: 0 is the root, 1 is the toolbar included directly under the root, and 2
		// to 15 are the views keyed below.
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		sIncludes.setIncludes(0, 
			new String[] {"search_custom_toolbar"},
			new int[] {1},
			new int[] {R.layout.search_custom_toolbar});
		// Ids with underscores still map to camel-case fields; for example R.id.merchant_name_tv
		// goes to slot 5, which the constructor passes as merchantNameTv.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.itemsRV, 2);
		sViewsWithIds.put(R.id.detailsLayout, 3);
		sViewsWithIds.put(R.id.merchantIcon, 4);
		sViewsWithIds.put(R.id.merchant_name_tv, 5);
		sViewsWithIds.put(R.id.forOrFromImage, 6);
		sViewsWithIds.put(R.id.friend_name_tv, 7);
		sViewsWithIds.put(R.id.sub_total, 8);
		sViewsWithIds.put(R.id.promocodeText, 9);
		sViewsWithIds.put(R.id.addPromo, 10);
		sViewsWithIds.put(R.id.include_msg_et, 11);
		sViewsWithIds.put(R.id.cardLayout, 12);
		sViewsWithIds.put(R.id.saved_card_list, 13);
		sViewsWithIds.put(R.id.card_screen_button, 14);
		sViewsWithIds.put(R.id.placeOrder, 15);
	}

	@NonNull
	private final RelativeLayout mboundView0;

	/**
	 * -1 marks every bit dirty, so hasPendingBindings reports true until the first
	 * executeBindings; afterwards 0x1 means a toolbar change and 0x2 a full invalidate.
	 */
	private long mDirtyFlags = -1L;

	public FragmentSummaryOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
			this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
		}
		private FragmentSummaryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			// Slots are cast in the parent's parameter order (slot 10 is addPromo, slot 12 is
			// cardLayout, and so on). A view of another type under a mapped id throws
			// ClassCastException here.
			super(bindingComponent, root, 1
				,(TextView) bindings[10]
				,(RelativeLayout) bindings[12]
				,(TextView) bindings[14]
				,(LinearLayout) bindings[3]
				,(ImageView) bindings[6]
				,(TextView) bindings[7]
				,(EditText) bindings[11]
				,(RecyclerView) bindings[2]
				,(ImageView) bindings[4]
				,(TextView) bindings[5]
				,(TextView) bindings[15]
				,(TextView) bindings[9]
				,(TextView) bindings[13]
				,(TextView) bindings[8]
				,(SearchCustomToolbarBinding) bindings[1]
			);
			this.mboundView0 = (RelativeLayout) bindings[0];
			this.mboundView0.setTag(null);
			setRootTag(root);
			// Runs last, so the fields and the root tag are in place before the first rebind is
			// scheduled.
			invalidateAll();
		}

		@Override
		public void invalidateAll() {
			synchronized(this) {
				// 0x2 replaces any pending toolbar bit; invalidating the toolbar as well marks its
				// own state dirty.
				mDirtyFlags = 0x2L;
			}
			summaryOrderToolbar.invalidateAll();
			requestRebind();
		}

		@Override
		public boolean hasPendingBindings() {
			synchronized(this) {
				if (mDirtyFlags != 0) {
					return true;
				}
			}
			// A clean parent can still be pending through the toolbar.
			if (summaryOrderToolbar.hasPendingBindings()) {
				return true;
			}
			return false;
		}

		@Override
		public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
			super.setLifecycleOwner(lifecycleOwner);
			// Gives the toolbar the same owner, so its observers follow the same lifecycle.
			summaryOrderToolbar.setLifecycleOwner(lifecycleOwner);
		}

		@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			switch (localFieldId) {
				// Local field 0 is the toolbar binding, and no other observed field exists.
				case 0 :
					return onChangeSummaryOrderToolbar((SearchCustomToolbarBinding) object, fieldId);
			}
			return false;
		}
		private boolean onChangeSummaryOrderToolbar(SearchCustomToolbarBinding ViewModel, int fieldId) {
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
				// The reset happens first, so a toolbar change raised while its bindings run marks
				// this binding dirty again instead of being lost.
				mDirtyFlags = 0;
			}
			executeBindingsOn(summaryOrderToolbar);
		}

		@Override
		public boolean setVariable(int variableId, @Nullable Object variable)  {
			// Returns true for any id and keeps nothing.
			boolean variableSet = true;
			return variableSet;
		}
 }
