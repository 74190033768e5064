/*
 * Concrete binding for the payment card layout. A static table sends nine view ids to slots 2 to
 * 10 of an 11-slot array; slot 0 is the root LinearLayout, exposed as cardLayout, and slot 1 is
 * the included search toolbar's binding. mapBindings fills the array in the public constructor,
 * and the private one passes the slots to the parent constructor in field order. No variables are
 * stored, so the dirty flags record only a full invalidation and toolbar changes. executeBindings
 * clears them and runs the toolbar's pending work.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentCardFragmentBindingImpl extends PaymentCardFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root, the toolbar binding, and the nine views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 holds the include search_custom_toolbar, whose binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"search_custom_toolbar"},
            new int[] {1},
            new int[] {com.ixtavan.sran.snobbi.R.layout.search_custom_toolbar});
        // For example, R.id.card_input_widget maps to slot 2, which is cast to CardInputWidget for
        // the cardInputWidget field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.card_input_widget, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.chooseCards, 3);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.info, 4);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.personal, 5);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.bussiness, 6);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.other, 7);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.add_card, 8);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.itemsRV, 9);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.cardIMG, 10);
    }

    public PaymentCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PaymentCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for the toolbar. Because the root in slot 0 is itself a public field
        // (cardLayout), there is no separate private root field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.stripe.android.view.CardInputWidget) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag mapBindings read on the root, reached here through cardLayout.
        this.cardLayout.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Called after every field is set, since it touches cardPaymentToolbar. It replaces the
        // all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing, so a pending toolbar bit is dropped; the full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        cardPaymentToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has dirty bits or the toolbar binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardPaymentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar under the same lifecycle owner as this binding.
        cardPaymentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; other ids give false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCardPaymentToolbar((com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Toolbar field id 0 sets bit 0x1 and returns true so a rebind is scheduled. For example, 0x2
     * becomes 0x3. Any other field id is ignored.
     */
    private boolean onChangeCardPaymentToolbar(com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding CardPaymentToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the flags to 0 under the lock, then executes the toolbar's pending bindings; no view
     * here is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardPaymentToolbar);
    }

    /**
     * Keeps nothing and reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardPaymentToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
