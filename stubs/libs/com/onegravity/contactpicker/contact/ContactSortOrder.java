package com.onegravity.contactpicker.contact;

/**
 * Stand-in for com.onegravity.contactpicker.contact.ContactSortOrder: the picker's order (the
 * stand-in picker always sorts by display name).
 */
public enum ContactSortOrder {
    AUTOMATIC
}
