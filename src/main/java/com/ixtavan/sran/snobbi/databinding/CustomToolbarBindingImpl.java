/*
 * Concrete binding for custom_toolbar. A static table assigns nine view ids to slots 1 to 9, and
 * mapBindings fills a ten-slot array with the root in slot 0. The constructor forwards the slots
 * to the parent, tags the root and calls invalidateAll. There are no variables, so executeBindings
 * only clears the single 0x1 dirty bit. When this binding sits inside CreditsLayoutBindingImpl,
 * that parent invalidates and executes it alongside its own work.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomToolbarBindingImpl extends CustomToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The Toolbar is slot 1 and searchIV is slot 9. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.toolbar, 1);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.backIV, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.dot, 3);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.titleTV, 4);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.fragmentTV, 5);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.fragmentTVArrow, 6);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.homeLL, 7);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.mapLL, 8);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.searchIV, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are alphabetical, so the slots read 2, 3, 5, 6, 7, 8, 9, 4, 1.
        // For example, titleTV takes bindings[4] and toolbar takes bindings[1]. No observables are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every handle is assigned so the scheduled rebind finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between an invalidation and the next executeBindings. CreditsLayoutBindingImpl
            // also tests this through its own hasPendingBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
