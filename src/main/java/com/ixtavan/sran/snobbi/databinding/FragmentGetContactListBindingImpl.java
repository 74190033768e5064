/*
 * Builds the concrete binding for the contact-list layout. It maps the inflated tree into an
 * indexed slot array, casts the slots into the parent's typed fields, and keeps a dirty-flag word
 * that decides whether a rebind is pending. The layout binds no expressions of its own. So
 * executeBindings only clears the flags and runs the included toolbar binding, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to that child. Flag reads and writes
 * happen under the instance lock.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGetContactListBindingImpl extends FragmentGetContactListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the search_custom_toolbar included inside
        // slot 0, and 2 to 4 are the id-matched views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"search_custom_toolbar"},
            new int[] {1},
            new int[] {com.ixtavan.sran.snobbi.R.layout.search_custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.buyForMyself, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.itemsRV, 3);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.proceedTV, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 5-element array using the indexes from the static
     * block. For example, the view with R.id.itemsRV lands in slot 3 and is then cast to
     * RecyclerView.
     */
    public FragmentGetContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGetContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which onFieldChange treats
        // as the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then records this binding on
        // the root view, and invalidateAll schedules the first rebind with the full-invalidation
        // flag set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 (flag 1, full invalidation) replaces any earlier value, including
                // the all-ones start value, rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        fragmentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set, for example 0x2 right after construction. It also
        // returns true while the toolbar child still has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentToolbar((com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentToolbar(com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding FragmentToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar sets flag 0 (0x1) and returns true, which lets the base
            // class request a rebind. Any other field id returns false and leaves the flags
            // untouched.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fragmentToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
