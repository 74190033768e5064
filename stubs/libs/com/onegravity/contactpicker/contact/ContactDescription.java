package com.onegravity.contactpicker.contact;

/**
 * Stand-in for com.onegravity.contactpicker.contact.ContactDescription: which detail the picker
 * would show under a name (the stand-in picker shows names only).
 */
public enum ContactDescription {
    ADDRESS
}
