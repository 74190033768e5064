/*
 * Concrete binding for fragment_my_feed_luck_detial that maps its views and drives the included
 * toolbar's binding; the layout declares no variables of its own. Static tables tell mapBindings
 * where the include sits and which slot each id occupies. mDirtyFlags uses two bits: invalidateAll
 * sets 0x2, and a full-change notice from the toolbar binding sets 0x1. executeBindings clears
 * both bits before running the toolbar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to feedsToolbar, so the pair behaves as one binding.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.sran.snobbi.BR;
import com.ixtavan.sran.snobbi.R;

public class FragmentMyFeedLuckDetialBindingImpl extends FragmentMyFeedLuckDetialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: the root at 0, the included toolbar at 1, and 21 id-mapped views at
        // 2 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Index 0 is the root that holds the include. The tag search_custom_toolbar is placed in
        // slot 1 with the listed layout id, so that slot holds a nested binding rather than a bare
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"search_custom_toolbar"},
            new int[] {1},
            new int[] {com.ixtavan.sran.snobbi.R.layout.search_custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because the root and the include take slots 0 and 1.
        sViewsWithIds.put(R.id.itemsRV, 2);
        sViewsWithIds.put(R.id.restaurantAddress, 3);
        sViewsWithIds.put(R.id.merchantIcon, 4);
        sViewsWithIds.put(R.id.restaurantName, 5);
        sViewsWithIds.put(R.id.forOrFromImage, 6);
        sViewsWithIds.put(R.id.forOrFromText, 7);
        sViewsWithIds.put(R.id.friendName, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.priceView, 10);
        sViewsWithIds.put(R.id.purchasedSampleText, 11);
        sViewsWithIds.put(R.id.purchasedDate, 12);
        sViewsWithIds.put(R.id.purchasedView, 13);
        sViewsWithIds.put(R.id.remainingText, 14);
        sViewsWithIds.put(R.id.info, 15);
        sViewsWithIds.put(R.id.daysRemaining, 16);
        sViewsWithIds.put(R.id.offerText, 17);
        sViewsWithIds.put(R.id.belowLL, 18);
        sViewsWithIds.put(R.id.sendFeedback, 19);
        sViewsWithIds.put(R.id.swipeRightLayout, 20);
        sViewsWithIds.put(R.id.swipeGestureimage, 21);
        sViewsWithIds.put(R.id.swipeToredeemTv, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyFeedLuckDetialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyFeedLuckDetialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the toolbar binding, which matches the localFieldId handled
        // in onFieldChange, and bindings[1] holds that binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits with 0x2, the bit that stands for
                // invalidating everything.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means its bindings are redone in the same pass.
        feedsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (feedsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        feedsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since the layout binds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedsToolbar((com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedsToolbar(com.ixtavan.sran.snobbi.databinding.SearchCustomToolbarBinding FeedsToolbar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notice marks the toolbar dirty. For example, with flags at 0x2 after
            // invalidateAll, this makes them 0x3 and returns true; any other fieldId leaves the
            // flags alone and returns false.
            case BR._all: {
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
            // Flags are cleared under the lock before the child runs, so a change reported during
            // the child's pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(feedsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedsToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
