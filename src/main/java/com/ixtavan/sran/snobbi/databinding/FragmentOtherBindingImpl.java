/*
 * Builds the concrete binding for the fragment_other layout. mapBindings sorts the tree into six
 * slots, the private constructor casts them in the parent's parameter order, and a dirty-flag word
 * guarded by the instance lock tracks pending rebinds. Because the layout binds no expressions,
 * executeBindings only clears the word and runs the included toolbar's bindings. Invalidation,
 * pending checks and the lifecycle owner are passed on to that toolbar too.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOtherBindingImpl extends FragmentOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the custom_toolbar included inside it, and 2
        // to 5 are the rows listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {com.ixtavan.sran.snobbi.R.layout.custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.faqLL, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.promoCodeLL, 3);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.termsLL, 4);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.privacyLL, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 6-element array indexed by the tables above.
     */
    public FragmentOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. privacyLL sits in slot 5 but is the third parent
        // argument, while promoCodeLL (slot 3) and termsLL (slot 4) follow it. The count of 1
        // reserves local field id 0.
        super(bindingComponent, root, 1
            , (com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root tag is cleared, setRootTag records this binding on the root. invalidateAll
        // then schedules the first rebind with flag 0x2.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites the word to mark a full invalidation, and the toolbar is
                // invalidated before the rebind request.
                mDirtyFlags = 0x2L;
        }
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, for example 0x1 after a toolbar change. Otherwise it returns
        // the toolbar's own answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding CustomToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 (0x1) and returns true so the base class requests a rebind.
            // Other field ids return false.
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
        // Zeroing the word before the toolbar runs keeps any change raised during
        // executeBindingsOn flagged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
