/*
 * Fills the main binding from an inflated tree that holds two included layouts, and coordinates
 * rebinding across them. Static tables tell mapBindings where each id-bearing view and each
 * include's binding goes in a 40-slot array. The constructor casts those slots into fields and
 * registers the drawer include as a child. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all act on this binding and then on both children. Change
 * reports from the children arrive through onFieldChange and set their bit in mDirtyFlags.
 */
package com.ixtavan.sran.snobbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View slot 0, the DrawerLayout root, holds an include named drawer_layout, and its
        // binding goes to slot 3. View slot 1, the LinearLayout without a field, holds the
        // custom_toolbar include, and its binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"drawer_layout"},
            new int[] {3},
            new int[] {com.ixtavan.sran.snobbi.R.layout.drawer_layout});
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar"},
            new int[] {2},
            new int[] {com.ixtavan.sran.snobbi.R.layout.custom_toolbar});
        // The ids fill slots 4 to 39. Together with slots 0 to 3, that makes the 40 passed to
        // mapBindings. For example, R.id.chat maps to 17, and bindings[17] becomes the chat
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.fragment_container, 4);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.material_design_android_floating_action_menu, 5);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llprice, 6);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.price, 7);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llprofile, 8);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.profile, 9);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llluckyView, 10);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.luckyView, 11);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llfeedbackg, 12);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.sendFeedback, 13);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llrate, 14);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.rate, 15);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llchat, 16);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.chat, 17);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.lltour, 18);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tour, 19);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llsetting, 20);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.setting, 21);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.lllogout, 22);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.logout, 23);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llHome, 24);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.imgHome, 25);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tvHome, 26);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llSearch, 27);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.imgSearch, 28);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tvSearch, 29);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llGift, 30);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.imgGift, 31);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tvGift, 32);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llMyFeed, 33);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.imgMyFeed, 34);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.dots, 35);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tvMyFeed, 36);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llMore, 37);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.imgMore, 38);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tvMore, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The binding of the included drawer_layout. It has no public field, so this class is the only
     * place it is reached. It is observed as local field 1.
     */
    @Nullable
    private final com.ixtavan.sran.snobbi.databinding.DrawerLayoutBinding mboundView3;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 2, one for each child binding: id 0 is customToolbar and id 1 is
     * mboundView3, matching the cases in onFieldChange. The arguments follow field order, so the
     * slots jump around. For example, dots, the third argument, comes from slot 35.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[17]
            , (com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            );
        // The tags of the root and of the LinearLayout in slot 1 are cleared once mapBindings has
        // located them. The included drawer binding is then registered as a child, just as the
        // base class does for the toolbar.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.ixtavan.sran.snobbi.databinding.DrawerLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, this binding's own flag, and invalidates both children. The final
     * requestRebind then schedules one pass for all three bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        customToolbar.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first and then each child, returning as soon as one has pending
     * work. It returns false only when all three are clean.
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
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives both children the same lifecycle owner as this binding, so their observation follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change to the handler for the child registered under localFieldId. Any id other than
     * 0 or 1 returns false and leaves the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMboundView3((com.ixtavan.sran.snobbi.databinding.DrawerLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled: it sets 0x1 and returns true, and other ids return false. For
     * example, flags at 0 become 0x1, so hasPendingBindings returns true until executeBindings
     * clears them.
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
     * Same as the toolbar handler, but it sets 0x2 for the included drawer binding.
     */
    private boolean onChangeMboundView3(com.ixtavan.sran.snobbi.databinding.DrawerLayoutBinding MboundView3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags first, then runs the pending bindings of the toolbar and then of the drawer
     * include. This binding has no expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
        executeBindingsOn(mboundView3);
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
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): mboundView3
        flag 2 (0x4L): null
    flag mapping end*/
}
