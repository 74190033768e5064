/*
 * Concrete binding for the order-detail layout. A static table sends 19 view ids to slots 2 to 20
 * of a 21-slot array; slot 0 holds the root RelativeLayout and slot 1 holds the included toolbar's
 * binding. The public constructor has mapBindings walk the view tree into that array, and the
 * private one passes each slot to the parent constructor in field order. Nothing is stored by
 * setVariable, so the dirty flags track only two things: a full invalidation and a change reported
 * by the toolbar. executeBindings clears both and passes the work on to the toolbar binding.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyOrderDetailFragmentLayoutBindingImpl extends MyOrderDetailFragmentLayoutBinding {

    /**
     * Records that the view in slot 0 contains one include, custom_toolbar, whose binding goes
     * into slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the root, the toolbar binding, and the 19 views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {com.ixtavan.sran.snobbi.R.layout.custom_toolbar});
        // Maps each view id to its slot. For example, R.id.itemsRV goes to slot 2, which the
        // private constructor later casts to RecyclerView for the itemsRV field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.itemsRV, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.restaurantAddress, 3);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.merchantIcon, 4);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.restaurantName, 5);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.forOrFromImage, 6);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.forOrFromText, 7);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.friendName, 8);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.price, 9);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.purchasedSampleText, 10);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.purchasedDate, 11);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.remainingText, 12);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.info, 13);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.daysRemaining, 14);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.offerText, 15);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.belowLL, 16);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.sendFeedback, 17);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.swipeRightLayout, 18);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.swipeGestureimage, 19);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.swipeToredeemTv, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyOrderDetailFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the tree under root, using both static tables,
        // before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MyOrderDetailFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because the toolbar is the only observed field (local id 0 in
        // onFieldChange). The slots are passed in the parent's parameter order, not slot order;
        // for example, belowLL comes from slot 16 and customToolbar from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // The root has no public field, so it is kept here. The mDirtyFlags initializer has
        // already run by this point, since field initializers run right after super().
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read on the root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup from the view finds the same object.
        setRootTag(root);
        // Runs last, after all fields are set, because it calls customToolbar. It narrows the
        // all-ones initial flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending toolbar bit 0x1 is dropped, because a full
                // rebind already covers it.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the contained toolbar, so both are rebound together in one pass.
        customToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or if the toolbar still has work pending. The
     * lock is held only while reading this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // Gives the toolbar the same lifecycle owner, so both bindings observe under one owner.
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only toolbar field id 0 marks this binding dirty. For example, after invalidateAll gives
     * 0x2, a toolbar change makes the flags 0x3. Returning true tells the base class a rebind is
     * needed.
     */
    private boolean onChangeCustomToolbar(com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding CustomToolbar, int fieldId) {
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
     * Clears all flags under the lock, then runs the toolbar's pending bindings; no view of this
     * layout is set from here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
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
