package com.onegravity.contactpicker.picture;

/**
 * Stand-in for com.onegravity.contactpicker.picture.ContactPictureType: the badge shape the picker
 * would draw (the stand-in picker draws none).
 */
public enum ContactPictureType {
    ROUND
}
