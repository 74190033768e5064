/*
 * Builds the concrete binding for a layout mapped into thirteen indexed slots: a root
 * LinearLayout, an included custom toolbar, and eleven id-matched views. These are a date range,
 * three radio buttons in a group, an export button, a list, a second layout and an empty-state
 * text. The private constructor casts the slots for its parent, while a dirty-flag word under the
 * instance lock tracks pending rebinds. executeBindings clears that word and runs the toolbar's
 * bindings, because this layout has no expressions of its own. Invalidation and lifecycle owner
 * changes are passed on to the toolbar.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyOrderBindingImpl extends FragmentMyOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 is the custom_toolbar included inside it,
        // and 2 to 12 are the id-matched views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {com.ixtavan.sran.snobbi.R.layout.custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.dateLayout, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.startDate, 3);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.endDate, 4);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.radioGroup, 5);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.personal, 6);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.business, 7);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.other, 8);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.exoprtPDFButton, 9);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.itemsRV, 10);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.noCouponLayout, 11);
        // Slot 12 here is R.id.emptyTV, which the private constructor casts to TextView.
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.emptyTV, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 13-element array using the two tables. The private
     * constructor then reads it by index.
     */
    public FragmentMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 7 (a
        // RadioButton) comes first, slot 12 (a TextView) third, and slot 3 last. The count of 1
        // reserves local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is cleared. setRootTag stores this binding on the root
        // view, and invalidateAll schedules the first rebind with flag 0x2.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces the word, marking everything invalid. The toolbar is
                // invalidated as well before the rebind request.
                mDirtyFlags = 0x2L;
        }
        localToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any local flag is set, such as 0x2 before the first executeBindings.
        // Otherwise it defers to whether localToolbar is still pending.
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
                return onChangeLocalToolbar((com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocalToolbar(com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding LocalToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 (0x1) and returns true, letting the base class request a
            // rebind. Other field ids return false.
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
        // The word is zeroed before the toolbar runs, so a change raised during executeBindingsOn
        // leaves a new flag set.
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
