/*
 * Concrete binding for the rating layout. mapBindings fills a 5-slot array: the root LinearLayout
 * in slot 0 and four id'd views in slots 1 to 4. There are no includes and no observed fields, so
 * the local field count is 0. The single dirty flag only marks a pending full invalidation, which
 * executeBindings clears without touching any view.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RateDialogboxBindingImpl extends RateDialogboxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include; mapBindings receives it as is.
        sIncludes = null;
        // For example, R.id.ratebar goes to slot 2 and becomes the ratebar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.close_cart_dialog, 1);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.ratebar, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.cancelTv, 3);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.submitTv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RateDialogboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RateDialogboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange is never given a field to handle. Slots follow the
        // parent's parameter order, for example cancelTv from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding for later lookup from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning a full invalidation is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no included binding, only this object's own flag is checked.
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
        // Always false: nothing is observed, so no change can trigger a rebind.
        return false;
    }


    /**
     * Only clears the flag; no view values are set from here.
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
