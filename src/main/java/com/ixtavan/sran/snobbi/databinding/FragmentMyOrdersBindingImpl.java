/*
 * Builds the concrete binding for the my-orders list layout. mapBindings fills four slots, the
 * private constructor casts them into the parent's fields, and a lock-guarded dirty-flag word
 * decides whether a rebind is pending. The layout binds no expressions, so executeBindings just
 * clears the word and runs the included search toolbar's bindings. Invalidation, pending checks
 * and the lifecycle owner are also passed on to that toolbar.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyOrdersBindingImpl extends FragmentMyOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is the search_custom_toolbar included inside
        // slot 0, 2 is itemsRV and 3 is emptyTV.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"search_custom_toolbar"},
            new int[] {1},
            new int[] {com.ixtavan.sran.snobbi.R.layout.search_custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.itemsRV, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.emptyTV, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings scans root once and returns a 4-element array indexed by the two tables.
     */
    public FragmentMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 3 becomes emptyTV, slot 2 becomes
        // itemsRV and slot 1 becomes the toolbar. The count of 1 reserves local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after mapping, this binding is recorded on the root by
        // setRootTag, and invalidateAll then schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the word to mark a full invalidation, and the toolbar is
                // invalidated before the rebind request.
                mDirtyFlags = 0x2L;
        }
        localToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, such as 0x2 right after construction. Otherwise it returns
        // whatever the toolbar reports.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (localToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        localToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalToolbar((com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocalToolbar(com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding LocalToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs in 0x1 and returns true so a rebind is requested. Other field ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a change raised while the toolbar binds leaves its flag set for the
        // next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(localToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
