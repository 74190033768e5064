/*
 * Concrete binding for the receipt choice layout. mapBindings fills a 5-slot array: the root
 * RelativeLayout in slot 0 and four id'd views in slots 1 to 4. With no includes and no observed
 * fields, the local field count is 0. The single dirty flag records only a full invalidation,
 * which executeBindings clears without setting any view.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReceiptDialogBoxBindingImpl extends ReceiptDialogBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included in this layout.
        sIncludes = null;
        // For example, R.id.sms maps to slot 2, which becomes the sms field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.close_cart_dialog, 1);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.sms, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.email, 3);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.both, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReceiptDialogBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReceiptDialogBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slots follow the parent's parameter order, for example both from
        // slot 4 and sms from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read on the root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the view leads back to it.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a pending full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No included binding exists, so only this object's own flag decides the result.
     */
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
        // Always false because nothing is observed.
        return false;
    }


    /**
     * Just resets the flag to 0; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
