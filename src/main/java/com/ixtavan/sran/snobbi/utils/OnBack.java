package com.ixtavan.sran.snobbi.utils;

/**
 * Lets a fragment do its own work when back is pressed. MainActivity calls it on the showing
 * ContactListFragment before it pops the back stack.
 */
public interface OnBack {
    void onBackPressed();
}
