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
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {com.ixtavan.sran.snobbi.R.layout.custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.fragment_container, 2);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.material_design_android_floating_action_menu, 3);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llprice, 4);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.price, 5);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llprofile, 6);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.profile, 7);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llluckyView, 8);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.luckyView, 9);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llfeedbackg, 10);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.sendFeedback, 11);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llrate, 12);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.rate, 13);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llchat, 14);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.chat, 15);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.lltour, 16);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tour, 17);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llsetting, 18);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.setting, 19);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.lllogout, 20);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.logout, 21);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llHome, 22);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.imgHome, 23);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tvHome, 24);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llSearch, 25);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.imgSearch, 26);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tvSearch, 27);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llGift, 28);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.imgGift, 29);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tvGift, 30);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llMyFeed, 31);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.imgMyFeed, 32);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.dots, 33);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tvMyFeed, 34);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.llMore, 35);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.imgMore, 36);
        sViewsWithIds.put(com.ixtavan.sran.snobbi.R.id.tvMore, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (com.ixtavan.sran.snobbi.databinding.CustomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        customToolbar.invalidateAll();
        requestRebind();
    }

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
