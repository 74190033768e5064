/*
 * Concrete binding for the toolbar layout: mapBindings fills six slots, with the LinearLayout root
 * in slot 0 and five id-tagged views in slots 1 to 5, and the constructor passes them up. It has
 * no included layouts, no observed fields and no stored variables, so a binding pass only clears a
 * one-bit dirty mask.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.R;

public class HomeSearchCustomToolbarBindingImpl extends HomeSearchCustomToolbarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Null because this layout includes no other layout.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.backIV, 1);
		sViewsWithIds.put(R.id.titlesTV, 2);
		sViewsWithIds.put(R.id.Skip, 3);
		sViewsWithIds.put(R.id.exoprtPDFButton, 4);
		// The userImage field comes from R.id.user_image in slot 5.
		sViewsWithIds.put(R.id.user_image, 5);
	}

	/**
	 * -1 makes the first pending check report true; after that only bit 0x1 is set, by
	 * invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public HomeSearchCustomToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
			this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
		}
		private HomeSearchCustomToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			// 0 observed fields, so onFieldChange never has a field to handle.
			super(bindingComponent, root, 0
				,(TextView) bindings[3]
				,(ImageView) bindings[1]
				,(ImageView) bindings[4]
				,(LinearLayout) bindings[0]
				,(TextView) bindings[2]
				,(ImageView) bindings[5]
			);
			// The root doubles as fragmentBar, so its tag is cleared through that field.
			this.fragmentBar.setTag(null);
			setRootTag(root);
			invalidateAll();
		}

		@Override
		public void invalidateAll() {
			synchronized(this) {
				mDirtyFlags = 0x1L;
			}
			requestRebind();
		}

		@Override
		public boolean hasPendingBindings() {
			synchronized(this) {
				if (mDirtyFlags != 0) {
					return true;
				}
			}
			return false;
		}

		@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
		}

		@Override
		protected void executeBindings() {
			// layout has no bound expressions; only the dirty state is reset
			synchronized(this) {
				mDirtyFlags = 0;
			}
		}

		@Override
		public boolean setVariable(int variableId, @Nullable Object variable)  {
			// Every id is reported as set even though nothing is stored.
			boolean variableSet = true;
			return variableSet;
		}
 }
