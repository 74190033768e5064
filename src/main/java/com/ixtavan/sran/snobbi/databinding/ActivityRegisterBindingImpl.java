/*
 * Fills the register binding from an inflated view tree and runs its rebind cycle. The static id
 * table tells mapBindings which of 11 slots each view goes to. The private constructor casts those
 * slots into the base fields, clears the root's tag, records the binding on the root and calls
 * invalidateAll. The layout has no binding expressions, so a rebind only zeroes mDirtyFlags. Until
 * that happens, hasPendingBindings returns true.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root FrameLayout takes slot 0 with no entry here, and the ten ids fill slots 1 to
        // 10. That is the 11 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.bg, 1);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.closeIV, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.fullNameET, 3);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.phoneNumberET, 4);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.emailET, 5);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.refferalCodeTV, 6);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.refferalET, 7);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.signupBT, 8);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.termsLL, 9);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.privacyLL, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in base field order, not slot order. For example, emailET, the third
        // argument, comes from slot 5, while fullNameET and phoneNumberET come from slots 3 and 4.
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root has no public field. It is kept here only so its tag can be cleared after
        // mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 before requestRebind, so a pass is scheduled and hasPendingBindings
     * reports true until it runs.
     */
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

    /**
     * There are no expressions to evaluate, so a rebind consists only of clearing the flags under
     * the same lock that the other methods use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout declares no variables. Every id returns true and nothing is stored.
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
